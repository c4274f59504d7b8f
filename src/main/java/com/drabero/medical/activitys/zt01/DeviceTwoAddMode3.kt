/*
 * Sends each command byte array to the device in list order, waiting 200 ms after every send.
 */
package com.drabero.medical.activitys.zt01

import com.drabero.medical.bluetooth.MyBleManageZTOne
import kotlinx.coroutines.delay

suspend fun deviceTwoAddMode3(
    commandBytes: MutableList<ByteArray>
) {
    for (oneBytes in commandBytes) {
        MyBleManageZTOne.sendCommand(true, oneBytes)
        delay(200)
    }
}
