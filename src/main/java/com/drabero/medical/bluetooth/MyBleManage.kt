/*
 * Builds short byte frames that control the device stored in currentDevice and writes each one
 * through the FastBle BleManager singleton to a single write characteristic of one GATT service,
 * with indications enabled separately on a second characteristic of that service for replies.
 * Every sender follows the same path: it fills a byte array, returns quietly when currentDevice is
 * null, and otherwise passes the array to writeDataToBle, so a device must be stored before any
 * command has an effect. Each query frame is three bytes ending in 0x00, and each set frame puts
 * in its third byte the number of bytes that follow it. Several senders read their values from
 * LocalData rather than from parameters. The handle helpers at the end convert between signed app
 * values and unsigned wire bytes, and the middle of the file holds per-frequency lookup tables and
 * hard-coded tone frames for a stepwise hearing test.
 */
package com.drabero.medical.bluetooth

import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleIndicateCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.drabero.medical.localData.LocalData

/**
 * A Kotlin object, so currentDevice is one value shared by every caller in the process: replacing
 * it sends all later commands to the new device, and setting it to null turns every sender into a
 * silent no-op. Of the three UUID constants, one service is paired with a write characteristic
 * used by every sender and a second characteristic used only by registerListen. Because every
 * frame goes through the same write characteristic, the device can only tell commands apart by
 * their leading bytes.
 */
object MyBleManage {
    // 当前连接的蓝牙
    var currentDevice: BleDevice? = null
    //助听器的service
    const val HearingAid_service = "4157B00B-D129-AEB5-859B-D547E30FFCB1"
    //助听器的write
    const val HearingAid_write = "4157B611-D129-AEB5-859B-D547E30FFCB1"
    //助听器的notify
    const val HearingAid_notify = "4157B612-D129-AEB5-859B-D547E30FFCB1"

    //监听所有的蓝牙指令返回
    private class RegisterListenCallback : BleIndicateCallback() {
        /**
         * These overrides have empty bodies, so an instance of this class accepts indication setup
         * success or failure without logging it, retrying it or telling any caller.
         */
        override fun onIndicateSuccess() {}
        override fun onIndicateFailure(exception: BleException?) {}
        /**
         * This receives each payload the device indicates. The body is empty, so with this class
         * the bytes are dropped and no reply parsing happens inside this object.
         */
        override fun onCharacteristicChanged(data: ByteArray?) {}
    }
    /**
     * Asks BleManager to enable indications on the notify characteristic for whatever
     * currentDevice holds. It does not check currentDevice itself, which is why the public entry
     * point is registerAllIndicateListen, which does check it.
     */
    private fun registerListen() {
        // The callback object created here is the one that receives whatever the device indicates
        // on the notify characteristic. Because every frame below shares this service, replies to
        // all of them arrive at that single callback rather than at the sender that caused them.
        BleManager.getInstance().indicate(
            currentDevice,
            HearingAid_service,
            HearingAid_notify,
            com.drabero.medical.bluetooth.RegisterListenCallback()
        )
    }
    //有连接的设备时注册监听
    fun registerAllIndicateListen() {
        // This only acts when a device is stored. A call made before currentDevice is assigned
        // does nothing, and nothing in this object calls it again later, so it has to be called
        // after the device has been set.
        if (currentDevice != null) {
            registerListen()
        } else {
            // The explicit return just ends the call. There is no log and no error when no device
            // is stored.
            return
        }
    }

    //读取蓝牙数据
    private class RedDataFromBleCallback : BleReadCallback() {
        /**
         * Both read overrides are empty, so a read answered through this class gives no data to
         * anyone: the byte array and any BleException are discarded.
         */
        override fun onReadSuccess(data: ByteArray?) {}
        override fun onReadFailure(exception: BleException?) {}
    }
    /**
     * Unlike the command senders, this takes the device, service and characteristic from the
     * caller and does not look at currentDevice at all. It returns Unit, so the value that was
     * read reaches only the callback passed to BleManager.read and never the code that called this
     * method.
     */
    fun redDataFromBle(bleDevice: BleDevice, service: String, characteristic: String) {
        // BleManager.getInstance() returns the library's shared manager, so the read goes through
        // whatever connection that manager holds for bleDevice.
        BleManager.getInstance().read(
            bleDevice, service, characteristic,
            ReadDataFromBleCallback()
        )
    }

    //发送数据
    private class WriteDataToBleCallback : BleWriteCallback() {
        /**
         * FastBle calls onWriteSuccess with a current and total count for the write. Both
         * overrides here are empty, so an instance of this class records neither success nor the
         * BleException on failure.
         */
        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {}
        override fun onWriteFailure(exception: BleException?) {}
    }
    /**
     * Every command in this object ends up here. Each sender builds its frame, checks
     * currentDevice and calls this method with the shared service and write characteristic. The
     * method passes data straight to BleManager.write without copying or splitting it, and the
     * outcome is reported only through the callback, never returned to the sender.
     */
    fun writeDataToBle(bleDevice: BleDevice, service: String, characteristic: String, data: ByteArray) {
        // Because the library manager is a singleton, frames from different senders all go through
        // the same manager. This method itself imposes no ordering or pacing between them.
        BleManager.getInstance().write(
            bleDevice, service, characteristic,
            data, com.drabero.medical.bluetooth.WriteDataToBleCallback()
        )
    }

    //模式切换  0x82  0x05  0x01  0xXX
    fun setMode(vol: Int) {
        // Masking with 0xFF keeps only the low eight bits of vol, so 3 becomes 0x03, 300 becomes
        // 44 (0x2C) and -1 becomes 0xFF. No range check is applied to vol before masking.
        val bytes = byteArrayOf(0x82.toByte(), 0x05, 0x01, (vol and 0xFF).toByte())
        // The frame is built before this check and is simply discarded when no device is stored. A
        // call without a device therefore fails silently, with no log, no exception and no retry.
        if (MyBleManage.currentDevice == null) return
        // The !! on currentDevice relies on the check just above. The frame 0x82 0x05 0x01 vol
        // goes out with 0x01 counting the single value byte.
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }

    //获取模式配置值   0x02  0x05  0x00
    fun getModeValue() {
        // This is the query counterpart of setMode. It uses the same second byte 0x05, but the
        // first byte is 0x02 instead of 0x82 and the third byte is 0x00 because no value is sent.
        // The answer can only come back by indication, never as a return value.
        val bytes = byteArrayOf(0x02.toByte(), 0x05, 0x00)
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }

    //获取双耳音量同步配置   0x02  0x04  0x00
    fun getVoiceSyncValue() {
        // Reads the setting that setVoiceSyncValue writes. Both frames share 0x04 as their second
        // byte; the query starts with 0x02 and has three bytes in total.
        val bytes = byteArrayOf(0x02.toByte(), 0x04, 0x00)
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //发送设置双耳音量同步指令    0x82  0x04  0x01  0xXX
    fun setVoiceSyncValue(vol: Int) {
        // vol is masked the same way as in setMode, so only the low byte of the Int reaches the
        // device. For example, a caller passing 0 or 1 as an on/off value sends 0x00 or 0x01.
        val bytes = byteArrayOf(0x82.toByte(), 0x04, 0x01, (vol and 0xFF).toByte())
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }

    //获取音量信息   0x02   0x1D   0x00
    fun getVoiceValue() {
        // Queries the pair of values that setVoiceValue sends. Both frames use 0x1D as their
        // second byte.
        val bytes = byteArrayOf(0x02.toByte(), 0x1D, 0x00)
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //双耳
    //发送双耳音量值   0x82  0x1D  0x02  0xXX  0xXX
    fun setVoiceValue(left: Int, right: Int) {
        // Builds a five-byte frame: 0x82, 0x1D, then 0x02 for the two value bytes that follow, and
        // finally left and right, each masked to eight bits. For example, left = 260 would arrive
        // as 4.
        val bytes = byteArrayOf(
            0x82.toByte(),
            0x1D,
            0x02,
            (left and 0xFF).toByte(),
            (right and 0xFF).toByte()
        )
        // The device check comes before the logging, so nothing is logged when no device is
        // stored.
        if (MyBleManage.currentDevice == null) return
        // This log prints LocalData.voice_left_value and voice_right_value, not the parameters. It
        // shows what is actually sent only when the caller passed those same stored values.
        Log.e(
            "李华,发送的左耳和右耳的数据",
            LocalData.voice_left_value.toString() + ",,,," + LocalData.voice_right_value.toString()
        )
        // The second log prints bytes 3 and 4 as signed Kotlin bytes. A left value of 200
        // therefore appears as -56, even though the byte sent is 0xC8.
        Log.e(
            "李华,发送的左耳和右耳的数据AB",
            bytes[3].toString() + ",,,," + bytes[4].toString()
        )
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //获取双耳电量      0x00  0x05  0x00
    fun getBattaryValue() {
        // The battery query starts with 0x00, whereas the other queries start with 0x01 or 0x02.
        // Like them, it has a 0x00 third byte and no payload.
        val bytes = byteArrayOf(0x00.toByte(), 0x05.toByte(), 0x00.toByte())
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }

    //混合同步主音量指令   0x82   0x13   0x01  0x01
    fun setMPOtherRestore() {
        // setMPOtherRestore and setMPAllRestore send the same 0x82 0x13 0x01 header and differ
        // only in the last byte: 0x01 here and 0x00 in setMPAllRestore. The device therefore sees
        // one setting with two possible values.
        val bytes = byteArrayOf(0x82.toByte(), 0x13, 0x01, 0x01)
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //全向同步主音量指令   0x82   0x13   0x01  0x00
    fun setMPAllRestore() {
        val bytes = byteArrayOf(0x82.toByte(), 0x13, 0x01, 0x00)
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //发送读取media音量值,发送开关   0x82   0x12   0x01  0x00/0x03
    fun setMPSwitchRestore(bo: Boolean) {
        // bo only chooses the value byte: true sends 0x03 and false sends 0x00, both after the
        // same 0x82 0x12 0x01 header. Each branch has its own device check, so the no-device
        // behaviour is the same either way.
        if (bo) {
            val bytes = byteArrayOf(0x82.toByte(), 0x12, 0x01, 0x03)
            if (MyBleManage.currentDevice == null) return
            writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        } else {
            val bytes = byteArrayOf(0x82.toByte(), 0x12, 0x01, 0x00)
            if (MyBleManage.currentDevice == null) return
            writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
    }
    //获取media预设音量和同步模式    0x02  0x12  0x00
    fun getMPSwitchValue() {
        // Reads back the 0x12 setting that setMPSwitchRestore writes. The frame is 0x02 0x12 0x00
        // with no payload.
        val bytes = byteArrayOf(0x02.toByte(), 0x12.toByte(), 0x00.toByte())
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //*****************//ANC降噪模块               ANC降噪
    //获取屏蔽知道指准与佩戴指导   0x02  0x0A   0x00
    fun getAFCValue() {
        // Queries the setting that setAFCValue writes; both frames share 0x0A as their second
        // byte.
        val bytes = byteArrayOf(0x02.toByte(), 0x0A, 0x00)
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //发送屏蔽知道指准与佩戴指导  0x82   0x0A   0x01  0xXX
    fun setAFCValue(left: Boolean, right: Boolean) {
        // The four branches cover every combination of the two flags, so exactly one frame is sent
        // per call when a device is stored. The value byte works out as 12, plus 1 for left, plus
        // 2 for right: neither gives 12 (0b1100), left alone 13, right alone 14, and both 15. Bit
        // 0 therefore follows left, bit 1 follows right, and the upper two bits stay 0b11.
        if (!left && !right){
            // The value 12 is a decimal literal; in hex it is 0x0C, which is the result of the
            // formula above when both flags are false.
            val bytes2 = byteArrayOf(0x82.toByte(), 0x0A,0x01,12)
            if (MyBleManage.currentDevice == null) return
            writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes2)
        }else if (left && right){
            // Both flags set adds both bits: 12 + 1 + 2 = 15 (0x0F).
            val bytes2 = byteArrayOf(0x82.toByte(), 0x0A,0x01,15)
            if (MyBleManage.currentDevice == null) return
            writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes2)
        }else if (left && !right){
            // Left alone adds only bit 0: 12 + 1 = 13 (0x0D).
            val bytes2 = byteArrayOf(0x82.toByte(), 0x0A,0x01,13)
            if (MyBleManage.currentDevice == null) return
            writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes2)
        }else if (!left && right){
            // Right alone adds only bit 1: 12 + 2 = 14 (0x0E). Once control reaches this condition
            // it is always true, because the three earlier tests have covered every other
            // combination.
            val bytes2 = byteArrayOf(0x82.toByte(), 0x0A,0x01,14)
            if (MyBleManage.currentDevice == null) return
            writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes2)
        }
    }
    //****************//INR电极电流模块                INR电极电流
        //获取双耳电极电流值    0x02  0x0B   0x00
    fun getINRValue() {
        // Queries the four values that setINRValue sends, two per ear, under second byte 0x0B.
        val bytes = byteArrayOf(0x02.toByte(), 0x0B, 0x00)
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)

    }
    //发送双耳电极电流值   0x82   0x0B  0x04  0xXX   0xXX   0xXX  0xXX
    fun setINRValue(leftInsens: Int, leftIntens: Int, rightInsens: Int, rightIntens: Int) {
        // The four Ints follow the 0x04 count in the order left, left, right, right. toByte keeps
        // only their low eight bits with no range check, so 130 goes out as 0x82 and -1 as 0xFF.
        val bytes = byteArrayOf(
            0x82.toByte(),
            0x0B,
            0x04,
            leftInsens.toByte(),
            leftIntens.toByte(),
            rightInsens.toByte(),
            rightIntens.toByte()
        )
        // The device check happens after the four conversions, so argument values never cause an
        // error even when nothing is sent.
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //**************//音乐模式EQ            
    //发送读取音乐模式A2DP开关    0x01   0x09  0x00
    fun getA2DPEQSwitchValue() {
        // Music-mode queries start with 0x01 where most other queries start with 0x02, and the
        // matching setters use 0x81 instead of 0x82. This query reads the 0x09 switch that
        // setMusicEQA2DPSwitch writes.
        val bytes = byteArrayOf(0x01.toByte(), 0x09, 0x00)
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //发送设置音乐模式A2DP开关   0x81   0x09   0x01    0xXX
    fun setMusicEQA2DPSwitch(bo: Boolean) {
        // true writes 0x01 and false writes 0x00 as the single value byte; both branches share the
        // 0x81 0x09 0x01 header.
        if (bo) {
            val bytes = byteArrayOf(0x81.toByte(), 0x09, 0x01, 0x01)
            if (MyBleManage.currentDevice == null) return
            writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        } else {
            val bytes = byteArrayOf(0x81.toByte(), 0x09, 0x01, 0x00)
            if (MyBleManage.currentDevice == null) return
            writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
    }
    //发送设置音乐模式默认EQ开关  0x81   0x06   0x01   0xXX
    fun setMusicEQDefaultSwitch(bo: Boolean) {
        // Same shape as setMusicEQA2DPSwitch, but on the 0x06 setting, which
        // getMusicEQDefaultSwitchValue reads back.
        if (bo) {
            val bytes = byteArrayOf(0x81.toByte(), 0x06, 0x01, 0x01)
            if (MyBleManage.currentDevice == null) return
            writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        } else {
            val bytes = byteArrayOf(0x81.toByte(), 0x06, 0x01, 0x00)
            if (MyBleManage.currentDevice == null) return
            writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
    }
    //获取音乐模式默认EQ    0x01   0x06   0x00
    fun getMusicEQDefaultSwitchValue() {
        // Reads the 0x06 switch with a three-byte frame and no payload.
        val bytes = byteArrayOf(0x01.toByte(), 0x06, 0x00)
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //获取全部的音乐模式EQ
    //0x010x070x00
    fun getMusicEQAllData() {
        // Requests every music EQ value at once under 0x07, the setting that setMusicEQAllData
        // writes in a single frame.
        val bytes = byteArrayOf(0x01.toByte(), 0x07, 0x00)
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //发送全部的音乐模式EQ值
    //0x810x070x140xXX0xXX0xXX0xXX0xXX0xXX0xXX0xXX0xXX0xXX    0xXX0xXX0xXX0xXX0xXX0xXX0xXX0xXX0xXX0xXX0xXX
    fun setMusicEQAllData() {
        // Sends all twenty music EQ values from LocalData rather than from parameters, so the
        // caller must store them there first. The 0x14 count (20) matches ten bands per ear: left
        // 32, 64, 125, 250, 500, 1000, 2000, 4000, 8000 and 16000 Hz in that order, then the same
        // ten for the right ear. Each value passes through handleMusicEQValueSend, so a stored -6
        // becomes 250 and then the byte 0xFA; only the low eight bits survive toByte.
        val bytes = byteArrayOf(
            0x81.toByte(),
            0x07.toByte(),
            0x14.toByte(),
            handleMusicEQValueSend(LocalData.left_music_32_value).toByte(),
            handleMusicEQValueSend(LocalData.left_music_64_value).toByte(),
            handleMusicEQValueSend(LocalData.left_music_125_value).toByte(),
            handleMusicEQValueSend(LocalData.left_music_250_value).toByte(),
            handleMusicEQValueSend(LocalData.left_music_500_value).toByte(),
            handleMusicEQValueSend(LocalData.left_music_1000_value).toByte(),
            handleMusicEQValueSend(LocalData.left_music_2000_value).toByte(),
            handleMusicEQValueSend(LocalData.left_music_4000_value).toByte(),
            handleMusicEQValueSend(LocalData.left_music_8000_value).toByte(),
            handleMusicEQValueSend(LocalData.left_music_16000_value).toByte(),
            handleMusicEQValueSend(LocalData.right_music_32_value).toByte(),
            handleMusicEQValueSend(LocalData.right_music_64_value).toByte(),
            handleMusicEQValueSend(LocalData.right_music_125_value).toByte(),
            handleMusicEQValueSend(LocalData.right_music_250_value).toByte(),
            handleMusicEQValueSend(LocalData.right_music_500_value).toByte(),
            handleMusicEQValueSend(LocalData.right_music_1000_value).toByte(),
            handleMusicEQValueSend(LocalData.right_music_2000_value).toByte(),
            handleMusicEQValueSend(LocalData.right_music_4000_value).toByte(),
            handleMusicEQValueSend(LocalData.right_music_8000_value).toByte(),
            handleMusicEQValueSend(LocalData.right_music_16000_value).toByte()
        )
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //**************//助听模式EQ
    //发送读取助听模式EQSW开关    0x02   0x0C  0x00
    fun getHearingAidEQSWSwitchValue() {
        // Reads the hearing EQ switch under second byte 0x0C. The reply arrives only by
        // indication.
        val bytes = byteArrayOf(0x02.toByte(), 0x0C, 0x00)
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //0x02   0x0D  0x00   全部助听模式EQ数据获取
    fun getHearingAidEQAllData() {
        // Requests the full block of hearing EQ values under 0x0D. setHearingAidEQAllData,
        // setReSetHearingAidEQAllData and setSoundLevelAndHearingAidEQ use the same second byte
        // for their 36-byte frames.
        val bytes = byteArrayOf(0x02.toByte(), 0x0D, 0x00)
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //发送设置助听模式EQHA开关   0x82   0x15   0x01    0xXX
    fun setHearingAidEQSW(isOn: Boolean) {
        // isOn selects 0x01 or 0x00 as the value byte after the 0x82 0x15 0x01 header.
        if (isOn) {
            val bytes = byteArrayOf(0x82.toByte(), 0x15, 0x01, 0x01)
            if (MyBleManage.currentDevice == null) return
            writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        } else {
            val bytes = byteArrayOf(0x82.toByte(), 0x15, 0x01, 0x00)
            if (MyBleManage.currentDevice == null) return
            writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
    }
    //先发送左右耳声级，再发送助听器EQHA全部数据
    fun setSoundLevelAndHearingAidEQ(leftEQ:  ByteArray, rightEQ: ByteArray, left: Byte, right: Byte) {
        // The first frame is 0x82 0x01 0x02 followed by left and right exactly as given. No
        // masking or conversion is applied, because the parameters are already Bytes.
        val bytes = byteArrayOf(0x82.toByte(), 0x01, 0x02, left, right)
        if (MyBleManage.currentDevice == null) return
        // This write is issued before the EQ frame is even built, so the level frame is handed to
        // BleManager first. The method does not wait for this write's callback before issuing the
        // second write. If either EQ array is too short, the exception is thrown after this level
        // frame has already been sent.
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)

        //发送助听器EQHA全部数据
        val bytes2 = byteArrayOf(
            0x82.toByte(),
            0x0D,
            0x24,
            0x00,
            handleHearingAidEQValueSend(leftEQ[0].toInt()).toByte(),
            handleHearingAidEQValueSend(leftEQ[1].toInt()).toByte(),
            handleHearingAidEQValueSend(leftEQ[2].toInt()).toByte(),
            handleHearingAidEQValueSend(leftEQ[3].toInt()).toByte(),
            handleHearingAidEQValueSend(leftEQ[4].toInt()).toByte(),
            handleHearingAidEQValueSend(leftEQ[5].toInt()).toByte(),
            handleHearingAidEQValueSend(leftEQ[6].toInt()).toByte(),
            handleHearingAidEQValueSend(leftEQ[7].toInt()).toByte(),
            handleHearingAidEQValueSend(leftEQ[8].toInt()).toByte(),
            handleHearingAidEQValueSend(leftEQ[9].toInt()).toByte(),
            handleHearingAidEQValueSend(leftEQ[10].toInt()).toByte(),
            handleHearingAidEQValueSend(leftEQ[11].toInt()).toByte(),
            handleHearingAidEQValueSend(leftEQ[12].toInt()).toByte(),
            handleHearingAidEQValueSend(leftEQ[13].toInt()).toByte(),
            handleHearingAidEQValueSend(leftEQ[14].toInt()).toByte(),
            handleHearingAidEQValueSend(leftEQ[15].toInt()).toByte(),
            handleHearingAidEQValueSend(0x20).toByte(),
            0x00,
            handleHearingAidEQValueSend(rightEQ[0].toInt()).toByte(),
            handleHearingAidEQValueSend(rightEQ[1].toInt()).toByte(),
            handleHearingAidEQValueSend(rightEQ[2].toInt()).toByte(),
            handleHearingAidEQValueSend(rightEQ[3].toInt()).toByte(),
            handleHearingAidEQValueSend(rightEQ[4].toInt()).toByte(),
            handleHearingAidEQValueSend(rightEQ[5].toInt()).toByte(),
            handleHearingAidEQValueSend(rightEQ[6].toInt()).toByte(),
            handleHearingAidEQValueSend(rightEQ[7].toInt()).toByte(),
            handleHearingAidEQValueSend(rightEQ[8].toInt()).toByte(),
            handleHearingAidEQValueSend(rightEQ[9].toInt()).toByte(),
            handleHearingAidEQValueSend(rightEQ[10].toInt()).toByte(),
            handleHearingAidEQValueSend(rightEQ[11].toInt()).toByte(),
            handleHearingAidEQValueSend(rightEQ[12].toInt()).toByte(),
            handleHearingAidEQValueSend(rightEQ[13].toInt()).toByte(),
            handleHearingAidEQValueSend(rightEQ[14].toInt()).toByte(),
            handleHearingAidEQValueSend(rightEQ[15].toInt()).toByte(),
            handleHearingAidEQValueSend(0x20).toByte()
        )
        // The EQ frame checked here has 36 bytes after the 0x24 count: for each ear a 0x00, then
        // the sixteen array entries, then 0x20, left ear first. leftEQ and rightEQ need at least
        // sixteen elements or building the frame throws ArrayIndexOutOfBoundsException; only
        // indices 0 to 15 are read. Each Byte is widened with toInt, so -4 becomes 252 through
        // handleHearingAidEQValueSend and then the byte 0xFC. The device is checked again because
        // this is a separate write.
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(
            MyBleManage.currentDevice!!,
            HearingAid_service,
            HearingAid_write,
            bytes2
        )
    }
    
    //重置助听器EQHA全部数据为0
    fun setReSetHearingAidEQAllData() {
        // Resets the whole hearing EQ block. After 0x82 0x0D 0x24 come 36 zero bytes in four rows
        // of nine, the same length as the payload of setHearingAidEQAllData.
        val bytes = byteArrayOf(
            0x82.toByte(),
            0x0D,
            0x24,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
        )
        // LocalData is cleared before the device check. The 34 stored values, one overall value
        // plus sixteen bands per ear, become 0 even when no device is stored and no frame is sent.
        LocalData.left_HA_overAll_value = 0
        LocalData.left_HA_0k_value = 0
        LocalData.left_HA_0_5k_value = 0
        LocalData.left_HA_1k_value = 0
        LocalData.left_HA_1_5k_value = 0
        LocalData.left_HA_2k_value = 0
        LocalData.left_HA_2_5k_value = 0
        LocalData.left_HA_3k_value = 0
        LocalData.left_HA_3_5k_value = 0
        LocalData.left_HA_4k_value = 0
        LocalData.left_HA_4_5k_value = 0
        LocalData.left_HA_5k_value = 0
        LocalData.left_HA_5_5k_value = 0
        LocalData.left_HA_6k_value = 0
        LocalData.left_HA_6_5k_value = 0
        LocalData.left_HA_7k_value = 0
        LocalData.left_HA_7_5k_value = 0
        LocalData.right_HA_overAll_value = 0
        LocalData.right_HA_0k_value = 0
        LocalData.right_HA_0_5k_value = 0
        LocalData.right_HA_1k_value = 0
        LocalData.right_HA_1_5k_value = 0
        LocalData.right_HA_2k_value = 0
        LocalData.right_HA_2_5k_value = 0
        LocalData.right_HA_3k_value = 0
        LocalData.right_HA_3_5k_value = 0
        LocalData.right_HA_4k_value = 0
        LocalData.right_HA_4_5k_value = 0
        LocalData.right_HA_5k_value = 0
        LocalData.right_HA_5_5k_value = 0
        LocalData.right_HA_6k_value = 0
        LocalData.right_HA_6_5k_value = 0
        LocalData.right_HA_7k_value = 0
        LocalData.right_HA_7_5k_value = 0
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }

    //发送助听器EQHA全部数据
    fun setHearingAidEQAllData() {
        // Builds the 36-byte hearing EQ payload from LocalData. For each ear it sends the overall
        // value, then sixteen bands from 0k to 7.5k in 0.5k steps, then 0x20, left ear first. Each
        // value passes through handleHearingAidEQValueSend, so a stored -10 becomes 246 and is
        // sent as 0xF6. The 0x20 passes through unchanged because it is not negative.
        val bytes = byteArrayOf(
            0x82.toByte(),
            0x0D,
            0x24,
            handleHearingAidEQValueSend(LocalData.left_HA_overAll_value).toByte(),
            handleHearingAidEQValueSend(LocalData.left_HA_0k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.left_HA_0_5k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.left_HA_1k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.left_HA_1_5k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.left_HA_2k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.left_HA_2_5k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.left_HA_3k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.left_HA_3_5k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.left_HA_4k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.left_HA_4_5k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.left_HA_5k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.left_HA_5_5k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.left_HA_6k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.left_HA_6_5k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.left_HA_7k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.left_HA_7_5k_value).toByte(),
            handleHearingAidEQValueSend(0x20).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_overAll_value).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_0k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_0_5k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_1k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_1_5k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_2k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_2_5k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_3k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_3_5k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_4k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_4_5k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_5k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_5_5k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_6k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_6_5k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_7k_value).toByte(),
            handleHearingAidEQValueSend(LocalData.right_HA_7_5k_value).toByte(),
            handleHearingAidEQValueSend(0x20).toByte()
        )
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //获取media数据   0x02  0x10  0x00
    fun getMediaDataValue(){
        // Reads the three media configuration groups and their ear values under 0x10, the setting
        // that setMediaValue writes.
        val bytes = byteArrayOf(0x02.toByte(), 0x10, 0x00)
        if (MyBleManage.currentDevice == null)  return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)

    }
    //一次性设置A2DP、SCO、VP三组配置和左右耳的值
    fun setMediaValue(a2dpConfig: Byte, scoConfig: Byte, vpConfig: Byte){
        // The nine bytes after the 0x09 count form three groups of three: a configuration byte,
        // then the left and right values from LocalData. The groups are in A2DP, SCO, VP order,
        // and the configuration parameters have the Byte type that getA2DPConfig, getSCOConfig and
        // getVPConfig return. Negative stored values pass through handleMediaValueSend, so -3 is
        // sent as 253 (0xFD).
        val bytes = byteArrayOf(
            0x82.toByte(),
            0x10,
            0x09,
            a2dpConfig,
            handleMediaValueSend(LocalData.a2dpLeftHa1Value).toByte(),
            handleMediaValueSend(LocalData.a2dpRightHa1Value).toByte(),
            scoConfig,
            handleMediaValueSend(LocalData.scoLeftHa1Value).toByte(),
            handleMediaValueSend(LocalData.scoRightHa1Value).toByte(),
            vpConfig,
            handleMediaValueSend(LocalData.vpLeftHa1Value).toByte(),
            handleMediaValueSend(LocalData.vpRightHa1Value).toByte()
        )
        if (MyBleManage.currentDevice == null)  return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    /**
     * The array starts as twenty zero bytes; getMaxSound reads indices 0 to 9 for the left ear and
     * 10 to 19 for the right. Nothing in this object writes to it, but getMaxSoundLevel returns
     * the array itself, so writes through that reference change what getMaxSound reads.
     */
    private val maxSoundLevel =
        byteArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)
    /**
     * Eleven entries, indexed by getRETSPLLevel in the order of its frequencies: 125 Hz at index 0
     * up to 8000 Hz at index 10. Every entry is below 0x80, so toInt never turns one into a
     * negative number.
     */
    private val retsplLevel = byteArrayOf(0x2d, 0x19, 0x0b, 0x08, 0x07, 0x06, 0x09, 0x0a, 0x09, 0x0f, 0x0d)

    //获取耳机的最大声压级情况
    fun getMaxSoundLevel():ByteArray{
        // Returns the backing array itself, not a copy, so callers share the table that
        // getMaxSound reads and can modify it.
        return maxSoundLevel
    }
    //获取耳机最大声压频率和左右耳
    //isLeft true 左耳  false 右耳
    //频率
    //返回声压
    fun getMaxSound(frequency: Int, isLeft: Boolean): Int{
        // Despite its name, highBoolean holds a Byte: the table value for the requested frequency
        // and ear.
        var highBoolean: Byte
        // isLeft selects half of the table. The same frequency maps to index i for the left ear
        // and i + 10 for the right, so 1000 Hz reads index 4 or 14.
        if (isLeft){
            // Only the ten listed frequencies match. Any other value, including 750 or 3000, which
            // getRETSPLLevel does accept, falls to the else branch and yields 0, the same result
            // as a stored zero.
            highBoolean = when(frequency){
                64 -> maxSoundLevel[0]
                125 -> maxSoundLevel[1]
                250 -> maxSoundLevel[2]
                500 -> maxSoundLevel[3]
                1000 -> maxSoundLevel[4]
                2000 -> maxSoundLevel[5]
                4000 -> maxSoundLevel[6]
                6000 -> maxSoundLevel[7]
                8000 -> maxSoundLevel[8]
                12000 -> maxSoundLevel[9]
                else -> 0x00.toByte()
            }
        }else{
            // The right-ear lookups use the same frequency order as the left, shifted by ten: 64
            // Hz reads index 10 and 12000 Hz reads index 19.
            highBoolean = when(frequency){
                64 -> maxSoundLevel[10]
                125 -> maxSoundLevel[11]
                250 -> maxSoundLevel[12]
                500 -> maxSoundLevel[13]
                1000 -> maxSoundLevel[14]
                2000 -> maxSoundLevel[15]
                4000 -> maxSoundLevel[16]
                6000 -> maxSoundLevel[17]
                8000 -> maxSoundLevel[18]
                12000 -> maxSoundLevel[19]
                else -> 0x00.toByte()
            }
        }
        // toInt sign-extends, so a stored byte above 0x7F comes back negative; for example, 0xF0
        // returns -16.
        return highBoolean.toInt()
    }
    //获取对应频率的RETSPL值
    fun getRETSPLLevel(frequency: Int): Int{
        // Unlike getMaxSound, there is no ear parameter, so one table serves both ears.
        var highBoolean: Byte
        // Eleven frequencies from 125 to 8000 Hz, including 750, 1500, 3000 and 6000, each map to
        // their own index; any other value returns 0. For example, 1000 Hz reads index 4 and 6000
        // Hz reads index 9.
        highBoolean = when(frequency){
            125 -> retsplLevel[0]
            250 -> retsplLevel[1]
            500 -> retsplLevel[2]
            750 -> retsplLevel[3]
            1000 -> retsplLevel[4]
            1500 -> retsplLevel[5]
            2000 -> retsplLevel[6]
            3000 -> retsplLevel[7]
            4000 -> retsplLevel[8]
            6000 -> retsplLevel[9]
            8000 -> retsplLevel[10]
            else -> 0x00.toByte()
        }
        return highBoolean.toInt()
    }
    /**
     * Packs three flags into one byte at fixed bit positions: mix is bit 0 (0x01), left is bit 3
     * (0x08) and right is bit 4 (0x10), so all three together give 0x19. Only six of the eight
     * combinations are listed. Mix together with exactly one ear matches none of them and reaches
     * the final return 0, the same byte as all flags off.
     */
    fun getA2DPConfig(mix: Boolean, left: Boolean, right: Boolean):Byte{
        //playback + left + right
        //11001
        if(mix && left && right) return 0b00011001
        //left + right
        //11000
        if(!mix && left && right) return 0b00011000
        //right only
        //10000
        if(!mix && !left && right) return 0b00010000
        //disable
        //00000
        if(!mix && !left && !right) return 0b00000000
        //left only
        //01000
        if(!mix && left && !right) return 0b00001000
        //playback only
        //00001
        if(mix && !left && !right) return 0b00000001
        return 0b00000000
    }
    /**
     * Covers the same six combinations as getA2DPConfig, but with mix at bit 0, left at bit 1
     * (0x02) and right at bit 2 (0x04). All three give 0x07, left plus right gives 0x06, and left
     * alone gives 0x02.
     */
    fun getSCOConfig(mix: Boolean, left: Boolean, right: Boolean):Byte{
        if(mix && left && right) return 0b00000111
        if(!mix && left && right) return 0b00000110
        if(!mix && !left && right) return 0b00000100
        if(!mix && !left && !right) return 0b00000000
        if(!mix && left && !right) return 0b00000010
        if(mix && !left && !right) return 0b00000001
        // Reached only for mix with exactly one ear, which returns 0, as in getA2DPConfig.
        return 0b00000000
    }
    /**
     * Returns the same byte as getSCOConfig for every input. The result goes into the VP slot of
     * the setMediaValue frame.
     */
    fun getVPConfig(mix: Boolean, left: Boolean, right: Boolean):Byte{
        if(mix && left && right) return 0b00000111
        if(!mix && left && right) return 0b00000110
        if(!mix && !left && right) return 0b00000100
        if(!mix && !left && !right) return 0b00000000
        if(!mix && left && !right) return 0b00000010
        if(mix && !left && !right) return 0b00000001
        return 0b00000000
    }

    //播放纯音，左耳播放，右耳播放
    fun setPureTone(
        isLeftOn: Boolean,
        isRightOn: Boolean,
        leftFreq: Int, leftFS: Int,
        rightFreq: Int, rightFS: Int
    ) {
        // The parameters are shadowed by local vars so that the levels can be adjusted before
        // packing.
        var leftFS = leftFS
        var rightFS = rightFS
        // Negative levels get 256 added, so -20 becomes 236. The byte written is 0xEC either way,
        // because toByte keeps the low eight bits.
        if (leftFS < 0) leftFS += 256
        if (rightFS < 0) rightFS += 256
        // Ten bytes: the 0x82 0x0F header, 0x07 counting the seven bytes after it, then the ear
        // flags at index 3, left frequency at 4 and 5, left level at 6, right frequency at 7 and
        // 8, and right level at 9. Every field starts at zero and is filled in below.
        val bytes = byteArrayOf(
            0x82.toByte(),
            0x0F,
            0x07,
            0x00,
            0x00,
            0x00,
            0x00,
            0x00,
            0x00,
            0x00
        )
        //左耳开，右耳开
        if (isLeftOn && isRightOn) {
            // Index 3 holds the ear flags, with bit 0 for left and bit 1 for right, so both ears
            // give 0x03.
            bytes[3] = 0x03
        } else if (isLeftOn) {
            // Left alone sets only bit 0.
            bytes[3] = 0x01
        } else if (isRightOn) {
            // Right alone sets only bit 1, giving 0x02.
            bytes[3] = 0x02
        } else {
            // With neither ear on, the flag byte is 0x00, and the frequency and level bytes below
            // are still filled in from the arguments.
            bytes[3] = 0x00
        }
        // GetBytes returns the high byte first, so the pair is stored low byte first: 1000 Hz
        // (0x03E8) lands as bytes[4] = 0xE8 and bytes[5] = 0x03.
        val leftFreqBytes = GetBytes(leftFreq)
        bytes[4] = leftFreqBytes[1]
        bytes[5] = leftFreqBytes[0]
        bytes[6] = leftFS.toByte()
        // The right ear uses the same low-byte-first order at indices 7 and 8, with its level at
        // 9. A frequency above 65535 keeps only bits 0 to 15, because GetBytes truncates each half
        // to one byte.
        val rightFreqBytes = GetBytes(rightFreq)
        bytes[7] = rightFreqBytes[1]
        bytes[8] = rightFreqBytes[0]
        bytes[9] = rightFS.toByte()
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }

    //查询纯音测试状态
    fun getPureTone() {
        // Queries the 0x0F state that setPureTone, stopPureTone and the hearing-test methods
        // write.
        val bytes = byteArrayOf(0x02.toByte(), 0x0F, 0x00)
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //停止所有的纯音
    fun stopPureTone() {
        // Uses the setPureTone layout with every field zero. This is exactly the frame
        // setPureTone(false, false, 0, 0, 0, 0) would build: flag 0x00, both frequencies 0 and
        // both levels 0.
        val bytes = byteArrayOf(
            0x82.toByte(),
            0x0F,
            0x07,
            0x00,
            0x00,
            0x00,
            0x00,
            0x00,
            0x00,
            0x00
        )
        if (MyBleManage.currentDevice == null) return
        writeDataToBle(MyBleManage.currentDevice!!, HearingAid_service, HearingAid_write, bytes)
    }
    //将数值拆分为两个字节：第一个为右移8位后的字节，第二个为低8位
    fun GetBytes(value: Int): ByteArray {
        // Each call writes three error-level log lines: the input, then the high and low bytes
        // printed as signed values.
        Log.e("原始数据", value.toString())
        //高8位
        val retry_0 = (value shr 8).toByte()
        //保留低8位
        val retry_1 = (value and 0xff).toByte()
        Log.e("解码高位", retry_0.toString())
        Log.e("解码低位", retry_1.toString())
        // Returns the high byte first. GetBytes(1000) gives the bytes 0x03 and 0xE8, logged as 3
        // and -24. Bits above 15 are dropped, so 70000 (0x11170) gives 0x11 and 0x70.
        return byteArrayOf(retry_0, retry_1)
    }

    /**
     * Sends one hard-coded tone frame for each step of a hearing-test screen: indices 1 to 8 cover
     * the left ear and 9 to 17 the right, as the log texts say. Every frame uses the setPureTone
     * layout with flag byte 0x03 and places the tone in one ear's slots, while the other ear's
     * frequency and level stay zero. Indices outside 1 to 17 match no branch and send nothing.
     */
    fun setHearingTestOKIndex(index: Int) {
        when (index) {
            // Left 125 Hz: frequency bytes 125 and 0, level 0xF2. This is the level
            // setHearingTestSlider sends for slider value 50 and for its fallback. The frame
            // equals setPureTone(true, true, 125, -14, 0, 0), since -14 + 256 = 242 = 0xF2.
            1 -> {
                Log.e("左耳", "左耳：一进去测试页面")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    125,
                    0,
                    (0xF2.toByte()),
                    0,
                    0,
                    0
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
            // Left 250 Hz, sent as 0xFA and 0x00, with level 0xDE, which equals the 250 Hz slider
            // byte for value 50.
            2 -> {
                Log.e("左耳", "左耳：第一个确定")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    0xFA.toByte(),
                    0,
                    0xDE.toByte(),
                    0,
                    0,
                    0
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
            // Left 500 Hz, sent as 0xF4 and 0x01 (0x01F4, low byte first), with level 0xD0, the
            // 500 Hz slider byte for value 50.
            3 -> {
                Log.e("左耳", "左耳：第二个确定")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    0xF4.toByte(),
                    1,
                    0xD0.toByte(),
                    0,
                    0,
                    0
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
            // Left 1000 Hz, sent as 0xE8 and 0x03, with level 0xCA, matching the 1000 Hz slider at
            // 50.
            4 -> {
                Log.e("左耳", "左耳：第三个确定")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    0xE8.toByte(),
                    3,
                    (0xCA.toByte()),
                    0,
                    0,
                    0
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
            // Left 2000 Hz, sent as 0xD0 and 0x07 (0x07D0), with level 0xC1, matching the 2000 Hz
            // slider at 50.
            5 -> {
                Log.e("左耳", "左耳：第四个确定")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    0xD0.toByte(),
                    7,
                    (0xC1.toByte()),
                    0,
                    0,
                    0
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
            // Left 4000 Hz, sent as 0xA0 and 0x0F (0x0FA0), with level 0xCC, matching the 4000 Hz
            // slider at 50.
            6 -> {
                Log.e("左耳", "左耳：第五个确定")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    (0xA0.toByte()),
                    (0x0F.toByte()),
                    (0xCC.toByte()),
                    0,
                    0,
                    0
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
            // Left 8000 Hz, sent as 0x40 and 0x1F (0x1F40), with level 0xDE, matching the 8000 Hz
            // slider at 50.
            7 -> {
                Log.e("左耳", "左耳：第六个确定")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    (0x40.toByte()),
                    (0x1F.toByte()),
                    (0xDE.toByte()),
                    0,
                    0,
                    0
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
            // The left frequency bytes drop to zero here while the left level byte is 0x50. After
            // the last left step, this frame therefore carries no left frequency.
            8 -> {
                Log.e("左耳", "左耳：第七个确定")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    (0x00.toByte()),
                    (0x00.toByte()),
                    (0x50.toByte()),
                    0,
                    0,
                    0
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
            // Switches to the right ear: the left slots are zeroed and indices 7 to 9 get 125 Hz
            // and 0xF2, mirroring index 1.
            9 -> {
                Log.e("左耳", "左耳：点击了继续测试右耳")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    0,
                    0,
                    0,
                    125,
                    0,
                    0xF2.toByte()
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
            // Right 250 Hz with level 0xDE, mirroring index 2 in the right-ear slots.
            10 -> {
                Log.e("右耳", "右耳：第一个确定")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    0,
                    0,
                    0,
                    0xFA.toByte(),
                    0,
                    (0xDE.toByte())
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
            // Right 500 Hz, sent as 0xF4 and 0x01, with level 0xD0, mirroring index 3.
            11 -> {
                Log.e("右耳", "右耳：第二个确定")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    0,
                    0,
                    0,
                    (0xF4.toByte()),
                    (0x01.toByte()),
                    (0xD0.toByte())
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
            // Right 1000 Hz, sent as 0xE8 and 0x03, with level 0xCA, mirroring index 4.
            12 -> {
                Log.e("右耳", "右耳：第三个确定")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    0,
                    0,
                    0,
                    (0xE8.toByte()),
                    (0x03.toByte()),
                    (0xCA.toByte())
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
            // Right 2000 Hz, sent as 0xD0 and 0x07, with level 0xC1, mirroring index 5.
            13 -> {
                Log.e("右耳", "右耳：第四个确定")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    0,
                    0,
                    0,
                    (0xD0.toByte()),
                    (0x07.toByte()),
                    (0xC1.toByte())
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
            // Right 4000 Hz, sent as 0xA0 and 0x0F, with level 0xCC, mirroring index 6.
            14 -> {
                Log.e("右耳", "右耳：第五个确定")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    0,
                    0,
                    0,
                    (0xA0.toByte()),
                    (0x0F.toByte()),
                    (0xCC.toByte())
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
            // Right 8000 Hz, sent as 0x40 and 0x1F, with level 0xDE, mirroring index 7.
            15 -> {
                Log.e("右耳", "右耳：第六个确定")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    0,
                    0,
                    0,
                    (0x40.toByte()),
                    (0x1F.toByte()),
                    (0xDE.toByte())
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
            // Mirrors index 8: the right frequency is zero and the right level byte is 0x50.
            16 -> {
                Log.e("右耳", "右耳：第七个确定")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    0,
                    0,
                    0,
                    0,
                    0,
                    (0x50.toByte())
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
            // Final step: every byte after the 0x03 flag is zero, so no frequency or level is sent
            // for either ear.
            17 -> {
                Log.e("右耳", "右耳：点击了查看听力报告")
                val bytes = byteArrayOf(
                    0x82.toByte(),
                    0x0F,
                    0x07,
                    0x03,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0
                )
                if (currentDevice == null) return
                writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
            }
        }
    }

    /**
     * Sends one tone frame for a slider position. sliderIndex 1 to 7 select left-ear frequencies
     * of 125, 250, 500, 1000, 2000, 4000 and 8000 Hz, and 8 to 14 select the same frequencies for
     * the right ear. For each frequency the level byte rises by exactly 5 for each slider step of
     * 5, so it equals a fixed base plus sliderValue. Any unlisted sliderValue, including values
     * between steps, sends the value-50 frame. An unknown sliderIndex sends nothing.
     */
    fun setHearingTestSlider(sliderIndex: Int, sliderValue: Int) {
        //左耳
        if (sliderIndex == 1) {
            // Left 125 Hz accepts 5 to 60, with the level byte at index 6 equal to 0xC0 plus
            // sliderValue. For example, 5 gives 0xC5, 30 gives 0xDE and 60 gives 0xFC.
            val bytes: ByteArray
            //左耳125Hz
            bytes = when (sliderValue) {
                // The lowest listed position, 0xC0 + 5 = 0xC5, equals what setPureTone(true, true,
                // 125, -59, 0, 0) would build, because -59 + 256 = 197 = 0xC5.
                5 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        125,
                        0,
                        (0xC5.toByte()),
                        0,
                        0,
                        0
                    )
                }
                10 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        125,
                        0,
                        (0xCA.toByte()),
                        0,
                        0,
                        0
                    )
                }
                15 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        125,
                        0,
                        (0xCF.toByte()),
                        0,
                        0,
                        0
                    )
                }
                20 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        125,
                        0,
                        (0xD4.toByte()),
                        0,
                        0,
                        0
                    )
                }
                // 0xC0 + 25 = 0xD9 (217), five more than the value-20 byte 0xD4.
                25 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        125,
                        0,
                        (0xD9.toByte()),
                        0,
                        0,
                        0
                    )
                }
                30 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        125,
                        0,
                        (0xDE.toByte()),
                        0,
                        0,
                        0
                    )
                }
                35 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        125,
                        0,
                        (0xE3.toByte()),
                        0,
                        0,
                        0
                    )
                }
                40 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        125,
                        0,
                        (0xE8.toByte()),
                        0,
                        0,
                        0
                    )
                }
                45 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        125,
                        0,
                        (0xED.toByte()),
                        0,
                        0,
                        0
                    )
                }
                // 0xC0 + 50 = 0xF2, the same byte that the else branch and
                // setHearingTestOKIndex(1) send.
                50 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        125,
                        0,
                        (0xF2.toByte()),
                        0,
                        0,
                        0
                    )
                }
                55 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        125,
                        0,
                        (0xF7.toByte()),
                        0,
                        0,
                        0
                    )
                }
                // The top of the range, 0xFC. Values of 65 and above fall to the else branch and
                // drop back to 0xF2 rather than staying at the maximum.
                60 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        125,
                        0,
                        (0xFC.toByte()),
                        0,
                        0,
                        0
                    )
                }
                else -> {
                    // Off-step or out-of-range values such as 0, 7 or 65 land here and send the
                    // value-50 frame.
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        125,
                        0,
                        (0xF2.toByte()),
                        0,
                        0,
                        0
                    )
                }
            }
            // This return ends the whole method, but it skips nothing, because no other
            // sliderIndex block can match the same index.
            if (currentDevice == null) return
            writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
        // Left 250 Hz, with frequency bytes 0xFA and 0, accepts 5 to 80. The level byte is 0xAC
        // plus sliderValue, so 5 gives 0xB1 and 80 gives 0xFC.
        if (sliderIndex == 2) {
            var bytes: ByteArray
            //左耳250Hz
            bytes = when (sliderValue) {
                5 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xB1.toByte()),
                        0,
                        0,
                        0
                    )
                }
                10 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xB6.toByte()),
                        0,
                        0,
                        0
                    )
                }
                15 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xBB.toByte()),
                        0,
                        0,
                        0
                    )
                }
                20 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xC0.toByte()),
                        0,
                        0,
                        0
                    )
                }
                25 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xC5.toByte()),
                        0,
                        0,
                        0
                    )
                }
                // 0xAC + 30 = 0xCA (202), which is also the value-50 byte of the 1000 Hz block,
                // because that block's base is 20 lower.
                30 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xCA.toByte()),
                        0,
                        0,
                        0
                    )
                }
                35 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xCF.toByte()),
                        0,
                        0,
                        0
                    )
                }
                40 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xD4.toByte()),
                        0,
                        0,
                        0
                    )
                }
                45 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xD9.toByte()),
                        0,
                        0,
                        0
                    )
                }
                50 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xDE.toByte()),
                        0,
                        0,
                        0
                    )
                }
                55 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xE3.toByte()),
                        0,
                        0,
                        0
                    )
                }
                60 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xE8.toByte()),
                        0,
                        0,
                        0
                    )
                }
                65 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xED.toByte()),
                        0,
                        0,
                        0
                    )
                }
                70 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xF2.toByte()),
                        0,
                        0,
                        0
                    )
                }
                75 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xF7.toByte()),
                        0,
                        0,
                        0
                    )
                }
                80 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xFC.toByte()),
                        0,
                        0,
                        0
                    )
                }
                else -> {
                    // The fallback 0xDE is the value-50 byte, 0xAC + 50.
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0xFA.toByte(),
                        0,
                        (0xDE.toByte()),
                        0,
                        0,
                        0
                    )
                }
            }
            if (currentDevice == null) return
            writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
        // Left 500 Hz, with frequency bytes 0xF4 and 0x01, accepts 5 to 90. The level byte is 0x9E
        // plus sliderValue, so 5 gives 0xA3 and 90 gives 0xF8.
        if (sliderIndex == 3) {
            //左耳500Hz
            val bytes: ByteArray = when (sliderValue) {
                5 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xA3.toByte()),
                        0,
                        0,
                        0
                    )
                }
                10 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xA8.toByte()),
                        0,
                        0,
                        0
                    )
                }
                15 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xAD.toByte()),
                        0,
                        0,
                        0
                    )
                }
                20 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xB2.toByte()),
                        0,
                        0,
                        0
                    )
                }
                25 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xB7.toByte()),
                        0,
                        0,
                        0
                    )
                }
                30 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xBC.toByte()),
                        0,
                        0,
                        0
                    )
                }
                35 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xC1.toByte()),
                        0,
                        0,
                        0
                    )
                }
                40 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xC6.toByte()),
                        0,
                        0,
                        0
                    )
                }
                45 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xCB.toByte()),
                        0,
                        0,
                        0
                    )
                }
                // 0x9E + 50 = 0xD0 (208), the byte that index 3 of setHearingTestOKIndex sends.
                50 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xD0.toByte()),
                        0,
                        0,
                        0
                    )
                }
                55 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xD5.toByte()),
                        0,
                        0,
                        0
                    )
                }
                60 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xDA.toByte()),
                        0,
                        0,
                        0
                    )
                }
                65 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xDF.toByte()),
                        0,
                        0,
                        0
                    )
                }
                70 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xE4.toByte()),
                        0,
                        0,
                        0
                    )
                }
                75 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xE9.toByte()),
                        0,
                        0,
                        0
                    )
                }
                80 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xEE.toByte()),
                        0,
                        0,
                        0
                    )
                }
                85 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xF3.toByte()),
                        0,
                        0,
                        0
                    )
                }
                // The top of the 500 Hz range, 0x9E + 90 = 0xF8. A value of 95 falls back to 0xD0.
                90 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xF8.toByte()),
                        0,
                        0,
                        0
                    )
                }
                else -> {
                    // The fallback 0xD0 is 0x9E + 50.
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xD0.toByte()),
                        0,
                        0,
                        0
                    )
                }
            }
            if (currentDevice == null) return
            writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
        // Left 1000 Hz, with frequency bytes 0xE8 and 3, accepts 5 to 90. The level byte is 0x98
        // plus sliderValue, so 5 gives 0x9D and 90 gives 0xF2.
        if (sliderIndex == 4) {
            //左耳1000Hz
            val bytes: ByteArray = when (sliderValue) {
                5 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0x9D.toByte()),
                        0,
                        0,
                        0
                    )
                }
                10 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xA2.toByte()),
                        0,
                        0,
                        0
                    )
                }
                15 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xA7.toByte()),
                        0,
                        0,
                        0
                    )
                }
                20 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xAC.toByte()),
                        0,
                        0,
                        0
                    )
                }
                25 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xB1.toByte()),
                        0,
                        0,
                        0
                    )
                }
                30 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xB6.toByte()),
                        0,
                        0,
                        0
                    )
                }
                35 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xBB.toByte()),
                        0,
                        0,
                        0
                    )
                }
                40 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xC0.toByte()),
                        0,
                        0,
                        0
                    )
                }
                45 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xC5.toByte()),
                        0,
                        0,
                        0
                    )
                }
                50 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xCA.toByte()),
                        0,
                        0,
                        0
                    )
                }
                55 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xCF.toByte()),
                        0,
                        0,
                        0
                    )
                }
                60 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xD4.toByte()),
                        0,
                        0,
                        0
                    )
                }
                65 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xD9.toByte()),
                        0,
                        0,
                        0
                    )
                }
                70 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xDE.toByte()),
                        0,
                        0,
                        0
                    )
                }
                75 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xE3.toByte()),
                        0,
                        0,
                        0
                    )
                }
                // 0x98 + 80 = 0xE8, which happens to equal the low frequency byte at index 4 in
                // this same frame.
                80 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xE8.toByte()),
                        0,
                        0,
                        0
                    )
                }
                85 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xED.toByte()),
                        0,
                        0,
                        0
                    )
                }
                90 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xF2.toByte()),
                        0,
                        0,
                        0
                    )
                }
                else -> {
                    // The fallback 0xCA is 0x98 + 50.
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xE8.toByte()),
                        3,
                        (0xCA.toByte()),
                        0,
                        0,
                        0
                    )
                }
            }
            if (currentDevice == null) return
            writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
        // Left 2000 Hz, with frequency bytes 0xD0 and 7, accepts 5 to 90. The level byte is 0x8F
        // plus sliderValue, so 5 gives 0x94 and 90 gives 0xE9.
        if (sliderIndex == 5) {
            //左耳2000Hz
            val bytes: ByteArray = when (sliderValue) {
                5 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0x94.toByte()),
                        0,
                        0,
                        0
                    )
                }
                10 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0x99.toByte()),
                        0,
                        0,
                        0
                    )
                }
                15 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0x9E.toByte()),
                        0,
                        0,
                        0
                    )
                }
                20 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0xA3.toByte()),
                        0,
                        0,
                        0
                    )
                }
                25 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0xA8.toByte()),
                        0,
                        0,
                        0
                    )
                }
                30 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0xAD.toByte()),
                        0,
                        0,
                        0
                    )
                }
                35 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0xB2.toByte()),
                        0,
                        0,
                        0
                    )
                }
                40 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0xB7.toByte()),
                        0,
                        0,
                        0
                    )
                }
                45 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0xBC.toByte()),
                        0,
                        0,
                        0
                    )
                }
                50 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0xC1.toByte()),
                        0,
                        0,
                        0
                    )
                }
                55 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0xC6.toByte()),
                        0,
                        0,
                        0
                    )
                }
                60 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0xCB.toByte()),
                        0,
                        0,
                        0
                    )
                }
                // 0x8F + 65 = 0xD0, which equals the low frequency byte 0xD0 at index 4.
                65 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0xD0.toByte()),
                        0,
                        0,
                        0
                    )
                }
                70 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0xD5.toByte()),
                        0,
                        0,
                        0
                    )
                }
                75 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0xDA.toByte()),
                        0,
                        0,
                        0
                    )
                }
                80 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0xDF.toByte()),
                        0,
                        0,
                        0
                    )
                }
                85 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0xE4.toByte()),
                        0,
                        0,
                        0
                    )
                }
                90 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0xE9.toByte()),
                        0,
                        0,
                        0
                    )
                }
                else -> {
                    // The fallback 0xC1 is 0x8F + 50, the byte sent by index 5 of
                    // setHearingTestOKIndex.
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xD0.toByte()),
                        7,
                        (0xC1.toByte()),
                        0,
                        0,
                        0
                    )
                }
            }
            if (currentDevice == null) return
            writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
        // Left 4000 Hz, with frequency bytes 0xA0 and 0x0F, accepts 5 to 90. The level byte is
        // 0x9A plus sliderValue, so 5 gives 0x9F and 90 gives 0xF4.
        if (sliderIndex == 6) {
            //左耳4000Hz
            val bytes: ByteArray = when (sliderValue) {
                5 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0x9F.toByte()),
                        0,
                        0,
                        0
                    )
                }
                10 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xA4.toByte()),
                        0,
                        0,
                        0
                    )
                }
                15 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xA9.toByte()),
                        0,
                        0,
                        0
                    )
                }
                20 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xAE.toByte()),
                        0,
                        0,
                        0
                    )
                }
                25 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xB3.toByte()),
                        0,
                        0,
                        0
                    )
                }
                30 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xB8.toByte()),
                        0,
                        0,
                        0
                    )
                }
                35 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xBD.toByte()),
                        0,
                        0,
                        0
                    )
                }
                40 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xC2.toByte()),
                        0,
                        0,
                        0
                    )
                }
                45 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xC7.toByte()),
                        0,
                        0,
                        0
                    )
                }
                // 0x9A + 50 = 0xCC (204), the value that the else branch repeats below.
                50 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xCC.toByte()),
                        0,
                        0,
                        0
                    )
                }
                55 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xD1.toByte()),
                        0,
                        0,
                        0
                    )
                }
                60 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xD6.toByte()),
                        0,
                        0,
                        0
                    )
                }
                65 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xDB.toByte()),
                        0,
                        0,
                        0
                    )
                }
                70 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xE0.toByte()),
                        0,
                        0,
                        0
                    )
                }
                75 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xE5.toByte()),
                        0,
                        0,
                        0
                    )
                }
                80 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xEA.toByte()),
                        0,
                        0,
                        0
                    )
                }
                85 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xEF.toByte()),
                        0,
                        0,
                        0
                    )
                }
                90 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xF4.toByte()),
                        0,
                        0,
                        0
                    )
                }
                else -> {
                    // The fallback 0xCC is 0x9A + 50.
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xCC.toByte()),
                        0,
                        0,
                        0
                    )
                }
            }
            if (currentDevice == null) return
            writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
        // Left 8000 Hz, with frequency bytes 0x40 and 0x1F, accepts 5 to 80 and uses the same base
        // as 250 Hz: 0xAC plus sliderValue, so 5 gives 0xB1 and 80 gives 0xFC.
        if (sliderIndex == 7) {
            //左耳8000Hz
            val bytes: ByteArray = when (sliderValue) {
                5 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xB1.toByte()),
                        0,
                        0,
                        0
                    )
                }
                10 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xB6.toByte()),
                        0,
                        0,
                        0
                    )
                }
                15 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xBB.toByte()),
                        0,
                        0,
                        0
                    )
                }
                20 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xC0.toByte()),
                        0,
                        0,
                        0
                    )
                }
                25 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xC5.toByte()),
                        0,
                        0,
                        0
                    )
                }
                30 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xCA.toByte()),
                        0,
                        0,
                        0
                    )
                }
                35 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xCF.toByte()),
                        0,
                        0,
                        0
                    )
                }
                40 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xD4.toByte()),
                        0,
                        0,
                        0
                    )
                }
                45 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xD9.toByte()),
                        0,
                        0,
                        0
                    )
                }
                50 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xDE.toByte()),
                        0,
                        0,
                        0
                    )
                }
                55 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xE3.toByte()),
                        0,
                        0,
                        0
                    )
                }
                60 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xE8.toByte()),
                        0,
                        0,
                        0
                    )
                }
                65 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xED.toByte()),
                        0,
                        0,
                        0
                    )
                }
                70 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xF2.toByte()),
                        0,
                        0,
                        0
                    )
                }
                75 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xF7.toByte()),
                        0,
                        0,
                        0
                    )
                }
                80 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xFC.toByte()),
                        0,
                        0,
                        0
                    )
                }
                else -> {
                    // The fallback 0xDE is 0xAC + 50, the byte sent by index 7 of
                    // setHearingTestOKIndex.
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xDE.toByte()),
                        0,
                        0,
                        0
                    )
                }
            }
            if (currentDevice == null) return
            writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
        //右耳
        if (sliderIndex == 8) {
            //右耳125Hz
            val bytes: ByteArray = when (sliderValue) {
                // Right 125 Hz: the left slots 4 to 6 stay zero and the tone moves to 7 to 9. The
                // level is 0xC0 plus sliderValue over 5 to 60, as in block 1, so 5 puts 0xC5 at
                // index 9.
                5 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        125,
                        0,
                        (0xC5.toByte())
                    )
                }
                10 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        125,
                        0,
                        (0xCA.toByte())
                    )
                }
                15 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        125,
                        0,
                        (0xCF.toByte())
                    )
                }
                20 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        125,
                        0,
                        (0xD4.toByte())
                    )
                }
                25 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        125,
                        0,
                        (0xD9.toByte())
                    )
                }
                30 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        125,
                        0,
                        (0xDE.toByte())
                    )
                }
                35 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        125,
                        0,
                        (0xE3.toByte())
                    )
                }
                40 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        125,
                        0,
                        (0xE8.toByte())
                    )
                }
                45 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        125,
                        0,
                        (0xED.toByte())
                    )
                }
                50 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        125,
                        0,
                        (0xF2.toByte())
                    )
                }
                55 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        125,
                        0,
                        (0xF7.toByte())
                    )
                }
                // 0xC0 + 60 = 0xFC at index 9, the top of the right 125 Hz range.
                60 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        125,
                        0,
                        (0xFC.toByte())
                    )
                }
                else -> {
                    // The fallback 0xF2 matches index 9 of setHearingTestOKIndex.
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        125,
                        0,
                        (0xF2.toByte())
                    )
                }
            }
            if (currentDevice == null) return
            writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
        // Right 250 Hz, with 0xFA and 0 at indices 7 and 8, accepts 5 to 80 with level 0xAC plus
        // sliderValue at index 9.
        if (sliderIndex == 9) {
            //右耳250Hz
            val bytes: ByteArray = when (sliderValue) {
                5 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xB1.toByte())
                    )
                }
                10 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xB6.toByte())
                    )
                }
                15 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xBB.toByte())
                    )
                }
                20 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xC0.toByte())
                    )
                }
                25 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xC5.toByte())
                    )
                }
                30 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xCA.toByte())
                    )
                }
                35 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xCF.toByte())
                    )
                }
                40 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xD4.toByte())
                    )
                }
                45 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xD9.toByte())
                    )
                }
                // 0xAC + 50 = 0xDE, the byte that index 10 of setHearingTestOKIndex sends.
                50 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xDE.toByte())
                    )
                }
                55 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xE3.toByte())
                    )
                }
                60 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xE8.toByte())
                    )
                }
                65 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xED.toByte())
                    )
                }
                70 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xF2.toByte())
                    )
                }
                75 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xF7.toByte())
                    )
                }
                80 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xFC.toByte())
                    )
                }
                else -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        0xFA.toByte(),
                        0,
                        (0xDE.toByte())
                    )
                }
            }
            if (currentDevice == null) return
            writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
        // Right 500 Hz, with 0xF4 and 0x01 at indices 7 and 8, accepts 5 to 90 with level 0x9E
        // plus sliderValue, so 45 gives 0xCB.
        if (sliderIndex == 10) {
            //右耳500Hz
            val bytes: ByteArray = when (sliderValue) {
                5 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xA3.toByte())
                    )
                }
                10 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xA8.toByte())
                    )
                }
                15 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xAD.toByte())
                    )
                }
                20 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xB2.toByte())
                    )
                }
                25 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xB7.toByte())
                    )
                }
                30 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xBC.toByte())
                    )
                }
                35 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xC1.toByte())
                    )
                }
                40 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xC6.toByte())
                    )
                }
                45 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xCB.toByte())
                    )
                }
                50 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xD0.toByte())
                    )
                }
                55 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xD5.toByte())
                    )
                }
                60 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xDA.toByte())
                    )
                }
                65 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xDF.toByte())
                    )
                }
                70 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xE4.toByte())
                    )
                }
                75 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xE9.toByte())
                    )
                }
                80 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xEE.toByte())
                    )
                }
                85 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xF3.toByte())
                    )
                }
                90 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xF8.toByte())
                    )
                }
                else -> {
                    // The fallback 0xD0 is 0x9E + 50.
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xF4.toByte()),
                        (0x01.toByte()),
                        (0xD0.toByte())
                    )
                }
            }
            if (currentDevice == null) return
            writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
        // Right 1000 Hz, with 0xE8 and 3 at indices 7 and 8, accepts 5 to 90 with level 0x98 plus
        // sliderValue, so 40 gives 0xC0.
        if (sliderIndex == 11) {
            //右耳1000Hz
            val bytes: ByteArray = when (sliderValue) {
                5 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0x9D.toByte())
                    )
                }
                10 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xA2.toByte())
                    )
                }
                15 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xA7.toByte())
                    )
                }
                20 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xAC.toByte())
                    )
                }
                25 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xB1.toByte())
                    )
                }
                30 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xB6.toByte())
                    )
                }
                35 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xBB.toByte())
                    )
                }
                40 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xC0.toByte())
                    )
                }
                45 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xC5.toByte())
                    )
                }
                50 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xCA.toByte())
                    )
                }
                55 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xCF.toByte())
                    )
                }
                60 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xD4.toByte())
                    )
                }
                65 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xD9.toByte())
                    )
                }
                70 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xDE.toByte())
                    )
                }
                75 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xE3.toByte())
                    )
                }
                80 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xE8.toByte())
                    )
                }
                85 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xED.toByte())
                    )
                }
                90 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xF2.toByte())
                    )
                }
                else -> {
                    // The fallback 0xCA is 0x98 + 50.
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xE8.toByte()),
                        3,
                        (0xCA.toByte())
                    )
                }
            }
            if (currentDevice == null) return
            writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
        // Right 2000 Hz, with 0xD0 and 7 at indices 7 and 8, accepts 5 to 90 with level 0x8F plus
        // sliderValue, so 20 gives 0xA3.
        if (sliderIndex == 12) {
            //右耳2000Hz
            val bytes: ByteArray = when (sliderValue) {
                5 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0x94.toByte())
                    )
                }
                10 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0x99.toByte())
                    )
                }
                15 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0x9E.toByte())
                    )
                }
                20 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0xA3.toByte())
                    )
                }
                25 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0xA8.toByte())
                    )
                }
                30 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0xAD.toByte())
                    )
                }
                35 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0xB2.toByte())
                    )
                }
                40 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0xB7.toByte())
                    )
                }
                45 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0xBC.toByte())
                    )
                }
                50 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0xC1.toByte())
                    )
                }
                55 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0xC6.toByte())
                    )
                }
                60 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0xCB.toByte())
                    )
                }
                65 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0xD0.toByte())
                    )
                }
                70 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0xD5.toByte())
                    )
                }
                75 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0xDA.toByte())
                    )
                }
                80 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0xDF.toByte())
                    )
                }
                85 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0xE4.toByte())
                    )
                }
                90 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0xE9.toByte())
                    )
                }
                else -> {
                    // The fallback 0xC1 is 0x8F + 50.
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xD0.toByte()),
                        7,
                        (0xC1.toByte())
                    )
                }
            }
            if (currentDevice == null) return
            writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
        // Right 4000 Hz, with 0xA0 and 0x0F at indices 7 and 8, accepts 5 to 90 with level 0x9A
        // plus sliderValue, so 70 gives 0xE0.
        if (sliderIndex == 13) {
            //右耳4000Hz
            val bytes: ByteArray = when (sliderValue) {
                5 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0x9F.toByte())
                    )
                }
                10 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xA4.toByte())
                    )
                }
                15 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xA9.toByte())
                    )
                }
                20 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xAE.toByte())
                    )
                }
                25 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xB3.toByte())
                    )
                }
                30 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xB8.toByte())
                    )
                }
                35 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xBD.toByte())
                    )
                }
                40 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xC2.toByte())
                    )
                }
                45 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xC7.toByte())
                    )
                }
                50 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xCC.toByte())
                    )
                }
                55 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xD1.toByte())
                    )
                }
                60 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xD6.toByte())
                    )
                }
                65 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xDB.toByte())
                    )
                }
                70 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xE0.toByte())
                    )
                }
                75 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xE5.toByte())
                    )
                }
                80 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xEA.toByte())
                    )
                }
                85 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xEF.toByte())
                    )
                }
                90 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xF4.toByte())
                    )
                }
                else -> {
                    // The fallback 0xCC is 0x9A + 50.
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0xA0.toByte()),
                        (0x0F.toByte()),
                        (0xCC.toByte())
                    )
                }
            }
            if (currentDevice == null) return
            writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
        // Right 8000 Hz, with 0x40 and 0x1F at indices 7 and 8, accepts 5 to 80 with level 0xAC
        // plus sliderValue, so 35 gives 0xCF.
        if (sliderIndex == 14) {
            //右耳8000Hz
            val bytes: ByteArray = when (sliderValue) {
                5 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xB1.toByte())
                    )
                }
                10 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xB6.toByte())
                    )
                }
                15 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xBB.toByte())
                    )
                }
                20 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xC0.toByte())
                    )
                }
                25 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xC5.toByte())
                    )
                }
                30 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xCA.toByte())
                    )
                }
                35 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xCF.toByte())
                    )
                }
                40 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xD4.toByte())
                    )
                }
                45 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xD9.toByte())
                    )
                }
                50 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xDE.toByte())
                    )
                }
                55 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xE3.toByte())
                    )
                }
                60 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xE8.toByte())
                    )
                }
                65 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xED.toByte())
                    )
                }
                70 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xF2.toByte())
                    )
                }
                75 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xF7.toByte())
                    )
                }
                80 -> {
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xFC.toByte())
                    )
                }
                else -> {
                    // The fallback 0xDE is 0xAC + 50.
                    byteArrayOf(
                        0x82.toByte(),
                        0x0F,
                        0x07,
                        0x03,
                        0,
                        0,
                        0,
                        (0x40.toByte()),
                        (0x1F.toByte()),
                        (0xDE.toByte())
                    )
                }
            }
            if (currentDevice == null) return
            writeDataToBle(currentDevice!!, HearingAid_service, HearingAid_write, bytes)
        }
    }

    /**
     * Maps a signed EQ value to its unsigned byte form by adding 256 to negatives: -1 gives 255
     * and -12 gives 244, while 0 and positive values are returned unchanged. Inputs below -256
     * stay negative and inputs above 255 are not clamped. Callers then apply toByte, which keeps
     * only the low eight bits.
     */
    fun handleHearingAidEQValueSend(d: Int): Int {
        return if (d < 0) d + 256 else d
    }

    /**
     * Converts hearing EQ readings the other way: an unsigned byte value above 32 is treated as
     * negative, so 250 gives -6 and 33 gives -223, while 0 to 32 come back unchanged. An input
     * that is already negative, such as a sign-extended byte, is returned as is.
     */
    fun handleHearingAidValueGet(d: Int): Int {
        return if (d > 32) d - 256 else d
    }

    /**
     * Media values use a lower split point: 0 to 12 stay positive and 13 to 255 map to -243 to -1,
     * so 244 returns -12.
     */
    fun handleMediaValueGet(d: Int): Int {
        return if (d > 12) d - 256 else d
    }

    /**
     * Same conversion as handleHearingAidEQValueSend, applied in setMediaValue to the stored A2DP,
     * SCO and VP ear values: -5 becomes 251.
     */
    fun handleMediaValueSend(d: Int): Int {
        return if (d < 0) d + 256 else d
    }

    /**
     * The same add-256 mapping, used by setMusicEQAllData for each of its twenty bands: -12
     * becomes 244 (0xF4).
     */
    fun handleMusicEQValueSend(d: Int): Int {
        return if (d < 0) d + 256 else d
    }

    /**
     * Uses the same split at 12 as handleMediaValueGet, for music EQ readings: 12 stays 12, 13
     * becomes -243 and 250 becomes -6.
     */
    fun handleMusicValueGet(d: Int): Int {
        return if (d > 12) d - 256 else d
    }
}
