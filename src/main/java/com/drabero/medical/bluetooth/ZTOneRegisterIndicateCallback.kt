/*
 * Receives indication payloads from a BLE characteristic through FastBle's BleIndicateCallback,
 * sorts them by length and header bytes, and posts finished results on the default EventBus. A
 * 50-byte packet with an A1 00 header is posted at once. For 56-byte packets, the first four bytes
 * are dropped and the 52-byte remainder is stored in arrays on the shared LocalDataZTOne object. A
 * two-packet set is posted as 104 bytes once both parts are in. A twenty-packet set is rebuilt
 * after every part and posted as 1040 bytes when the twentieth arrives. The parts must arrive in
 * order, because each slot accepts data only after the slot before it is full.
 */
package com.drabero.medical.bluetooth

import android.util.Log
import com.clj.fastble.callback.BleIndicateCallback
import com.clj.fastble.exception.BleException
import com.drabero.medical.localData.LocalDataZTOne
import org.greenrobot.eventbus.EventBus
import java.io.UnsupportedEncodingException

/**
 * ZTOneRegisterIndicateCallback: 设备2的通知数据回调，处理声音或模式数据包、2*52数据包，
 * 以及20个52byte数据包的拼接。
 */
class ZTOneRegisterIndicateCallback internal constructor() :
    BleIndicateCallback() {
    /**
     * FastBle calls this once the indication subscription is accepted; it only logs and touches
     * none of the shared buffers.
     */
    override fun onIndicateSuccess() {
        Log.e("设备2王五A=助听器数据", "助听器ZT-01设备2数据注册成功")
    }

    /**
     * Only logs the BleException; nothing here retries the subscription or clears the buffers in
     * LocalDataZTOne.
     */
    override fun onIndicateFailure(exception: BleException) {
        Log.e("设备2助听器通知数据", "助听器ZT-01设备2通知数据注册失败$exception")
    }

    /**
     * Called with each raw payload. Every payload is logged, and then three independent checks run
     * on its length: the 50-byte sound/mode check and the two 56-byte reassembly paths. Payloads
     * of any other length are only logged. Both 56-byte paths read and write LocalDataZTOne, so
     * their progress carries over from one call to the next.
     */
    override fun onCharacteristicChanged(data: ByteArray) {
        //统一处理所有接收到的数据
        try {
            //数据转换  (byte[] => list<string>
            // 然后对String进行拼接就可以了
            val hexStringList: MutableList<String> = ArrayList<String>()
            // "%02X" prints each Byte as two uppercase hex digits, and negative bytes print as
            // their unsigned value: byte -95 becomes "A1" and byte 5 becomes "05".
            for (d in data) {
                val hex = java.lang.String.format("%02X", d)
                hexStringList.add(hex)
            }
            val hexString: String = hexStringList.joinToString(separator = "")
            // List.toString gives a bracketed, comma-separated dump such as "[A1, 00, 3F]", so
            // every packet shows up in the log before any length check.
            Log.e("设备2通知特征返回的数据为", hexStringList.toString())
            /**
             * 设备2的声音或模式包，长度为50，前两字节为 A1 00
             */
            if (data.size == 50) {
                // Only a 50-byte payload whose first two bytes are A1 00 is accepted, and it is
                // posted whole, header included, with no buffering. A 50-byte payload with any
                // other header is dropped after the log above.
                if (data[0] == 0xA1.toByte() && data[1] == 0x00.toByte()) {
                    // Builds a second hex dump of the same payload just for the log line below.
                    val hexStringList1: MutableList<String> =
                        ArrayList<String>()
                    for (d2 in data) {
                        val hex = java.lang.String.format("%02X", d2)
                        hexStringList1.add(hex)
                    }
                    val hexString1: String =
                        hexStringList1.joinToString(separator = "")
                    Log.e("设备2，获得设备2返回的声音或模式数据", hexStringList1.toString())
                    //通过EventBus发出声音或模式数据
                    EventBus.getDefault()
                        .post(
                            ZT01DeviceTwoSoundModeEventsDeviceOne(
                                data
                            )
                        )
                }
            }
            /**
             * 56字节的数据包，去掉前4字节后为52byte数据
             */
            if (data.size == 56) {
                //两个52byte数据包，合并后通过EventBus发出
                if (LocalDataZTOne.ZTOne_Device_Two_52_Data_One.size == 0 && LocalDataZTOne.ZTOne_Device_Two_52_Data_Two.size == 0) {
                    // First half of the two-packet set. It is taken only while both halves are
                    // empty and bytes 4–6 are 10 01 00. The size-56 check above guarantees those
                    // indices exist. Bytes 0–3 are never inspected on this path.
                    if (data[4] == 0x10.toByte() && data[5] == 0x01.toByte() && data[6] == 0x00.toByte()) {
                        // drop(4) returns a List<Byte> of the last 52 bytes, and toByteArray turns
                        // it into a new array. The stored half therefore begins with 10 01 00, and
                        // its size is exactly 52, which is what the next block tests for.
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_One =
                            data.drop(4)
                                .toByteArray()
                        val hexStringList1: MutableList<String> =
                            ArrayList<String>()
                        // Hex dump of the stored 52 bytes, used only for logging.
                        for (d2 in LocalDataZTOne.ZTOne_Device_Two_52_Data_One) {
                            val hex: String = java.lang.String.format("%02X", d2)
                            hexStringList1.add(hex)
                        }
                        val hexString1: String =
                            hexStringList1.joinToString(separator = "")
                        Log.e("设备2，获得第一个52byte数据", hexStringList1.toString())
                    }
                }
                // This runs right after the block above in the same call, but one packet cannot
                // satisfy both because byte 4 must be 10 there and 11 here. Because Data_One must
                // already hold 52 bytes, an 11 00 00 packet that arrives before the 10 01 00
                // packet is ignored by this pair logic.
                if (LocalDataZTOne.ZTOne_Device_Two_52_Data_One.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_Two.size == 0) {
                    if (data[4] == 0x11.toByte() && data[5] == 0x00.toByte() && data[6] == 0x00.toByte()) {
                        // The second half is stored the same way: the last 52 bytes, which start
                        // with 11 00 00.
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_Two =
                            data.drop(4)
                                .toByteArray()

                        // Hex dump of the second half, used only for logging.
                        val hexStringList1: MutableList<String> =
                            ArrayList<String>()
                        for (d2 in LocalDataZTOne.ZTOne_Device_Two_52_Data_Two) {
                            val hex: String = java.lang.String.format("%02X", d2)
                            hexStringList1.add(hex)
                        }
                        val hexString1: String =
                            hexStringList1.joinToString(separator = "")
                        Log.e("设备2，获得第二个52byte数据", hexStringList1.toString())

                        //合并两个数据
                        val LocalDataZTOne_Device_Two_52_Data_HeBing_Two: ByteArray =
                            LocalDataZTOne.ZTOne_Device_Two_52_Data_One + LocalDataZTOne.ZTOne_Device_Two_52_Data_Two

                        // The merged array is computed above with ByteArray plus, which yields a
                        // new 52 + 52 = 104 byte array with the first half in front. These lines
                        // only dump it for the log.
                        val hexStringList2: MutableList<String> =
                            ArrayList<String>()
                        for (d3 in LocalDataZTOne_Device_Two_52_Data_HeBing_Two) {
                            val hex: String = java.lang.String.format("%02X", d3)
                            hexStringList2.add(hex)
                        }
                        val hexString2: String =
                            hexStringList2.joinToString(separator = "")
                        Log.e("设备2，合并后的2*52数据", hexStringList2.toString())

                        // Posts the 104-byte array once. This method never empties Data_One or
                        // Data_Two, so once both are 52 bytes neither pair block matches again,
                        // and later pairs are not posted from here.
                        EventBus.getDefault()
                            .post(
                                ZT01DeviceTwoTwoData52EventsDeviceOne(
                                    LocalDataZTOne_Device_Two_52_Data_HeBing_Two
                                )
                            )
                    }
                }


                //依次接收20个52byte数据包，每收到一个就重新合并一次
                if (LocalDataZTOne.ZTOne_Device_Two_52_Data_1.size == 0 && data[4] == 0x10.toByte() && data[5] == 0x91.toByte()) {
                    // Start of the twenty-slot chain. It is an else-if chain, and each branch
                    // needs the previous slot to hold 52 bytes and its own slot to be empty. Slots
                    // therefore fill strictly in order, and only the branch for the next empty
                    // slot can match. The gate is only bytes 4 and 5, with byte 6 unchecked. Slot
                    // 1 needs 10 91.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_1 =
                        data.drop(4)
                            .toByteArray()
                    // Data_HeBing always holds the stored slots joined in order, so after k
                    // packets it is 52·k bytes; here it is just slot 1, 52 bytes.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1
                    Log.e("第2台设备，获得了第一个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_1.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_2.size == 0 && data[4] == 0x10.toByte() && data[5] == 0xA1.toByte()) {
                    // Slot 2 needs header 10 A1 and slot 1 full; Data_HeBing becomes slots 1+2,
                    // 104 bytes.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_2 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2
                    Log.e("第2台设备，获得了第二个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_2.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_3.size == 0 && data[4] == 0x10.toByte() && data[5] == 0xE1.toByte()) {
                    // Slot 3 needs 10 E1; Data_HeBing grows to 156 bytes.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_3 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3
                    Log.e("第2台设备，获得了第三个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_3.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_4.size == 0 && data[4] == 0x10.toByte() && data[5] == 0xF1.toByte()) {
                    // Slot 4 needs 10 F1; Data_HeBing grows to 208 bytes.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_4 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4
                    Log.e("第2台设备，获得了第四个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_4.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_5.size == 0 && data[4] == 0x51.toByte() && data[5] == 0x00.toByte()) {
                    // From slot 5 the byte-4 value changes from 10 to 51; slot 5 needs 51 00, and
                    // Data_HeBing reaches 260 bytes.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_5 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4 + LocalDataZTOne.ZTOne_Device_Two_52_Data_5
                    Log.e("第2台设备，获得了第五个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_5.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_6.size == 0 && data[4] == 0x51.toByte() && data[5] == 0x10.toByte()) {
                    // Slot 6 needs 51 10; 312 bytes merged.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_6 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4 + LocalDataZTOne.ZTOne_Device_Two_52_Data_5 + LocalDataZTOne.ZTOne_Device_Two_52_Data_6
                    Log.e("第2台设备，获得了第六个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_6.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_7.size == 0 && data[4] == 0x51.toByte() && data[5] == 0x20.toByte()) {
                    // Slot 7 needs 51 20; 364 bytes merged.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_7 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4 + LocalDataZTOne.ZTOne_Device_Two_52_Data_5 + LocalDataZTOne.ZTOne_Device_Two_52_Data_6 + LocalDataZTOne.ZTOne_Device_Two_52_Data_7
                    Log.e("第2台设备，获得了第七个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_7.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_8.size == 0 && data[4] == 0x51.toByte() && data[5] == 0x30.toByte()) {
                    // Slot 8 needs 51 30; 416 bytes merged.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_8 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4 + LocalDataZTOne.ZTOne_Device_Two_52_Data_5 + LocalDataZTOne.ZTOne_Device_Two_52_Data_6 + LocalDataZTOne.ZTOne_Device_Two_52_Data_7 + LocalDataZTOne.ZTOne_Device_Two_52_Data_8
                    Log.e("第2台设备，获得了第八个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_8.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_9.size == 0 && data[4] == 0x11.toByte() && data[5] == 0x00.toByte()) {
                    // Header 11 00 is also the gate for slots 12, 15 and 18, so which slot gets
                    // such a packet depends only on how many slots are already full. For example,
                    // with slots 1–11 full, an 11 00 packet lands in slot 12. A 56-byte 11 00 00
                    // packet can also satisfy the pair's second-half test above, because the pair
                    // blocks and this chain are checked independently in the same call.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_9 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4 + LocalDataZTOne.ZTOne_Device_Two_52_Data_5 + LocalDataZTOne.ZTOne_Device_Two_52_Data_6 + LocalDataZTOne.ZTOne_Device_Two_52_Data_7 + LocalDataZTOne.ZTOne_Device_Two_52_Data_8 + LocalDataZTOne.ZTOne_Device_Two_52_Data_9
                    Log.e("第2台设备，获得了第九个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_9.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_10.size == 0 && data[4] == 0x11.toByte() && data[5] == 0x10.toByte()) {
                    // Header 11 10 is shared with slots 13, 16 and 19; here it fills slot 10, and
                    // Data_HeBing reaches 520 bytes.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_10 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4 + LocalDataZTOne.ZTOne_Device_Two_52_Data_5 + LocalDataZTOne.ZTOne_Device_Two_52_Data_6 + LocalDataZTOne.ZTOne_Device_Two_52_Data_7 + LocalDataZTOne.ZTOne_Device_Two_52_Data_8 + LocalDataZTOne.ZTOne_Device_Two_52_Data_9 + LocalDataZTOne.ZTOne_Device_Two_52_Data_10
                    Log.e("第2台设备，获得了第十个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_10.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_11.size == 0 && data[4] == 0x11.toByte() && data[5] == 0x20.toByte()) {
                    // Header 11 20 is shared with slots 14, 17 and 20; here it fills slot 11, and
                    // Data_HeBing reaches 572 bytes.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_11 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4 + LocalDataZTOne.ZTOne_Device_Two_52_Data_5 + LocalDataZTOne.ZTOne_Device_Two_52_Data_6 + LocalDataZTOne.ZTOne_Device_Two_52_Data_7 + LocalDataZTOne.ZTOne_Device_Two_52_Data_8 + LocalDataZTOne.ZTOne_Device_Two_52_Data_9 + LocalDataZTOne.ZTOne_Device_Two_52_Data_10 + LocalDataZTOne.ZTOne_Device_Two_52_Data_11
                    Log.e("第2台设备，获得了第十一个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_11.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_12.size == 0 && data[4] == 0x11.toByte() && data[5] == 0x00.toByte()) {
                    // Same 11 00 header as slot 9; it lands here only because slot 11 is full and
                    // slot 12 is empty. Data_HeBing reaches 624 bytes.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_12 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4 + LocalDataZTOne.ZTOne_Device_Two_52_Data_5 + LocalDataZTOne.ZTOne_Device_Two_52_Data_6 + LocalDataZTOne.ZTOne_Device_Two_52_Data_7 + LocalDataZTOne.ZTOne_Device_Two_52_Data_8 + LocalDataZTOne.ZTOne_Device_Two_52_Data_9 + LocalDataZTOne.ZTOne_Device_Two_52_Data_10 + LocalDataZTOne.ZTOne_Device_Two_52_Data_11 + LocalDataZTOne.ZTOne_Device_Two_52_Data_12
                    Log.e("第2台设备，获得了第十二个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_12.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_13.size == 0 && data[4] == 0x11.toByte() && data[5] == 0x10.toByte()) {
                    // Slot 13, header 11 10, 676 bytes merged.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_13 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4 + LocalDataZTOne.ZTOne_Device_Two_52_Data_5 + LocalDataZTOne.ZTOne_Device_Two_52_Data_6 + LocalDataZTOne.ZTOne_Device_Two_52_Data_7 + LocalDataZTOne.ZTOne_Device_Two_52_Data_8 + LocalDataZTOne.ZTOne_Device_Two_52_Data_9 + LocalDataZTOne.ZTOne_Device_Two_52_Data_10 + LocalDataZTOne.ZTOne_Device_Two_52_Data_11 + LocalDataZTOne.ZTOne_Device_Two_52_Data_12 + LocalDataZTOne.ZTOne_Device_Two_52_Data_13
                    Log.e("第2台设备，获得了第十三个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_13.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_14.size == 0 && data[4] == 0x11.toByte() && data[5] == 0x20.toByte()) {
                    // Slot 14, header 11 20, 728 bytes merged.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_14 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4 + LocalDataZTOne.ZTOne_Device_Two_52_Data_5 + LocalDataZTOne.ZTOne_Device_Two_52_Data_6 + LocalDataZTOne.ZTOne_Device_Two_52_Data_7 + LocalDataZTOne.ZTOne_Device_Two_52_Data_8 + LocalDataZTOne.ZTOne_Device_Two_52_Data_9 + LocalDataZTOne.ZTOne_Device_Two_52_Data_10 + LocalDataZTOne.ZTOne_Device_Two_52_Data_11 + LocalDataZTOne.ZTOne_Device_Two_52_Data_12 + LocalDataZTOne.ZTOne_Device_Two_52_Data_13 + LocalDataZTOne.ZTOne_Device_Two_52_Data_14
                    Log.e("第2台设备，获得了第十四个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_14.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_15.size == 0 && data[4] == 0x11.toByte() && data[5] == 0x00.toByte()) {
                    // Slot 15, header 11 00, 780 bytes merged.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_15 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4 + LocalDataZTOne.ZTOne_Device_Two_52_Data_5 + LocalDataZTOne.ZTOne_Device_Two_52_Data_6 + LocalDataZTOne.ZTOne_Device_Two_52_Data_7 + LocalDataZTOne.ZTOne_Device_Two_52_Data_8 + LocalDataZTOne.ZTOne_Device_Two_52_Data_9 + LocalDataZTOne.ZTOne_Device_Two_52_Data_10 + LocalDataZTOne.ZTOne_Device_Two_52_Data_11 + LocalDataZTOne.ZTOne_Device_Two_52_Data_12 + LocalDataZTOne.ZTOne_Device_Two_52_Data_13 + LocalDataZTOne.ZTOne_Device_Two_52_Data_14 + LocalDataZTOne.ZTOne_Device_Two_52_Data_15
                    Log.e("第2台设备，获得了第十五个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_15.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_16.size == 0 && data[4] == 0x11.toByte() && data[5] == 0x10.toByte()) {
                    // Slot 16, header 11 10, 832 bytes merged.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_16 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4 + LocalDataZTOne.ZTOne_Device_Two_52_Data_5 + LocalDataZTOne.ZTOne_Device_Two_52_Data_6 + LocalDataZTOne.ZTOne_Device_Two_52_Data_7 + LocalDataZTOne.ZTOne_Device_Two_52_Data_8 + LocalDataZTOne.ZTOne_Device_Two_52_Data_9 + LocalDataZTOne.ZTOne_Device_Two_52_Data_10 + LocalDataZTOne.ZTOne_Device_Two_52_Data_11 + LocalDataZTOne.ZTOne_Device_Two_52_Data_12 + LocalDataZTOne.ZTOne_Device_Two_52_Data_13 + LocalDataZTOne.ZTOne_Device_Two_52_Data_14 + LocalDataZTOne.ZTOne_Device_Two_52_Data_15 + LocalDataZTOne.ZTOne_Device_Two_52_Data_16
                    Log.e("第2台设备，获得了第十六个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_16.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_17.size == 0 && data[4] == 0x11.toByte() && data[5] == 0x20.toByte()) {
                    // Slot 17, header 11 20, 884 bytes merged.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_17 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4 + LocalDataZTOne.ZTOne_Device_Two_52_Data_5 + LocalDataZTOne.ZTOne_Device_Two_52_Data_6 + LocalDataZTOne.ZTOne_Device_Two_52_Data_7 + LocalDataZTOne.ZTOne_Device_Two_52_Data_8 + LocalDataZTOne.ZTOne_Device_Two_52_Data_9 + LocalDataZTOne.ZTOne_Device_Two_52_Data_10 + LocalDataZTOne.ZTOne_Device_Two_52_Data_11 + LocalDataZTOne.ZTOne_Device_Two_52_Data_12 + LocalDataZTOne.ZTOne_Device_Two_52_Data_13 + LocalDataZTOne.ZTOne_Device_Two_52_Data_14 + LocalDataZTOne.ZTOne_Device_Two_52_Data_15 + LocalDataZTOne.ZTOne_Device_Two_52_Data_16 + LocalDataZTOne.ZTOne_Device_Two_52_Data_17
                    Log.e("第2台设备，获得了第十七个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_17.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_18.size == 0 && data[4] == 0x11.toByte() && data[5] == 0x00.toByte()) {
                    // Slot 18, header 11 00, 936 bytes merged.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_18 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4 + LocalDataZTOne.ZTOne_Device_Two_52_Data_5 + LocalDataZTOne.ZTOne_Device_Two_52_Data_6 + LocalDataZTOne.ZTOne_Device_Two_52_Data_7 + LocalDataZTOne.ZTOne_Device_Two_52_Data_8 + LocalDataZTOne.ZTOne_Device_Two_52_Data_9 + LocalDataZTOne.ZTOne_Device_Two_52_Data_10 + LocalDataZTOne.ZTOne_Device_Two_52_Data_11 + LocalDataZTOne.ZTOne_Device_Two_52_Data_12 + LocalDataZTOne.ZTOne_Device_Two_52_Data_13 + LocalDataZTOne.ZTOne_Device_Two_52_Data_14 + LocalDataZTOne.ZTOne_Device_Two_52_Data_15 + LocalDataZTOne.ZTOne_Device_Two_52_Data_16 + LocalDataZTOne.ZTOne_Device_Two_52_Data_17 + LocalDataZTOne.ZTOne_Device_Two_52_Data_18
                    Log.e("第2台设备，获得了第十八个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_18.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_19.size == 0 && data[4] == 0x11.toByte() && data[5] == 0x10.toByte()) {
                    // Slot 19, header 11 10, 988 bytes merged.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_19 =
                        data.drop(4)
                            .toByteArray()
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4 + LocalDataZTOne.ZTOne_Device_Two_52_Data_5 + LocalDataZTOne.ZTOne_Device_Two_52_Data_6 + LocalDataZTOne.ZTOne_Device_Two_52_Data_7 + LocalDataZTOne.ZTOne_Device_Two_52_Data_8 + LocalDataZTOne.ZTOne_Device_Two_52_Data_9 + LocalDataZTOne.ZTOne_Device_Two_52_Data_10 + LocalDataZTOne.ZTOne_Device_Two_52_Data_11 + LocalDataZTOne.ZTOne_Device_Two_52_Data_12 + LocalDataZTOne.ZTOne_Device_Two_52_Data_13 + LocalDataZTOne.ZTOne_Device_Two_52_Data_14 + LocalDataZTOne.ZTOne_Device_Two_52_Data_15 + LocalDataZTOne.ZTOne_Device_Two_52_Data_16 + LocalDataZTOne.ZTOne_Device_Two_52_Data_17 + LocalDataZTOne.ZTOne_Device_Two_52_Data_18 + LocalDataZTOne.ZTOne_Device_Two_52_Data_19
                    Log.e("第2台设备，获得了第十九个52数据包", "")
                } else if (LocalDataZTOne.ZTOne_Device_Two_52_Data_19.size == 52 && LocalDataZTOne.ZTOne_Device_Two_52_Data_20.size == 0 && data[4] == 0x11.toByte() && data[5] == 0x20.toByte()) {
                    // The last slot. After this, all twenty slots are non-empty. Every branch
                    // needs its own slot empty, and this method never empties them, so no later
                    // packet matches the chain.
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_20 =
                        data.drop(4)
                            .toByteArray()
                    //至此20个52byte数据包收集完成
                    LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing =
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_1 + LocalDataZTOne.ZTOne_Device_Two_52_Data_2 + LocalDataZTOne.ZTOne_Device_Two_52_Data_3 + LocalDataZTOne.ZTOne_Device_Two_52_Data_4 + LocalDataZTOne.ZTOne_Device_Two_52_Data_5 + LocalDataZTOne.ZTOne_Device_Two_52_Data_6 + LocalDataZTOne.ZTOne_Device_Two_52_Data_7 + LocalDataZTOne.ZTOne_Device_Two_52_Data_8 + LocalDataZTOne.ZTOne_Device_Two_52_Data_9 + LocalDataZTOne.ZTOne_Device_Two_52_Data_10 + LocalDataZTOne.ZTOne_Device_Two_52_Data_11 + LocalDataZTOne.ZTOne_Device_Two_52_Data_12 + LocalDataZTOne.ZTOne_Device_Two_52_Data_13 + LocalDataZTOne.ZTOne_Device_Two_52_Data_14 + LocalDataZTOne.ZTOne_Device_Two_52_Data_15 + LocalDataZTOne.ZTOne_Device_Two_52_Data_16 + LocalDataZTOne.ZTOne_Device_Two_52_Data_17 + LocalDataZTOne.ZTOne_Device_Two_52_Data_18 + LocalDataZTOne.ZTOne_Device_Two_52_Data_19 + LocalDataZTOne.ZTOne_Device_Two_52_Data_20
                    Log.e("第2台设备，获得了第二十个52数据包", "")

                    // Hex dump of the full merged buffer, used only for the log lines below.
                    val hexStringList1: MutableList<String> =
                        ArrayList<String>()
                    for (d2 in LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing) {
                        val hex: String = java.lang.String.format("%02X", d2)
                        hexStringList1.add(hex)
                    }
                    val hexString1: String =
                        hexStringList1.joinToString(separator = "")
                    // Logs the merged length, which is 20 × 52 = 1040 bytes when every slot came
                    // from a 56-byte packet.
                    Log.e(
                        "设备2，获得合并后的20个52byte数据的总共有",
                        LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing.size
                            .toString()
                    )
                    // Only this branch posts. Earlier slots just rebuild Data_HeBing, so
                    // subscribers see the twenty-packet data once, complete. The event is given
                    // the same array object that stays stored in LocalDataZTOne.
                    Log.e("设备2，获得合并后的20个52byte数据", hexStringList1.toString())
                    /**数据搞定，发出合并后的数据
                     */
                    EventBus.getDefault()
                        .post(
                            ZT01DeviceTwoTwteenData52EventsDeviceOne(
                                LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing
                            )
                        )
                }
            }
        } catch (e: UnsupportedEncodingException) {
            // Only UnsupportedEncodingException is caught here; any other exception leaves the
            // method. Slots stored before the exception keep their contents.
            Log.d("设备2通知数据", "设备2报错消息:" + e.message)
        }
    }
}
