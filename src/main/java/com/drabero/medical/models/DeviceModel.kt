package com.drabero.medical.models

import com.clj.fastble.data.BleDevice

/**
 * A found device: DeviceModel(device, type, name, key).
 * The search dialog shows the kind (type, e.g. "助听器"/heart_rate text) as the device's name and the
 * passed name ("TX-05-01" or the advertised name) under it as subName; key ("zt_05_01", "txy_01",
 * ...) tells the model.
 */
class DeviceModel(val device: BleDevice?, val type: String, name: String?, val key: String) {
    val name: String = type
    val subName: String? = name
}
