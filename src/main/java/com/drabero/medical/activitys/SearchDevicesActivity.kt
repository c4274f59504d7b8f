/*
 * Scans for nearby Bluetooth LE devices with FastBle, after checking in turn for Bluetooth
 * hardware, runtime permissions, the Bluetooth switch and the location switch. It then sorts the
 * scan results by advertised name into DeviceModel entries held in LocalData.deviceArr. A click on
 * the button or the image calls checkBlueToothPermission, which either shows a prompt or calls
 * initFastBle; when the scan finishes, one of two dialogs is chosen. If any found name contains
 * "BC", only the ZT01 dialog appears and it opens ZT01HomeActivity. Otherwise a paging dialog
 * steps through deviceArr by currentIndex and either opens BabyDeviceActivity or calls
 * connectBleDevice, whose success path records the device, saves its MAC and opens
 * HearingAidDeviceHomeActivity.
 */
package com.drabero.medical.activitys

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.kaopiz.kprogresshud.KProgressHUD
import com.drabero.medical.R
import com.drabero.medical.activitys.babyDevice.BabyDeviceActivity
import com.drabero.medical.activitys.hearingaid.HearingAidDeviceHomeActivity
import com.drabero.medical.activitys.zt01.ZT01HomeActivity
import com.drabero.medical.alert.DeviceAlertView
import com.drabero.medical.alert.DeviceZT01AlertView
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.bluetooth.MyBleManageZTOne
import com.drabero.medical.bluetooth.disConnectZTEvents
import com.drabero.medical.databinding.ActivitySearchDevicesBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.localData.LocalStore
import com.drabero.medical.models.DeviceModel
import com.drabero.medical.utils.LanguageUtils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/*
搜索到所有的设备，点击打开页面
ZT-05-01  ZT-05-02   TX-05-01(adsound)
 */
class SearchDevicesActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Assigned in onCreate before initView runs; because it is lateinit, any use before that
     * assignment throws.
     */
    private lateinit var bindingView: ActivitySearchDevicesBinding
    /**
     * Position in LocalData.deviceArr of the device the paging dialog shows. Each fill of the
     * dialog resets it to 0, the arrow buttons move it, and the connect button reads it to pick
     * the device.
     */
    private var currentIndex = 0
    /**
     * Built and at once dismissed in initView, so it is non-null for later calls. It is shown when
     * a connection starts, dismissed on failure, and dismissed 1.5 s after success.
     */
    var hud: KProgressHUD? = null
    /**
     * Guards initFastBle against starting a second scan. It is set when a scan begins and cleared
     * when the scan fails to start or finishes.
     */
    private var isSearching = false   //记录是否正在搜索设备
    var writeCharacteristic: BluetoothGattCharacteristic? = null


    //多语言
    private var hearing_aid: String = "助听器"
    /**
     * Also used as the DeviceModel name for "adsound" devices. The connect button matches names
     * against this same field to route to BabyDeviceActivity, so both sides always read the value
     * set in initView.
     */
    private var heart_rate: String = "超声胎心仪"
    private var open: String = "打开"
    private var cancel: String = "取消"
    private var alert_msg: String = "请打开蓝牙权限"
    private var searching = "正在搜索中..."
    private var research = "重新搜索"
    private var connecting = "正在连接中..."
    private var openLocation = "开启位置信息权限"
    private var openLocationTip = "《艾克美健康》app需要使用位置信息，用于搜索附近的蓝牙设备，请打开后才能使用该功能"
    private var openLocationAndDevice = "开启位置信息和附近的设备权限"
    private var openLocationAndDeviceTip = "《艾克美健康》app需要使用位置信息和附近的设备，用于搜索附近的蓝牙设备，请打开后才能使用该功能"
    private var not_suppert: String = "此手机不支持蓝牙功能"
    private var connect_failed: String = "连接失败"
    private var open_bluetooth: String = "请打开蓝牙开关，才能使用蓝牙功能"
    private var open_location_request: String = "请打开位置开关，才能搜索到设备"
    private var searchDevice: String = "搜索设备"

    /**
     * Rationale text passed to EasyPermissions by showSelfTipsDialog; locationPersion plays the
     * same role for showSelfTipsDialogSecond.
     */
    private var blePermission: String = "app需要使用蓝牙权限和位置权限"
    private var locationPersion: String = "app需要使用位置权限,请打开后才能搜索到设备"

    companion object {
        private const val TAG = "CurrentDeviceActivity"
        const val RC_BLUETOOTH_PERM = 1002
        /**
         * hasPermissions succeeds only when all six entries are granted. The branch for versions
         * below Android 12 checks only ACCESS_FINE_LOCATION, while both dialogs request this whole
         * array.
         */
        val BLUETOOTH_PERM = arrayOf(
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Inflation and setContentView have to come before initView, because initView writes to views
     * reached through bindingView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivitySearchDevicesBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()
    }

    /**
     * Picks the UI strings, sets the button label, wires both click targets and creates the hud.
     */
    private fun initView() {

        Log.e("当前手机系统的语言", LanguageUtils.getCurrentLanguage())
        // Only the exact code "zh" selects Chinese; every other language gets the English set.
        if (LanguageUtils.getCurrentLanguage() == "zh") {
            hearing_aid = "助听器"
            heart_rate = "超声胎心仪"
            open = "打开"
            cancel = "取消"
            alert_msg = "请打开蓝牙权限"
            searching = "正在搜索中..."
            research = "重新搜索"
            connecting = "正在连接中..."
            openLocation = "开启位置信息权限"
            openLocationTip = "《艾克美健康》app需要使用位置信息，用于搜索附近的蓝牙设备，请打开后才能使用该功能"
            openLocationAndDevice = "开启位置信息和附近的设备权限"
            openLocationAndDeviceTip = "《艾克美健康》app需要使用位置信息和附近的设备，用于搜索附近的蓝牙设备，请打开后才能使用该功能"
            not_suppert = "此手机不支持蓝牙功能"
            connect_failed = "连接失败"
            open_bluetooth = "请打开蓝牙开关，才能使用蓝牙功能"
            open_location_request = "请打开位置开关，才能搜索到设备"
            searchDevice = "搜索设备"
            blePermission = "app需要使用蓝牙权限和位置权限"
            locationPersion = "app需要使用位置权限,请打开后才能搜索到设备"
        } else {
            hearing_aid = "hearing-aid"
            heart_rate = "Ultrasound fetal heart rate monitor"
            open = "open"
            cancel = "cancel"
            alert_msg = "Please open Bluetooth permissions"
            searching = "Searching"
            research = "Search again"
            connecting = "Connecting"
            openLocation = "Enable location information permission"
            openLocationTip =
                "The \"Acme Health\" app requires location information to search for nearby Bluetooth devices. Please open it before using this feature"
            openLocationAndDevice = "Enable location information and nearby device permissions"
            openLocationAndDeviceTip =
                "The \"Acme Health\" app requires the use of location information and nearby devices to search for nearby Bluetooth devices. Please open it before using this feature"
            not_suppert = "This phone does not support Bluetooth function"
            connect_failed = "connect failed"
            open_bluetooth = "Please turn on the Bluetooth switch to use the Bluetooth function"
            open_location_request = "Please turn on the position switch to search for the device"
            searchDevice = "Search for devices"

            blePermission = "The app requires Bluetooth and location permissions"
            locationPersion = "The app requires location permission, please open it to search for devices"
        }
        // The label is set after the strings are chosen so that it shows in the selected language.
        bindingView.searchDeviceBtnId.setText(searchDevice)
        // The image and the button run the same checks, so either one can start a scan.
        bindingView.animateImageId.setOnClickListener {
            checkBlueToothPermission()
        }

        bindingView.searchDeviceBtnId.setOnClickListener {
            checkBlueToothPermission()
        }


        // show() followed at once by dismiss() leaves a configured hud that later code only needs
        // to show or dismiss.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(connecting)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.dismiss()
    }


    /**
     * Returns at once while a scan is running. Otherwise it replaces LocalData.deviceArr with a
     * new list so results do not pile up across searches, then re-initialises BleManager and
     * scans.
     */
    fun initFastBle() {  //初始化FastBle
        if (isSearching) {
            return
        }
        isSearching = true
        LocalData.deviceArr = ArrayList()

        // BleManager is initialised with the application context on every search, before its
        // options and scan rule are set.
        BleManager.getInstance().init(application)
        // Allows one reconnect attempt 5000 ms later; the remaining options set the write split
        // size and the timeouts.
        BleManager.getInstance().enableLog(true)
            .setReConnectCount(1, 5000)
            .setSplitWriteNum(40) //数据分片写入
            .setConnectOverTime(7000) //连接超时是7秒
            .setOperateTimeout(5000) //操作超时时间
        // After 7000 ms the scan stops and FastBle delivers the whole list to onScanFinished.
        val config =
            BleScanRuleConfig.Builder().setScanTimeOut(7000) //扫描超时时间7秒
                .build()
        BleManager.getInstance().initScanRule(config)

        // Results are handled only in onScanFinished; onScanning just logs each device as it
        // arrives.
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                Log.e("开始扫描2", "开始扫描")
                // Clearing isSearching on a failed start lets the next click try again; the label
                // and animation stay as they were.
                if (!success) {
                    isSearching = false
                    return
                }
                // The label and the animation show that a scan is running until onScanFinished
                // resets the label.
                bindingView.searchDeviceBtnId.setText(searching)
                val animation: Animation = AnimationUtils.loadAnimation(this@SearchDevicesActivity, R.anim.color_one_btn)
                bindingView.animateImageId.startAnimation(animation)
            }

            override fun onScanning(result: BleDevice) {
                Log.e("扫描到了设备", result.name.toString())
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                Log.e("结束扫描", "结束扫描" + scanResultList)
                // Unnamed devices are skipped, and the name checks run in order with the first
                // match winning. An "adsound" name gets the fixed sub name "TX-05-01"; the other
                // matches use the device name as sub name. Names matching none of the four are
                // dropped.
                for (i in 0 until scanResultList.size) {
                    val bleDevice = scanResultList[i]
                    if (bleDevice.name != null) {
                        if (bleDevice.name.toString().contains("adsound")) {
                            val deviceOne = DeviceModel(bleDevice, heart_rate, "TX-05-01", "txy_01")
                            LocalData.deviceArr.add(deviceOne)
                        } else if (bleDevice.name.toString().contains("ZT-05-01")) {
                            val deviceOne = DeviceModel(bleDevice, hearing_aid, bleDevice.name!!, "zt_05_01")
                            LocalData.deviceArr.add(deviceOne)
                        } else if (bleDevice.name.toString().contains("ZT-05-02")) {
                            val deviceOne = DeviceModel(bleDevice, hearing_aid, bleDevice.name!!, "zt_05_02")
                            LocalData.deviceArr.add(deviceOne)
                        } else if (bleDevice.name.toString().contains("BC")) {
                            val deviceOne = DeviceModel(bleDevice, hearing_aid, bleDevice.name!!, "zt_01")
                            LocalData.deviceArr.add(deviceOne)
                        }
                    }
                }


                // isSearching is cleared and the label reset before any dialog opens, so the user
                // can search again after closing it.
                isSearching = false
                bindingView.searchDeviceBtnId.setText(research)

                // When nothing matched, the result is only logged and no dialog is shown.
                if (LocalData.deviceArr.size == 0) {
                    Log.e("没有扫描到设备", "没有扫描到设备")
                } else {
                    Log.e("扫描到设备", "扫描到设备")
                    //只保留助听器ZT-01
                    var zt_01_Arr = ArrayList<DeviceModel>()
                    for (deviceOne in LocalData.deviceArr) {
                        val bleDevice = deviceOne.device
                        if (bleDevice?.name.toString().contains("BC")) {
                            zt_01_Arr.add(deviceOne)
                        }
                    }

                    // Any "BC" device takes priority, and the other devices found in the same scan
                    // are then not offered.
                    if (zt_01_Arr.size > 0) {
                        Log.e("助听器ZT-01", "ZT-01")
                        showAlertZT_01_Device(zt_01_Arr)
                    } else {
                        Log.e("ZT-05和胎心仪", "ZT-05 and sound" + LocalData.deviceArr.size)
                        showAlertSearchDevice(LocalData.deviceArr)
                    }
                }
            }
        })
    }

    /**
     * Expects the caller to have shown the hud already; every outcome of the connection is handled
     * in the callbacks below.
     */
    fun connectBleDevice(bleDevice: BleDevice) { // 连接设备
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            override fun onStartConnect() {
                Log.e("开始连接", "开始连接")
            }

            // Dismisses the hud and shows a toast; apart from the reconnect count set in
            // initFastBle, nothing retries here.
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                Log.e("连接失败：", "")
                // 连接失败
                hud?.dismiss()
                ToastUtils.showLong(connect_failed)
            }

            // Logs every service and characteristic UUID, and turns each scan record byte into two
            // upper-case hex digits for the log, e.g. 10 becomes "0A".
            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                //打印所有的服务和特征值
                for (service in gatt.services) {
                    Log.e("所有的服务", service.uuid.toString())
                    for (bluetoothGattCharacteristic in service.characteristics) {
                        Log.e("所有的特征", bluetoothGattCharacteristic.uuid.toString())
                    }
                }

                Log.e("李明", "扫描:" + bleDevice.mac + "    ;name:" + bleDevice.name)
                Log.e("李明", "扫描记录:" + bleDevice.scanRecord    )
                var scanArr = ArrayList<String>()
                for (byte in bleDevice.scanRecord) {
                    val string = String.format("%02X", byte)
                    scanArr.add(string)
                }
                Log.e("zw_edit", "扫描获得数据:" + scanArr)

                // Stored first, because the later setMtu call reads the device back from
                // MyBleManage.currentDevice.
                MyBleManage.currentDevice = bleDevice
                // When the name is null, LocalData.deviceName keeps its earlier value.
                if(bleDevice.name != null){
                    LocalData.deviceName = bleDevice.name!!
                }

                MyBleManage.registerAllIndicateListen()

                // onDisConnected sets this flag back to false.
                LocalData.ZT_isConnected = true

                //把设备的MAC存储到手机
                LocalStore.setStringSF(this@SearchDevicesActivity, "deviceMac", bleDevice.mac)
                // 连接成功后：
                GlobalScope.launch {
                    // The wait runs in GlobalScope, which is not bound to this activity's
                    // lifecycle, so the MTU request and the navigation still happen if the
                    // activity closes during the 1500 ms.
                    delay(1500)
                    hud?.dismiss()
                    // Asks for an MTU of 240, and the outcome is only logged. startActivity runs
                    // right after the request and does not wait for onMtuChanged.
                    BleManager.getInstance().setMtu(MyBleManage.currentDevice, 240, object : BleMtuChangedCallback() {
                        override fun onSetMTUFailure(exception: BleException) {
                            Log.e("", "MTU设置失败" + exception)
                        }

                        override fun onMtuChanged(mtu: Int) {
                            Log.e("", "成功设置MTU为：" + mtu)
                        }
                    })
                    //跳转到助听器首页
                    val intent = Intent()
                    intent.setClass(this@SearchDevicesActivity, HearingAidDeviceHomeActivity::class.java)
                    startActivity(intent)
                }
            }

            // The MyBleManageZTOne comparison only chooses the log text. Both paths clear
            // ZT_isConnected and post disConnectZTEvents(1) on EventBus for subscribers elsewhere.
            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice, gatt: BluetoothGatt, status: Int
            ) {
                if (MyBleManageZTOne.currentDevice == device) {
                    Log.e("设备1断开连接A", "1断开连接")
                } else {
                    Log.e("设备2断开连接A", "2断开连接")
                }
                LocalData.ZT_isConnected = false
                EventBus.getDefault().post(disConnectZTEvents(1))
            }
        })
    }


    /**
     * Checks in a fixed order: Bluetooth hardware, permissions, the Bluetooth switch, the location
     * switch, and only then initFastBle. Each failed check shows one prompt and returns, so the
     * user has to trigger this again after fixing it; the exception is a full permission grant,
     * which re-runs it through the annotation.
     */
    @AfterPermissionGranted(RC_BLUETOOTH_PERM)
    fun checkBlueToothPermission() {
        // A null default adapter means the phone has no Bluetooth, so nothing else is checked.
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            ToastUtils.showLong(not_suppert)
            return
        }

        Log.e("1：先检查权限", "")
        // Every entry of BLUETOOTH_PERM must be granted to take this path.
        if (EasyPermissions.hasPermissions(this, *BLUETOOTH_PERM)) {
            // 已经拥有蓝牙和位置权限
            // 进行相应操作
            if (!isBluetoothEnabled()) {
                // 蓝牙未启用
                //弹出是否打开蓝牙
                showAlertOpenBluetooth()
                // The scan is not started from here; enabling Bluetooth does not by itself re-run
                // these checks.
                return
            }

            if (!isLocationEnabled()) {
                //弹出是否打开位置
                showAlertOpenBluetoothLocation()
                return
            }
            // 蓝牙可用，继续处理
            Log.e("", "以前已经有权限，现在只需要请求数据")
            initFastBle()

        } else {
            // 在 Android 12 以下的情况下，检查 LOCATION 权限
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                Log.e("", "android 12 以下系统不需要动态申请权")
                if (!isBluetoothEnabled()) {
                    // 蓝牙未启用
                    //弹出是否打开蓝牙
                    showAlertOpenBluetooth()
                    return
                }

                if (!isLocationEnabled()) {
                    //弹出是否打开位置
                    showAlertOpenBluetoothLocation()
                    return
                }
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // 已经拥有 LOCATION 权限
                    // 进行相应操作
                    Log.e("权限已经开启", "")
                    initFastBle()
                } else {
                    Log.e("权限未开启", "")
                    // The dialog asks for the full BLUETOOTH_PERM array, even though this branch
                    // checked only fine location.
                    showSelfTipsDialogSecond(this, openLocation, openLocationTip).show()
                }
            } else {
                // Android 12 及以上，需要弹出权限对话框
                Log.e("", "没有权限，需要弹出权限对话框")
                // From Android 12 on, a missing permission always leads to the dialog, without
                // checking either switch first.
                val bb = showSelfTipsDialog(this, openLocationAndDevice, openLocationAndDeviceTip)
                bb.show()

            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 将结果转发给 EasyPermissions 处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    // 实现 PermissionCallbacks 接口的方法
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // 用户同意了权限
        Log.e("同意了权限", "同意")
    }

    /**
     * A denial is only logged; no settings prompt follows, so the next click shows the dialog
     * again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // 用户拒绝了权限
        Log.e("拒绝了权限", "拒绝")
    }


    override fun onRationaleAccepted(requestCode: Int) {

    }

    override fun onRationaleDenied(requestCode: Int) {

    }


    //******************  蓝牙和位置
    // 检查位置是否开启
    private fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Location counts as on when either the GPS or the network provider is enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    // 跳转到位置设置界面
    private fun goToLocationSettings() {
        // Opens the system location settings screen, with request code 103.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, 103)
    }

    /**
     * A missing adapter counts as disabled.
     */
    fun isBluetoothEnabled(): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        return bluetoothAdapter?.isEnabled ?: false
    }

    /**
     * The positive button starts the system Bluetooth enable request; the negative button just
     * closes the dialog.
     */
    fun showAlertOpenBluetooth() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(open_bluetooth)
        builder.setPositiveButton(open) { _, _ ->
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBtIntent, 10081)
        }
        builder.setNegativeButton(cancel, null)
        builder.show()
    }

    /**
     * The positive button sends the user to the location settings; the negative button just closes
     * the dialog.
     */
    fun showAlertOpenBluetoothLocation() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(open_location_request)
        builder.setPositiveButton(open) { _, _ ->
            goToLocationSettings()
        }
        builder.setNegativeButton(cancel, null)
        builder.show()
    }

    //******************* 搜索设备的弹窗
    fun showAlertSearchDevice(arr: List<DeviceModel>) {
        //ZT-05-01  ZT-05-02   adsound

        val alertView = DeviceAlertView(this)
        // These views come from the DeviceAlertView layout; the dialog reads LocalData.deviceArr
        // directly, and its only caller passes that same list.
        val alert_device_name = alertView.findViewById<TextView>(R.id.alert_device_name_id)
        val alert_device_sub_name = alertView.findViewById<TextView>(R.id.alert_device_sub_name_id)
        val alert_device_img_id = alertView.findViewById<ImageView>(R.id.alert_device_img_id)
        val alert_pre_btn_id = alertView.findViewById<ImageView>(R.id.alert_pre_btn_id)
        val alert_next_btn_id = alertView.findViewById<ImageView>(R.id.alert_next_btn_id)
        // With exactly one device the arrows are hidden, since there is nothing to page through.
        if (LocalData.deviceArr.size == 1) {
            alert_pre_btn_id.visibility = View.GONE
            alert_next_btn_id.visibility = View.GONE
        } else {
            alert_pre_btn_id.visibility = View.VISIBLE
            alert_next_btn_id.visibility = View.VISIBLE
        }
        // These local values shadow the cancel field, but only inside this method.
        var is_connect_device = ""
        var cancel = ""
        var connect_t = ""
        if (LanguageUtils.getCurrentLanguage() == "zh") {
            is_connect_device = "是否连接该设备？"
            cancel = "取消"
            connect_t = "连接"

        } else {
            is_connect_device = "Do you want to connect this device?"
            cancel = "Cancel"
            connect_t = "Connect"
        }
        alertView.findViewById<TextView>(R.id.alert_connect_btn_id).setText(connect_t)
        alertView.findViewById<TextView>(R.id.alert_cancel_btn_id).setText(cancel)
        alertView.findViewById<TextView>(R.id.is_connect_device_id).setText(is_connect_device)
        Log.e("搜索到的所有的设备个数", LocalData.deviceArr.size.toString())
        for (deviceModel in LocalData.deviceArr) {
            val bleDevice = deviceModel.device
            Log.e("每一个设备的名称", bleDevice?.name.toString())
        }

        // Every size branch shows entry 0 and resets currentIndex, so the list must not be empty;
        // the caller ensures that. The one-device branch picks the zt_05_02 image for any "ZT"
        // name without "ZT-05-01". The other branches test ZT-05-01, ZT-05-02 and adsound in turn
        // and leave the image unchanged when none match.
        if (LocalData.deviceArr.size == 1) {
            runOnUiThread {
                alert_device_name.text = LocalData.deviceArr.get(0).name
                alert_device_sub_name.text = LocalData.deviceArr.get(0).subName
                val bleDevice = LocalData.deviceArr.get(0).device
                if (bleDevice?.name.toString().contains("adsound")) {
                    alert_device_img_id.setImageResource(R.mipmap.tx_05_01)
                }
                if (bleDevice?.name.toString().contains("ZT")) {

                    if (bleDevice?.name.toString().contains("ZT-05-01")) {
                        alert_device_img_id.setImageResource(R.mipmap.zt_05_01)
                    } else {
                        alert_device_img_id.setImageResource(R.mipmap.zt_05_02)
                    }
                }
                currentIndex = 0
            }

        } else if (LocalData.deviceArr.size == 2) {
            runOnUiThread {
                alert_device_name.text = LocalData.deviceArr.get(0).name
                alert_device_sub_name.text = LocalData.deviceArr.get(0).subName
                val bleDevice = LocalData.deviceArr.get(0).device
                if (bleDevice?.name.toString().contains("ZT-05-01")) {
                    alert_device_img_id.setImageResource(R.mipmap.zt_05_01)
                } else if (bleDevice?.name.toString().contains("ZT-05-02")) {
                    alert_device_img_id.setImageResource(R.mipmap.zt_05_02)
                } else if (bleDevice?.name.toString().contains("adsound")) {
                    alert_device_img_id.setImageResource(R.mipmap.tx_05_01)
                }
                currentIndex = 0
            }

        } else if (LocalData.deviceArr.size == 3) {
            runOnUiThread {
                alert_device_name.text = LocalData.deviceArr.get(0).name
                alert_device_sub_name.text = LocalData.deviceArr.get(0).subName
                val bleDevice = LocalData.deviceArr.get(0).device
                if (bleDevice?.name.toString().contains("ZT-05-01")) {
                    alert_device_img_id.setImageResource(R.mipmap.zt_05_01)
                } else if (bleDevice?.name.toString().contains("ZT-05-02")) {
                    alert_device_img_id.setImageResource(R.mipmap.zt_05_02)
                } else if (bleDevice?.name.toString().contains("adsound")) {
                    alert_device_img_id.setImageResource(R.mipmap.tx_05_01)
                }
                currentIndex = 0
            }

        } else if (LocalData.deviceArr.size == 4) {
            runOnUiThread {
                alert_device_name.text = LocalData.deviceArr.get(0).name
                alert_device_sub_name.text = LocalData.deviceArr.get(0).subName
                val bleDevice = LocalData.deviceArr.get(0).device
                if (bleDevice?.name.toString().contains("ZT-05-01")) {
                    alert_device_img_id.setImageResource(R.mipmap.zt_05_01)
                } else if (bleDevice?.name.toString().contains("ZT-05-02")) {
                    alert_device_img_id.setImageResource(R.mipmap.zt_05_02)
                } else if (bleDevice?.name.toString().contains("adsound")) {
                    alert_device_img_id.setImageResource(R.mipmap.tx_05_01)
                }
                currentIndex = 0
            }
        } else {
            runOnUiThread {
                alert_device_name.text = LocalData.deviceArr.get(0).name
                alert_device_sub_name.text = LocalData.deviceArr.get(0).subName
                val bleDevice = LocalData.deviceArr.get(0).device
                if (bleDevice?.name.toString().contains("ZT-05-01")) {
                    alert_device_img_id.setImageResource(R.mipmap.zt_05_01)
                } else if (bleDevice?.name.toString().contains("ZT-05-02")) {
                    alert_device_img_id.setImageResource(R.mipmap.zt_05_02)
                } else if (bleDevice?.name.toString().contains("adsound")) {
                    alert_device_img_id.setImageResource(R.mipmap.tx_05_01)
                }
                currentIndex = 0
            }
        }
        // Holds the activity for use inside the click lambdas below.
        val activity = this
        alertView.findViewById<TextView>(R.id.alert_connect_btn_id).setOnClickListener {
            // An entry labelled with heart_rate opens BabyDeviceActivity without a Bluetooth
            // connection and leaves the dialog open. Any other entry closes the dialog, shows the
            // hud and connects to the device at currentIndex.
            if (LocalData.deviceArr.get(currentIndex).name.toString().contains(heart_rate)) {
                val intent = Intent()
                intent.setClass(this, BabyDeviceActivity::class.java)
                startActivity(intent)

            } else {

                alertView.dismiss()
                hud?.show()
                val bleDevice = LocalData.deviceArr.get(currentIndex).device
                activity.connectBleDevice(bleDevice!!)
            }
        }
        // The dialog is made cancelable just before it is dismissed; the lines below make it
        // non-cancelable when it is shown.
        alertView.findViewById<TextView>(R.id.alert_cancel_btn_id).setOnClickListener {
            alertView.setCancelable(true)
            alertView.dismiss()
        }
        // Neither an outside touch nor the back key closes it, so only the two buttons can.
        alertView.setCanceledOnTouchOutside(false)
        alertView.setCancelable(false)
        alertView.show()

        // The index moves back only when above 0, and the arrow icons are refreshed either way.
        // Example with 3 devices: from index 2, one tap gives 1 and both arrows normal; another
        // tap gives 0 and a gray left arrow.
        alert_pre_btn_id.setOnClickListener {
            if (currentIndex > 0) {
                currentIndex = currentIndex - 1

                activity.runOnUiThread {
                    alert_device_name.text = LocalData.deviceArr.get(currentIndex).name
                    alert_device_sub_name.text = LocalData.deviceArr.get(currentIndex).subName
                    val bleDevice = LocalData.deviceArr.get(currentIndex).device
                    if (bleDevice?.name.toString().contains("ZT-05-01")) {
                        alert_device_img_id.setImageResource(R.mipmap.zt_05_01)
                    } else if (bleDevice?.name.toString().contains("ZT-05-02")) {
                        alert_device_img_id.setImageResource(R.mipmap.zt_05_02)
                    } else if (bleDevice?.name.toString().contains("adsound")) {
                        alert_device_img_id.setImageResource(R.mipmap.tx_05_01)
                    }
                }
            }
            if (currentIndex == 0) {
                activity.runOnUiThread {
                    alert_pre_btn_id.setImageResource(R.mipmap.arr_left_gray)
                    alert_next_btn_id.setImageResource(R.mipmap.arr_right)
                }
            } else if (currentIndex == LocalData.deviceArr.size - 1) {
                activity.runOnUiThread {
                    alert_pre_btn_id.setImageResource(R.mipmap.arr_left)
                    alert_next_btn_id.setImageResource(R.mipmap.arr_right_gray)
                }
            } else {
                activity.runOnUiThread {
                    alert_pre_btn_id.setImageResource(R.mipmap.arr_left)
                    alert_next_btn_id.setImageResource(R.mipmap.arr_right)
                }
            }
        }

        // Mirror of the previous handler. Example with 3 devices: from 0, taps give 1 (both arrows
        // normal) and then 2, the last index (gray right arrow). Further taps leave the index at
        // 2.
        alert_next_btn_id.setOnClickListener {
            if (currentIndex < LocalData.deviceArr.size - 1) {
                currentIndex = currentIndex + 1

                activity.runOnUiThread {
                    alert_device_name.text = LocalData.deviceArr.get(currentIndex).name
                    alert_device_sub_name.text = LocalData.deviceArr.get(currentIndex).subName
                    val bleDevice = LocalData.deviceArr.get(currentIndex).device
                    if (bleDevice?.name.toString().contains("ZT-05-01")) {
                        alert_device_img_id.setImageResource(R.mipmap.zt_05_01)
                    } else if (bleDevice?.name.toString().contains("ZT-05-02")) {
                        alert_device_img_id.setImageResource(R.mipmap.zt_05_02)
                    } else if (bleDevice?.name.toString().contains("adsound")) {
                        alert_device_img_id.setImageResource(R.mipmap.tx_05_01)
                    }
                }
            }
            if (currentIndex == 0) {
                activity.runOnUiThread {
                    alert_pre_btn_id.setImageResource(R.mipmap.arr_left_gray)
                    alert_next_btn_id.setImageResource(R.mipmap.arr_right)
                }
            } else if (currentIndex == LocalData.deviceArr.size - 1) {
                activity.runOnUiThread {
                    alert_pre_btn_id.setImageResource(R.mipmap.arr_left)
                    alert_next_btn_id.setImageResource(R.mipmap.arr_right_gray)
                }
            } else {
                activity.runOnUiThread {
                    alert_pre_btn_id.setImageResource(R.mipmap.arr_left)
                    alert_next_btn_id.setImageResource(R.mipmap.arr_right)
                }
            }
        }


    }

    //******************* 搜索ZT-01设备的弹窗
    fun showAlertZT_01_Device(arr: List<DeviceModel>) {
        // The list is used only for logging, and the logged count is for all of deviceArr, which
        // can be larger. The connect button only opens ZT01HomeActivity, with no connection made
        // here and the dialog left open.
        val alertView = DeviceZT01AlertView(this)
        Log.e("搜索到的所有的设备个数", LocalData.deviceArr.size.toString())
        for (deviceModel in arr) {
            val bleDevice = deviceModel.device
            Log.e("每一个设备的名称", bleDevice?.name.toString())
        }

        //连接按钮
        alertView.findViewById<TextView>(R.id.zt01_alert_connect_btn_id).setOnClickListener {

            val intent = Intent()
            intent.setClass(this, ZT01HomeActivity::class.java)
            startActivity(intent)

        }

        // The cancel button works as in the other dialog: the dialog becomes cancelable and is
        // then dismissed.
        alertView.findViewById<TextView>(R.id.zt01_alert_cancel_btn_id).setOnClickListener {
            alertView.setCancelable(true)
            alertView.dismiss()
        }

        alertView.setCanceledOnTouchOutside(false)
        alertView.setCancelable(false)
        alertView.show()


    }


    /**
     * The positive button requests the whole BLUETOOTH_PERM array with the blePermission rationale
     * under RC_BLUETOOTH_PERM. Granting them all re-runs checkBlueToothPermission through the
     * annotation. The dialog is returned unshown and cannot be cancelled by back or outside touch.
     */
    private fun showSelfTipsDialog(
        context: Context, title: String, content: String,
        onPositiveButton: (() -> Unit)? = null,
        onNegativeButton: (() -> Unit)? = null
    ): androidx.appcompat.app.AlertDialog {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(context)

            .setTitle(title)
            .setPositiveButton(open) { _, _ ->
                // 点击打开按钮时请求蓝牙和位置权限
                EasyPermissions.requestPermissions(this, blePermission, RC_BLUETOOTH_PERM, *BLUETOOTH_PERM)
            }
            .setNegativeButton(cancel) { _, _ ->

            }
            .setCancelable(false)
            .create()
        alertDialog.setMessage(content)
        // A window feature has to be requested before the dialog's content is installed, which
        // happens when it is first shown; this is why the dialog is returned unshown.
        alertDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        return alertDialog
    }

    /**
     * Same as showSelfTipsDialog, but with the locationPersion rationale. It is used on the path
     * for versions below Android 12, and its positive button still requests the whole
     * BLUETOOTH_PERM array.
     */
    private fun showSelfTipsDialogSecond(
        context: Context, title: String, content: String,
        onPositiveButton: (() -> Unit)? = null,
        onNegativeButton: (() -> Unit)? = null
    ): androidx.appcompat.app.AlertDialog {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(context)

            .setTitle(title)
            .setPositiveButton(open) { _, _ ->
                // 点击打开按钮时请求蓝牙和位置权限
                EasyPermissions.requestPermissions(this, locationPersion, RC_BLUETOOTH_PERM, *BLUETOOTH_PERM)
            }
            .setNegativeButton(cancel) { _, _ ->

            }
            .setCancelable(false)
            .create()
        alertDialog.setMessage(content)
        alertDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        return alertDialog
    }
}
