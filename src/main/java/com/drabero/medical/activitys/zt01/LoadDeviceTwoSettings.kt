/*
 * Waits 200 ms, then reads device two's dumped UI data into LocalDataZTOne's device-two mode and
 * four volumes and refreshes the matching views with the flag true. Unlike the device-one loader,
 * it sets no device name, requests no battery read and does not refresh the left/right tag.
 */
package com.drabero.medical.activitys.zt01

import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.drabero.medical.localData.LocalDataZTOne

import kotlinx.coroutines.delay

/**
 * 返回耳灸仪二配置
 * 因为延迟的计时器的原因，所以协程放到了suspend当中
 */

internal class LoadDeviceTwoSettings(private val activity: ZT01HomeActivity) {

    suspend operator fun invoke() {
        delay(200L)

        // activity.deviceTwo must be set, and the dump is taken only after the pause.
        val currentProgram = activity.deviceTwo!!.deviceDumpUIData()

        //设置耳灸仪二当前的模式是哪一个
        LocalDataZTOne.zTOne_Device_Two_Current_Mode = currentProgram["current_program"].toString().toInt() + 1

        Log.e("设备2，当前的模式", LocalDataZTOne.zTOne_Device_Two_Current_Mode.toString())

        activity.setSelectMode(LocalDataZTOne.zTOne_Device_Two_Current_Mode, true)


        val mDataList = currentProgram["programs"] as? MutableList<*>

        val mTongYong = (mDataList!![0] as? JSONObject)!!
        LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong = mTongYong["current_volume"].toString().toInt()

        val mCaoZa = (mDataList[1] as? JSONObject)!!
        LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa = mCaoZa["current_volume"].toString().toInt()


        val mShiNei = (mDataList[2] as? JSONObject)!!
        LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei = mShiNei["current_volume"].toString().toInt()


        val mShiWai = (mDataList[3] as? JSONObject)!!
        LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai = mShiWai["current_volume"].toString().toInt()

        // The flag true targets device two's text, and the volumes are passed in program order.
        activity.showSoundValueTextUI(
            true,
            LocalDataZTOne.zTOne_Device_Two_Current_Mode,
            arrayListOf(
                LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong,
                LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa,
                LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei,
                LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai
            )
        )


    }
}
