/*
 * Shows live fetal heart readings from a Bluetooth device, draws the wave on a chart while drawing
 * is switched on, and saves each drawing session as a record in local storage. onCreate sets the
 * language-dependent labels, starts the SBC audio thread, registers callbacks on the
 * BluetoothConnectManager singleton and starts a device search. Each heart callback updates the
 * rate labels and, while isStartHuiZhi is true, appends a wave sample to mData at most once every
 * 250 ms. Stopping the drawing or losing the connection opens a save dialog, which turns mData,
 * lastAverageRate and startHuiZhiTime into a RecordListModel and adds it to the JSON list in
 * LocalStore. Connection state is never stored as a flag: it is read back from the status label's
 * text.
 */
package com.drabero.medical.activitys.babyDevice

import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.inuker.bluetooth.library.BluetoothContext
import com.quaritro.library.listener.HeartResultCallback
import com.quaritro.library.listener.SearchResultListener
import com.quaritro.library.manager.BluetoothConnectManager
import com.quaritro.library.manager.ThreadManager
import com.quaritro.library.utils.TimeUtil
import com.quaritro.stand.utils.DataSaveThread
import com.quaritro.stand.utils.DecodeSBCUtils
import com.xiangzhu.countrysidehouseandriod.goToSystemCall
import com.drabero.medical.R
import com.drabero.medical.activitys.PrivateURLActivity
import com.drabero.medical.databinding.ActivityBabyDeviceBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.localData.LocalStore
import com.drabero.medical.models.RecordListModel
import com.drabero.medical.utils.CustomTimeUtil
import com.drabero.medical.utils.LanguageUtils

class BabyDeviceActivity: Activity() {
    private lateinit var bindingView: ActivityBabyDeviceBinding
    /**
     * Receives the SBC byte arrays from sbcCallback; created in startSBCDecoderThread and stopped
     * in onDestroy.
     */
    var dataSaveThread: DataSaveThread? = null
    /**
     * True while a drawing session runs; it gates both chart drawing and appending to mData, and
     * is cleared by the draw button or by a disconnect.
     */
    private var isStartHuiZhi: Boolean = false
    /**
     * Time the last wave sample was accepted, used to throttle samples to one per 250 ms.
     */
    var lastRecieveTime: Long = 0

    /**
     * Set when drawing starts; used both for the elapsed-time label and as the saved record's
     * timestamp.
     */
    var startHuiZhiTime: Long = 0

//英文切换
    private var navTitle = "超声胎心仪"
    /**
     * These labels start in Chinese and are overwritten by initView; disconnect and connected are
     * also compared with the status label's text to decide whether the device is connected.
     */
    private var disconnect = "已断开"
    private var connected = "已连接"
    private var startDraw = "开始绘制"
    private var stopDraw = "停止绘制"
    private var disconnectTip = "设备已断开，请先连接胎心仪！"
    private var isNeedSaveData = "需要保存数据吗？"
    private var save = "保存"
    private var cancel = "取消"
    private var saveSuccess = "保存成功！"
    private var testRecord = "测量记录"
    private var testRemind = "测量提醒"
    private var testEveryRate = "平均心率"
    private var testCurrentRate = "当前心率"
    private var testTime = "持续时间"

    private var yinsizhengCe = "隐私政策"
    private var versionCode = "软件版本号：示例公司"

    /**
     * initView runs first so the language-dependent strings and the label's initial disconnect
     * text are in place before any Bluetooth callback writes to the views; the decoder thread
     * exists before SBC data can arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = ActivityBabyDeviceBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()
        // 初始化SBC解码
        startSBCDecoderThread()
        initBluetooth()
        DecodeSBCUtils.init_decoder()
        // A search is started inside initBluetooth and started again here 100 ms later through
        // searchDevice.
        BluetoothContext.postDelayed(Runnable { searchDevice() }, 100)
    }

    /**
     * Returning true for the back key consumes it, so back does not close this screen; other keys
     * get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 当按下了返回键时
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun searchDevice() {
        BluetoothConnectManager.getInstance().startSearch()
    }

    /**
     * Clears the old reference, creates a thread bound to this activity, submits it to
     * ThreadManager's temporary pool and then prepares its PCM player.
     */
    private fun startSBCDecoderThread() {
        dataSaveThread = null
        dataSaveThread = DataSaveThread(this)
        ThreadManager.getInstance().addWorkTempPool(dataSaveThread)
        dataSaveThread?.initPCMPlayer()
    }

    /**
     * Any language code other than "zh" gets the English labels; the status text size is 16 for
     * Chinese and 12 for English.
     */
    private fun initView() {
        val currentLanguage = LanguageUtils.getCurrentLanguage() == "zh"
        if (currentLanguage){
            navTitle = "超声胎心仪"
            disconnect = "已断开"
            startDraw = "开始绘制"
            connected = "已连接"
            stopDraw = "停止绘制"
            disconnectTip = "设备已断开，请先连接胎心仪！"
            isNeedSaveData = "需要保存数据吗？"
            save = "保存"
            cancel = "取消"
            saveSuccess = "保存成功！"
            testRecord = "测量记录"
            testRemind = "测量提醒"
            testEveryRate = "平均心率"
            testCurrentRate = "当前心率"
            testTime = "持续时间"
            yinsizhengCe = "隐私政策"
            versionCode = "版本号："

            bindingView.deviceConnectTextId.setTextSize(16f)
        }else{
            navTitle = "Ultrasound fetal aspiration"
            disconnect = "Disconnected"
            startDraw = "Start drawing"
            connected = "connected"
            stopDraw = "Stop drawing"
            disconnectTip = "The device has been disconnected, please connect the tire monitor first!"
            isNeedSaveData = "Do you need to save data?"
            save = "Save"
            cancel = "Cancel"
            saveSuccess = "Saved successfully!"
            testRecord = "Records"
            testRemind = "Reminder"
            testEveryRate = "Average heart rate"
            testCurrentRate = "Current heart rate"
            testTime = "Duration"

            yinsizhengCe = "Privacy Policy"
            versionCode = "Version: "
            bindingView.deviceConnectTextId.setTextSize(12f)
        }
        bindingView.testRecordBtnId.text = testRecord
        bindingView.testRemindBtnId.text = testRemind
        bindingView.testTimeBtnId.text = testTime
        bindingView.testCurrentRateBtnId.text = testCurrentRate
        bindingView.testEveryRateBtnId.text = testEveryRate
        bindingView.huiZhiBtnId.text = startDraw

        bindingView.yingSiZhengCeBtnId.text = yinsizhengCe
        bindingView.deviceConnectTextId.text = disconnect

        // For example, a versionName of 1.2 shows as "Version:  V1.2" in English (versionCode
        // already ends with a space) and as "版本号： V1.2" in Chinese; an unknown package gives an
        // empty version after the V.
        var getAppVersion = getAppVersion(this)
        bindingView.versionCodeId.text = "$versionCode V$getAppVersion"

        bindingView.updateBtnTextId.text = getString(R.string.update_version)

        bindingView.toolbar.tvTitle.text = navTitle
        // The back button is hidden, so its finish listener is not reachable from the toolbar.
        bindingView.toolbar.ibTitleBack.visibility = View.GONE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            this.finish()
        }
        bindingView.toolbar.ibTitleMore.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleMore.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@BabyDeviceActivity, BabyProductInfoActivity::class.java)
            startActivity(intent)
        }

        bindingView.ceLiangRecordId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@BabyDeviceActivity, CeLiangRecordActivity::class.java)
            startActivity(intent)
        }
        bindingView.ceLiangRemindId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, CeLiangRemindActivity::class.java)
            startActivity(intent)
        }

        bindingView.updateVersionClickId.setOnClickListener {
            gotoMarket(this)
        }

        bindingView.phoneBtnId.setOnClickListener {
            goToSystemCall(this, "400-555-0100")
        }
        bindingView.chartview.setFullScreen(false,this)

        bindingView.yingSiZhengCeBtnClickId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, PrivateURLActivity::class.java)
            startActivity(intent)
        }

    }

    /**
     * Wave samples of the current drawing session; replaced with a new list on each start, and on
     * save its zeros are removed and its minimum and maximum form the stored range.
     */
    var mData = mutableListOf<Int>()

    /**
     * Latest average rate from the device as text; stays "--" if no reading has arrived, and then
     * "--" is what gets saved.
     */
    private var lastAverageRate: String = "--"

    /**
     * Gives the singleton this context, the device name and the service/read/write UUIDs from
     * LocalData, then registers the callbacks, starts a search and wires the status and draw
     * buttons.
     */
    fun initBluetooth(){
        BluetoothConnectManager.getInstance().setContext(this)
        BluetoothConnectManager.getInstance().setConnectName("adsound")
        BluetoothConnectManager.getInstance().setUUID(LocalData.TXY_service, LocalData.TXY_read, LocalData.TXY_write)
        BluetoothConnectManager.getInstance().setHeartResultCallback(object: HeartResultCallback{
            override fun heartCallback(wave: Int, current: Int, average: Int) {
                Log.e("蓝牙设备A","返回的数据：" + wave + "===" + current + "===" + average)
                // The callback may come from a Bluetooth thread, so the view updates are posted to
                // the UI thread.
                runOnUiThread {

                    bindingView.babyCurrentXinLvId.text = current.toString()
                    bindingView.babyEveryXinLvId.text = average.toString()
                    lastAverageRate = average.toString()
                    if (isStartHuiZhi){
                        // Throttle example: with lastRecieveTime at 1000, a callback at 1200 gives
                        // 200 and is dropped, while one at 1260 gives 260 and is drawn and stored;
                        // the first callback of a session is always accepted because
                        // lastRecieveTime is older.
                        val time = System.currentTimeMillis() - lastRecieveTime
                        if (time >= 250){
                            bindingView.chartview.drawWave(wave)
                            lastRecieveTime = System.currentTimeMillis()
                            mData.add(wave)
                            // Shown duration is the time since the drawing started minus 400 ms,
                            // for example 10,400 ms elapsed shows as 10,000 ms formatted by
                            // TimeUtil.
                            bindingView.babyTimeId.text = TimeUtil.stringForTime(System.currentTimeMillis() - startHuiZhiTime - 400)
                        }
                    }
                }

            }

            override fun heartCallbackNew(p0: Int, p1: Int, p2: Int, p3: Int) {
                Log.e("蓝牙设备B","返回的数据：" + p0 + "===" + p1 + "===" + p2 + "===" + p3)
            }

            // Hands the SBC bytes to the decoder thread; the !! throws if the library passes null.
            override fun sbcCallback(p0: ByteArray?) {
                Log.e("返回的SBC字节流数据：",p0.toString())
                if (dataSaveThread != null){
                    dataSaveThread?.addData(p0!!)
                }
            }

        })
        BluetoothConnectManager.getInstance().setSearchResultListener(object: SearchResultListener{
            // Resets the labels to "--"; if a session was running it is stopped and the chart is
            // cleared, but mData is kept so the save dialog can still store it.
            override fun disconnect() {
                Log.e("蓝牙搜索","断开连接")
                runOnUiThread {
                    bindingView.deviceConnectTextId.text = disconnect
                    bindingView.deviceConnectStatusId.setImageResource(R.mipmap.bluetooth_disconnect)

                    bindingView.babyCurrentXinLvId.text = "--"
                    bindingView.babyEveryXinLvId.text = "--"
                    bindingView.babyTimeId.text = "--"

                    if (isStartHuiZhi) {
                        //取消绘制
                        isStartHuiZhi = false
                        bindingView.huiZhiBtnId.setBackgroundResource(R.drawable.celiang_bg)
                        bindingView.huiZhiBtnId.text = startDraw
                        bindingView.huiZhiBtnId.setTextColor(resources.getColor(R.color.gray787878))

                        //清除绘制
                        bindingView.chartview.clearValue()
                        bindingView.chartview.clearPoint()
                        bindingView.babyTimeId.text = "--"
                        bindingView.chartview.reset()

                        showAlertSaveData()
                    }
                }
            }

            // The one-byte write goes out before the UI update is posted, and the label text set
            // here is what the draw button later checks.
            override fun onConnect() {
                Log.e("蓝牙搜索","连接成功")
                sendOneDataToGetData()
                runOnUiThread {
                    bindingView.deviceConnectStatusId.setImageResource(R.mipmap.device_connect_sucess)
                    bindingView.deviceConnectTextId.text = connected

                }
            }

            override fun onSearchCanceled() {
                Log.e("蓝牙搜索","取消搜索")
            }

            override fun onDeviceFounded(p0: BluetoothDevice?) {
                Log.e("蓝牙搜索","发现了设备" + p0)
            }

            override fun onSearchStopped() {
                Log.e("蓝牙搜索","停止搜索")
            }

            override fun onSearchStarted() {
                Log.e("蓝牙搜索","正在搜索")
            }

        })

        BluetoothConnectManager.getInstance().startSearch()

        // Tapping the status text or icon only restarts the search while the label shows the
        // disconnected text.
        bindingView.deviceConnectTextId.setOnClickListener {
            if(bindingView.deviceConnectTextId.text == disconnect){
                BluetoothConnectManager.getInstance().startSearch()
            }
        }
        bindingView.deviceConnectStatusId.setOnClickListener {
            if(bindingView.deviceConnectTextId.text == disconnect){
                BluetoothConnectManager.getInstance().startSearch()
            }
        }

        /**
         * 绘制按钮
         */
        bindingView.huiZhiBtnId.setOnClickListener {
            // Connection is judged by comparing the label text with the connected string, so
            // drawing can only start after onConnect has updated the label.
            if (bindingView.deviceConnectTextId.text == connected) {
                if (!isStartHuiZhi){
                    //开始绘制
                    mData = mutableListOf()
                    isStartHuiZhi = true
                    bindingView.huiZhiBtnId.setBackgroundResource(R.drawable.huizhi_bg)
                    bindingView.huiZhiBtnId.text = stopDraw
                    bindingView.huiZhiBtnId.setTextColor(resources.getColor(R.color.white_ffffff))
                    startHuiZhiTime = System.currentTimeMillis()
                }else{
                    //停止绘制
                    runOnUiThread {
                        isStartHuiZhi = false
                        bindingView.huiZhiBtnId.setBackgroundResource(R.drawable.celiang_bg)
                        bindingView.huiZhiBtnId.text = startDraw
                        bindingView.huiZhiBtnId.setTextColor(resources.getColor(R.color.gray787878))

                        bindingView.chartview.clearValue()
                        bindingView.chartview.clearPoint()
                        bindingView.babyTimeId.text = "--"
                        bindingView.chartview.reset()
                    }

                    //显示提示保存
                    showAlertSaveData()
                }
            }else{
                ToastUtils.showLong(disconnectTip)
            }
        }
    }

    /**
     * Releases the connection manager and decoder, stops the audio thread and frees the thread
     * pool.
     */
    override fun onDestroy() {
        super.onDestroy()
        BluetoothConnectManager.getInstance().release()
        DecodeSBCUtils.release_decoder()
        dataSaveThread?.stop()
        ThreadManager.getInstance().releaseWorkTempPool()
    }


    /**
     * Sends a single byte to the device right after it connects.
     */
    private fun sendOneDataToGetData(){
        var bs = byteArrayOf(1)
        BluetoothConnectManager.getInstance().write(bs)
    }

    /**
     * Save keeps the data only if at least one non-zero sample exists; the record holds the start
     * time as text, the range "min-max" and lastAverageRate. For example, mData [0, 140, 150, 0,
     * 138] becomes [140, 150, 138] and is stored as "138-150".
     */
    fun showAlertSaveData(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle(isNeedSaveData)

        builder.setPositiveButton(
            save
        ) { dialog, which ->
            if (mData.contains(0)){
                mData.removeAll { it == 0 }
            }

            //取出所有的历史记录
            val json = LocalStore.getDeviceData(this,"recordList") as String?
            val currentData = Gson().fromJson(json,object : TypeToken<List<RecordListModel>>() {}.type) as MutableList<RecordListModel>?
            if (currentData == null) {
                // Returning from the lambda skips both the save and the success toast when every
                // sample was zero or none was taken.
                if (mData.minOrNull() == null ){
                    return@setPositiveButton
                }
                val time = CustomTimeUtil.TimestampToDateTimeStringValue(startHuiZhiTime)
                var midleRate = mData.min().toString() + "-" + mData.max().toString()
                // The average is the last value reported by the device. It is kept even after a
                // disconnect has set the on-screen text to "--".
                var averageRate = lastAverageRate
                var recordListModel = RecordListModel(time, midleRate, averageRate)

                //创建数组转换为json字符串
                var listUser = arrayListOf<RecordListModel>()
                listUser.add(recordListModel)
                val json = Gson().toJson(listUser)

                //存储到本地
                LocalStore.saveDeviceData(this,"recordList", json)
            }else{
                if (mData.minOrNull() == null ){
                    return@setPositiveButton
                }
                val time = CustomTimeUtil.TimestampToDateTimeStringValue(startHuiZhiTime)
                var midleRate = mData.min().toString() + "-" + mData.max().toString()
                var averageRate = lastAverageRate
                var recordListModel = RecordListModel(time, midleRate, averageRate)
                // Inserting at index 0 keeps the list newest first.
                currentData.add(0,recordListModel)
                val json = Gson().toJson(currentData)

                //存储到本地
                LocalStore.saveDeviceData(this,"recordList", json)
            }

            ToastUtils.showLong(saveSuccess)
        }
        // Cancel only dismisses the dialog; mData stays as it is until the next session starts.
        builder.setNegativeButton(cancel, null)
        builder.show()
    }

    /**
     * Opens the store page for this package only if some installed activity can handle the market
     * URI; otherwise it shows a toast.
     */
    fun gotoMarket(context: Context) {
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val list: List<ResolveInfo> = context.packageManager.queryIntentActivities(intent, 0)
        if (list.size > 0) {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse("market://details?id=" + context.packageName)
            intent.data = uri
            context.startActivity(intent)
        } else {
            ToastUtils.showLong(getString(R.string.noMarket))
        }
    }

    /**
     * Returns the installed versionName, or an empty string if the package lookup throws
     * NameNotFoundException.
     */
    fun getAppVersion(context: Context): String {
        val mPaceHolder = ""
        try {
            val mPackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            return mPackageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return mPaceHolder
    }
}
