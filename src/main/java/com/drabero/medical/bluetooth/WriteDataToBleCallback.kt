/*
 * Logs the outcome of each FastBle write: the bytes of each written packet as uppercase hex, or
 * the exception when the write fails.
 */
package com.drabero.medical.bluetooth

import android.util.Log
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

class WriteDataToBleCallback : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        // 发送数据到设备成功（分包发送的情况下，可以通过方法中返回的参数可以查看发送进度）
        val sb = justWrite.map { String.format("%02X", it) }
        val send = sb.joinToString(",")
        // sb.toString() logs the list form, such as [02, 05], not the comma-joined string.
        Log.e("写入数据成功,写入的数据为", sb.toString());
    }

    override fun onWriteFailure(exception: BleException) {
        // 发送数据到设备失败
        Log.e("写入数据失败", exception.toString());
        exception.code
    }

}
