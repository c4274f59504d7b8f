/*
 * Holds app-wide Bluetooth and audio settings as mutable fields of a companion object, so every
 * caller reads and writes one shared copy for the life of the process. It keeps three UUIDs for a
 * Bluetooth service and two characteristics, and per-side switches and integer values for calls,
 * A2DP playback, pure tones, hearing-aid bands and music bands. It also keeps connection state,
 * battery text, a device list and per-ear values. There are no methods, so values change only when
 * other code assigns them, and nothing here saves or reloads them.
 */
package com.drabero.medical.localData

import com.drabero.medical.models.DeviceModel
import java.util.UUID

/**
 * The class has no instance members, so callers use the fields as LocalData.name, and creating an
 * instance gains nothing.
 */
class LocalData {
    companion object{
        /**
         * Each UUID is parsed once, when the companion is first touched; UUID.fromString throws
         * IllegalArgumentException on a malformed string, so a bad edit here fails on the first
         * access to any field.
         */
        val TXY_service = UUID.fromString("000003fd-3c17-d293-8e48-14fe2e4da212")
        val TXY_read = UUID.fromString("00003a41-0000-1000-8000-00805f9b34fb")    //接收数据
        val TXY_write = UUID.fromString("00003a40-0000-1000-8000-00805f9b34fb")   //发送写数据

        var AFC_left = false
        var AFC_right = false
        /**
         * Unlike every other switch in this object, this one starts true.
         */
        var volume_sync  = true;
        //语音左声道增益，右声道增益
        var voice_left_value = 0
        var voice_right_value = 0
        //input左右声道的增益
        var INR_left_slider_intens_value = 0
        var INR_left_slider_insens_value = 0
        var INR_right_slider_intens_value = 0
        var INR_right_slider_insens_value = 0
        var leftPureToneSW = false
        var leftPureToneFreq = 0
        var leftPureToneFS = 0
        var rightPureToneSW = false
        var rightPureToneFreq = 0
        var rightPureToneFS = 0
        // 标准通话播放部分相关参数
        var currentTestTime = 0L
        var scoLeftSw = false
        var scoMixSw = false
        var scoRightSw = false
        var scoLeftHa1Value = 0
        var scoRightHa1Value = 0

        // 增益模式通话声道输出部分相关参数
        var vpLeftSw = false
        var vpLeftHa1Value = 0

        var vpRightSw = false
        var vpRightHa1Value = 0

        var vpMixSw = false

        //蓝牙播放相关参数
        var bluetoothPlayState = false
        // A2DP 通道
        var a2dpLeftSw = false
        var a2dpLeftHa1Value = 0

        var a2dpRightSw = false
        var a2dpRightHa1Value = 0

        var a2dpMixSw = false

        //左增益相关参数
        var left_HA_overAll_value = 0
        var left_HA_0k_value = 0
        var left_HA_0_5k_value = 0
        var left_HA_1k_value = 0
        var left_HA_1_5k_value = 0
        var left_HA_2k_value = 0
        var left_HA_2_5k_value = 0
        var left_HA_3k_value = 0
        var left_HA_5k_value = 0
        /**
         * In both the left and right blocks the 5k field sits between 3k and 3.5k, so declaration
         * order does not follow frequency; match bands by name, not position.
         */
        var left_HA_3_5k_value = 0
        var left_HA_4k_value = 0
        var left_HA_4_5k_value = 0
        var left_HA_5_5k_value = 0
        var left_HA_6k_value = 0
        var left_HA_6_5k_value = 0
        var left_HA_7k_value = 0
        var left_HA_7_5k_value = 0
        //左乐音相关参数
        var left_music_32_value = 0
        var left_music_64_value = 0
        var left_music_125_value = 0
        var left_music_250_value = 0
        var left_music_500_value = 0
        var left_music_1000_value = 0
        var left_music_2000_value = 0
        var left_music_4000_value = 0
        var left_music_8000_value = 0
        var left_music_16000_value = 0

        //右增益相关参数
        var right_HA_overAll_value = 0
        var right_HA_0k_value = 0
        var right_HA_0_5k_value = 0
        var right_HA_1k_value = 0
        var right_HA_1_5k_value = 0
        var right_HA_2k_value = 0
        var right_HA_2_5k_value = 0
        var right_HA_3k_value = 0
        var right_HA_5k_value = 0
        var right_HA_3_5k_value = 0
        var right_HA_4k_value = 0
        var right_HA_4_5k_value = 0
        var right_HA_5_5k_value = 0
        var right_HA_6k_value = 0
        var right_HA_6_5k_value = 0
        var right_HA_7k_value = 0
        var right_HA_7_5k_value = 0
        var right_music_32_value = 0
        var right_music_64_value = 0
        var right_music_125_value = 0
        var right_music_250_value = 0
        var right_music_500_value = 0
        var right_music_1000_value = 0
        var right_music_2000_value = 0
        var right_music_4000_value = 0
        var right_music_8000_value = 0
        var right_music_16000_value = 0

        var ZT_isConnected = false


        /**
         * Because this is a var, assigning a new list leaves any code still holding the old
         * reference looking at a stale list, while clear() or add() changes the list that all
         * holders see.
         */
        var deviceArr :MutableList<DeviceModel> = arrayListOf()
     /**
      * Battery levels are kept as strings, starting at "100", so they must be parsed before any
      * arithmetic or comparison.
      */
     var zt_05_dian_chi_left = "100"

     var zt_05_dian_chi_right = "100"
        var deviceName = ""
        /**
         * These seven per-ear values start at 50, while the gain and band values above start at 0.
         */
        var leftEarOne = 50
        var leftEarTwo = 50
        var leftEarThree = 50
        var leftEarFour = 50
        var leftEarFive = 50
        var leftEarSix = 50
        var leftEarSeven = 50

        var rightEarOne = 50
        var rightEarTwo = 50
        var rightEarThree = 50
        var rightEarFour = 50
        var rightEarFive = 50
        var rightEarSix = 50
        var rightEarSeven = 50

        /**
         * Both lists start empty, and nothing here ties them to the seven per-ear fields, so their
         * sizes need not be seven.
         */
        var leftEarValueArr : ArrayList<Int> = arrayListOf()
        var rightEarValueArr : ArrayList<Int> = arrayListOf()

        var isFirstAlert = true

    }
}
