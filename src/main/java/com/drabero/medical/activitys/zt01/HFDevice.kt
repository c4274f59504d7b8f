/*
 * Forwards calls for one hearing device to native code, using deviceID as the key for that
 * device's native state. Each method passes deviceID first, then its own arguments in order, to
 * the matching NDKHelper function and returns the native Int unchanged. pullData copies native
 * queue entries into Kotlin byte arrays. In the activity flow shown, reset is followed by
 * pullData, and those arrays are then sent over Bluetooth. deviceDumpUIData reads the native state
 * as JSON and parses it into a map.
 */
package com.drabero.medical.activitys.zt01

import android.util.Log

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.parser.Feature
import com.galvefen.ear_magic.NDKHelper

class HFDevice {
    /**
     * Starts null and is passed as-is to every native call, so callers assign it before calling
     * anything else, as ReSetDataActivity does.
     */
    var deviceID: String? = null
    fun allocateDevice(): Int = NDKHelper.HFAllocateDevice(deviceID)
    /**
     * Reads the queue length once, then fetches entries by index from 0 to size-1. Null entries
     * are skipped, so the list can be shorter than size: with size 3 and entry 1 null, two arrays
     * come back. A size of zero or less gives an empty list.
     */
    fun pullData(): MutableList<ByteArray> {
        val cache: MutableList<ByteArray> = mutableListOf()
        val size = NDKHelper.HFKGetQueueSize(deviceID)
        var queueData: ByteArray?
        for (i in 0 until size) {
            queueData = NDKHelper.HFGetQueueData(deviceID, i)
            if (queueData != null) {
                cache.add(queueData)
            }
        }
        return cache
    }

    fun connectParse(inputBuffer: ByteArray?): Int = NDKHelper.HFConnectParse(deviceID, inputBuffer)
    fun profileRead(): Int = NDKHelper.HFProfileRead(deviceID)
    fun profileParse(inputBuffer: ByteArray?): Int = NDKHelper.HFProfileParse(deviceID, inputBuffer)
    fun deviceDumpUIData(): Map<*, *> {
        val deviceJson = NDKHelper.HFDumpDevice(deviceID)
        // Parse numbers without BigDecimal
        val features = JSON.DEFAULT_PARSER_FEATURE and Feature.UseBigDecimal.getMask().inv()
        Log.i("设备的结构体数据", deviceJson)
        // Parsing into JSONObject, which implements Map, returns the top-level keys; nested
        // objects stay JSONObject instances.
        return JSON.parseObject<Map<*, *>>(deviceJson, JSONObject::class.java, features)
    }

    fun reset(name: String?): Int = NDKHelper.HFReset(deviceID, name)
    fun freeDevice(): Int = NDKHelper.HFFreeDevice(deviceID)
    fun parseBLENotify(inputBuffer: ByteArray?): Int = NDKHelper.HFParseBLENotify(deviceID, inputBuffer)
    fun setVolume(volume: Int): Int = NDKHelper.HFSetVolume(deviceID, volume)
    fun setMute(mute: Int): Int = NDKHelper.HFSetMute(deviceID, mute)
    fun setENR(enr: Int): Int = NDKHelper.HFSetENR(deviceID, enr)
    /**
     * EPD is the only setting here passed as a Double; the other setters take Int.
     */
    fun setEPD(epd: Double): Int = NDKHelper.HFSetEPD(deviceID, epd)
    fun setISS(iss: Int): Int = NDKHelper.HFSetISS(deviceID, iss)
    fun setWindLevel(windLevel: Int): Int = NDKHelper.HFSetWindLevel(deviceID, windLevel)
    fun setTune(
        tuneFreq: Int,
        tuneDB: Int,
        tuneNRTime: Int, tuneTime: Int,
        tuneVoltageMin: Int,
        tuneVoltageMax: Int,
        tuneNRSpeedLevel: Int
    ): Int = NDKHelper.HFSetTune(deviceID, tuneFreq, tuneDB, tuneNRTime, tuneTime, tuneVoltageMin, tuneVoltageMax, tuneNRSpeedLevel)

    /**
     * setAutoFit and setAutoFitAll take identical parameters and differ only in which native entry
     * point they call.
     */
    fun setAutoFit(
        speed: Int,
        qsY_exLimit: Int,
        qsX_exLimit: Int,
        qsY_upLimit: Int,
        qsX_upLimit: Int,
        autoFitItem: Int
    ): Int = NDKHelper.HFAutoFit(deviceID, speed, qsY_exLimit, qsX_exLimit, qsY_upLimit, qsX_upLimit, autoFitItem)

    fun setAutoFitAll(
        speed: Int,
        qsY_exLimit: Int,
        qsX_exLimit: Int,
        qsY_upLimit: Int,
        qsX_upLimit: Int,
        autoFitItem: Int
    ): Int = NDKHelper.HFAutoFitAll(deviceID, speed, qsY_exLimit, qsX_exLimit, qsY_upLimit, qsX_upLimit, autoFitItem)

    /**
     * Adds four limits (XY, Z1, Z2 and XY lower) to the setAutoFit parameters, with autoFitItem
     * still last; the All variant below keeps the same order.
     */
    fun setAutoFitCustom(
        speed: Int,
        qsY_exLimit: Int,
        qsX_exLimit: Int,
        qsY_upLimit: Int,
        qsX_upLimit: Int,
        qsXY_exLimit: Int,
        qsZ1_exLimit: Int,
        qsZ2_exLimit: Int,
        qsXY_downLimit: Int,
        autoFitItem: Int
    ): Int = NDKHelper.HFAutoFitCustom(deviceID, speed, qsY_exLimit, qsX_exLimit, qsY_upLimit, qsX_upLimit, qsXY_exLimit, qsZ1_exLimit, qsZ2_exLimit, qsXY_downLimit, autoFitItem)

    fun setAutoFitCustomAll(
        speed: Int,
        qsY_exLimit: Int,
        qsX_exLimit: Int,
        qsY_upLimit: Int,
        qsX_upLimit: Int,
        qsXY_exLimit: Int,
        qsZ1_exLimit: Int,
        qsZ2_exLimit: Int,
        qsXY_downLimit: Int,
        autoFitItem: Int
    ): Int = NDKHelper.HFAutoFitCustomAll(deviceID, speed, qsY_exLimit, qsX_exLimit, qsY_upLimit, qsX_upLimit, qsXY_exLimit, qsZ1_exLimit, qsZ2_exLimit, qsXY_downLimit, autoFitItem)

    fun getConnStepPackageSize(): Int = NDKHelper.HFGetConnStepPackageSize(deviceID)
    fun setCurrentProgramIndex(programIndex: Int): Int = NDKHelper.HFSetCurrentProgramIndex(deviceID, programIndex)
    fun tuneActive(): Int = NDKHelper.HFTuneActive(deviceID)
    fun tune(freq: Int, db: Int, duration: Int): Int = NDKHelper.HFTune(deviceID, freq, db, duration)
    /**
     * The program is picked by an Int code, despite the parameter name.
     */
    fun switchProgram(PGName: Int): Int = NDKHelper.HFSwitchProgram(deviceID, PGName)
    fun getQueueSize(): Int = NDKHelper.HFGetQueueSize(deviceID)
    fun noticeCurrentProgram(programIndex: Int): Int = NDKHelper.HFNoticeCurrentProgram(deviceID, programIndex)
    fun alertTunePlay(): Int = NDKHelper.HFAlertTunePlay(deviceID)
}
