/*
 * Manages up to two Bluetooth LE devices, kept in two process-wide slots, through the FastBle
 * BleManager. It turns on indications on a main service and a battery service, reads
 * characteristics once, and writes command bytes. Incoming bytes are formatted one string per byte
 * and logged. A payload of exactly one byte is posted on the default EventBus as a battery event
 * for device one or device two. A slot must be assigned before registerAllIndicateListen,
 * sendCommand or setModeSendData can do anything. The battery indication is registered one second
 * after the main ones.
 */
package com.drabero.medical.bluetooth

import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleIndicateCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.UnsupportedEncodingException

/**
 * As a Kotlin object there is one instance, so every caller shares the same currentDevice and
 * currentDeviceTwo slots; in all methods here isTwo false selects the first slot and true the
 * second.
 */
object MyBleManageZTOne {

    //服务
    val ZT01_service = ""

    //写
    const val ZT01_write = ""

    //通知
    const val ZT01_notify = ""


    //电池服务
    const val ZT01_battary_service = ""

    //电池
    const val ZT01_battary = ""

    /**
     * 设备1
     */
    var currentDevice: BleDevice? = null

    /**
     * 设备2
     */
    var currentDeviceTwo: BleDevice? = null


    /**
     * 注册所有通知监听
     */
    fun registerAllIndicateListen(isTwo: Boolean) {
        // Each branch checks only its own slot, so calling this before that slot is assigned
        // returns without registering anything or logging.
        if (!isTwo) {
//            1号机
            if (currentDevice == null) {
                return
            }
            //注册设备1通知监听
            registerListen(false)
            //开启
            MainScope().launch {
                // The delay runs in a new MainScope coroutine, so the caller returns at once and
                // the battery indication is requested one second after the two indicate calls of
                // registerListen were issued.
                delay(1000)
                /**
                 *  注册电池的通知监听
                 */
                registerBatteryListen(false)
            }
        }else{
//            2号机  设备二
            if (currentDeviceTwo == null) {
                return
            }
            //注册设备2通知监听
            registerListen(true)
            //开启
            MainScope().launch {
                // Same sequence for the second slot: main indications now, then battery indication
                // after one second.
                delay(1000)
                /**
                 *  注册电池的通知监听
                 */
                registerBatteryListen(true)
            }
        }
    }

    /**
     * Issues two indicate requests on ZT01_service for the chosen slot: one on ZT01_notify, handed
     * to a separate callback class, and one inline callback that treats single-byte payloads as
     * battery level.
     */
    private fun registerListen(isTwo: Boolean) {
        if (!isTwo) {
            // The first slot hands ZT01_notify data to MyBleManageZTOneRegisterListen1; the second
            // slot uses ZTOneRegisterIndicateCallback instead.
            BleManager.getInstance().indicate(currentDevice, ZT01_service, ZT01_notify, MyBleManageZTOneRegisterListen1())
            BleManager.getInstance()
                .indicate(currentDevice, ZT01_service, "",
                    object : BleIndicateCallback() {
                        override fun onIndicateSuccess() {
                            Log.e("", "")
                        }

                        override fun onIndicateFailure(exception: BleException) {
                            Log.e("", "" + exception)
                        }

                        // Called by the library for each indication. A payload of exactly one byte
                        // posts ZT01DeviceOneBatteryEvents with that byte unchanged. A two-byte
                        // payload only logs, and an empty array logs an empty list and posts
                        // nothing.
                        override fun onCharacteristicChanged(data: ByteArray) {
                            val list = ArrayList<String>()
                            // One string per byte, in order, so the list has as many entries as
                            // data has bytes.
                            for (b in data) {
                                val s = String.format("", b)
                                list.add(s)
                            }

                            //list转为 stringBuilder
                            val tem = list.joinToString(separator = "")

                            Log.e("设备1电池通知特征返回的数据为", list.toString())
                            /**
                             * 当返回的数据长度为1时，则为当前的电量信息回复
                             */
                            if (data.size == 1) {
                                //设备1电量信息更新
                                EventBus.getDefault().post(
                                    ZT01DeviceOneBatteryEvents(data[0])
                                )
                            }
                        }
                    })
        } else {
            BleManager.getInstance().indicate(currentDeviceTwo, ZT01_service, ZT01_notify, ZTOneRegisterIndicateCallback())
            BleManager.getInstance()
                .indicate(currentDeviceTwo, ZT01_service, "",
                    object : BleIndicateCallback() {
                        override fun onIndicateSuccess() {
                            Log.e("", "")
                        }

                        override fun onIndicateFailure(exception: BleException) {
                            Log.e("", "" + exception)
                        }

                        // Mirror of the first slot's handler, except the single-byte payload is
                        // posted as ZT01DeviceTwoBatteryEvents.
                        override fun onCharacteristicChanged(data: ByteArray) {
                            val list = ArrayList<String>()
                            for (b in data) {
                                val s = String.format("", b)
                                list.add(s)
                            }

                            //list转为 stringBuilder
                            val tem = list.joinToString(separator = "")

                            Log.e("设备2电池通知特征返回的数据为", list.toString())
                            /**
                             * 当返回的数据长度为1时，则为当前的电量信息回复
                             */
                            if (data.size == 1) {
                                //设备2电量信息更新
                                EventBus.getDefault().post(
                                    ZT01DeviceTwoBatteryEvents(data[0])
                                )
                            }

                        }
                    })

        }

    }

    /**
     * Turns on indications for ZT01_battary under ZT01_battary_service for the chosen slot. The
     * handlers post the same event types as the inline callbacks in registerListen, so a
     * subscriber cannot tell which characteristic supplied a level.
     */
    private fun registerBatteryListen(isTwo: Boolean) {
        if (!isTwo) {
            BleManager.getInstance().indicate(
                currentDevice,
                ZT01_battary_service,
                ZT01_battary,
                object : BleIndicateCallback() {
                    override fun onIndicateSuccess() {
                        Log.e("", "")
                    }

                    override fun onIndicateFailure(exception: BleException) {
                        Log.e("", "" + exception)
                    }

                    override fun onCharacteristicChanged(data: ByteArray) {
                        // Only UnsupportedEncodingException is caught and logged at debug level;
                        // any other exception from formatting or posting leaves this callback.
                        try {
                            val list = ArrayList<String>()
                            for (b in data) {
                                val s = String.format("", b)
                                list.add(s)
                            }

                            val tem = list.joinToString(separator = "")


                            Log.e("设备1电池通知特征返回的数据为", list.toString())
                            // Same one-byte rule as the other handlers: for example, data of
                            // [0x40] posts an event holding that byte, while [0x40, 0x01] posts
                            // nothing.
                            if (data.size == 1) {
                                EventBus.getDefault().post(
                                    ZT01DeviceOneBatteryEvents(data[0])
                                )
                            }

                        } catch (e: UnsupportedEncodingException) {
                            Log.d("", "" + e.message)
                        }

                    }
                })
        } else {
            BleManager.getInstance().indicate(
                currentDeviceTwo,
                ZT01_battary_service,
                ZT01_battary,
                object : BleIndicateCallback() {
                    override fun onIndicateSuccess() {
                        Log.e("", "")
                    }

                    override fun onIndicateFailure(exception: BleException) {
                        Log.e("", "" + exception)
                    }

                    // Second-slot battery handler; identical except it logs under the device-two
                    // tag and posts ZT01DeviceTwoBatteryEvents.
                    override fun onCharacteristicChanged(data: ByteArray) {
                        try {
                            val list = ArrayList<String>()
                            for (b in data) {
                                val s = String.format("", b)
                                list.add(s)
                            }

                            val tem = list.joinToString(separator = "")


                            Log.e("设备2电池通知特征返回的数据为", list.toString())
                            if (data.size == 1) {
                                EventBus.getDefault().post(
                                    ZT01DeviceTwoBatteryEvents(data[0])
                                )
                            }

                        } catch (e: UnsupportedEncodingException) {
                            Log.d("", "" + e.message)
                        }

                    }
                })
        }

    }


    //读取数据
    fun redDataFromBle(
        isTwo: Boolean,
        bleDevice: BleDevice,
        service: String,
        characteristic: String
    ) {
        // Here the device, service and characteristic come from the caller, not from the slots.
        // isTwo only chooses which event type and log tag are used, so it must match the device
        // passed in.
        if (!isTwo) {
            //设备一
            BleManager.getInstance()
                .read(
                    bleDevice,
                    service,
                    characteristic,
                    object : BleReadCallback() {
                        // A successful read goes through the same path as an indication: format
                        // each byte, log, and post a battery event when exactly one byte came
                        // back.
                        override fun onReadSuccess(data: ByteArray) {
                            // 返回成功的数据

                            val list = ArrayList<String>()

                            for (b in data) {
                                val s = String.format("", b)
                                list.add(s)
                            }
                            //list转为 stringBuilder
                            val tem = list.joinToString(separator = "")

                            Log.e("读取数据成功,数据为", list.toString())
                            Log.e("设备1电池通知特征返回的数据为", list.toString())
                            if (data.size == 1) {
                                EventBus.getDefault().post(
                                    ZT01DeviceOneBatteryEvents(data[0])
                                )
                            }
                        }

                        // A failed read is only logged; no event is posted, so subscribers get no
                        // signal that the read failed.
                        override fun onReadFailure(exception: BleException) {
                            Log.e("", exception.toString())
                        }
                    })

        } else {
            //设备二
            BleManager.getInstance()
                .read(
                    bleDevice,
                    service,
                    characteristic,
                    object : BleReadCallback() {
                        // Second-device read result; a single byte is posted as
                        // ZT01DeviceTwoBatteryEvents.
                        override fun onReadSuccess(data: ByteArray) {
                            // 返回成功的数据

                            val list = ArrayList<String>()
                            for (b in data) {
                                val s = String.format("", b)
                                list.add(s)
                            }
                            //list转为 stringBuilder
                            val tem = list.joinToString(separator = "")

                            Log.e("读取数据成功,数据为", list.toString())
                            Log.e("设备2电池通知特征返回的数据为", list.toString())
                            if (data.size == 1) {
                                EventBus.getDefault().post(
                                    ZT01DeviceTwoBatteryEvents(data[0])
                                )
                            }
                        }

                        override fun onReadFailure(exception: BleException) {
                            Log.e("", exception.toString())
                        }
                    })

        }
    }

    //写入数据
    fun writeDataToBle(
        bleDevice: BleDevice,
        service: String,
        characteristic: String,
        data: ByteArray
    ) {
        // The library may split data into packets. onWriteSuccess is then called once per packet,
        // with current and total giving its position, for example 2 of 3, and justWrite holding
        // that packet's bytes.
        BleManager.getInstance().write(
            bleDevice,
            service,
            characteristic,
            data,
            object : BleWriteCallback() {
                // 分包发送回调
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {


                    val list = ArrayList<String>()
                    for (b in justWrite) {
                        val s = String.format("", b)
                        list.add(s)
                    }

                    // The joined result is not kept; the log below prints list.toString(), which
                    // is bracketed and comma-separated.
                    list.joinToString(separator = ",")

                    Log.e("写入数据成功,写入的数据为", list.toString())

                }

                // On failure the exception is logged and its code is read into a local; nothing is
                // retried and no event is posted.
                override fun onWriteFailure(exception: BleException) {
                    Log.e("", exception.toString())
                    val errorCode = exception.code
                }
            })
    }


    /**
     * Writes the given bytes to ZT01_write on the selected slot; if that slot is null, nothing is
     * sent and nothing is logged.
     */
    fun sendCommand(isTwo: Boolean, data: ByteArray) {
        if (isTwo) {
            currentDeviceTwo?.let {
                writeDataToBle(it, ZT01_service, ZT01_write, data)
            }

        } else {
            currentDevice?.let {
                writeDataToBle(it, ZT01_service, ZT01_write, data)
            }

        }
    }

    /**
     * Sends the byte array written in the branch for index 1 to 4 to the selected slot through
     * writeDataToBle; a null slot skips the write.
     */
    fun setModeSendData(index: Int, isTwo: Boolean) {
        if (!isTwo) {
            currentDevice?.let {
                // The when has no else branch, so an index outside 1 to 4, such as 0 or 5, writes
                // nothing.
                when (index) {
                    4 -> {  writeDataToBle(it, ZT01_service, ZT01_write, byteArrayOf())
                    }

                    3 -> {writeDataToBle(it, ZT01_service, ZT01_write, byteArrayOf())
                    }

                    2 -> {writeDataToBle(it, ZT01_service, ZT01_write, byteArrayOf())

                    }

                    1 -> {  writeDataToBle(it, ZT01_service, ZT01_write, byteArrayOf())

                    }
                }
            }
        } else {
            currentDeviceTwo?.let {
                // Same index-to-write mapping for the second slot; out-of-range indices are
                // ignored here too.
                when (index) {
                    4 -> {  writeDataToBle(it, ZT01_service, ZT01_write, byteArrayOf())

                    }

                    3 -> {  writeDataToBle(it, ZT01_service, ZT01_write, byteArrayOf())
                    }

                    2 -> {  writeDataToBle(it, ZT01_service, ZT01_write, byteArrayOf())

                    }

                    1 -> {writeDataToBle(it, ZT01_service, ZT01_write, byteArrayOf())

                    }
                }
            }
        }
    }


}
