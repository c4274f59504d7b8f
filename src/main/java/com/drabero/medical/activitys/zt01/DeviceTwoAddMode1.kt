/*
 * Sends each byte array in list order through MyBleManageZTOne.sendCommand with flag true.
 */
package com.drabero.medical.activitys.zt01

import com.drabero.medical.bluetooth.MyBleManageZTOne
import kotlinx.coroutines.delay

suspend fun deviceTwoAddMode1(bytes: List<ByteArray>) {
    bytes.forEach {
        // The true flag is the only difference from the DeviceOne senders.
        MyBleManageZTOne.sendCommand(true, it)
        delay(200)
    }
}
