/*
 * Runs the home screen of a connected hearing aid. It shows connection state, per-ear battery and
 * volume, the left/right sync switch and four listening modes, and links to the hearing test,
 * professional test, product info, privacy policy and app store pages. Values from the device
 * arrive as EventBus events; the onMessageEvent overloads write them into LocalData and then into
 * the views. User changes go the other way, from view listeners through LocalData to MyBleManage
 * setters. LocalData flags tie these paths together: ZT_isConnected gates the device controls,
 * volume_sync couples the two sliders, and a background timer refreshes bluetoothPlayState.
 * Reconnecting calls initFastBle, which scans for seven seconds and then passes a device whose MAC
 * matches the saved one to connectBleDevice.
 */
package com.drabero.medical.activitys.hearingaid

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.litao.slider.NiftySlider
import com.xiangzhu.countrysidehouseandriod.goToSystemCall
import com.drabero.medical.R
import com.drabero.medical.activitys.PrivateURLActivity
import com.drabero.medical.activitys.hearingaid.hearingtest.HearingPreActivity
import com.drabero.medical.activitys.hearingaid.hearingtest.HearingTestChartActivity
import com.drabero.medical.activitys.hearingaid.protest.ProfessialTestActivity
import com.drabero.medical.alert.MusicTipStopAlert
import com.drabero.medical.alert.ZT05InfoView
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.bluetooth.disConnectZTEvents
import com.drabero.medical.bluetooth.getAsyncSoundEvents
import com.drabero.medical.bluetooth.getBatteryEvents
import com.drabero.medical.bluetooth.getIsOpenProductEvents
import com.drabero.medical.bluetooth.getModeEvents
import com.drabero.medical.bluetooth.getSoundBackEvents
import com.drabero.medical.bluetooth.getSoundEvents
import com.drabero.medical.databinding.ActivityHearingAidDeviceHomeBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.localData.LocalStore
import com.drabero.medical.models.DeviceModel
import com.drabero.medical.utils.LanguageUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask

/**
 * The back key is swallowed and the toolbar back button is hidden, so this screen cannot be left
 * that way. The timer and the EventBus registration live from onCreate to onDestroy.
 */
class HearingAidDeviceHomeActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initView runs. Every handler below reads views through it, so
     * none of them may run before onCreate.
     */
    lateinit var bindingView: ActivityHearingAidDeviceHomeBinding
    /**
     * Fetched once in onCreate. It is read from the timer thread in checkBluetoothPlayState, which
     * treats null as "no music playing".
     */
    var manager: AudioManager? = null
    /**
     * Created once in onCreate and cancelled in onDestroy. The null check in onCreate keeps a
     * second timer from being scheduled.
     */
    var playStateTimer: Timer? = null

    // 可变的字符串
    private var tip = "设备已断开，请重新连接"
    /**
     * These label fields start with Chinese defaults. initView overwrites most of them for the
     * current language. registerInfo and close are reassigned only when the first-launch info
     * dialog is built; otherwise they keep their defaults.
     */
    private var leftEar = "左耳"
    private var rightEar = "右耳"
    private var stopMusicTip = "请先暂停音乐播放，才能进行听力测试"
    private var hearing_aid = "助听器"
    private var versionCode = "软件版本号：示例科技"
    private var searching = "正在搜索中"
    var noSearch = "未搜索到"
    private var connected = "已连接"
    private var disconnected = "已断开"
    private var connectFail = "连接失败"
    private var registerInfo = "注册信息"
    private var close = "关闭"
    private var leftAndRightSync = "左右耳声音同步"
    private var leftVoice = "左耳声音"
    private var rightVoice = "右耳声音"
    private var selectMode = "请选择环境"
    private var room = "室内"
    private var outRoom = "室外"
    private var jiangZao = "强降噪"
    private var jiaoTong = "大众交通"
    private var hearingTest = "听力测试"
    private var proTest = "专业调试"
    private var yinSiZhengCe = "隐私政策"
    private var ok = "确定"

    /**
     * The order matters. The binding must exist before initView touches views, and initView sets
     * the language strings that later handlers show.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityHearingAidDeviceHomeBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()
        // EventBus throws if the same subscriber registers twice. The isRegistered check lets
        // onCreate run again without that failure.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.e("事件注册成功", "")
            EventBus.getDefault().register(this)
        } else {
            Log.e("事件已经注册了", "")
        }
        // These requests are sent only after registration, so any event posted from here on
        // reaches the subscriber methods below. Sync, volume, battery and mode are the four values
        // those methods handle.
        MyBleManage.getVoiceSyncValue()
        MyBleManage.getVoiceValue()
        MyBleManage.getBattaryValue()
        MyBleManage.getModeValue()

        if (manager == null) {
            manager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        // Polls audio state at once and then every 700 ms on the timer's own thread. The flag it
        // sets is read when the hearing test button is tapped.
        if (playStateTimer == null) {
            playStateTimer = Timer("bluetoothPlayStateTimer")
            playStateTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    checkBluetoothPlayState()
                }
            }, 0, 700)
        }
    }

    /**
     * Returning true for KEYCODE_BACK consumes the press, so the activity is not finished by the
     * back key. Other keys use the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Called from the timer thread. It sets LocalData.bluetoothPlayState to whether any music
     * stream is active on the device's AudioManager. A null manager counts as not playing.
     */
    fun checkBluetoothPlayState() {
        if (manager != null && manager!!.isMusicActive()) {
            LocalData.bluetoothPlayState = true
        } else {
            LocalData.bluetoothPlayState = false
        }
    }

    /**
     * Returns true and shows the stop-music dialog when the last polled state says music is
     * playing. The hearing test button uses the result to decide whether to open a test screen.
     */
    private fun showAlertTipMusic(msg: String): Boolean {
        return if (LocalData.bluetoothPlayState) {
            showAlertMusicStopTip(msg)
            true
        } else {
            false
        }
    }

    /**
     * Builds a modal dialog: back presses and taps outside are both disabled, so only the OK
     * button, labelled with the localized ok string, closes it.
     */
    fun showAlertMusicStopTip(msg: String) {
        val alert = MusicTipStopAlert(this)
        alert.findViewById<TextView>(R.id.zt_05_music_stop_title_id).setText(msg)
        alert.findViewById<TextView>(R.id.zt_05_music_close_btn_id).setText(ok)
        alert.findViewById<TextView>(R.id.zt_05_music_close_btn_id).setOnClickListener { v ->
            alert.setCancelable(true)
            alert.dismiss()
        }

        // Outside taps and cancel are turned off before show. The dialog can then be closed only
        // through the button's click listener.
        alert.setCanceledOnTouchOutside(false)
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * Shows the registration text in a modal info dialog. It is called from initView only on first
     * launch, after registerInfo and close have been set for the current language.
     */
    fun showAlertDeviceInfoTip(msg: String) {
        val alert = ZT05InfoView(this)
        alert.findViewById<TextView>(R.id.zt05_device_info_text_id).setText(msg)

        alert.findViewById<TextView>(R.id.zt05_device_info_close_id).setOnClickListener { v ->
            alert.setCancelable(true)
            alert.dismiss()
        }

        alert.findViewById<TextView>(R.id.zt05_device_info_close_id).setText(close)
        alert.findViewById<TextView>(R.id.alert_product_info_id).setText(registerInfo)
        alert.setCanceledOnTouchOutside(false)
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * Unregisters from EventBus and stops the polling timer. Without the cancel, the timer thread
     * would keep calling checkBluetoothPlayState after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        playStateTimer?.cancel()
    }

    /**
     * The right value "0" is read as a device with only one battery reading. Example: left "80",
     * right "0" shows "80%" with the left pad visible. Left "80", right "60" shows "Left Ear:80%"
     * and "Right Ear:60%".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getBatteryEvents) {
        // The subscriber already runs on the main thread, so runOnUiThread executes the block
        // immediately.
        runOnUiThread {
            Log.e("电池电量", event.left)
            LocalData.zt_05_dian_chi_left = event.left
            Log.e("电池电量", event.right)
            LocalData.zt_05_dian_chi_right = event.right
            // The comparison is on the string "0", not a number. A right value of "00" or " 0"
            // takes the two-ear branch.
            if (event.right == "0") {
                bindingView.battaryLeftId.setText("${LocalData.zt_05_dian_chi_left}%")
                bindingView.dianChiLeftPadId.setVisibility(View.VISIBLE)
            } else {
                bindingView.dianChiLeftPadId.setVisibility(View.GONE)
                bindingView.battaryLeftId.setText("${leftEar}:${LocalData.zt_05_dian_chi_left}%")
                bindingView.battaryRightId.setText("${rightEar}:${LocalData.zt_05_dian_chi_right}%")
            }
        }
    }

    // 选择模式
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getModeEvents) {
        Log.e("选择模式", event.value.toString())
        // Only updates the tile highlight. Nothing is sent back to the device, because this value
        // came from it. Values outside 0 to 3 match no branch in selectMode and change nothing.
        selectMode(event.value)
    }

    // 声音同步的值
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getAsyncSoundEvents) {
        Log.e("声音同步的值", event.value.toString())
        // setChecked fires the switch listener only when the state changes. LocalData is written
        // first, so that listener finds it equal and sends nothing back to the device.
        runOnUiThread {
            // Any nonzero value turns sync on. Only 0 turns it off.
            if (event.value == 0) {
                LocalData.volume_sync = false
                bindingView.switchSyncId.setChecked(false)
            } else {
                LocalData.volume_sync = true
                bindingView.switchSyncId.setChecked(true)
            }
        }
    }

    // 左右耳声音值
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getSoundEvents) {
        // Mirrors the device's per-ear volumes into LocalData, the sliders and the labels without
        // sending anything back.
        Log.e("声音左", event.leftValue.toString())
        Log.e("声音右", event.rightValue.toString())
        runOnUiThread {
            LocalData.voice_right_value = event.rightValue
            bindingView.sliderRightSoundId.setValue(event.rightValue.toFloat(), false)
            // Labels show the raw value plus one. A raw value of 0 displays as "1" and 9 as "10".
            bindingView.rightSoundValueId.setText((event.rightValue + 1).toString())
            LocalData.voice_left_value = event.leftValue
            bindingView.sliderLeftSoundId.setValue(event.leftValue.toFloat(), false)
            bindingView.leftSoundValueId.setText((event.leftValue + 1).toString())
        }
    }

    // 返回音量值
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getSoundBackEvents) {
        // Handles a volume report by forcing sync on and then writing one shared value to both
        // ears, both locally and on the device.
        Log.e("返回的声音左边", event.leftValue.toString())
        Log.e("返回的声音右边", event.rightValue.toString())
        runOnUiThread {
            // Any volume report from the device forces sync on, both locally and on the device.
            // setChecked(true) also fires the switch listener, which finds LocalData already on.
            if (LocalData.volume_sync == false) {
                LocalData.volume_sync = true
                MyBleManage.setVoiceSyncValue(1)
                bindingView.switchSyncId.setChecked(true)
            }

            // Picks which ear changed. If the reported left value equals the stored left value,
            // the right value is taken for both ears; otherwise the left is. Example: stored left
            // 5, report left 5 right 7 gives both 7, shown as "8". Report left 3 right 7 gives
            // both 3, shown as "4".
            if (event.leftValue == LocalData.voice_left_value) {
                LocalData.voice_right_value = event.rightValue
                LocalData.voice_left_value = event.rightValue
                bindingView.sliderLeftSoundId.setValue(event.rightValue.toFloat(), true)
                bindingView.sliderRightSoundId.setValue(event.rightValue.toFloat(), true)


                bindingView.leftSoundValueId.setText((event.rightValue + 1).toString())
                bindingView.rightSoundValueId.setText((event.rightValue + 1).toString())

                // Sends the merged pair back so both ears on the device hold the same value.
                MyBleManage.setVoiceValue(
                    LocalData.voice_left_value,
                    LocalData.voice_right_value
                )
            } else {
                LocalData.voice_right_value = event.leftValue
                LocalData.voice_left_value = event.leftValue
                bindingView.sliderLeftSoundId.setValue(event.leftValue.toFloat(), true)
                bindingView.sliderRightSoundId.setValue(event.leftValue.toFloat(), true)

                bindingView.leftSoundValueId.setText((event.leftValue + 1).toString())
                bindingView.rightSoundValueId.setText((event.leftValue + 1).toString())

                MyBleManage.setVoiceValue(
                    LocalData.voice_left_value,
                    LocalData.voice_right_value
                )
            }
        }
    }

    // 断开连接
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: disConnectZTEvents) {
        // Only the value 0x01 is treated as a disconnect. Any other value is ignored.
        if (event.value == 0x01) {
            Log.e("断开连接", event.value.toString())
            connectFailStatusUI()
        }
    }

    // 注册成功后即可显示专业调试
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getIsOpenProductEvents) {
        // MainScope runs the call on the main dispatcher, with this activity passed in.
        MainScope().launch {
            updateProTestButton(event, this@HearingAidDeviceHomeActivity)
        }
    }

    /**
     * Sets the localized strings first, because the labels, toasts and dialogs below read those
     * fields. Then it fills the views, shows the first-launch dialog, and wires every listener.
     */
    private fun initView() {
        // 修改变量
        if (LanguageUtils.getCurrentLanguage() == "zh") {
            tip = "设备已断开，请重新连接"
            leftEar = "左耳"
            rightEar = "右耳"
            stopMusicTip = "请先暂停音乐播放，才能进行听力测试"
            hearing_aid = "助听器"
            versionCode = "版本号："
            searching = "正在搜索中"
            noSearch = "未搜索到"
            connected = "已连接"
            disconnected = "已断开"
            connectFail = "连接失败"
            leftAndRightSync = "左右耳声音同步"
            leftVoice = "左耳声音"
            rightVoice = "右耳声音"
            selectMode = "请选择环境"
            room = "室内"
            outRoom = "室外"
            jiangZao = "强降噪"
            jiaoTong = "大众交通"
            hearingTest = "听力测试"
            proTest = "专业调试"
            yinSiZhengCe = "隐私政策"
            ok = "确定"

            // The connection label uses a larger text size for Chinese than for English (17 versus
            // 12). The English status strings are longer.
            bindingView.deviceConnectTextId.textSize = 17f
        } else {
            tip = "The device has been disconnected, please reconnect"
            leftEar = "Left Ear"
            rightEar = "Right Ear"
            stopMusicTip = "Please pause the music playback before proceeding with the listening test"
            hearing_aid = "Hearing aids"
            versionCode = "Version: "
            searching = "Searching in progress"
            noSearch = "Not found"
            connected = "Connected"
            disconnected = "Disconnected"
            connectFail = "Connection Failed"
            leftAndRightSync = "sound synchronization"
            leftVoice = "Left"
            rightVoice = "Right"
            selectMode = "Please choose an environment"
            room = "Indoor"
            outRoom = "Outdoor"
            jiangZao = "Denoise"
            jiaoTong = "Traffic"
            hearingTest = "Hearing test"
            proTest = "Professional debugging"
            yinSiZhengCe = "Privacy Policy"
            ok = "OK"

            bindingView.deviceConnectTextId.textSize = 12f
        }

        // The label starts as "connected" whatever the real state is. The scan and connect
        // callbacks later replace it.
        bindingView.deviceConnectTextId.text = connected
        bindingView.leftAndRightSyncId.text = leftAndRightSync
        bindingView.leftSoundId.text = leftVoice
        bindingView.rightSoundId.text = rightVoice
        bindingView.modeHomeRoomTextId.text = room
        bindingView.modeHomeOutRoomTextId.text = outRoom
        bindingView.modeHomeNoisyTextId.text = jiangZao
        bindingView.modeHomeJiaotongTextId.text = jiaoTong
        bindingView.hearingTestRowId.text = hearingTest
        bindingView.proTestRowId.text = proTest
        bindingView.yingSiBtnId.text = yinSiZhengCe
        bindingView.selectModeId.text = selectMode




        // The title shows the device name stored by the last successful connect. The more button
        // opens the product info screen.
        val title = bindingView.toolbar
        title.tvTitle.text = LocalData.deviceName
        // The back button is hidden but still gets a finish listener. It would close the screen
        // only if it were made visible.
        title.ibTitleBack.visibility = View.GONE
        title.ibTitleBack.setOnClickListener { finish() }
        title.ibTitleMore.visibility = View.VISIBLE
        title.ibTitleMore.setOnClickListener {
            var intent = Intent()
            intent.setClass(this, HearingAidProductInfoActivity::class.java)
            startActivity(intent)
        }
        // An empty version name, which getAppVersion returns on lookup failure, still prints the
        // prefix and "V".
        val versionStr = getAppVersion(this)
        bindingView.versionCodeId.text = "${versionCode} V${versionStr}"

        // Shown once: the flag is cleared after the dialog is shown. registerInfo and close are
        // set inside each branch so the dialog's title and button match the language of its body.
        if (LocalData.isFirstAlert == true) {
            val alertInfoString: String
            if (LanguageUtils.getCurrentLanguage() == "zh") {
                alertInfoString =
                    """
                    产品名称：助听器
                    产品型号：${LocalData.deviceName}
                    生产许可证编号：
                    医疗器械注册证编号：
                    注册人/生产企业名称：示例科技有限公司
                    注册人/生产地址：示例市示例区示例路1号
                    结构组成：耳塞、主机和移动端APP软件
                    适应范围：经验配后，供气导性听力损失患者补偿听力用
                    软件版本号：示例科技 V${versionStr}
                    """.trimIndent()
                registerInfo = "注册信息"
                close = "关闭"

            } else {
                alertInfoString =
                    """
                    Product Name: Hearing Aid
                    Product model: ${LocalData.deviceName}
                    Production License Number:
                    Medical Device Registration Certificate Number:
                    Registered person/manufacturer name: Example Tech Co., Ltd
                    Registered person/production address: No. 1 Example Road, Example District, Example City
                    Structural composition: earbuds, host, and mobile app software.
                    Scope of adaptation: After experience matching, compensating for hearing loss in patients with gas induced hearing loss
                    Software version number: Example Tech V${versionStr}
                    """.trimIndent()
                registerInfo = "Registration Information"
                close = "Close"

            }

            // The flag is cleared right after show, not when the dialog closes. Leaving the screen
            // before closing it does not bring it back.
            showAlertDeviceInfoTip(alertInfoString)
            LocalData.isFirstAlert = false
        }


        // A null currentDevice turns into the string "null", which falls into the else branch.
        // Only the exact name "ZT-05-01" gets the first image and the mode panel.
        MainScope().launch {
            var ZTDeviceName = MyBleManage.currentDevice?.name.toString()
            if (ZTDeviceName == "ZT-05-01") {
                bindingView.deviceDeviceId.setImageResource(R.mipmap.zt_05_01)
                bindingView.modeViewId.setVisibility(View.VISIBLE)
            } else {
                bindingView.deviceDeviceId.setImageResource(R.mipmap.zt_05_02)
                bindingView.modeViewId.setVisibility(View.GONE)
            }
        }

        // The status icon and the status text both start a new scan, but only while disconnected.
        // When connected, taps do nothing.
        bindingView.deviceConnectStatusZTId.setOnClickListener {
            if (LocalData.ZT_isConnected == false) {
                initFastBle()
            }
        }

        // 点击文本,连接设备
        bindingView.deviceConnectTextId.setOnClickListener {
            if (LocalData.ZT_isConnected == false) {
                initFastBle()
            }
        }

        // 左右耳声音同步
        bindingView.switchSyncId.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            // 当开关被toggle时执行。
            override fun onCheckedChanged(compoundButton: CompoundButton?, boolean: Boolean) {
                // Sends a sync command only when the new checked state differs from LocalData.
                // That is why programmatic setChecked calls that update LocalData first cause no
                // write to the device. When disconnected, it shows the toast but leaves the switch
                // in its new position.
                if (LocalData.ZT_isConnected == false) {
                    ToastUtils.showLong(tip)
                } else if (LocalData.volume_sync != boolean) {
                    if (boolean) {
                        // 左右耳同步
                        MyBleManage.setVoiceSyncValue(1)
                        LocalData.volume_sync = true
                    } else {
                        MyBleManage.setVoiceSyncValue(0)
                        LocalData.volume_sync = false
                    }

                }
            }
        })
        // 设置滑块的图片
        bindingView.sliderLeftSoundId.setThumbCustomDrawable(R.mipmap.thumb);
        // Both sliders share one pattern. When disconnected they show the toast; when synced they
        // copy the value to both ears and the other slider; otherwise they update only their own
        // ear. In every connected case the full left/right pair is sent.
        bindingView.sliderLeftSoundId.setThumbWithinTrackBounds(true);
        bindingView.sliderLeftSoundId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                // 通知主线程更新界面
                runOnUiThread {
                    if (LocalData.ZT_isConnected == false) {
                        ToastUtils.showLong(tip)
                    } else {
                        // With sync on, one value drives both ears. Example: moving left to 4 sets
                        // both stored values to 4, shows "5" twice and sends (4, 4).
                        if (LocalData.volume_sync == true) {
                            LocalData.voice_left_value = value
                            LocalData.voice_right_value = value
                            bindingView.leftSoundValueId.setText((value + 1).toString())
                            bindingView.rightSoundValueId.setText((value + 1).toString())

                            // Moves the right slider to match, so the two sliders show the same
                            // position while synced.
                            bindingView.sliderRightSoundId.setValue(value.toFloat(), true)

                            MyBleManage.setVoiceValue(
                                LocalData.voice_left_value,
                                LocalData.voice_right_value
                            )
                        } else {
                            // Without sync only the left value changes, but the stored right value
                            // is sent with it. The device always gets a full pair.
                            LocalData.voice_left_value = value
                            bindingView.leftSoundValueId.setText((value + 1).toString())
                            Log.e("李明,滑动左边", LocalData.voice_left_value.toString())
                            MyBleManage.setVoiceValue(
                                LocalData.voice_left_value,
                                LocalData.voice_right_value
                            )
                        }
                    }

                }
            }
        })
        bindingView.sliderRightSoundId.setThumbCustomDrawable(R.mipmap.thumb);
        bindingView.sliderRightSoundId.setThumbWithinTrackBounds(true);
        // Same as the left slider with the roles swapped: with sync on it also moves the left
        // slider, and without sync it changes only the right value.
        bindingView.sliderRightSoundId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                runOnUiThread {
                    if (LocalData.ZT_isConnected == false) {
                        ToastUtils.showLong(tip)
                    } else {
                        if (LocalData.volume_sync == true) {
                            LocalData.voice_left_value = value
                            LocalData.voice_right_value = value

                            bindingView.leftSoundValueId.setText((value + 1).toString())
                            bindingView.rightSoundValueId.setText((value + 1).toString())
                            bindingView.sliderLeftSoundId.setValue(value.toFloat(), true)

                            MyBleManage.setVoiceValue(
                                LocalData.voice_left_value,
                                LocalData.voice_right_value
                            )
                        } else {
                            LocalData.voice_right_value = value
                            bindingView.rightSoundValueId.setText((value + 1).toString())
                            Log.e("李明,滑动右边", LocalData.voice_right_value.toString())

                            MyBleManage.setVoiceValue(
                                LocalData.voice_left_value,
                                LocalData.voice_right_value
                            )
                        }
                    }
                }
            }

        })

        // 选择模式
        // 室内
        bindingView.modeShiNeiBtnId.setOnClickListener {
            // Each mode button updates the tile highlight first and then sends the same index, 0
            // for indoor, 1 for outdoor, 2 for strong noise reduction and 3 for traffic, so the UI
            // changes without waiting for a reply.
            if (LocalData.ZT_isConnected == false) {
                ToastUtils.showLong(tip)
            } else {
                selectMode(0)
                MyBleManage.setMode(0)
            }
        }
        // 室外
        bindingView.modeShiWaiBtnId.setOnClickListener {
            if (LocalData.ZT_isConnected == false) {
                ToastUtils.showLong(tip)
            } else {
                selectMode(1)
                MyBleManage.setMode(1)
            }
        }
        // 强降噪
        bindingView.modeNoisyBtnId.setOnClickListener {
            if (LocalData.ZT_isConnected == false) {
                ToastUtils.showLong(tip)
            } else {
                selectMode(2)
                MyBleManage.setMode(2)
            }
        }
        // 交通
        bindingView.modeJiaoTongBtnId.setOnClickListener {
            if (LocalData.ZT_isConnected == false) {
                ToastUtils.showLong(tip)
            } else {
                selectMode(3)
                MyBleManage.setMode(3)
            }
        }

        // Three gates in order: connection, then the stop-music dialog, then the choice of which
        // screen to open. The empty if block means nothing else happens once the dialog is shown.
        bindingView.hearingTestBtnId.setOnClickListener {
            if (LocalData.ZT_isConnected == false) {
                ToastUtils.showLong(tip)
            } else {
                // 如果播放音乐，显示提示框
                if (showAlertTipMusic(stopMusicTip)) {

                } else {
                    // 检查是否完成听力检测
                    val currentTime = LocalStore.getStringSF(this, "currentTestTime")
                    // A saved "currentTestTime" longer than 2 characters opens the result chart. A
                    // missing value counts as length 0, and it or any short value opens the
                    // pre-test screen.
                    var length = currentTime?.length ?: 0
                    if (length > 2) {
                        var intent = Intent()
                        intent.setClass(
                            this,
                            HearingTestChartActivity::class.java
                        )
                        startActivity(intent)
                    } else {
                        var intent = Intent()
                        intent.setClass(
                            this,
                            HearingPreActivity::class.java
                        )
                        startActivity(intent)
                    }
                }
            }
        }

        // 检查是否已注册，如果已注册，显示按钮，未注册，隐藏专业调试按钮
        MainScope().launch {
            // Reads the stored "isOpenProduct" flag, false when absent, to decide whether the
            // professional test button is shown when the screen opens.
            var check =
                LocalStore.getBooleanSF(this@HearingAidDeviceHomeActivity, "isOpenProduct", false)
            if (check) {
                bindingView.proTestBtnId.visibility = View.VISIBLE
            } else {
                bindingView.proTestBtnId.visibility = View.GONE
            }
        }
        // Even when the button is visible, it opens the professional test only while connected;
        // otherwise it shows the disconnect toast.
        bindingView.proTestBtnId.setOnClickListener {
            if (LocalData.ZT_isConnected == false) {
                ToastUtils.showLong(tip)
            } else {
                var intent = Intent()
                intent.setClass(
                    this,
                    ProfessialTestActivity::class.java
                )
                startActivity(intent)
            }
        }

        bindingView.phoneBtnId.setOnClickListener {
            goToSystemCall(this, "400-000-0000")
        }
        bindingView.yingSiBtnId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, PrivateURLActivity::class.java)
            startActivity(intent)
        }
        // Unlike the other labels, this one comes from string resources rather than from the
        // language branch above.
        bindingView.updateBtnTextId.text = getString(R.string.update_version)

        bindingView.updateBtnClickId.setOnClickListener {
            gotoMarket(this)
        }
    }

    // 去前往应用市场
    fun gotoMarket(context: Context) {
        // Builds a market details URI for this app's package and opens it only when some activity
        // can handle it; otherwise it shows the no-market toast.
        val url = "market://details?id=" + context.packageName
        val localIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val marketList = context.packageManager
            .queryIntentActivities(localIntent, 0)
        // queryIntentActivities with flag 0 lists every handler of the market URI. An empty list
        // means no store app, and the toast is shown instead.
        if (marketList.size > 0) {
            val marketUrl = "market://details?id=" + context.packageName
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(marketUrl)
                )
            )
        } else {
            ToastUtils.showLong(getString(R.string.noMarket))
        }
    }

    // 选择模式
    fun selectMode(index: Int) {
        // Posts to the UI thread so event handlers and click listeners can all call it. It
        // highlights exactly one of four tiles with a green background, white icon and white text,
        // and resets the other three to gray with black text.
        runOnUiThread {
            // Indexes 0 to 3 are indoor, outdoor, strong noise reduction and traffic, in the same
            // order the mode buttons send. Any other index changes no tile.
            when (index) {
                0x00 -> {
                    bindingView.modeHomeRoomBgImgId.setImageResource(R.mipmap.home_bk_green)
                    bindingView.modeHomeRoomImgId.setImageResource(R.mipmap.home_room_white)

                    bindingView.modeHomeRoomTextId.setTextColor(Color.parseColor("#FFFFFF"))

                    bindingView.modeHomeOutRoomBgImgId.setImageResource(R.mipmap.home_bk_gray)
                    bindingView.modeHomeOutRoomImgId.setImageResource(R.mipmap.home_out_room)

                    bindingView.modeHomeOutRoomTextId.setTextColor(Color.parseColor("#000000"))

                    bindingView.modeHomeNoisyBgImgId.setImageResource(R.mipmap.home_bk_gray)
                    bindingView.modeHomeNoisyImgId.setImageResource(R.mipmap.home_noisy)

                    bindingView.modeHomeNoisyTextId.setTextColor(Color.parseColor("#000000"))

                    bindingView.modeHomeJiaotongBgImgId.setImageResource(R.mipmap.home_bk_gray)
                    bindingView.modeHomeJiaotongImgId.setImageResource(R.mipmap.home_tongyong)

                    bindingView.modeHomeJiaotongTextId.setTextColor(Color.parseColor("#000000"))

                }

                0x01 -> {
                    bindingView.modeHomeOutRoomBgImgId.setImageResource(R.mipmap.home_bk_green)
                    bindingView.modeHomeOutRoomImgId.setImageResource(R.mipmap.home_out_room_white)

                    bindingView.modeHomeOutRoomTextId.setTextColor(Color.parseColor("#FFFFFF"))

                    bindingView.modeHomeRoomBgImgId.setImageResource(R.mipmap.home_bk_gray)
                    bindingView.modeHomeRoomImgId.setImageResource(R.mipmap.home_room)

                    bindingView.modeHomeRoomTextId.setTextColor(Color.parseColor("#000000"))

                    bindingView.modeHomeNoisyBgImgId.setImageResource(R.mipmap.home_bk_gray)
                    bindingView.modeHomeNoisyImgId.setImageResource(R.mipmap.home_noisy)

                    bindingView.modeHomeNoisyTextId.setTextColor(Color.parseColor("#000000"))

                    bindingView.modeHomeJiaotongBgImgId.setImageResource(R.mipmap.home_bk_gray)
                    bindingView.modeHomeJiaotongImgId.setImageResource(R.mipmap.home_tongyong)

                    bindingView.modeHomeJiaotongTextId.setTextColor(Color.parseColor("#000000"))

                }

                0x02 -> {
                    bindingView.modeHomeNoisyBgImgId.setImageResource(R.mipmap.home_bk_green)
                    bindingView.modeHomeNoisyImgId.setImageResource(R.mipmap.home_noisy_white)

                    bindingView.modeHomeNoisyTextId.setTextColor(Color.parseColor("#FFFFFF"))

                    bindingView.modeHomeOutRoomBgImgId.setImageResource(R.mipmap.home_bk_gray)
                    bindingView.modeHomeOutRoomImgId.setImageResource(R.mipmap.home_out_room)

                    bindingView.modeHomeOutRoomTextId.setTextColor(Color.parseColor("#000000"))

                    bindingView.modeHomeRoomBgImgId.setImageResource(R.mipmap.home_bk_gray)
                    bindingView.modeHomeRoomImgId.setImageResource(R.mipmap.home_room)

                    bindingView.modeHomeRoomTextId.setTextColor(Color.parseColor("#000000"))

                    bindingView.modeHomeJiaotongBgImgId.setImageResource(R.mipmap.home_bk_gray)
                    bindingView.modeHomeJiaotongImgId.setImageResource(R.mipmap.home_tongyong)

                    bindingView.modeHomeJiaotongTextId.setTextColor(Color.parseColor("#000000"))

                }

                0x03 -> {
                    bindingView.modeHomeJiaotongBgImgId.setImageResource(R.mipmap.home_bk_green)
                    bindingView.modeHomeJiaotongImgId.setImageResource(R.mipmap.home_tongyong_white)

                    bindingView.modeHomeJiaotongTextId.setTextColor(Color.parseColor("#FFFFFF"))

                    bindingView.modeHomeOutRoomBgImgId.setImageResource(R.mipmap.home_bk_gray)
                    bindingView.modeHomeOutRoomImgId.setImageResource(R.mipmap.home_out_room)

                    bindingView.modeHomeOutRoomTextId.setTextColor(Color.parseColor("#000000"))

                    bindingView.modeHomeNoisyBgImgId.setImageResource(R.mipmap.home_bk_gray)
                    bindingView.modeHomeNoisyImgId.setImageResource(R.mipmap.home_noisy)

                    bindingView.modeHomeNoisyTextId.setTextColor(Color.parseColor("#000000"))

                    bindingView.modeHomeRoomBgImgId.setImageResource(R.mipmap.home_bk_gray)
                    bindingView.modeHomeRoomImgId.setImageResource(R.mipmap.home_room)

                    bindingView.modeHomeRoomTextId.setTextColor(Color.parseColor("#000000"))

                }
            }
        }

    }

    // 初始化FastBule
    fun initFastBle() {
        // 连接设备前，删除之前数据
        LocalData.deviceArr = ArrayList()
        // Clears the found-device list and the connection state before scanning, so the result
        // reflects only this scan and controls stay gated until a new connect succeeds.
        LocalData.ZT_isConnected = false
        MyBleManage.currentDevice = null

        // BleManager is initialised and configured again on every reconnect tap, before the scan
        // rule is applied.
        BleManager.getInstance().init(application) //初始化
        // 打开Log，连接重试次数1，连接间隔5s，写入分包长度40，连接超时7s，操作超时5s
        BleManager.getInstance().enableLog(true)
            .setReConnectCount(1, 5000)
            .setSplitWriteNum(40)
            .setConnectOverTime(7000)
            .setOperateTimeout(5000)

        // 搜索7s
        val scanRuleConfig = BleScanRuleConfig.Builder().setScanTimeOut(7000).build()
        // The seven-second timeout bounds the scan. onScanFinished runs when it ends and decides
        // whether to connect.
        BleManager.getInstance().initScanRule(scanRuleConfig)

        // 扫描设备
        BleManager.getInstance().scan(object : BleScanCallback() {
            // 扫描开始
            override fun onScanStarted(success: Boolean) {
                // Shows the searching label and starts the blinking status animation on the UI
                // thread. The callback does not check the success flag.
                Log.e("开始扫描2", "开始扫描")
                runOnUiThread {
                    bindingView.deviceConnectTextId.setText(searching)

                    val animation = AnimationUtils.loadAnimation(
                        this@HearingAidDeviceHomeActivity,
                        R.anim.color_one_btn
                    )
                    bindingView.deviceConnectStatusZTId.setImageResource(R.mipmap.device_connect_sucess)
                    bindingView.deviceConnectStatusZTId.startAnimation(animation) // 开始播放动画
                }
            }

            // 扫到的设备
            override fun onScanning(bleDevice: BleDevice) {
                Log.e("扫描到了设备", bleDevice.name.toString())
                // Devices without a name are ignored. A named device is kept only if its name
                // contains "ZT" or "FT"; both get the "zt_05" key and the localized hearing aid
                // type.
                if (bleDevice.name != null) {
                    var list = LocalData.deviceArr
                    // An empty list takes the first match without a MAC check. Later devices go
                    // through the duplicate check below.
                    if (list.size == 0) {
                        if (bleDevice.name.toString().contains("ZT")) {
                            var deviceObj: DeviceModel = DeviceModel(
                                device = bleDevice,
                                type = hearing_aid,
                                name = bleDevice.name,
                                key = "zt_05"
                            )
                            var list = LocalData.deviceArr
                            list.add(deviceObj)
                        } else if (bleDevice.name.toString().contains("FT")) {
                            var deviceObj: DeviceModel = DeviceModel(
                                device = bleDevice,
                                type = hearing_aid,
                                name = bleDevice.name,
                                key = "zt_05"
                            )
                            var list = LocalData.deviceArr
                            list.add(deviceObj)
                        }
                    } else {
                        // 列表中没有相同mac的设备时才添加，且只添加一次
                        if (list.none { it.device?.mac == bleDevice.mac }) {
                            val item = list.first()
                            // 不相等进去
                            if (item.device?.mac != bleDevice.mac) {
                                // The item's name is never null here, since only named devices are
                                // added, so this check does not filter anything out.
                                if (item.name != null) {
                                    if (bleDevice.name.toString().contains("ZT")) {
                                        var deviceObj: DeviceModel = DeviceModel(
                                            device = bleDevice,
                                            type = hearing_aid,
                                            name = bleDevice.name,
                                            key = "zt_05"
                                        )
                                        var list = LocalData.deviceArr
                                        list.add(deviceObj)
                                    } else if (bleDevice.name.toString().contains("FT")) {
                                        var deviceObj: DeviceModel = DeviceModel(
                                            device = bleDevice,
                                            type = hearing_aid,
                                            name = bleDevice.name,
                                            key = "zt_05"
                                        )
                                        var list = LocalData.deviceArr
                                        list.add(deviceObj)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // 扫描结束
            override fun onScanFinished(scanResultList: List<BleDevice>) {
                Log.e("结束扫描", "结束扫描")

                // The found-device list decides only between "not found" and trying to connect.
                // The device to connect is searched for in the library's full scanResultList.
                if (LocalData.deviceArr.size == 0) {
                    Log.e("没有扫描到设备", "没有扫描到设备")
                    // 未搜索到设备，更新连接状态
                    MainScope().launch {
                        bindingView.deviceConnectStatusZTId.setImageResource(R.mipmap.bluetooth_disconnect)
                        bindingView.deviceConnectTextId.text = noSearch
                    }
                } else {
                    Log.e("扫描到设备", "扫描到设备")
                    // Uses the MAC saved under "deviceMac" and connects the first scan result that
                    // matches it. If no result matches, no connect call is made and the status
                    // label keeps its searching text.
                    val isConnectedMac = LocalStore.getStringSF(this@HearingAidDeviceHomeActivity, "deviceMac")
                    for (i in scanResultList.indices) {
                        if (isConnectedMac == scanResultList[i].mac) {
                            connectBleDevice(scanResultList[i])
                            break
                        }
                    }
                }
            }
        })
    }
    /**
     * 连接蓝牙设备
     * @param bleDevice 蓝牙设备
     */
    fun connectBleDevice(bleDevice: BleDevice) {
        // Each connection outcome updates both the views and the shared LocalData and MyBleManage
        // state, which other screens rely on.
        BleManager.getInstance().connect(
            bleDevice,
            object : BleGattCallback() {
                override fun onStartConnect() {
                    Log.e("开始连接", "开始连接")
                }

                override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                    Log.e("连接失败：", "")
                    // Does the same resets as connectFailStatusUI but shows the connect-fail text
                    // instead of the disconnected text.
                    bindingView.deviceConnectStatusZTId.setImageResource(R.mipmap.bluetooth_disconnect)
                    LocalData.ZT_isConnected = false
                    MyBleManage.currentDevice = null
                    bindingView.battaryLeftId.setText("")
                    bindingView.battaryRightId.setText("")
                    bindingView.dianChiImgId.setVisibility(View.GONE)
                    bindingView.deviceConnectTextId.setText(connectFail)
                }

                override fun onConnectSuccess(
                    bleDevice: BleDevice,
                    gatt: BluetoothGatt,
                    status: Int
                ) {
                    Log.e("李明", "扫描:${bleDevice.mac}    ;name:${bleDevice.name}")
                    Log.e("李明", "扫描记录:${bleDevice.scanRecord}")

                    var spArr = arrayListOf<String>()
                    val scanRecord: ByteArray = bleDevice.scanRecord
                    var length = scanRecord.size
                    for (i in 0 until length) {
                        // 转换成16进制
                        var mac = String.format("%02X", scanRecord[i])
                        spArr.add(mac)
                    }
                    // The device name is stored before the success UI runs. The toolbar reads it
                    // only in initView, so the current title does not change.
                    LocalData.deviceName = bleDevice.name.toString()
                    connectSuccessStatusUI(bleDevice)
                    // 监听设备上传的数据
                    MyBleManage.registerAllIndicateListen()
                    // The same four value requests as in onCreate, now against the new connection.
                    // Indications are registered first so the device's replies can be received.
                    MainScope().launch {
                        MyBleManage.getVoiceSyncValue()
                        MyBleManage.getVoiceValue()
                        MyBleManage.getBattaryValue()
                        MyBleManage.getModeValue()
                    }
                }

                override fun onDisConnected(
                    isActiveDisConnected: Boolean,
                    device: BleDevice,
                    gatt: BluetoothGatt,
                    status: Int
                ) {
                    // Any disconnect, whether started by the app or not, resets the UI and state
                    // the same way.
                    Log.e("断开连接B", "断开连接")
                    connectFailStatusUI()
                }
            })
    }


    /**
     * Clears the connection flag and the current device, which turns every gated control into a
     * disconnect toast until the next successful connect.
     */
    private fun connectFailStatusUI() {
        bindingView.deviceConnectStatusZTId.setImageResource(R.mipmap.bluetooth_disconnect)
        bindingView.deviceConnectTextId.text = disconnected
        LocalData.ZT_isConnected = false
        MyBleManage.currentDevice = null
        bindingView.battaryLeftId.setText("")
        bindingView.battaryRightId.setText("")
        bindingView.dianChiImgId.setVisibility(View.GONE)
    }

    /**
     * currentDevice and ZT_isConnected are set together here. The gated controls and MyBleManage
     * calls depend on both.
     */
    private fun connectSuccessStatusUI(bleDevice: BleDevice) {
        bindingView.deviceConnectStatusZTId.setImageResource(R.mipmap.device_connect_sucess)
        bindingView.deviceConnectTextId.text = connected
        MyBleManage.currentDevice = bleDevice
        LocalData.ZT_isConnected = true
        bindingView.dianChiImgId.setVisibility(View.VISIBLE)
    }



    /**
     * 获取版本号
     */
    fun getAppVersion(context: Context): String {
        // Returns the package's versionName. If the package lookup fails it logs the error and
        // returns an empty string.
        try {
            // 获取应用的版本名称
            val pm = context.packageManager
            val pi: PackageInfo = pm.getPackageInfo(context.packageName, 0)
            return pi.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }


}
