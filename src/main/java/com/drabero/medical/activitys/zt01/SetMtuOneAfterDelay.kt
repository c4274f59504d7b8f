/*
 * Waits 1.5 s, then requests a 240-byte MTU for currentDevice and logs whether the request
 * succeeded.
 */
package com.drabero.medical.activitys.zt01

import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.exception.BleException
import com.drabero.medical.bluetooth.MyBleManageZTOne
import kotlinx.coroutines.delay

suspend fun initDeviceOneData() {
    // 等待 1.5 秒
    delay(1500)

    // setMtu returns without waiting, so the outcome arrives later through the callback, after
    // this function has returned.
    BleManager.getInstance().setMtu(
        MyBleManageZTOne.currentDevice,
        240,
        object : BleMtuChangedCallback() {
            // mtu is the negotiated value and may differ from the 240 requested.
            override fun onMtuChanged(mtu: Int) {
                // 设置MTU成功，并获得当前设备传输support的MTU值
                Log.e("", "设备1成功设置MTU为：" + mtu)
            }

            override fun onSetMTUFailure(exception: BleException) {
                Log.e("", "设备1，" + "MTU设置失败" + exception)
            }
        })
}
