/*
 * Creates deviceOne from a scanned BLE device after a 2.6 s pause, allocates it, then sends each
 * command it pulls with false, 200 ms apart.
 */
package com.drabero.medical.activitys.zt01

import com.clj.fastble.data.BleDevice
import com.galvefen.ear_magic.NDKHelper
import com.drabero.medical.bluetooth.MyBleManageZTOne
import kotlinx.coroutines.delay

suspend fun ZT01HomeActivity.allocateDeviceOneAfterDelay(bleDevice: BleDevice) {

    // 等待 2.6 秒
    delay(2600)

    // 分配设备
    NDKHelper.HFKrSetRootDir(filesDir.absolutePath)
    deviceOne = HFDevice()
    // A null device name becomes the text "null" through toString.
    deviceOne!!.deviceID = bleDevice.name.toString()
    deviceOne!!.allocateDevice()

    val bytes = deviceOne!!.pullData()
    // 发送指令
    for (byte in bytes) {
        MyBleManageZTOne.sendCommand(false, byte)
        delay(200)
    }
}
