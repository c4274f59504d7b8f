/*
 * Sends the commands in list order through sendCommand with false, waiting 200 ms after each; an
 * empty list sends nothing.
 */
package com.drabero.medical.activitys.zt01

import com.drabero.medical.bluetooth.MyBleManageZTOne
import kotlinx.coroutines.delay

suspend fun deviceOneAddMode1(bytes: List<ByteArray>) {

    // 发送指令
    for (byte in bytes) {
        MyBleManageZTOne.sendCommand(false, byte)

        // 等待 200 毫秒，再发送下一个指令
        delay(200)
    }
}
