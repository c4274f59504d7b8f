/*
 * Handles the result of one FastBle read. On success it logs the bytes as two-digit uppercase hex;
 * on failure it logs the exception.
 */
package com.drabero.medical.bluetooth

import android.util.Log
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException

class ReadDataFromBleCallback : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray) {
        // 读取数据成功
        val sb = data.map { String.format("%02X", it) }

        val send = sb.joinToString("")
        Log.e("读取数据成功,数据为", sb.toString());
    }

    override fun onReadFailure(exception: BleException) {
        // 读取数据失败
        Log.e("读取数据失败", exception.toString());
    }

}
