/*
 * Sends each byte array in list order through MyBleManageZTOne.sendCommand with flag false.
 */
package com.drabero.medical.activitys.zt01

import com.drabero.medical.bluetooth.MyBleManageZTOne
import kotlinx.coroutines.delay

suspend fun deviceOneAddMode3(bytes: List<ByteArray>) {
    bytes.forEach {
        MyBleManageZTOne.sendCommand(false, it)
        // An empty list sends nothing and returns without delay.
        delay(200)
    }
}
