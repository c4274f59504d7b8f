/*
 * Holds mutable settings and buffers for two devices as process-wide state in a companion object,
 * so any code can read or write them without an instance. Each device has a matching group of
 * fields: current values, mode, sound values, per-frequency test stores and byte arrays. Nothing
 * here synchronizes access or resets values, so callers decide when and in what order fields
 * change.
 */
package com.drabero.medical.localData

import com.drabero.medical.models.DeviceModel

/**
 * The class itself has no members; all state lives in the companion object and persists until
 * something overwrites it.
 */
class LocalDataZTOne {

    companion object {

        /**
         * Both the list's contents and the variable itself can change, so a caller holding an
         * older reference will not see a newly assigned list.
         */
        var zT01DeviceArr = mutableListOf<DeviceModel>()
        /**
         * Device One starts at 30, 1 and 500; the matching Device Two fields below share these
         * defaults and must be updated separately.
         */
        var ZTOne_Device_One_Current_DB = 30
        var ZTOne_Device_One_Current_Index = 1
        var ZTOne_Device_One_Current_Freq = 500
        var ZTOne_Device_Two_Current_DB = 30
        var ZTOne_Device_Two_Current_Index = 1
        var ZTOne_Device_Two_Current_Freq = 500
        /**
         * Both devices start in mode 1, and all eight sound values start at 8.
         */
        var zTOne_Device_One_Current_Mode = 1
        var zTOne_Device_One_Sound_Value_TongYong = 8
        var zTOne_Device_One_Sound_Value_CaoZa = 8
        var zTOne_Device_One_Sound_Value_ShiNei = 8
        var zTOne_Device_One_Sound_Value_ShiWai = 8
        var zTOne_Device_Two_Current_Mode = 1
        var zTOne_Device_Two_Sound_Value_TongYong = 8
        var zTOne_Device_Two_Sound_Value_CaoZa = 8
        var zTOne_Device_Two_Sound_Value_ShiNei = 8
        var zTOne_Device_Two_Sound_Value_ShiWai = 8
        /**
         * Each store starts at 0 for both devices, so a value that was never written reads the
         * same as a stored zero.
         */
        var ZT01_Device_One_Test_DB_Store_1000 = 0
        var ZT01_Device_Two_Test_DB_Store_1000 = 0
        var ZT01_Device_One_Test_DB_Store_2000 = 0
        var ZT01_Device_Two_Test_DB_Store_2000 = 0
        var ZT01_Device_One_Test_DB_Store_3000 = 0
        var ZT01_Device_Two_Test_DB_Store_3000 = 0
        var ZT01_Device_One_Test_DB_Store_4000 = 0
        var ZT01_Device_Two_Test_DB_Store_4000 = 0
        var ZT01_Device_One_Test_DB_Store_500 = 0
        var ZT01_Device_Two_Test_DB_Store_500 = 0
        /**
         * Both lists start empty, so readers should check the size before indexing.
         */
        var leftEarValueArr = ArrayList<Int>()
        var rightEarValueArr = ArrayList<Int>()
        /**
         * This flag is null until assigned, so readers must handle true, false and null.
         */
        var deviceOneIsLeft : Boolean? = null
        /**
         * Every array starts with length zero, and assigning a new array replaces it rather than
         * growing it.
         */
        var ZTOne_Device_One_52_Data_One = byteArrayOf()
        var ZTOne_Device_One_52_Data_Two = byteArrayOf()
        var ZTOne_Device_One_52_Data_1 = byteArrayOf()
        var ZTOne_Device_One_52_Data_2 = byteArrayOf()
        var ZTOne_Device_One_52_Data_3 = byteArrayOf()
        var ZTOne_Device_One_52_Data_4 = byteArrayOf()
        var ZTOne_Device_One_52_Data_5 = byteArrayOf()
        var ZTOne_Device_One_52_Data_6 = byteArrayOf()
        var ZTOne_Device_One_52_Data_7 = byteArrayOf()
        var ZTOne_Device_One_52_Data_8 = byteArrayOf()
        var ZTOne_Device_One_52_Data_9 = byteArrayOf()
        var ZTOne_Device_One_52_Data_10 = byteArrayOf()
        var ZTOne_Device_One_52_Data_11 = byteArrayOf()
        var ZTOne_Device_One_52_Data_12 = byteArrayOf()
        var ZTOne_Device_One_52_Data_13 = byteArrayOf()
        var ZTOne_Device_One_52_Data_14 = byteArrayOf()
        var ZTOne_Device_One_52_Data_15 = byteArrayOf()
        var ZTOne_Device_One_52_Data_16 = byteArrayOf()
        var ZTOne_Device_One_52_Data_17 = byteArrayOf()
        var ZTOne_Device_One_52_Data_18 = byteArrayOf()
        var ZTOne_Device_One_52_Data_19 = byteArrayOf()
        var ZTOne_Device_One_52_Data_20 = byteArrayOf()
        var ZTOne_Device_One_52_Data_HeBing = byteArrayOf()
        /**
         * Device Two has the same set of arrays as Device One, each also starting empty.
         */
        var ZTOne_Device_Two_52_Data_One = byteArrayOf()
        var ZTOne_Device_Two_52_Data_Two = byteArrayOf()
        var ZTOne_Device_Two_52_Data_1 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_2 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_3 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_4 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_5 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_6 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_7 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_8 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_9 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_10 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_11 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_12 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_13 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_14 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_15 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_16 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_17 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_18 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_19 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_20 = byteArrayOf()
        var ZTOne_Device_Two_52_Data_HeBing = byteArrayOf()
    }

}
