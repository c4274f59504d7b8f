/*
 * Refreshes the second device's part of the home screen from one state snapshot taken by
 * deviceDumpUIData(). It copies the program number and four channel volumes into shared
 * LocalDataZTOne fields and then hands those same fields to setSelectMode and
 * showSoundValueTextUI. After that it asks MyBleManageZTOne for a battery-level read using the
 * standard BLE Battery Service and Battery Level UUIDs, and finally updates the left/right tag.
 * deviceTwo and currentDeviceTwo must both be non-null here, or a NullPointerException is thrown.
 */
package com.drabero.medical.activitys.zt01

import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.drabero.medical.bluetooth.MyBleManageZTOne
import com.drabero.medical.localData.LocalDataZTOne

fun ZT01HomeActivity.refreshDeviceTwoState(){
    val  dumpUIData = deviceTwo!!.deviceDumpUIData()

    // The stored mode is this value plus one, so a "current_program" of 0 selects mode 1.
    val currentIntFromProgram = dumpUIData["current_program"].toString().toInt()
    //选中当前的模式
    LocalDataZTOne.zTOne_Device_Two_Current_Mode = currentIntFromProgram + 1
    Log.e("当前的模式",LocalDataZTOne.zTOne_Device_Two_Current_Mode.toString())
    setSelectMode(LocalDataZTOne.zTOne_Device_Two_Current_Mode,true)

    //显示名称
    bindingView.deviceTwoNameId.text = MyBleManageZTOne.currentDeviceTwo?.name.toString()

    //显示声音的分贝  ---4个通道的
    val programs =  dumpUIData["programs"]
    // "programs" must be a list of at least four JSONObjects. A missing list or a wrong entry type
    // ends at a !! with a NullPointerException, and a list shorter than four fails in get().
    val ds1 = programs as? MutableList<*>
    val firstData = ds1?.get(0) as? JSONObject
    LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong = firstData!!["current_volume"].toString().toInt()
    val secondData = ds1?.get(1) as? JSONObject
    LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa = secondData!!["current_volume"].toString().toInt()
    val thirdData = ds1?.get(2) as? JSONObject
    LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei = thirdData!!["current_volume"].toString().toInt()
    val fourthData = ds1?.get(3) as? JSONObject
    LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai = fourthData!!["current_volume"].toString().toInt()

    // The volumes are passed in list-index order 0 to 3: TongYong, CaoZa, ShiNei, ShiWai.
    showSoundValueTextUI(true,LocalDataZTOne.zTOne_Device_Two_Current_Mode,
        arrayListOf(LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong,LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa,LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei,LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai))

    //读电量
    MyBleManageZTOne.redDataFromBle(true,MyBleManageZTOne.currentDeviceTwo!!,"0000180f-0000-1000-8000-00805f9b34fb","00002a19-0000-1000-8000-00805f9b34fb")

    showLeftOrRightTagUI()

}
