package com.drabero.medical.activitys.zt01

import com.drabero.medical.bluetooth.MyBleManageZTOne
import kotlinx.coroutines.delay

/**
 * Total run time grows by 200 ms per command in the list.
 */
private suspend fun initView16Send4(bytes: List<ByteArray>) {
    bytes.forEach {
        MyBleManageZTOne.sendCommand(false, it)
        delay(200)
    }
}
