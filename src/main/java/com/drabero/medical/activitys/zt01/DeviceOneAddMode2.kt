/*
 * Sends each byte array in list order through MyBleManageZTOne.sendCommand with flag false.
 */
package com.drabero.medical.activitys.zt01

import com.drabero.medical.bluetooth.MyBleManageZTOne
import kotlinx.coroutines.delay

suspend fun deviceOneAddMode2(bytes: List<ByteArray>) {
    bytes.forEach {
        MyBleManageZTOne.sendCommand(false, it)
        // Pauses 200 ms after every send, including the last one.
        delay(200)
    }
}
