/*
 * Receives BLE indication packets from the first device as a FastBle indicate callback, logs each
 * one as hex and turns certain packet shapes into EventBus events. A 50-byte packet that starts
 * with A1 00 is posted at once. A 56-byte packet loses its first four bytes, and the 52-byte
 * remainder is stored in fields of LocalDataZTOne. Two of those fields form a two-packet sequence
 * that is posted once both parts are present. Twenty others form a chain that fills strictly in
 * order, keyed on bytes 4 and 5, and whose running concatenation is posted as one 1040-byte array
 * when the twentieth packet arrives. Because all of this state sits in LocalDataZTOne and not in
 * the instance, progress carries over from one notification to the next.
 */
package com.drabero.medical.bluetooth

import android.util.Log
import com.clj.fastble.callback.BleIndicateCallback
import com.clj.fastble.exception.BleException
import com.drabero.medical.localData.LocalDataZTOne
import java.io.UnsupportedEncodingException
import org.greenrobot.eventbus.EventBus

/**
 * Only the three callbacks are overridden and the class declares no fields, so all reassembly
 * progress lives in LocalDataZTOne.
 */
class MyBleManageZTOneRegisterListen1 : BleIndicateCallback() {

    /**
     * Runs when the indicate subscription succeeds; it only logs and leaves every reassembly field
     * as it was.
     */
    override fun onIndicateSuccess() {
        Log.e("设备1刘德华A=助听器数据", "助听器ZT-01设备1数据注册成功")
    }

    /**
     * Runs when the subscription fails; the exception is logged through its string form, and
     * nothing is retried or reset here.
     */
    override fun onIndicateFailure(exception: BleException) {
        Log.e("设备1助听器通知数据", "助听器ZT-01设备1通知数据注册失败${exception}")
    }

    /**
     * Called once per indicated packet, which is routed by its length: 50 bytes for the
     * single-packet event and 56 bytes for reassembly. A packet of any other length is only logged
     * and otherwise ignored.
     */
    override fun onCharacteristicChanged(data: ByteArray) {
        try {
            // Each byte becomes two upper-case hex digits, so the byte 0xA1 logs as A1 and not as
            // a signed value. The result is a List<String>, which logs in bracketed,
            // comma-separated form.
            val hexString = data.map { "%02X".format(it) }
            Log.e("设备1通知特征返回的数据为", "${hexString}")
            Log.e("data的个数为", "${data.size}")
            // The length must be exactly 50 and bytes 0 and 1 must be A1 00. A 50-byte packet can
            // never satisfy the 56-byte branch below, so the two branches never both act on one
            // packet.
            if (data.size == 50 && data[0] == 0xA1.toByte() && data[1] == 0x00.toByte()) {
                val hexStringSoundMode = data.map { "%02X".format(it) }
                Log.e("获得设备1返回的声音或模式数据", "${hexStringSoundMode}")
                // The whole packet, header bytes included, goes into the event unchanged.
                EventBus.getDefault().post(ZT01DeviceOneSoundModeEventsDeviceOne(data))
            }
            // Every 56-byte packet is tested by two independent ifs: first the two-part sequence,
            // then the twenty-step chain. Because they are not chained with else, a packet whose
            // bytes 4 to 6 are 11 00 00 can match the second part of the sequence and also one of
            // the chain's 11 00 steps in the same call.
            if (data.size == 56) {
                // First part of the two-part sequence. It is accepted only while both of its slots
                // are empty and bytes 4, 5 and 6 read 10 01 00. A second matching packet is
                // ignored, because slot One is then no longer empty.
                if (LocalDataZTOne.ZTOne_Device_One_52_Data_One.size == 0 && LocalDataZTOne.ZTOne_Device_One_52_Data_Two.size == 0 &&
                    data[4] == 0x10.toByte() && data[5] == 0x01.toByte() && data[6] == 0x00.toByte()) {
                    // drop(4) removes bytes 0 to 3, so a 56-byte packet leaves 52 bytes (bytes 4
                    // to 55). The stored copy therefore begins with the header bytes 10 01 00 that
                    // were just tested.
                    LocalDataZTOne.ZTOne_Device_One_52_Data_One = data.drop(4).toByteArray()
                    val hexStringDeviceOne = LocalDataZTOne.ZTOne_Device_One_52_Data_One.map { "%02X".format(it) }
                    Log.e("获得第一个52byte数据", "${hexStringDeviceOne}")
                }
                // Second part: it needs slot One to hold 52 bytes, slot Two to be empty and the
                // header to be 11 00 00. It can only complete after the first part; an 11 00 00
                // packet that arrives earlier is not kept for this sequence.
                if (LocalDataZTOne.ZTOne_Device_One_52_Data_One.size == 52 &&LocalDataZTOne.ZTOne_Device_One_52_Data_Two.size == 0 &&
                    data[4] == 0x11.toByte() && data[5] == 0x00.toByte() && data[6] == 0x00.toByte()) {
                    LocalDataZTOne.ZTOne_Device_One_52_Data_Two = data.drop(4).toByteArray()
                    val hexStringDeviceTwo = LocalDataZTOne.ZTOne_Device_One_52_Data_Two.map { "%02X".format(it) }
                    Log.e("获得第二个52byte数据", "${hexStringDeviceTwo}")
                    // The + on two ByteArrays builds a new 104-byte array, with part One first and
                    // part Two after it.
                    val dataDeviceOneAndTwo =  LocalDataZTOne.ZTOne_Device_One_52_Data_One + LocalDataZTOne.ZTOne_Device_One_52_Data_Two
                    val hexStringDeviceOneAndTwo = dataDeviceOneAndTwo.map { "%02X".format(it) }
                    Log.e("合并后的2*52数据", "${hexStringDeviceOneAndTwo}")
                    // Posted once. With slot Two now filled, a later 11 00 00 packet cannot repost
                    // it while both slots keep their contents.
                    EventBus.getDefault().post(ZT01DeviceOneTwoData52EventsDeviceOne(dataDeviceOneAndTwo))
                }

                // Step 1 of the twenty-step chain, keyed only on bytes 4 and 5 (10 91); the chain
                // never checks byte 6. The else-if order handles one slot per packet at most. Each
                // later step needs the slot before it to hold 52 bytes and its own slot to be
                // empty, so the slots fill strictly as 1, 2, 3 and so on, and a repeated header
                // never overwrites a filled slot.
                if (LocalDataZTOne.ZTOne_Device_One_52_Data_1.size == 0 && data[4] == 0x10.toByte() && data[5] == 0x91.toByte()) {
                    LocalDataZTOne.ZTOne_Device_One_52_Data_1 = data.drop(4).toByteArray()
                    // From step 1 on, the merged field holds the concatenation of every slot
                    // filled so far. Here it is the same array as slot 1, 52 bytes long.
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1
                    Log.e("第一台设备，获得了第一个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_1.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_2.size == 0 &&
                    data[4] == 0x10.toByte() && data[5] == 0xA1.toByte()
                ) {
                    // Step 2 accepts header 10 A1 only once slot 1 is full. A 10 A1 packet that
                    // arrives before 10 91 matches no step and is dropped, not held for later.
                    LocalDataZTOne.ZTOne_Device_One_52_Data_2 = data.drop(4).toByteArray()
                    // The merged field is rebuilt from all filled slots on every step, so after
                    // step n it holds n × 52 bytes: 104 here and 156 after step 3.
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2
                    Log.e("第一台设备，获得了第二个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_2.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_3.size == 0 &&
                    data[4] == 0x10.toByte() && data[5] == 0xE1.toByte()
                ) {
                    // Step 3, header 10 E1. Steps 1 to 4 share byte 4 = 10 and differ only in byte
                    // 5 (91, A1, E1, F1).
                    LocalDataZTOne.ZTOne_Device_One_52_Data_3 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3
                    Log.e("第一台设备，获得了第三个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_3.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_4.size == 0 &&
                    data[4] == 0x10.toByte() && data[5] == 0xF1.toByte()
                ) {
                    LocalDataZTOne.ZTOne_Device_One_52_Data_4 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4
                    Log.e("第一台设备，获得了第四个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_4.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_5.size == 0 &&
                    data[4] == 0x51.toByte() && data[5] == 0x00.toByte()
                ) {
                    // Steps 5 to 8 use byte 4 = 51, with byte 5 running 00, 10, 20, 30. After this
                    // step the merged field holds 5 × 52 = 260 bytes.
                    LocalDataZTOne.ZTOne_Device_One_52_Data_5 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4 + LocalDataZTOne.ZTOne_Device_One_52_Data_5
                    Log.e("第一台设备，获得了第五个52数据包", "")
                }
                else if (LocalDataZTOne.ZTOne_Device_One_52_Data_5.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_6.size == 0 &&
                    data[4] == 0x51.toByte() && data[5] == 0x10.toByte()
                ) {
                    LocalDataZTOne.ZTOne_Device_One_52_Data_6 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4 + LocalDataZTOne.ZTOne_Device_One_52_Data_5 + LocalDataZTOne.ZTOne_Device_One_52_Data_6
                    Log.e("第一台设备，获得了第六个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_6.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_7.size == 0 &&
                    data[4] == 0x51.toByte() && data[5] == 0x20.toByte()
                ) {
                    LocalDataZTOne.ZTOne_Device_One_52_Data_7 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4 + LocalDataZTOne.ZTOne_Device_One_52_Data_5 + LocalDataZTOne.ZTOne_Device_One_52_Data_6 + LocalDataZTOne.ZTOne_Device_One_52_Data_7
                    Log.e("第一台设备，获得了第七个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_7.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_8.size == 0 &&
                    data[4] == 0x51.toByte() && data[5] == 0x30.toByte()
                ) {
                    LocalDataZTOne.ZTOne_Device_One_52_Data_8 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4 + LocalDataZTOne.ZTOne_Device_One_52_Data_5 + LocalDataZTOne.ZTOne_Device_One_52_Data_6 + LocalDataZTOne.ZTOne_Device_One_52_Data_7 + LocalDataZTOne.ZTOne_Device_One_52_Data_8
                    Log.e("第一台设备，获得了第八个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_8.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_9.size == 0 &&
                    data[4] == 0x11.toByte() && data[5] == 0x00.toByte()
                ) {
                    // From step 9 on, the headers repeat in groups of three: 11 00, 11 10 and 11
                    // 20 at steps 9–11, 12–14, 15–17 and 18–20. Which step takes a packet depends
                    // only on which slot is next to fill. For example, once step 11 is done, an 11
                    // 00 packet fails step 9 because slot 9 is full, and step 12 takes it because
                    // slot 11 is full and slot 12 is empty.
                    LocalDataZTOne.ZTOne_Device_One_52_Data_9 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4 + LocalDataZTOne.ZTOne_Device_One_52_Data_5 + LocalDataZTOne.ZTOne_Device_One_52_Data_6 + LocalDataZTOne.ZTOne_Device_One_52_Data_7 + LocalDataZTOne.ZTOne_Device_One_52_Data_8 + LocalDataZTOne.ZTOne_Device_One_52_Data_9
                    Log.e("第一台设备，获得了第九个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_9.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_10.size == 0 &&
                    data[4] == 0x11.toByte() && data[5] == 0x10.toByte()
                ) {
                    // Step 10, header 11 10. The same header is accepted again at steps 13, 16 and
                    // 19, each time only when the preceding slot is full.
                    LocalDataZTOne.ZTOne_Device_One_52_Data_10 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4 + LocalDataZTOne.ZTOne_Device_One_52_Data_5 + LocalDataZTOne.ZTOne_Device_One_52_Data_6 + LocalDataZTOne.ZTOne_Device_One_52_Data_7 + LocalDataZTOne.ZTOne_Device_One_52_Data_8 + LocalDataZTOne.ZTOne_Device_One_52_Data_9 + LocalDataZTOne.ZTOne_Device_One_52_Data_10
                    Log.e("第一台设备，获得了第十个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_10.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_11.size == 0 &&
                    data[4] == 0x11.toByte() && data[5] == 0x20.toByte()
                ) {
                    LocalDataZTOne.ZTOne_Device_One_52_Data_11 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4 + LocalDataZTOne.ZTOne_Device_One_52_Data_5 + LocalDataZTOne.ZTOne_Device_One_52_Data_6 + LocalDataZTOne.ZTOne_Device_One_52_Data_7 + LocalDataZTOne.ZTOne_Device_One_52_Data_8 + LocalDataZTOne.ZTOne_Device_One_52_Data_9 + LocalDataZTOne.ZTOne_Device_One_52_Data_10 + LocalDataZTOne.ZTOne_Device_One_52_Data_11
                    Log.e("第一台设备，获得了第十一个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_11.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_12.size == 0 &&
                    data[4] == 0x11.toByte() && data[5] == 0x00.toByte()
                ) {
                    // Step 12 reuses the step 9 header 11 00. It is chosen only when slot 11 is
                    // full and slot 12 is empty; step 9 no longer matches because slot 9 is
                    // already filled.
                    LocalDataZTOne.ZTOne_Device_One_52_Data_12 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4 + LocalDataZTOne.ZTOne_Device_One_52_Data_5 + LocalDataZTOne.ZTOne_Device_One_52_Data_6 + LocalDataZTOne.ZTOne_Device_One_52_Data_7 + LocalDataZTOne.ZTOne_Device_One_52_Data_8 + LocalDataZTOne.ZTOne_Device_One_52_Data_9 + LocalDataZTOne.ZTOne_Device_One_52_Data_10 + LocalDataZTOne.ZTOne_Device_One_52_Data_11 + LocalDataZTOne.ZTOne_Device_One_52_Data_12
                    Log.e("第一台设备，获得了第十二个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_12.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_13.size == 0 &&
                    data[4] == 0x11.toByte() && data[5] == 0x10.toByte()
                ) {
                    LocalDataZTOne.ZTOne_Device_One_52_Data_13 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4 + LocalDataZTOne.ZTOne_Device_One_52_Data_5 + LocalDataZTOne.ZTOne_Device_One_52_Data_6 + LocalDataZTOne.ZTOne_Device_One_52_Data_7 + LocalDataZTOne.ZTOne_Device_One_52_Data_8 + LocalDataZTOne.ZTOne_Device_One_52_Data_9 + LocalDataZTOne.ZTOne_Device_One_52_Data_10 + LocalDataZTOne.ZTOne_Device_One_52_Data_11 + LocalDataZTOne.ZTOne_Device_One_52_Data_12 + LocalDataZTOne.ZTOne_Device_One_52_Data_13
                    Log.e("第一台设备，获得了第十三个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_13.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_14.size == 0 &&
                    data[4] == 0x11.toByte() && data[5] == 0x20.toByte()
                ) {
                    LocalDataZTOne.ZTOne_Device_One_52_Data_14 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4 + LocalDataZTOne.ZTOne_Device_One_52_Data_5 + LocalDataZTOne.ZTOne_Device_One_52_Data_6 + LocalDataZTOne.ZTOne_Device_One_52_Data_7 + LocalDataZTOne.ZTOne_Device_One_52_Data_8 + LocalDataZTOne.ZTOne_Device_One_52_Data_9 + LocalDataZTOne.ZTOne_Device_One_52_Data_10 + LocalDataZTOne.ZTOne_Device_One_52_Data_11 + LocalDataZTOne.ZTOne_Device_One_52_Data_12 + LocalDataZTOne.ZTOne_Device_One_52_Data_13 + LocalDataZTOne.ZTOne_Device_One_52_Data_14
                    Log.e("第一台设备，获得了第十四个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_14.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_15.size == 0 &&
                    data[4] == 0x11.toByte() && data[5] == 0x00.toByte()
                ) {
                    LocalDataZTOne.ZTOne_Device_One_52_Data_15 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4 + LocalDataZTOne.ZTOne_Device_One_52_Data_5 + LocalDataZTOne.ZTOne_Device_One_52_Data_6 + LocalDataZTOne.ZTOne_Device_One_52_Data_7 + LocalDataZTOne.ZTOne_Device_One_52_Data_8 + LocalDataZTOne.ZTOne_Device_One_52_Data_9 + LocalDataZTOne.ZTOne_Device_One_52_Data_10 + LocalDataZTOne.ZTOne_Device_One_52_Data_11 + LocalDataZTOne.ZTOne_Device_One_52_Data_12 + LocalDataZTOne.ZTOne_Device_One_52_Data_13 + LocalDataZTOne.ZTOne_Device_One_52_Data_14 + LocalDataZTOne.ZTOne_Device_One_52_Data_15
                    Log.e("第一台设备，获得了第十五个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_15.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_16.size == 0 &&
                    data[4] == 0x11.toByte() && data[5] == 0x10.toByte()
                ) {
                    LocalDataZTOne.ZTOne_Device_One_52_Data_16 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4 + LocalDataZTOne.ZTOne_Device_One_52_Data_5 + LocalDataZTOne.ZTOne_Device_One_52_Data_6 + LocalDataZTOne.ZTOne_Device_One_52_Data_7 + LocalDataZTOne.ZTOne_Device_One_52_Data_8 + LocalDataZTOne.ZTOne_Device_One_52_Data_9 + LocalDataZTOne.ZTOne_Device_One_52_Data_10 + LocalDataZTOne.ZTOne_Device_One_52_Data_11 + LocalDataZTOne.ZTOne_Device_One_52_Data_12 + LocalDataZTOne.ZTOne_Device_One_52_Data_13 + LocalDataZTOne.ZTOne_Device_One_52_Data_14 + LocalDataZTOne.ZTOne_Device_One_52_Data_15 + LocalDataZTOne.ZTOne_Device_One_52_Data_16
                    Log.e("第一台设备，获得了第十六个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_16.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_17.size == 0 &&
                    data[4] == 0x11.toByte() && data[5] == 0x20.toByte()
                ) {
                    LocalDataZTOne.ZTOne_Device_One_52_Data_17 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4 + LocalDataZTOne.ZTOne_Device_One_52_Data_5 + LocalDataZTOne.ZTOne_Device_One_52_Data_6 + LocalDataZTOne.ZTOne_Device_One_52_Data_7 + LocalDataZTOne.ZTOne_Device_One_52_Data_8 + LocalDataZTOne.ZTOne_Device_One_52_Data_9 + LocalDataZTOne.ZTOne_Device_One_52_Data_10 + LocalDataZTOne.ZTOne_Device_One_52_Data_11 + LocalDataZTOne.ZTOne_Device_One_52_Data_12 + LocalDataZTOne.ZTOne_Device_One_52_Data_13 + LocalDataZTOne.ZTOne_Device_One_52_Data_14 + LocalDataZTOne.ZTOne_Device_One_52_Data_15 + LocalDataZTOne.ZTOne_Device_One_52_Data_16 + LocalDataZTOne.ZTOne_Device_One_52_Data_17
                    Log.e("第一台设备，获得了第十七个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_17.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_18.size == 0 &&
                    data[4] == 0x11.toByte() && data[5] == 0x00.toByte()
                ) {
                    LocalDataZTOne.ZTOne_Device_One_52_Data_18 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4 + LocalDataZTOne.ZTOne_Device_One_52_Data_5 + LocalDataZTOne.ZTOne_Device_One_52_Data_6 + LocalDataZTOne.ZTOne_Device_One_52_Data_7 + LocalDataZTOne.ZTOne_Device_One_52_Data_8 + LocalDataZTOne.ZTOne_Device_One_52_Data_9 + LocalDataZTOne.ZTOne_Device_One_52_Data_10 + LocalDataZTOne.ZTOne_Device_One_52_Data_11 + LocalDataZTOne.ZTOne_Device_One_52_Data_12 + LocalDataZTOne.ZTOne_Device_One_52_Data_13 + LocalDataZTOne.ZTOne_Device_One_52_Data_14 + LocalDataZTOne.ZTOne_Device_One_52_Data_15 + LocalDataZTOne.ZTOne_Device_One_52_Data_16 + LocalDataZTOne.ZTOne_Device_One_52_Data_17 + LocalDataZTOne.ZTOne_Device_One_52_Data_18
                    Log.e("第一台设备，获得了第十八个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_18.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_19.size == 0 &&
                    data[4] == 0x11.toByte() && data[5] == 0x10.toByte()
                ) {
                    LocalDataZTOne.ZTOne_Device_One_52_Data_19 = data.drop(4).toByteArray()
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4 + LocalDataZTOne.ZTOne_Device_One_52_Data_5 + LocalDataZTOne.ZTOne_Device_One_52_Data_6 + LocalDataZTOne.ZTOne_Device_One_52_Data_7 + LocalDataZTOne.ZTOne_Device_One_52_Data_8 + LocalDataZTOne.ZTOne_Device_One_52_Data_9 + LocalDataZTOne.ZTOne_Device_One_52_Data_10 + LocalDataZTOne.ZTOne_Device_One_52_Data_11 + LocalDataZTOne.ZTOne_Device_One_52_Data_12 + LocalDataZTOne.ZTOne_Device_One_52_Data_13 + LocalDataZTOne.ZTOne_Device_One_52_Data_14 + LocalDataZTOne.ZTOne_Device_One_52_Data_15 + LocalDataZTOne.ZTOne_Device_One_52_Data_16 + LocalDataZTOne.ZTOne_Device_One_52_Data_17 + LocalDataZTOne.ZTOne_Device_One_52_Data_18 + LocalDataZTOne.ZTOne_Device_One_52_Data_19
                    Log.e("第一台设备，获得了第十九个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_One_52_Data_19.size == 52 && LocalDataZTOne.ZTOne_Device_One_52_Data_20.size == 0 &&
                    data[4] == 0x11.toByte() && data[5] == 0x20.toByte()
                ) {
                    LocalDataZTOne.ZTOne_Device_One_52_Data_20 = data.drop(4).toByteArray()
                    // Step 20, the last one. After it the merged field holds 20 × 52 = 1040 bytes,
                    // the count the size log below reports.
                    LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_1 + LocalDataZTOne.ZTOne_Device_One_52_Data_2 + LocalDataZTOne.ZTOne_Device_One_52_Data_3 + LocalDataZTOne.ZTOne_Device_One_52_Data_4 + LocalDataZTOne.ZTOne_Device_One_52_Data_5 + LocalDataZTOne.ZTOne_Device_One_52_Data_6 + LocalDataZTOne.ZTOne_Device_One_52_Data_7 + LocalDataZTOne.ZTOne_Device_One_52_Data_8 + LocalDataZTOne.ZTOne_Device_One_52_Data_9 + LocalDataZTOne.ZTOne_Device_One_52_Data_10 + LocalDataZTOne.ZTOne_Device_One_52_Data_11 + LocalDataZTOne.ZTOne_Device_One_52_Data_12 + LocalDataZTOne.ZTOne_Device_One_52_Data_13 + LocalDataZTOne.ZTOne_Device_One_52_Data_14 + LocalDataZTOne.ZTOne_Device_One_52_Data_15 + LocalDataZTOne.ZTOne_Device_One_52_Data_16 + LocalDataZTOne.ZTOne_Device_One_52_Data_17 + LocalDataZTOne.ZTOne_Device_One_52_Data_18 + LocalDataZTOne.ZTOne_Device_One_52_Data_19 + LocalDataZTOne.ZTOne_Device_One_52_Data_20
                    Log.e("第一台设备，获得了第二十个52数据包", "")
                    val hexStringDeviceHeBing = LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing.map { "%02X".format(it) }
                    Log.e("获得合并后的20个52byte数据的总共有", LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing.size.toString())
                    // The event carries the shared merged array held in LocalDataZTOne. Nothing in
                    // this method clears the slots, so while slot 20 stays filled, no later packet
                    // can complete the chain again, and packets for filled slots are ignored.
                    Log.e("获得合并后的20个52byte数据", "${hexStringDeviceHeBing}")
                    //此处把20*52数据的合并后的数据传递给EventBus
                    EventBus.getDefault().post(ZT01DeviceOneTwteenData52EventsDeviceOne(LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing))
                }
            }

        } catch (e: UnsupportedEncodingException) {
            // Only UnsupportedEncodingException is caught here; any other exception type leaves
            // this callback. Indexing above stays in bounds because the length is checked first:
            // indices reach 6 on 56-byte packets and 1 on 50-byte ones.
            Log.d("设备1通知数据", "设备1报错消息:${e.message}")
        }
    }



}
