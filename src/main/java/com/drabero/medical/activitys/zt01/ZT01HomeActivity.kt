/*
 * Runs a home screen that scans for up to two hearing devices over BLE with FastBle, connects them
 * into two slots held in MyBleManageZTOne, and lets the user choose a sound mode, a volume level
 * and an ear side for each slot. Control starts in initFastBle, whose scan results feed
 * connectBleDevice. On success that method fills slot one first and slot two next, and on
 * disconnect resetData clears the matching slot. Replies from the devices arrive as EventBus
 * events, are parsed into deviceOne or deviceTwo, and start follow-up coroutines. Mode, volume and
 * side state live in the shared LocalDataZTOne and LocalStore objects rather than in this class.
 */
package com.drabero.medical.activitys.zt01

import android.bluetooth.BluetoothGatt
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.kaopiz.kprogresshud.KProgressHUD
import com.drabero.medical.R
import com.drabero.medical.alert.DeviceZT01AlertTipView
import com.drabero.medical.bluetooth.MyBleManageZTOne
import com.drabero.medical.bluetooth.ZT01DeviceOneBatteryEvents
import com.drabero.medical.bluetooth.ZT01DeviceOneSoundModeEventsDeviceOne
import com.drabero.medical.bluetooth.ZT01DeviceOneTwoData52EventsDeviceOne
import com.drabero.medical.bluetooth.ZT01DeviceOneTwteenData52EventsDeviceOne
import com.drabero.medical.bluetooth.ZT01DeviceTwoBatteryEvents
import com.drabero.medical.bluetooth.ZT01DeviceTwoSoundModeEventsDeviceOne
import com.drabero.medical.bluetooth.ZT01DeviceTwoTwoData52EventsDeviceOne
import com.drabero.medical.bluetooth.ZT01DeviceTwoTwteenData52EventsDeviceOne
import com.drabero.medical.databinding.ActivityZt01HomeBinding
import com.drabero.medical.localData.LocalDataZTOne
import com.drabero.medical.localData.LocalStore
import com.drabero.medical.models.DeviceModel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZT01HomeActivity : AppCompatActivity() {
    /**
     * Set in onCreate before registration and before initView, so every handler, listener and
     * callback can read it. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindingView: ActivityZt01HomeBinding
    /**
     * Null until initView builds it, which happens a few steps after the first scan has already
     * started. That is why scan and connect callbacks reach it through ?. or an explicit null
     * check.
     */
    var hud: KProgressHUD? = null

    /**
     * Holds the model for slot one. The event handlers feed parsed replies into it, and the mode
     * and volume buttons set values on it and pull command packets from it. Every use goes through
     * !!, so it must be non-null before any of those run, or a NullPointerException is thrown.
     */
    var deviceOne: HFDevice? = null
    /**
     * Slot-two counterpart of deviceOne, with the same non-null precondition for its handlers and
     * buttons.
     */
    var deviceTwo: HFDevice? = null

    /**
     * Inflates and installs the binding first, so bindingView is ready before EventBus can deliver
     * anything and before initView starts scanning and wiring the buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = ActivityZt01HomeBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        // EventBus throws an exception if the same subscriber registers twice, so the check is
        // needed when onCreate runs again on an instance that is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断 保证EventBus.getDefault().register(this) 只运行注册一次 防止重复注册
            Log.e("事件注册成功", "")
            EventBus.getDefault().register(this)//注册
        } else {
            Log.e("事件已经注册了", "")
        }
        initView()
    }

    //屏蔽系统的返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key before the superclass sees it, so pressing back
        // does not finish this screen. Every other key keeps its default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Mirrors the guard in onCreate. Unregistering before super.onDestroy stops the handlers
        // from touching views of an activity that is being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }


    /**
     * 收到设备1电池数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ZT01DeviceOneBatteryEvents) {
        // ThreadMode.MAIN already delivers on the main thread, so runOnUiThread runs the block at
        // once. The battery value is only logged here and then passed on to
        // updateDeviceOneBattery. That call runs in a coroutine on the main dispatcher, so it
        // starts after this handler returns.
        this.runOnUiThread {
            Log.e("收到设备1返回的电池数据发送的通知", event.value.toString())
            MainScope().launch {
                updateDeviceOneBattery(this@ZT01HomeActivity, event)
            }
        }
    }

    /**
     * 收到设备1声音模式数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ZT01DeviceOneSoundModeEventsDeviceOne) {
        // The notify bytes are parsed into deviceOne before the coroutine is launched. The model
        // is therefore updated before refreshDeviceOneSound runs. deviceOne must already be set,
        // because the !! throws otherwise.
        this.runOnUiThread {
            Log.e("收到设备1返回的声音模式数据发送的通知", event.value.toString())
            deviceOne!!.parseBLENotify(event.value)
            MainScope().launch {
                refreshDeviceOneSound(this@ZT01HomeActivity)
            }
        }
    }


    /**
     * 收到设备1来自连接状态的数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ZT01DeviceOneTwoData52EventsDeviceOne) {
        // connectParse runs before the coroutine starts. SendDeviceOneCommands(this) builds an
        // object, and the trailing () calls it through its invoke operator on the main dispatcher.
        this.runOnUiThread {
            Log.e("收到2*52数据发送的通知", event.value.toString())
            deviceOne!!.connectParse(event.value)
            MainScope().launch {
                SendDeviceOneCommands(this@ZT01HomeActivity)()
            }
        }
    }

    /**
     * 收到设备1来自档位状态的数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ZT01DeviceOneTwteenData52EventsDeviceOne) {
        // profileParse updates deviceOne from the profile reply first. Then LoadDeviceOneSettings
        // is built and invoked in a coroutine on the main dispatcher.
        this.runOnUiThread {
            Log.e("收到20*52数据发送的通知", event.value.toString())
            deviceOne!!.profileParse(event.value)
            MainScope().launch {
                LoadDeviceOneSettings(this@ZT01HomeActivity)()
            }
        }
    }

    //----------------------------------------------------设备二

    /**
     * 收到设备2电池数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ZT01DeviceTwoBatteryEvents) {
        // Unlike the other slot-two handlers, this one parses nothing into deviceTwo. The event
        // itself is handed to ShowDeviceTwoBattery, which is built and then invoked with the
        // trailing ().
        this.runOnUiThread {
            Log.e("收到设备2返回的电池数据发送的通知", event.value.toString())
            MainScope().launch {
                ShowDeviceTwoBattery(this@ZT01HomeActivity, event)()
            }
        }
    }


    /**
     * 收到设备2声音模式数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ZT01DeviceTwoSoundModeEventsDeviceOne) {
        // For the same kind of reply, slot one calls refreshDeviceOneSound, while slot two parses
        // into deviceTwo and then invokes LoadDeviceTwoSettings. deviceTwo must be non-null here.
        this.runOnUiThread {
            Log.e("收到设备2返回的声音模式数据发送的通知", event.value.toString())
            deviceTwo!!.parseBLENotify(event.value)
            MainScope().launch {
                LoadDeviceTwoSettings(this@ZT01HomeActivity)()
            }
        }
    }


    /**
     * 设备2收到来自连接状态的数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ZT01DeviceTwoTwoData52EventsDeviceOne) {
        // Follows the slot-one sequence with deviceTwo: connectParse first, then
        // SendDeviceTwoCommands is invoked in a main-dispatcher coroutine.
        this.runOnUiThread {
            Log.e("设备2，收到2*52数据发送的通知", event.value.toString())
            deviceTwo!!.connectParse(event.value)
            MainScope().launch {
                SendDeviceTwoCommands(this@ZT01HomeActivity)()
            }
        }
    }

    /**
     * 设备2收到来自档位状态的数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ZT01DeviceTwoTwteenData52EventsDeviceOne) {
        // After profileParse updates deviceTwo, refreshDeviceTwoState is called from a
        // main-dispatcher coroutine.
        this.runOnUiThread {
            Log.e("设备2，收到20*52数据发送的通知", event.value.toString())
            deviceTwo!!.profileParse(event.value)
            MainScope().launch {
                refreshDeviceTwoState()
            }
        }
    }

    /**
     * 通过从数据读取 显示左耳或者右耳的UI
     * 以防刷新页面重新回复原有的数据 要先判断不同设备是左耳或者右耳
     *
     */
    fun showLeftOrRightTagUI() {
        // Restores saved ear sides after devices reconnect. Slots fill in connection order, so the
        // MAC saved under "deviceOne" may now sit in either slot. Each saved MAC is therefore
        // compared with both current devices, and its saved side is drawn on whichever slot's
        // buttons match. deviceOneIsLeft always describes slot one, so a match in slot two sets it
        // to the opposite of the saved side. The "deviceTwo" block runs second, so when both keys
        // match, its value for deviceOneIsLeft is the one that remains.
        val oneStr = LocalStore.getStringSF(this, "deviceOne")
        // A key that was never saved, or a MAC that matches neither slot, leaves the buttons and
        // deviceOneIsLeft as they are.
        if (oneStr != null) {
            if (oneStr == MyBleManageZTOne.currentDevice?.mac) {
                val sideStr = LocalStore.getStringSF(this, "deviceOneValue")
                if (sideStr != null) {
                    // Only the two exact labels written by the side buttons are recognised. Any
                    // other saved text changes neither the buttons nor deviceOneIsLeft.
                    if (sideStr == "左耳") {
                        LocalDataZTOne.deviceOneIsLeft = true
                        bindingView.deviceOneLeftBtnId.setTextColor(Color.parseColor("#FFFFFF"))
                        bindingView.deviceOneLeftBtnId.setBackgroundResource(R.drawable.green_bg_btn)
                        bindingView.deviceOneRightBtnId.setTextColor(Color.parseColor("#000000"))
                        bindingView.deviceOneRightBtnId.setBackgroundResource(R.drawable.sound_view_btn)
                    } else if (sideStr == "右耳") {
                        LocalDataZTOne.deviceOneIsLeft = false
                        bindingView.deviceOneRightBtnId.setTextColor(Color.parseColor("#FFFFFF"))
                        bindingView.deviceOneRightBtnId.setBackgroundResource(R.drawable.green_bg_btn)
                        bindingView.deviceOneLeftBtnId.setTextColor(Color.parseColor("#000000"))
                        bindingView.deviceOneLeftBtnId.setBackgroundResource(R.drawable.sound_view_btn)
                    }
                }
            } else if (oneStr == MyBleManageZTOne.currentDeviceTwo?.mac) {
                // Example: "deviceOne" holds MAC A saved with the left label, and A is now in slot
                // two. Slot two's left button turns green and deviceOneIsLeft becomes false,
                // because slot one must then be the right ear.
                val sideStr = LocalStore.getStringSF(this, "deviceOneValue")
                if (sideStr != null) {
                    if (sideStr == "左耳") {
                        LocalDataZTOne.deviceOneIsLeft = false
                        bindingView.deviceTwoLeftBtnId.setTextColor(Color.parseColor("#FFFFFF"))
                        bindingView.deviceTwoLeftBtnId.setBackgroundResource(R.drawable.green_bg_btn)
                        bindingView.deviceTwoRightBtnId.setTextColor(Color.parseColor("#000000"))
                        bindingView.deviceTwoRightBtnId.setBackgroundResource(R.drawable.sound_view_btn)
                    } else if (sideStr == "右耳") {
                        LocalDataZTOne.deviceOneIsLeft = true
                        bindingView.deviceTwoRightBtnId.setTextColor(Color.parseColor("#FFFFFF"))
                        bindingView.deviceTwoRightBtnId.setBackgroundResource(R.drawable.green_bg_btn)
                        bindingView.deviceTwoLeftBtnId.setTextColor(Color.parseColor("#000000"))
                        bindingView.deviceTwoLeftBtnId.setBackgroundResource(R.drawable.sound_view_btn)
                    }
                }
            }
        }

        // Same matching for the MAC saved under "deviceTwo". It reads "deviceTwoValue", and the
        // side buttons always save that value as the opposite of "deviceOneValue".
        val twoStr = LocalStore.getStringSF(this, "deviceTwo")
        if (twoStr != null) {
            if (twoStr == MyBleManageZTOne.currentDevice?.mac) {
                val sideStr = LocalStore.getStringSF(this, "deviceTwoValue")
                if (sideStr != null) {
                    if (sideStr == "左耳") {
                        LocalDataZTOne.deviceOneIsLeft = true
                        bindingView.deviceOneLeftBtnId.setTextColor(Color.parseColor("#FFFFFF"))
                        bindingView.deviceOneLeftBtnId.setBackgroundResource(R.drawable.green_bg_btn)
                        bindingView.deviceOneRightBtnId.setTextColor(Color.parseColor("#000000"))
                        bindingView.deviceOneRightBtnId.setBackgroundResource(R.drawable.sound_view_btn)
                    } else if (sideStr == "右耳") {
                        LocalDataZTOne.deviceOneIsLeft = false
                        bindingView.deviceOneRightBtnId.setTextColor(Color.parseColor("#FFFFFF"))
                        bindingView.deviceOneRightBtnId.setBackgroundResource(R.drawable.green_bg_btn)
                        bindingView.deviceOneLeftBtnId.setTextColor(Color.parseColor("#000000"))
                        bindingView.deviceOneLeftBtnId.setBackgroundResource(R.drawable.sound_view_btn)
                    }
                }

            } else if (twoStr == MyBleManageZTOne.currentDeviceTwo?.mac) {
                val sideStr = LocalStore.getStringSF(this, "deviceTwoValue")
                if (sideStr != null) {
                    if (sideStr == "左耳") {
                        LocalDataZTOne.deviceOneIsLeft = false
                        bindingView.deviceTwoLeftBtnId.setTextColor(Color.parseColor("#FFFFFF"))
                        bindingView.deviceTwoLeftBtnId.setBackgroundResource(R.drawable.green_bg_btn)
                        bindingView.deviceTwoRightBtnId.setTextColor(Color.parseColor("#000000"))
                        bindingView.deviceTwoRightBtnId.setBackgroundResource(R.drawable.sound_view_btn)
                    } else if (sideStr == "右耳") {
                        LocalDataZTOne.deviceOneIsLeft = true
                        bindingView.deviceTwoRightBtnId.setTextColor(Color.parseColor("#FFFFFF"))
                        bindingView.deviceTwoRightBtnId.setBackgroundResource(R.drawable.green_bg_btn)
                        bindingView.deviceTwoLeftBtnId.setTextColor(Color.parseColor("#000000"))
                        bindingView.deviceTwoLeftBtnId.setBackgroundResource(R.drawable.sound_view_btn)
                    }
                }
            }
        }
    }

    /**
     * 初始化蓝牙
     * 1,扫描蓝牙，2，连接
     *
     */
    fun initFastBle() {
        // Clearing the shared list first means a retry from the status button builds a fresh
        // result set instead of adding to the one from the previous scan.
        LocalDataZTOne.zT01DeviceArr = mutableListOf()
        BleManager.getInstance().init(application)
        // These settings live on the BleManager singleton, so they stay in force for later
        // connects and writes through it. A retry applies the same values again.
        BleManager.getInstance()
            .enableLog(true)
            .setReConnectCount(
                1,
                5000
            ) //连接失败后是否自动重连（次数，间隔）
            .setSplitWriteNum(240) //发送数据时候的分包大小
            .setConnectOverTime(7000) //连接的超时时间
            .setOperateTimeout(5000) //设置发送数据的超时时间
        // When the 7000 ms scan window ends, FastBle calls onScanFinished, and that is where this
        // screen decides what to connect.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setScanTimeOut(7000) //扫描的超时时间
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
        BleManager.getInstance()
            .scan(object : BleScanCallback() {
                // Both status labels switch to the connecting text whatever the success flag says.
                // The labels are set inside runOnUiThread, so the change happens on the UI thread
                // whichever thread delivers the callback.
                override fun onScanStarted(success: Boolean) {
                    Log.e("开始扫描2", "开始扫描")
                    this@ZT01HomeActivity.runOnUiThread {
                        bindingView.connectStatusBtnId.text = "正在连接中..."
                        bindingView.connectDetailBtnId.text = "正在连接中..."
                    }
                }

                // Keeps a device only if it has a name, the name contains BC, and its MAC is not
                // already in zT01DeviceArr. When the list is empty there is nothing to compare
                // against, so the name check alone decides. Example: a matching device reported
                // three times during one scan is stored once.
                override fun onScanning(bleDevice: BleDevice) {
                    Log.e("扫描到了设备", bleDevice.name.toString())
                    if (bleDevice.name != null) {
                        if (LocalDataZTOne.zT01DeviceArr.size == 0) {
                            if (bleDevice.name.toString().contains("BC")) {
                                val deviceModel = DeviceModel(
                                    bleDevice,
                                    "助听器",
                                    bleDevice.name,
                                    "zt_01"
                                )
                                LocalDataZTOne.zT01DeviceArr.add(deviceModel)
                            }
                        } else {
                            //已经在列表中的设备不再重复添加
                            var isExist = false
                            // The loop checks every stored entry. A single MAC equal to the new
                            // device's MAC is enough to mark it as already present.
                            for (item in LocalDataZTOne.zT01DeviceArr) {
                                val tagDevice = item.device
                                if (tagDevice?.mac == bleDevice.mac) {
                                    isExist = true
                                }
                            }
                            if (!isExist && bleDevice.name.toString().contains("BC")) {
                                val deviceModel = DeviceModel(
                                    bleDevice,
                                    "助听器",
                                    bleDevice.name,
                                    "zt_01"
                                )
                                LocalDataZTOne.zT01DeviceArr.add(deviceModel)
                            }
                        }
                    }
                }

                // The decision uses the filtered zT01DeviceArr, not scanResultList. With no
                // matches the screen shows failure, and deviceOneIsLeft is cleared so the test
                // button shows its tip again. One match is connected directly. With two matches,
                // the first connects now and the list goes to
                // connectSecondScannedDeviceAfterDelay. With three or more, nothing is connected
                // and only the dialog is closed.
                override fun onScanFinished(scanResultList: List<BleDevice>) {
                    Log.e("结束扫描", "结束扫描")
                    if (LocalDataZTOne.zT01DeviceArr.size == 0) {
                        Log.e("没有扫描到设备", "没有扫描到设备")
                        this@ZT01HomeActivity.runOnUiThread {
                            bindingView.connectStatusBtnId.text = "蓝牙连接失败"
                            bindingView.connectDetailBtnId.text = "连接失败"
                            LocalDataZTOne.deviceOneIsLeft = null
                            hud?.dismiss()
                        }
                    } else {
                        Log.e("扫描到设备", "扫描到设备")
                        // The BC name filter is applied again. Every stored entry already passed
                        // it, so this list keeps the scan's order, and index 0 is the first
                        // matching device seen.
                        var reBindDeviceArr = mutableListOf<DeviceModel>()
                        for (item in LocalDataZTOne.zT01DeviceArr) {
                            val device = item.device
                            if (device?.name.toString().contains("BC")) {
                                reBindDeviceArr.add(item)
                            }
                        }
                        if (reBindDeviceArr.size > 0) {
                            if (reBindDeviceArr.size == 1) {
                                connectBleDevice(reBindDeviceArr[0].device!!)
                            } else if (reBindDeviceArr.size == 2) {
                                // Both devices go through connectBleDevice. The one whose
                                // onConnectSuccess runs first takes slot one, which is not
                                // necessarily the one at index 0.
                                connectBleDevice(reBindDeviceArr[0].device!!)
                                MainScope().launch {
                                    connectSecondScannedDeviceAfterDelay(reBindDeviceArr)
                                }
                            } else {
                                // With three or more matching devices, the dialog is closed on the
                                // UI thread and the status labels keep the connecting text from
                                // onScanStarted.
                                this@ZT01HomeActivity.runOnUiThread {
                                    hud?.dismiss()
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Connects one scanned device and handles its connection callbacks. On success the device
     * takes slot one if MyBleManageZTOne.currentDevice is empty, and slot two otherwise. On
     * disconnect, whichever slot holds the same BleDevice is cleared. The same method serves both
     * slots, so the slot is decided by the state at success time, not by the caller.
     */
    fun connectBleDevice(bleDevice: BleDevice) {
        BleManager.getInstance()
            .connect(
                bleDevice,
                object : BleGattCallback() {
                    // hud!! is reached only after the null check just above it. The status text is
                    // set inside runOnUiThread so the views change on the UI thread.
                    override fun onStartConnect() {
                        Log.e("开始连接","开始连接")
                        if (hud != null) {
                            hud!!.show()
                        }
                        this@ZT01HomeActivity.runOnUiThread {
                            bindingView.connectStatusBtnId.text = "正在连接中..."
                            bindingView.connectDetailBtnId.text = "正在连接中..."
                        }
                    }

                    // Leaves both slots, deviceOneIsLeft and the stored MACs untouched. Only the
                    // dialog and the two shared status labels change.
                    override fun onConnectFail(
                        bleDevice: BleDevice,
                        exception: BleException
                    ) {
                        Log.e("连接失败：", "")
                        if (hud != null) {
                            hud!!.dismiss()
                        }
                        this@ZT01HomeActivity.runOnUiThread {
                            bindingView.connectStatusBtnId.text = "蓝牙连接失败"
                            bindingView.connectDetailBtnId.text = "连接失败"
                        }
                    }

                    override fun onConnectSuccess(
                        bleDevice: BleDevice,
                        gatt: BluetoothGatt,
                        status: Int
                    ) {
                        //找到所有的设备服务和特征
                        val zt01Gatt = gatt
                        // Services and characteristics are walked only to write their UUIDs to the
                        // log. Nothing found here is stored or used for later calls.
                        val zt01Services = zt01Gatt.services
                        for (i in zt01Services.indices) {
                            val zt01Item =
                                zt01Services[i]
                            Log.e("ZT-01所有的服务", zt01Item.uuid.toString())
                            val zt01CharacteristicList = zt01Item.characteristics
                            for (j in zt01CharacteristicList.indices) {
                                val zt01CharacteristicItem =
                                    zt01CharacteristicList[j]
                                Log.e("ZT-01所有的特征", zt01CharacteristicItem.uuid.toString())
                            }
                        }
                        //找到所有的设备服务和特征 end

                        Log.e("scanTag", "扫描:" + bleDevice.mac + "    ;name:" + bleDevice.name)
                        // Each byte of the advertising record becomes two upper-case hex digits.
                        // Formatter adds 256 to a negative Byte, so the byte -85 prints as AB and
                        // 10 prints as 0A. The resulting list is only written to the log.
                        Log.e("scanTag", "扫描记录:" + bleDevice.scanRecord)
                        var tagTListOne = mutableListOf<String>()
                        var tagTCShuJuOne =
                            bleDevice.scanRecord
                        for (i in 0 until tagTCShuJuOne.size) {
                            var tagStr =
                                java.lang.String.format("%02X", tagTCShuJuOne[i])
                            tagTListOne!!.add(tagStr)
                        }
                        Log.e("dev_edit", "扫描获得数据:$tagTListOne")
                        // The dialog is not closed directly in this callback. dismissHudAfterDelay
                        // handles it in a separate main-dispatcher coroutine.
                        MainScope().launch {
                            dismissHudAfterDelay()
                        }
                        // The slot is chosen by whether slot one is empty. Example: A succeeds
                        // first and takes slot one, then B takes slot two. If A later drops and
                        // reconnects while B stays, A takes slot one again, because resetData has
                        // emptied it.
                        if (MyBleManageZTOne.currentDevice == null) {
                            bindingView.deviceOneId.visibility = View.VISIBLE
                            //设置当前的设备
                            MyBleManageZTOne.currentDevice = bleDevice
                            // currentDevice is assigned before this call, so it is already set
                            // when registration runs. false selects slot one here and true selects
                            // slot two below. That is the same flag value the device-one and
                            // device-two buttons pass to sendCommand and setModeSendData.
                            MyBleManageZTOne.registerAllIndicateListen(
                                false
                            )
                            // The connected MAC is kept under "deviceMac" for slot one and
                            // "deviceMacTwo" for slot two. These keys are separate from the
                            // "deviceOne"/"deviceTwo" keys that the side buttons write.
                            LocalStore.setStringSF(
                                this@ZT01HomeActivity,
                                "deviceMac",
                                bleDevice.mac
                            )
                            // GlobalScope runs initDeviceOneData on the default dispatcher, off
                            // the main thread and not tied to this activity. The allocation below
                            // runs in its own main-dispatcher coroutine, and nothing orders the
                            // two relative to each other.
                            GlobalScope.launch {
                                initDeviceOneData()
                            }
                            //设备一绑定逻辑
                            MainScope().launch {
                                allocateDeviceOneAfterDelay(bleDevice)
                            }
                        } else {
                            // Reached whenever slot one is already filled. The device is placed in
                            // slot two, and its MAC is saved under the slot-two key.
                            bindingView.deviceTwoId.visibility = View.VISIBLE
                            //注册设备2数据监听
                            MyBleManageZTOne.currentDeviceTwo = bleDevice
                            MyBleManageZTOne.registerAllIndicateListen(
                                true
                            )
                            LocalStore.setStringSF(
                                this@ZT01HomeActivity,
                                "deviceMacTwo",
                                bleDevice.mac
                            )
                            GlobalScope.launch {
                                initDeviceTwoData()
                            }
                            //设备二绑定逻辑
                            MainScope().launch {
                                allocateDeviceTwoAfterDelay(bleDevice)
                            }
                        }
                        // Both labels read as connected as soon as either slot fills, even while
                        // the other slot is still empty or connecting.
                        this@ZT01HomeActivity.runOnUiThread {
                            bindingView.connectStatusBtnId.text = "蓝牙已连接"
                            bindingView.connectDetailBtnId.text = "已连接"
                        }
                    }

                    override fun onDisConnected(
                        isActiveDisConnected: Boolean,
                        bleDevice: BleDevice,
                        gatt: BluetoothGatt,
                        status: Int
                    ) {
                        //断开连接
                        Log.e("断开连接A", "断开连接")
                        // The callback's BleDevice is compared with each slot using ==, and a
                        // device in neither slot is ignored. The same reset runs whether the
                        // disconnect was active or the link simply dropped.
                        if (bleDevice == MyBleManageZTOne.currentDevice) {
                            ToastUtils.showLong(bleDevice.device.name + "断开连接")
                            resetData(false)
                        } else if (bleDevice == MyBleManageZTOne.currentDeviceTwo) {
                            ToastUtils.showLong(bleDevice.device.name + "断开连接")
                            resetData(true)
                        }
                    }
                })
    }

    /**
     * Returns one slot to its starting state after a disconnect. Every byte buffer kept for that
     * device is emptied, the mode goes back to 1, and all four mode volumes go back to 8, which
     * getSoundTextValue shows as level one. isTwo selects the slot with the same convention used
     * everywhere else: false means slot one.
     */
    private fun resetData(isTwo: Boolean) {
        if (!isTwo) {
            LocalDataZTOne.ZTOne_Device_One_52_Data_One = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_Two = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_1 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_2 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_3 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_4 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_5 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_6 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_7 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_8 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_9 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_10 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_11 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_12 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_13 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_14 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_15 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_16 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_17 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_18 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_19 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_20 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_One_52_Data_HeBing = byteArrayOf()
            // These defaults match the bottom of the volume range used by the plus and minus
            // buttons (8 to 23 in steps of 3). A reconnected device therefore starts in mode 1 at
            // the lowest level.
            LocalDataZTOne.zTOne_Device_One_Current_Mode =
                1
            LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong =
                8
            LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa =
                8
            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei =
                8
            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai =
                8
            // The slot is cleared inside runOnUiThread together with hiding its panel. When
            // resetData runs on the UI thread this block executes at once, before the check below
            // reads the slots.
            this.runOnUiThread {
                bindingView.deviceOneId.visibility = View.GONE
                MyBleManageZTOne.currentDevice = null
            }
        } else {
            LocalDataZTOne.ZTOne_Device_Two_52_Data_One = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_Two = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_1 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_2 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_3 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_4 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_5 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_6 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_7 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_8 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_9 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_10 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_11 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_12 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_13 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_14 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_15 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_16 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_17 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_18 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_19 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_20 = byteArrayOf()
            LocalDataZTOne.ZTOne_Device_Two_52_Data_HeBing = byteArrayOf()
            LocalDataZTOne.zTOne_Device_Two_Current_Mode =
                1
            LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong =
                8
            LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa =
                8
            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei =
                8
            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai =
                8
            // Same ordering as slot one: the panel is hidden and currentDeviceTwo is cleared
            // together on the UI thread.
            this.runOnUiThread {
                bindingView.deviceTwoId.visibility = View.GONE
                MyBleManageZTOne.currentDeviceTwo = null
            }
        }

        // The whole screen returns to the disconnected state only when both slots are empty, and
        // deviceOneIsLeft is cleared then. Example: if slot two drops while slot one stays
        // connected, only panel two hides and the labels keep saying connected.
        if (MyBleManageZTOne.currentDevice == null) {
            if (MyBleManageZTOne.currentDeviceTwo == null) {
                this.runOnUiThread {
                    bindingView.deviceOneId.visibility = View.GONE
                    bindingView.deviceTwoId.visibility = View.GONE
                    bindingView.connectStatusBtnId.text = "蓝牙已断开"
                    bindingView.connectDetailBtnId.text = "点击此处开始连接蓝牙"
                    LocalDataZTOne.deviceOneIsLeft = null
                }
            }
        }
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        // Starts the first scan before the dialog exists, then builds the dialog and wires every
        // button. Scan results arrive asynchronously, so the callbacks reach the dialog through
        // the null-checked hud.
        initFastBle()
        bindingView.toolbar.tvTitle.text = "助听器"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setImageResource(R.mipmap.reset_w)
        // The toolbar's back button gets a different image and opens ReSetDataActivity instead of
        // navigating back.
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@ZT01HomeActivity, ReSetDataActivity::class.java)
            startActivity(intent)
        }
        // The dialog cannot be cancelled by the user. It stays up until a scan or connect callback
        // dismisses it.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在连接中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.show()
        //声音模式
        bindingView.deviceOneId.visibility = View.GONE
        // Both device panels start hidden. onConnectSuccess shows each panel when its slot fills,
        // and resetData hides it again on disconnect.
        bindingView.deviceTwoId.visibility = View.GONE
        // Tapping the status label runs the whole scan and connect sequence again, including
        // clearing the scanned device list.
        bindingView.connectStatusBtnId.setOnClickListener {
            initFastBle()
        }
        bindingView.testBtnId.setOnClickListener {
            // Entering the test screen requires a chosen ear side. deviceOneIsLeft is null until a
            // side button or showLeftOrRightTagUI sets it, and it returns to null when a scan
            // finds nothing or both slots disconnect.
            if (LocalDataZTOne.deviceOneIsLeft == null) {
                showAlertZT_01_DeviceTip()
                return@setOnClickListener
            }
            val intent = Intent()
            intent.setClass(this@ZT01HomeActivity, ZT01PreTestActivity::class.java)
            startActivity(intent)
        }
        // 设备一通用
        bindingView.deviceOneTongYongBtnId.setOnClickListener {
            // The order of steps: recolour the buttons, send the mode through setModeSendData,
            // store the current mode, set the program index on deviceOne, write every packet from
            // pullData to slot one, then redraw the volume label for that mode. The program index
            // is the mode minus one, here 0. The click already runs on the UI thread, so
            // runOnUiThread executes the block immediately.
            this@ZT01HomeActivity.runOnUiThread {
                setSelectMode(1, false)
                //设备1 设置模式蓝牙发送给固件
                MyBleManageZTOne.setModeSendData(1, false)
                LocalDataZTOne.zTOne_Device_One_Current_Mode = 1
                deviceOne!!.setCurrentProgramIndex(0)
                deviceOne!!.pullData().forEach { MyBleManageZTOne.sendCommand(false, it) }
                showSoundValueTextUI(
                    false, LocalDataZTOne.zTOne_Device_One_Current_Mode, arrayListOf(
                        LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong,
                        LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa,
                        LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei,
                        LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai
                    )
                )
            }
        }
        //        设备一嘈杂
        bindingView.deviceOneCaoZaBtnId.setOnClickListener {
            this@ZT01HomeActivity.runOnUiThread {
                // Same sequence with mode 2, which uses program index 1 and the noisy-mode volume
                // for the label.
                setSelectMode(2, false)
                //设备1 设置模式蓝牙发送给固件
                MyBleManageZTOne.setModeSendData(2, false)
                LocalDataZTOne.zTOne_Device_One_Current_Mode = 2
                deviceOne!!.setCurrentProgramIndex(1)
                deviceOne!!.pullData().forEach { MyBleManageZTOne.sendCommand(false, it) }
                showSoundValueTextUI(
                    false, LocalDataZTOne.zTOne_Device_One_Current_Mode, arrayListOf(
                        LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong,
                        LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa,
                        LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei,
                        LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai
                    )
                )
            }
        }
        // 设备一室内
        bindingView.deviceOneShiNeiBtnId.setOnClickListener {
            this@ZT01HomeActivity.runOnUiThread {
                // Same sequence with mode 3 and program index 2.
                setSelectMode(3, false)
                //设备1 设置模式蓝牙发送给固件
                MyBleManageZTOne.setModeSendData(3, false)
                LocalDataZTOne.zTOne_Device_One_Current_Mode = 3
                deviceOne!!.setCurrentProgramIndex(2)
                deviceOne!!.pullData().forEach { MyBleManageZTOne.sendCommand(false, it) }
                showSoundValueTextUI(
                    false, LocalDataZTOne.zTOne_Device_One_Current_Mode, arrayListOf(
                        LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong,
                        LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa,
                        LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei,
                        LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai
                    )
                )
            }
        }
        //        设备一户外
        bindingView.deviceOneHuWaiBtnId.setOnClickListener {
            this@ZT01HomeActivity.runOnUiThread {
                // Same sequence with mode 4 and program index 3, the last of the four modes
                // setSelectMode and showSoundValueTextUI accept.
                setSelectMode(4, false)
                //设备1 设置模式蓝牙发送给固件
                MyBleManageZTOne.setModeSendData(4, false)
                LocalDataZTOne.zTOne_Device_One_Current_Mode = 4
                deviceOne!!.setCurrentProgramIndex(3)
                deviceOne!!.pullData().forEach { MyBleManageZTOne.sendCommand(false, it) }
                showSoundValueTextUI(
                    false, LocalDataZTOne.zTOne_Device_One_Current_Mode, arrayListOf(
                        LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong,
                        LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa,
                        LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei,
                        LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai
                    )
                )
            }
        }
        // 设备二通用
        bindingView.deviceTwoTongYongBtnId.setOnClickListener {
            this@ZT01HomeActivity.runOnUiThread {
                // Slot-two version of the mode sequence. true routes setModeSendData and
                // sendCommand to the second device, and deviceTwo receives program index 0.
                setSelectMode(1, true)
                //设备2 设置模式蓝牙发送给固件
                MyBleManageZTOne.setModeSendData(1, true)
                LocalDataZTOne.zTOne_Device_Two_Current_Mode = 1
                deviceTwo!!.setCurrentProgramIndex(0)
                deviceTwo!!.pullData().forEach { MyBleManageZTOne.sendCommand(true, it) }
                showSoundValueTextUI(
                    true, LocalDataZTOne.zTOne_Device_Two_Current_Mode, arrayListOf(
                        LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong,
                        LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa,
                        LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei,
                        LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai
                    )
                )
            }
        }
        // 设备二嘈杂
        bindingView.deviceTwoCaoZaBtnId.setOnClickListener {
            this@ZT01HomeActivity.runOnUiThread {
                setSelectMode(2, true)
                //设备2 设置模式蓝牙发送给固件
                MyBleManageZTOne.setModeSendData(2, true)
                LocalDataZTOne.zTOne_Device_Two_Current_Mode = 2
                deviceTwo!!.setCurrentProgramIndex(1)
                deviceTwo!!.pullData().forEach { MyBleManageZTOne.sendCommand(true, it) }
                showSoundValueTextUI(
                    true, LocalDataZTOne.zTOne_Device_Two_Current_Mode, arrayListOf(
                        LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong,
                        LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa,
                        LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei,
                        LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai
                    )
                )
            }
        }
        //        设备二室内
        bindingView.deviceTwoShiNeiBtnId.setOnClickListener {
            this@ZT01HomeActivity.runOnUiThread {
                setSelectMode(3, true)
                //设备2 设置模式蓝牙发送给固件
                MyBleManageZTOne.setModeSendData(3, true)
                LocalDataZTOne.zTOne_Device_Two_Current_Mode = 3
                deviceTwo!!.setCurrentProgramIndex(2)
                deviceTwo!!.pullData().forEach { MyBleManageZTOne.sendCommand(true, it) }
                showSoundValueTextUI(
                    true, LocalDataZTOne.zTOne_Device_Two_Current_Mode, arrayListOf(
                        LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong,
                        LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa,
                        LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei,
                        LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai
                    )
                )
            }
        }
        // 设备二户外
        bindingView.deviceTwoHuWaiBtnId.setOnClickListener {
            this@ZT01HomeActivity.runOnUiThread {
                setSelectMode(4, true)
                //设备2 设置模式蓝牙发送给固件
                MyBleManageZTOne.setModeSendData(4, true)
                LocalDataZTOne.zTOne_Device_Two_Current_Mode = 4
                deviceTwo!!.setCurrentProgramIndex(3)
                deviceTwo!!.pullData().forEach { MyBleManageZTOne.sendCommand(true, it) }
                showSoundValueTextUI(
                    true, LocalDataZTOne.zTOne_Device_Two_Current_Mode, arrayListOf(
                        LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong,
                        LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa,
                        LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei,
                        LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai
                    )
                )
            }
        }
        //设备一左耳
        bindingView.deviceOneLeftBtnId.setOnClickListener {
            // Choosing left for slot one also saves slot two as right, so the two saved sides are
            // always opposite. The slot-one keys and deviceOneIsLeft change only while slot one is
            // connected, and the slot-two keys only while slot two is connected. Only this slot's
            // button pair is recoloured; slot two's buttons keep their look.
            bindingView.deviceOneLeftBtnId.setTextColor(Color.parseColor("#FFFFFF"))
            bindingView.deviceOneLeftBtnId.setBackgroundResource(R.drawable.green_bg_btn)
            bindingView.deviceOneRightBtnId.setTextColor(Color.parseColor("#000000"))
            bindingView.deviceOneRightBtnId.setBackgroundResource(R.drawable.sound_view_btn)
            if (MyBleManageZTOne.currentDevice != null) {
                LocalDataZTOne.deviceOneIsLeft = true
                LocalStore.setStringSF(
                    this,
                    "deviceOne",
                    MyBleManageZTOne.currentDevice?.mac.toString()
                )
                LocalStore.setStringSF(this, "deviceOneValue", "左耳")
            }
            if (MyBleManageZTOne.currentDeviceTwo != null) {
                LocalStore.setStringSF(
                    this,
                    "deviceTwo",
                    MyBleManageZTOne.currentDeviceTwo?.mac.toString()
                )
                LocalStore.setStringSF(this, "deviceTwoValue", "右耳")
            }
        }
        //设备一右耳
        bindingView.deviceOneRightBtnId.setOnClickListener {
            // Mirror of the left button: slot one is saved as right, slot two as left, and
            // deviceOneIsLeft becomes false.
            bindingView.deviceOneRightBtnId.setTextColor(Color.parseColor("#FFFFFF"))
            bindingView.deviceOneRightBtnId.setBackgroundResource(R.drawable.green_bg_btn)
            bindingView.deviceOneLeftBtnId.setTextColor(Color.parseColor("#000000"))
            bindingView.deviceOneLeftBtnId.setBackgroundResource(R.drawable.sound_view_btn)
            if (MyBleManageZTOne.currentDevice != null) {
                LocalDataZTOne.deviceOneIsLeft = false
                LocalStore.setStringSF(
                    this,
                    "deviceOne",
                    MyBleManageZTOne.currentDevice?.mac.toString()
                )
                LocalStore.setStringSF(this, "deviceOneValue", "右耳")
            }
            if (MyBleManageZTOne.currentDeviceTwo != null) {
                LocalStore.setStringSF(
                    this,
                    "deviceTwo",
                    MyBleManageZTOne.currentDeviceTwo?.mac.toString()
                )
                LocalStore.setStringSF(this, "deviceTwoValue", "左耳")
            }
        }
        //设备二左耳
        bindingView.deviceTwoLeftBtnId.setOnClickListener {
            // Choosing left for slot two saves slot one as right and sets deviceOneIsLeft to
            // false, because that flag always describes slot one.
            bindingView.deviceTwoLeftBtnId.setTextColor(Color.parseColor("#FFFFFF"))
            bindingView.deviceTwoLeftBtnId.setBackgroundResource(R.drawable.green_bg_btn)
            bindingView.deviceTwoRightBtnId.setTextColor(Color.parseColor("#000000"))
            bindingView.deviceTwoRightBtnId.setBackgroundResource(R.drawable.sound_view_btn)
            if (MyBleManageZTOne.currentDevice != null) {
                LocalDataZTOne.deviceOneIsLeft = false
                LocalStore.setStringSF(
                    this,
                    "deviceOne",
                    MyBleManageZTOne.currentDevice?.mac.toString()
                )
                LocalStore.setStringSF(this, "deviceOneValue", "右耳")
            }
            if (MyBleManageZTOne.currentDeviceTwo != null) {
                LocalStore.setStringSF(
                    this,
                    "deviceTwo",
                    MyBleManageZTOne.currentDeviceTwo?.mac.toString()
                )
                LocalStore.setStringSF(this, "deviceTwoValue", "左耳")
            }
        }
        //设备二右耳
        bindingView.deviceTwoRightBtnId.setOnClickListener {
            // Choosing right for slot two makes slot one the left ear, so deviceOneIsLeft becomes
            // true and the saved labels are swapped to match.
            bindingView.deviceTwoRightBtnId.setTextColor(Color.parseColor("#FFFFFF"))
            bindingView.deviceTwoRightBtnId.setBackgroundResource(R.drawable.green_bg_btn)
            bindingView.deviceTwoLeftBtnId.setTextColor(Color.parseColor("#000000"))
            bindingView.deviceTwoLeftBtnId.setBackgroundResource(R.drawable.sound_view_btn)
            if (MyBleManageZTOne.currentDevice != null) {
                LocalDataZTOne.deviceOneIsLeft = true
                LocalStore.setStringSF(
                    this,
                    "deviceOne",
                    MyBleManageZTOne.currentDevice?.mac.toString()
                )
                LocalStore.setStringSF(this, "deviceOneValue", "左耳")
            }
            if (MyBleManageZTOne.currentDeviceTwo != null) {
                LocalStore.setStringSF(
                    this,
                    "deviceTwo",
                    MyBleManageZTOne.currentDeviceTwo?.mac.toString()
                )
                LocalStore.setStringSF(this, "deviceTwoValue", "右耳")
            }
        }
        //调节设备一音量+
        bindingView.deviceOneSoundAddBtnId.setOnClickListener {
            // Raises the current mode's volume by one step of 3 within 8 to 23. Any value below 23
            // may rise, so 20 becomes 23 (level six), and 23 shows the maximum toast instead. The
            // label is redrawn, and the new value is set on deviceOne before pullData is called.
            // The packets are taken before the coroutine launches, so it receives the data as it
            // was at the press. A mode outside 1 to 4 does nothing.
            if (LocalDataZTOne.zTOne_Device_One_Current_Mode == 1) {
                if (LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong < 23) {
                    LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong += 3
                    showSoundValueTextUI(
                        false, LocalDataZTOne.zTOne_Device_One_Current_Mode, arrayListOf(
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai
                        )
                    )
                    //刷新设备UI
                    deviceOne!!.setVolume(LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong)
                    var tagList = deviceOne!!.pullData()
                    MainScope().launch {
                        deviceOneAddMode1(tagList)
                    }
                } else {
                    ToastUtils.showLong("声音已经是最大了")
                }
            } else if (LocalDataZTOne.zTOne_Device_One_Current_Mode == 2) {
                // Same step for the noisy mode. Only that mode's volume changes, and the other
                // three stored volumes are passed to the label unchanged.
                if (LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa < 23) {
                    LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa += 3
                    showSoundValueTextUI(
                        false, LocalDataZTOne.zTOne_Device_One_Current_Mode, arrayListOf(
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai
                        )
                    )
                    //刷新设备UI
                    deviceOne!!.setVolume(LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa)
                    var tagList = deviceOne!!.pullData()
                    MainScope().launch {
                        deviceOneAddMode2(tagList)
                    }
                } else {
                    ToastUtils.showLong("声音已经是最大了")
                }
            } else if (LocalDataZTOne.zTOne_Device_One_Current_Mode == 3) {
                // Same step for mode 3, using its own volume field and deviceOneAddMode3.
                if (LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei < 23) {
                    LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei += 3
                    showSoundValueTextUI(
                        false, LocalDataZTOne.zTOne_Device_One_Current_Mode, arrayListOf(
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai
                        )
                    )
                    //刷新设备UI
                    deviceOne!!.setVolume(LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei)
                    var tagList = deviceOne!!.pullData()
                    MainScope().launch {
                        deviceOneAddMode3(tagList)
                    }
                } else {
                    ToastUtils.showLong("声音已经是最大了")
                }
            } else if (LocalDataZTOne.zTOne_Device_One_Current_Mode == 4) {
                // Same step for mode 4. Starting from 8 and moving by 3 keeps every value on 8,
                // 11, 14, 17, 20 or 23, which are the steps getSoundTextValue names.
                if (LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai < 23) {
                    LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai += 3
                    showSoundValueTextUI(
                        false, LocalDataZTOne.zTOne_Device_One_Current_Mode, arrayListOf(
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai
                        )
                    )
                    //刷新设备UI
                    deviceOne!!.setVolume(LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai)
                    var tagList = deviceOne!!.pullData()
                    MainScope().launch {
                        deviceOneAddMode4(tagList)
                    }
                } else {
                    ToastUtils.showLong("声音已经是最大了")
                }
            }
        }
        //调节设备一音量-
        bindingView.deviceOneSoundJianBtnId.setOnClickListener {
            // Lowers the current mode's volume by 3. Any value above 8 may fall, so 11 becomes 8
            // (level one), and 8 shows the minimum toast instead. As with raising, setVolume runs
            // before pullData, and the pulled packets are captured before deviceOneSubMode1 is
            // launched.
            if (LocalDataZTOne.zTOne_Device_One_Current_Mode == 1) {
                if (LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong > 8) {
                    LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong -= 3
                    showSoundValueTextUI(
                        false, LocalDataZTOne.zTOne_Device_One_Current_Mode, arrayListOf(
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai
                        )
                    )
                    //刷新设备UI
                    deviceOne!!.setVolume(LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong)
                    //刷新设备UI
                    var tagList = deviceOne!!.pullData()
                    MainScope().launch {
                        deviceOneSubMode1(tagList)
                    }
                } else {
                    ToastUtils.showLong("声音已经是最小了")
                }
            } else if (LocalDataZTOne.zTOne_Device_One_Current_Mode == 2) {
                // Same lowering step for the noisy mode, which has its own volume field and its
                // own send coroutine.
                if (LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa > 8) {
                    LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa -= 3
                    showSoundValueTextUI(
                        false, LocalDataZTOne.zTOne_Device_One_Current_Mode, arrayListOf(
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai
                        )
                    )
                    //刷新设备UI
                    deviceOne!!.setVolume(LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa)
                    //刷新设备UI
                    var tagList = deviceOne!!.pullData()
                    MainScope().launch {
                        deviceOneSubMode2(tagList)
                    }
                } else {
                    ToastUtils.showLong("声音已经是最小了")
                }
            } else if (LocalDataZTOne.zTOne_Device_One_Current_Mode == 3) {
                // Same lowering step for mode 3.
                if (LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei > 8) {
                    LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei -= 3
                    showSoundValueTextUI(
                        false, LocalDataZTOne.zTOne_Device_One_Current_Mode, arrayListOf(
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai
                        )
                    )
                    //刷新设备UI
                    deviceOne!!.setVolume(LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei)
                    //刷新设备UI
                    var tagList = deviceOne!!.pullData()
                    MainScope().launch {
                        deviceOneSubMode3(tagList)
                    }
                } else {
                    ToastUtils.showLong("声音已经是最小了")
                }
            } else if (LocalDataZTOne.zTOne_Device_One_Current_Mode == 4) {
                // Same lowering step for mode 4, ending the four-way branch. Any other stored mode
                // leaves everything unchanged.
                if (LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai > 8) {
                    LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai -= 3
                    showSoundValueTextUI(
                        false, LocalDataZTOne.zTOne_Device_One_Current_Mode, arrayListOf(
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_TongYong,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_CaoZa,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiNei,
                            LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai
                        )
                    )
                    //刷新设备UI
                    deviceOne!!.setVolume(LocalDataZTOne.zTOne_Device_One_Sound_Value_ShiWai)
                    //刷新设备UI
                    var tagList = deviceOne!!.pullData()
                    MainScope().launch {
                        deviceOneSubMode4(tagList)
                    }
                } else {
                    ToastUtils.showLong("声音已经是最小了")
                }
            }
        }
        //调节设备二音量+
        bindingView.deviceTwoSoundAddBtnId.setOnClickListener {
            // Slot-two volume raise with the same 8 to 23 range and step of 3, working on
            // deviceTwo and the zTOne_Device_Two fields.
            if (LocalDataZTOne.zTOne_Device_Two_Current_Mode == 1) {
                if (LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong < 23) {
                    LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong += 3
                    showSoundValueTextUI(
                        true, LocalDataZTOne.zTOne_Device_Two_Current_Mode, arrayListOf(
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai
                        )
                    )
                    //刷新设备UI
                    deviceTwo!!.setVolume(LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong)
                    var tagList = deviceTwo!!.pullData()
                    MainScope().launch {
                        deviceTwoAddMode1(tagList)
                    }
                } else {
                    ToastUtils.showLong("声音已经是最大了")
                }
            } else if (LocalDataZTOne.zTOne_Device_Two_Current_Mode == 2) {
                // Same raise for slot two in mode 2.
                if (LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa < 23) {
                    LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa += 3
                    showSoundValueTextUI(
                        true, LocalDataZTOne.zTOne_Device_Two_Current_Mode, arrayListOf(
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai
                        )
                    )
                    //刷新设备UI
                    deviceTwo!!.setVolume(LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa)
                    var tagList = deviceTwo!!.pullData()
                    MainScope().launch {
                        deviceTwoAddMode2(tagList)
                    }
                } else {
                    ToastUtils.showLong("声音已经是最大了")
                }
            } else if (LocalDataZTOne.zTOne_Device_Two_Current_Mode == 3) {
                // Same raise for slot two in mode 3.
                if (LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei < 23) {
                    LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei += 3
                    showSoundValueTextUI(
                        true, LocalDataZTOne.zTOne_Device_Two_Current_Mode, arrayListOf(
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai
                        )
                    )
                    //刷新设备UI
                    deviceTwo!!.setVolume(LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei)
                    var tagList = deviceTwo!!.pullData()
                    MainScope().launch {
                        deviceTwoAddMode3(tagList)
                    }
                } else {
                    ToastUtils.showLong("声音已经是最大了")
                }
            } else if (LocalDataZTOne.zTOne_Device_Two_Current_Mode == 4) {
                // Same raise for slot two in mode 4, after which deviceTwoAddMode4 receives the
                // pulled packets.
                if (LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai < 23) {
                    LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai += 3
                    showSoundValueTextUI(
                        true, LocalDataZTOne.zTOne_Device_Two_Current_Mode, arrayListOf(
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai
                        )
                    )
                    //刷新设备UI
                    deviceTwo!!.setVolume(LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai)
                    //刷新设备UI
                    var tagList = deviceTwo!!.pullData()
                    MainScope().launch {
                        deviceTwoAddMode4(tagList)
                    }
                } else {
                    ToastUtils.showLong("声音已经是最大了")
                }
            }
        }
        //调节设备二音量-
        bindingView.deviceTwoSoundJianBtnId.setOnClickListener {
            // Slot-two volume lower with the same floor of 8. At the floor only the minimum toast
            // appears, and nothing is sent.
            if (LocalDataZTOne.zTOne_Device_Two_Current_Mode == 1) {
                if (LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong > 8) {
                    LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong -= 3
                    showSoundValueTextUI(
                        true, LocalDataZTOne.zTOne_Device_Two_Current_Mode, arrayListOf(
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai
                        )
                    )
                    //刷新设备UI
                    deviceTwo!!.setVolume(LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong)
                    var tagList = deviceTwo!!.pullData()
                    MainScope().launch {
                        deviceTwoSubMode1(tagList)
                    }
                } else {
                    ToastUtils.showLong("声音已经是最小了")
                }
            } else if (LocalDataZTOne.zTOne_Device_Two_Current_Mode == 2) {
                // Same lowering for slot two in mode 2.
                if (LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa > 8) {
                    LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa -= 3
                    showSoundValueTextUI(
                        true, LocalDataZTOne.zTOne_Device_Two_Current_Mode, arrayListOf(
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai
                        )
                    )
                    //刷新设备UI
                    deviceTwo!!.setVolume(LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa)
                    var tagList = deviceTwo!!.pullData()
                    MainScope().launch {
                        deviceTwoSubMode2(tagList)
                    }
                } else {
                    ToastUtils.showLong("声音已经是最小了")
                }
            } else if (LocalDataZTOne.zTOne_Device_Two_Current_Mode == 3) {
                // Same lowering for slot two in mode 3.
                if (LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei > 8) {
                    LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei -= 3
                    showSoundValueTextUI(
                        true, LocalDataZTOne.zTOne_Device_Two_Current_Mode, arrayListOf(
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai
                        )
                    )
                    //刷新设备UI
                    deviceTwo!!.setVolume(LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei)
                    var tagList = deviceTwo!!.pullData()
                    MainScope().launch {
                        deviceTwoSubMode3(tagList)
                    }
                } else {
                    ToastUtils.showLong("声音已经是最小了")
                }
            } else if (LocalDataZTOne.zTOne_Device_Two_Current_Mode == 4) {
                // Same lowering for slot two in mode 4.
                if (LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai > 8) {
                    LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai -= 3
                    showSoundValueTextUI(
                        true, LocalDataZTOne.zTOne_Device_Two_Current_Mode, arrayListOf(
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_TongYong,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_CaoZa,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiNei,
                            LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai
                        )
                    )
                    //刷新设备UI
                    deviceTwo!!.setVolume(LocalDataZTOne.zTOne_Device_Two_Sound_Value_ShiWai)
                    //刷新设备UI
                    var tagList = deviceTwo!!.pullData()
                    MainScope().launch {
                        deviceTwoSubMode4(tagList)
                    }
                } else {
                    ToastUtils.showLong("声音已经是最小了")
                }
            }
        }
    }

    /**
     * UI显示声音模块音量值
     *
     * @param currentMode 当前的模式
     * @param arr  0:通用，1.嘈杂，2.室内。3.户外
     */
    fun showSoundValueTextUI(isTwo: Boolean, currentMode: Int, arr: MutableList<Int>) {
        // Picks arr[mode - 1] and writes its level name into the chosen slot's label. Example:
        // mode 3 with arr [8, 11, 17, 8] shows the name for 17, which is level four. A mode
        // outside 1 to 4 leaves the label unchanged. arr needs at least four entries, or the
        // lookup throws IndexOutOfBoundsException. Running on the UI thread lets the label be set
        // from any caller.
        this.runOnUiThread {
            if (!isTwo) {
                when (currentMode) {
//                通用
                    1 -> {
                        bindingView.deviceOneSoundValueId.text = getSoundTextValue(arr[0])
                    }
                    //嘈杂
                    2 -> {
                        bindingView.deviceOneSoundValueId.text = getSoundTextValue(arr[1])
                    }
                    //室内
                    3 -> {
                        bindingView.deviceOneSoundValueId.text = getSoundTextValue(arr[2])
                    }
                    //户外
                    4 -> {
                        bindingView.deviceOneSoundValueId.text = getSoundTextValue(arr[3])
                    }
                }
            } else {
                when (currentMode) {
//                通用
                    1 -> {
                        bindingView.deviceTwoSoundValueId.text = getSoundTextValue(arr[0])
                    }
                    //嘈杂
                    2 -> {
                        bindingView.deviceTwoSoundValueId.text = getSoundTextValue(arr[1])
                    }
                    //室内
                    3 -> {
                        bindingView.deviceTwoSoundValueId.text = getSoundTextValue(arr[2])
                    }
                    //户外
                    4 -> {
                        bindingView.deviceTwoSoundValueId.text = getSoundTextValue(arr[3])
                    }
                }
            }

        }
    }
    /**
     * 设置模式的按钮UI
     *
     * @param index 当前选择的索引
     * @param isTwo 是否是设备2
     */
    fun setSelectMode(index: Int, isTwo: Boolean) {
        // Highlights exactly one of the slot's four mode buttons with white text on the green
        // background, and resets the other three to black text on the bordered background. Indexes
        // 1 to 4 use the same numbering as the stored current mode, and any other index changes
        // nothing. It touches views directly, so callers must be on the UI thread.
        if (!isTwo) {
            when (index) {
//            通用
                1 -> {
                    bindingView.deviceOneTongYongBtnId.setTextColor(Color.parseColor("#FFFFFF"))
                    bindingView.deviceOneTongYongBtnId.setBackgroundResource(R.drawable.green_bg_btn)
                    bindingView.deviceOneCaoZaBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceOneCaoZaBtnId.setBackgroundResource(R.drawable.border_two_black)
                    bindingView.deviceOneShiNeiBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceOneShiNeiBtnId.setBackgroundResource(R.drawable.border_two_black)
                    bindingView.deviceOneHuWaiBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceOneHuWaiBtnId.setBackgroundResource(R.drawable.border_two_black)
                }
                //嘈杂
                2 -> {
                    bindingView.deviceOneCaoZaBtnId.setTextColor(Color.parseColor("#FFFFFF"))
                    bindingView.deviceOneCaoZaBtnId.setBackgroundResource(R.drawable.green_bg_btn)
                    bindingView.deviceOneTongYongBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceOneTongYongBtnId.setBackgroundResource(R.drawable.border_two_black)
                    bindingView.deviceOneShiNeiBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceOneShiNeiBtnId.setBackgroundResource(R.drawable.border_two_black)
                    bindingView.deviceOneHuWaiBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceOneHuWaiBtnId.setBackgroundResource(R.drawable.border_two_black)
                }
                //室内
                3 -> {
                    bindingView.deviceOneShiNeiBtnId.setTextColor(Color.parseColor("#FFFFFF"))
                    bindingView.deviceOneShiNeiBtnId.setBackgroundResource(R.drawable.green_bg_btn)
                    bindingView.deviceOneTongYongBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceOneTongYongBtnId.setBackgroundResource(R.drawable.border_two_black)
                    bindingView.deviceOneCaoZaBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceOneCaoZaBtnId.setBackgroundResource(R.drawable.border_two_black)
                    bindingView.deviceOneHuWaiBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceOneHuWaiBtnId.setBackgroundResource(R.drawable.border_two_black)
                }
                //户外
                4 -> {
                    bindingView.deviceOneHuWaiBtnId.setTextColor(Color.parseColor("#FFFFFF"))
                    bindingView.deviceOneHuWaiBtnId.setBackgroundResource(R.drawable.green_bg_btn)
                    bindingView.deviceOneTongYongBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceOneTongYongBtnId.setBackgroundResource(R.drawable.border_two_black)
                    bindingView.deviceOneShiNeiBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceOneShiNeiBtnId.setBackgroundResource(R.drawable.border_two_black)
                    bindingView.deviceOneCaoZaBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceOneCaoZaBtnId.setBackgroundResource(R.drawable.border_two_black)
                }
            }
        } else {
            when (index) {
//            通用
                1 -> {
                    bindingView.deviceTwoTongYongBtnId.setTextColor(Color.parseColor("#FFFFFF"))
                    bindingView.deviceTwoTongYongBtnId.setBackgroundResource(R.drawable.green_bg_btn)
                    bindingView.deviceTwoCaoZaBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceTwoCaoZaBtnId.setBackgroundResource(R.drawable.border_two_black)
                    bindingView.deviceTwoShiNeiBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceTwoShiNeiBtnId.setBackgroundResource(R.drawable.border_two_black)
                    bindingView.deviceTwoHuWaiBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceTwoHuWaiBtnId.setBackgroundResource(R.drawable.border_two_black)
                }
                //嘈杂
                2 -> {
                    bindingView.deviceTwoCaoZaBtnId.setTextColor(Color.parseColor("#FFFFFF"))
                    bindingView.deviceTwoCaoZaBtnId.setBackgroundResource(R.drawable.green_bg_btn)
                    bindingView.deviceTwoTongYongBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceTwoTongYongBtnId.setBackgroundResource(R.drawable.border_two_black)
                    bindingView.deviceTwoShiNeiBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceTwoShiNeiBtnId.setBackgroundResource(R.drawable.border_two_black)
                    bindingView.deviceTwoHuWaiBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceTwoHuWaiBtnId.setBackgroundResource(R.drawable.border_two_black)
                }
                //室内
                3 -> {
                    bindingView.deviceTwoShiNeiBtnId.setTextColor(Color.parseColor("#FFFFFF"))
                    bindingView.deviceTwoShiNeiBtnId.setBackgroundResource(R.drawable.green_bg_btn)
                    bindingView.deviceTwoTongYongBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceTwoTongYongBtnId.setBackgroundResource(R.drawable.border_two_black)
                    bindingView.deviceTwoCaoZaBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceTwoCaoZaBtnId.setBackgroundResource(R.drawable.border_two_black)
                    bindingView.deviceTwoHuWaiBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceTwoHuWaiBtnId.setBackgroundResource(R.drawable.border_two_black)
                }
                //户外
                4 -> {
                    bindingView.deviceTwoHuWaiBtnId.setTextColor(Color.parseColor("#FFFFFF"))
                    bindingView.deviceTwoHuWaiBtnId.setBackgroundResource(R.drawable.green_bg_btn)
                    bindingView.deviceTwoTongYongBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceTwoTongYongBtnId.setBackgroundResource(R.drawable.border_two_black)
                    bindingView.deviceTwoShiNeiBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceTwoShiNeiBtnId.setBackgroundResource(R.drawable.border_two_black)
                    bindingView.deviceTwoCaoZaBtnId.setTextColor(Color.parseColor("#000000"))
                    bindingView.deviceTwoCaoZaBtnId.setBackgroundResource(R.drawable.border_two_black)
                }
            }
        }
    }


    /**
     * 当没有连接蓝牙的时候弹窗提示
     */
    fun showAlertZT_01_DeviceTip() {
        // A new dialog is built on each call. It cannot be closed by back or by touching outside
        // it. Its own button first makes it cancellable again and then dismisses it.
        val tagView = DeviceZT01AlertTipView(this)
        tagView.findViewById<TextView>(R.id.zt01_alert_tip_btn_id).setOnClickListener {
            tagView.setCancelable(true)
            tagView.dismiss()
        }
        tagView.setCanceledOnTouchOutside(false)
        tagView.setCancelable(false)
        tagView.show()
    }

    /**
     * 获得档位文字
     *
     * @param value 档位的值
     * @return
     */
    private fun getSoundTextValue(value: Int): String {
        // Maps the six volume steps 8, 11, 14, 17, 20 and 23 to level names one through six. Any
        // other value, such as 9 or 0, falls back to level one, so the label is never left blank.
        var tagStr: String
        tagStr = when (value) {
            8 -> {
                "一档"
            }
            11 -> {
                "二档"
            }
            14 -> {
                "三档"
            }
            17 -> {
                "四档"
            }
            20 -> {
                "五档"
            }
            23 -> {
                "六档"
            }
            else -> {
                "一档"
            }
        }
        return tagStr
    }
}
