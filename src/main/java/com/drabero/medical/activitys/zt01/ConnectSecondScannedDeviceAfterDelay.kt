/*
 * After 3 seconds, connects the second entry of the scanned list. The list needs at least two
 * entries, and that entry's device must be non-null, or this throws.
 */
package com.drabero.medical.activitys.zt01

import com.drabero.medical.models.DeviceModel
import kotlinx.coroutines.delay

/**
 * 延迟连接第二个扫描到的蓝牙设备
 *
 * @param zt01DeviceArr ZT01设备列表
 */
suspend fun ZT01HomeActivity.connectSecondScannedDeviceAfterDelay(
    zt01DeviceArr: List<DeviceModel>
) {
    delay(3000)
    /**
     * 连接数组第二个蓝牙设备
     */
    val device = zt01DeviceArr[1].device!!
    connectBleDevice(device)
}
