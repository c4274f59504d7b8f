/*
 * Works the same way as the device-one sender, but for device two: profileRead runs first, then
 * each pullData item is sent with the true flag. The loop suspends, so it must run inside a
 * coroutine.
 */
package com.drabero.medical.activitys.zt01

import com.drabero.medical.bluetooth.MyBleManageZTOne

import kotlinx.coroutines.delay

/**
 * 给耳灸仪二发送指令，读取耳灸仪状态
 */
internal class SendDeviceTwoCommands(private val activity: ZT01HomeActivity) {

    suspend operator fun invoke() {
        activity.deviceTwo!!.profileRead()
        activity.deviceTwo!!.pullData().forEach {
            MyBleManageZTOne.sendCommand(true, it)
            //连续发送指令的时候，需要进行间隔的延迟操作
            delay(200)

        }
    }

}
