/*
 * Sends each byte array in list order through MyBleManageZTOne.sendCommand with flag false.
 */
package com.drabero.medical.activitys.zt01

import com.drabero.medical.bluetooth.MyBleManageZTOne
import kotlinx.coroutines.delay

suspend fun deviceOneSubMode1(bytes: List<ByteArray>) {
    bytes.forEach {
        MyBleManageZTOne.sendCommand(false, it)
        // Each send waits here before the next array goes out.
        delay(200)
    }
}
