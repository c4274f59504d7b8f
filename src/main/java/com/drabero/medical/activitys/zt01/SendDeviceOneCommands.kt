/*
 * Calls device one's profileRead, then sends each pullData item with the false flag, pausing 200
 * ms after each, so five items take about one second.
 */
package com.drabero.medical.activitys.zt01

import com.drabero.medical.bluetooth.MyBleManageZTOne

import kotlinx.coroutines.delay

/**
 * 给设备一发送指令，读取耳灸仪设备状态
 */
internal class SendDeviceOneCommands(private val activity: ZT01HomeActivity) {

    suspend operator fun invoke() {
        activity.deviceOne!!.profileRead()
        activity.deviceOne!!.pullData().forEach {
            MyBleManageZTOne.sendCommand(false, it)
            delay(200)
        }
    }
}
