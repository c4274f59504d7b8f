/*
 * Reads device one's dumped UI data, copies its current mode and four per-mode volumes into
 * LocalDataZTOne, then refreshes the activity's mode, device name and volume views. It then
 * requests the battery level over BLE and refreshes the left/right tag. activity.deviceOne and
 * MyBleManageZTOne.currentDevice must both be set, or the `!!` calls throw.
 */
package com.drabero.medical.activitys.zt01

import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.drabero.medical.bluetooth.MyBleManageZTOne
import com.drabero.medical.localData.LocalDataZTOne

/**
 * 返回耳灸仪一配置
 */
internal class LoadDeviceOneSettings(private val activity: ZT01HomeActivity) {

    operator fun invoke() {

        val currentProgram = activity.deviceOne!!.deviceDumpUIData()


        //设置耳灸仪设置1、当前的模式是哪一个
        LocalDataZTOne.zTOne_Device_One_Current_Mode = currentProgram["current_program"].toString().toInt() + 1
        Log.e("当前的模式", LocalDataZTOne.zTOne_Device_One_Current_Mode.toString())
        // The flag false is passed on every device-one path, such as here and in
        // SendDeviceOneCommands, while the device-two classes pass true.
        activity.setSelectMode(LocalDataZTOne.zTOne_Device_One_Current_Mode, false)
        activity.bindingView.deviceNameId.text =
            MyBleManageZTOne.currentDevice?.name.toString()//搜索到的设备名称

        val mDataList = currentProgram["programs"] as? MutableList<*>

        // 每个模式的 current_volume 即该模式的音量
        val mTongYong = (mDataList?.get(0) as? JSONObject)!!
        LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong = mTongYong["current_volume"].toString().toInt()

        val mCaoZa = (mDataList?.get(1) as? JSONObject)!!
        LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa = mCaoZa["current_volume"].toString().toInt()


        val mShiNei = (mDataList?.get(2) as? JSONObject)!!
        LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei = mShiNei["current_volume"].toString().toInt()


        val mShiWai = (mDataList?.get(3) as? JSONObject)!!
        LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai = mShiWai["current_volume"].toString().toInt()

        activity.showSoundValueTextUI(
            false,
            LocalDataZTOne.zTOne_Device_One_Current_Mode,
            arrayListOf(
                LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong,
                LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa,
                LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei,
                LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai
            )
        )


        // 读取指定Standard特征
        MyBleManageZTOne.redDataFromBle(
            false,
            MyBleManageZTOne.currentDevice!!,
            "0000180f-0000-1000-8000-00805f9b34fb",//电池服务
            "00002a19-0000-1000-8000-00805f9b34fb"//电量特征
        )


        // Runs right after the battery read is requested, without waiting for its result.
        activity.showLeftOrRightTagUI()


    }
}
