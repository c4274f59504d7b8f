/*
 * Waits 200 ms, then reads a UI data dump from device one and stores its current mode and four
 * program volumes in LocalDataZTOne. It then updates the activity's mode selection and volume text
 * from those stored values.
 */
package com.drabero.medical.activitys.zt01

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.drabero.medical.localData.LocalDataZTOne
import kotlinx.coroutines.delay

//从设备读取当前模式和各模式的音量
suspend fun refreshDeviceOneSound(that: ZT01HomeActivity) {
    delay(200)
    val curZT01DataUIObject = that.deviceOne!!.deviceDumpUIData()
    // The device's current_program is zero-based, and adding 1 gives the stored mode, so 0 becomes
    // mode 1.
    LocalDataZTOne.zTOne_Device_One_Current_Mode =
        curZT01DataUIObject.get("current_program").toString().toInt() + 1
    Log.e("设备1，当前的模式", LocalDataZTOne.zTOne_Device_One_Current_Mode.toString())
    that.setSelectMode(LocalDataZTOne.zTOne_Device_One_Current_Mode, false)
    val programs = curZT01DataUIObject.get("programs") as? MutableList<*>
    // Programs 0 to 3 map in order to the TongYong, CaoZa, ShiNei and ShiWai volumes. Fewer than
    // four entries, or an entry that is not a JSONObject, throws.
    LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong =
        (programs!!.get(0) as? JSONObject)!!.get("current_volume").toString().toInt()
    LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa =
        (programs.get(1) as? JSONObject)!!.get("current_volume").toString().toInt()
    LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei =
        (programs.get(2) as? JSONObject)!!.get("current_volume").toString().toInt()
    LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai =
        (programs.get(3) as? JSONObject)!!.get("current_volume").toString().toInt()
    that.showSoundValueTextUI(
        false,
        LocalDataZTOne.zTOne_Device_One_Current_Mode,
        arrayListOf(
            LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong,
            LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa,
            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei,
            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai
        )
    )
}
