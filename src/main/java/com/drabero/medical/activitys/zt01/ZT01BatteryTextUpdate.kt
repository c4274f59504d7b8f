/*
 * Writes device one's battery level from the event onto its button as a whole-number percentage.
 */
package com.drabero.medical.activitys.zt01

import com.drabero.medical.bluetooth.ZT01DeviceOneBatteryEvents

suspend fun updateDeviceOneBattery(that: ZT01HomeActivity, it: ZT01DeviceOneBatteryEvents) {
    that.bindingView.deviceOneDianChiBtnId.text = "电量：" + it.value.toInt() + "%"
}
