/*
 * Shows and edits a two-ear pure-tone setting: an on/off switch, a frequency and an FS value for
 * each ear, exchanged with the device through MyBleManage. onCreate registers with EventBus,
 * installs every listener through initView and then calls MyBleManage.getPureTone; a
 * getPureToneEvents delivered to onMessageEvent is decoded, written into LocalData and copied onto
 * the switches, sliders and labels. LocalData is the one shared state: every control writes its
 * own field there and then passes all six fields to MyBleManage.setPureTone, so the other ear's
 * values go out unchanged. Switch and slider listeners compare against LocalData first, so writing
 * LocalData before moving a control keeps that move from being sent again.
 */
package com.drabero.medical.activitys.hearingaid.protest

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import com.drabero.medical.R
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.bluetooth.getPureToneEvents
import com.drabero.medical.databinding.ActivityPureToneBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.utils.LanguageUtils
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One screen with two mirrored halves, left and right ear, each with a switch, frequency presets,
 * minus and plus buttons, a frequency slider, FS presets and an FS slider.
 */
class PureToneActivity : AppCompatActivity() {
    //风格语言
    private var navTitle: String = "纯音发生器"

    /**
     * Ear labels start in Chinese and are replaced in initView when the language is not "zh"; they
     * are only read there, to fill leftId and rightId.
     */
    private var left: String = "左耳"
    private var right: String = "右耳"

    /**
     * Assigned in onCreate before initView runs; any access before that throws
     * UninitializedPropertyAccessException, so initView and onMessageEvent must not be called
     * earlier.
     */
    private lateinit var bindingView: ActivityPureToneBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = ActivityPureToneBinding.inflate(layoutInflater)

        setContentView(bindingView.root)
        // Registration comes before the getPureTone call at the end of onCreate, so a
        // getPureToneEvents posted in reply already finds this subscriber; the isRegistered check
        // keeps a second register call from being made on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.e("事件注册成功", "")
            EventBus.getDefault().register(this)

        } else {
            // Only logs; no state changes when the activity is already registered.
            Log.e("事件已经注册了", "")
        }
        // Listeners are installed before the device is queried, so the guards inside them are
        // already in place when onMessageEvent starts moving switches and sliders.
        initView()
        MyBleManage.getPureTone()
    }

    /**
     * Unregistering here pairs with the register in onCreate; without it EventBus would keep a
     * reference to the finished activity and keep calling onMessageEvent on its views.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN mode delivers on the UI thread, so the runOnUiThread below runs its block straight away
     * rather than queueing it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getPureToneEvents) {
        // All decoding and view updates happen in this one block, so LocalData and the controls
        // change together before any user input can be handled.
        runOnUiThread {
            // Raw values as received, before the FS conversion below; useful to compare with the
            // converted FS values logged later.
            Log.e("开关", event.leftRightSwitch.toString())
            Log.e("左边：FS", event.leftFS.toString())
            Log.e("左边：Freq1", event.leftFreq1.toString())
            Log.e("左边：Freq2", event.leftFreq2.toString())
            Log.e("右边：FS", event.rightFS.toString())
            Log.e("右边：Freq1", event.rightFreq1.toString())
            Log.e("右边：Freq2", event.rightFreq2.toString())
            // The switch byte sets both ears at once: 3 turns both on, 1 left only, 2 right only,
            // 0 both off. Any other value matches no branch, so LocalData and the switches keep
            // their earlier state. LocalData is written before isChecked, so the switch listeners
            // find the same value, return early, and no setPureTone is sent back.
            if (event.leftRightSwitch == 3) {//0x03:双耳纯音   0x01:左耳纯音 0x02:右耳 0x0:静音
                LocalData.leftPureToneSW = true
                LocalData.rightPureToneSW = true
                bindingView.chunYinSwLeftId.isChecked = true
                bindingView.chunYinSwRightId.isChecked = true
            } else if (event.leftRightSwitch == 1) {//0x01:左耳纯音
                LocalData.leftPureToneSW = true
                LocalData.rightPureToneSW = false
                bindingView.chunYinSwLeftId.isChecked = true
                bindingView.chunYinSwRightId.isChecked = false
            } else if (event.leftRightSwitch == 2) {//0x02:右耳纯音
                LocalData.leftPureToneSW = false
                LocalData.rightPureToneSW = true
                bindingView.chunYinSwLeftId.isChecked = false
                bindingView.chunYinSwRightId.isChecked = true
            } else if (event.leftRightSwitch == 0) {//0x00 静音
                LocalData.leftPureToneSW = false
                LocalData.rightPureToneSW = false
                bindingView.chunYinSwLeftId.isChecked = false
                bindingView.chunYinSwRightId.isChecked = false
            }
            //LeftFS:蓝牙返回的是负数，那么显示的也应该是负数 例如设置了-1， 蓝牙返回的是255
            //反之，如果设置是正数， 那么上面就是256+正数
            var leftfreq = event.leftFreq2 * 256 + event.leftFreq1
            // leftfreq joins Freq1 as the low part and Freq2 as the high part, as setPureTone
            // sends them: Freq1 = 232, Freq2 = 3 gives 3 * 256 + 232 = 1000. LocalData is written
            // before the slider moves. If the slider reports the move, its listener finds LocalData
            // already equal and sends nothing back to the device.
            LocalData.leftPureToneFreq = leftfreq
            // Frequency is shown on the slider and in the text label from the same combined
            // number, so both agree even if the slider listener is not triggered.
            bindingView.chunYinLeftSliderFreqId.setValue(leftfreq.toFloat(), false)
            bindingView.chunYinTextLeftFreqId.text = leftfreq.toString()

            // Any value above 0 is taken as a byte holding a negative number and has 256 taken
            // off: 255 gives -1, 250 gives -6, 220 gives -36. The FS presets all lie between 0 and
            // -36, which this maps back.
            if (event.leftFS > 0) {
                var leftFS = event.leftFS - 256
                LocalData.leftPureToneFS = leftFS
                Log.e("左边FS计算后的值：", LocalData.leftPureToneFS.toString())
                bindingView.chunYinLeftSliderFsId.setValue(leftFS.toFloat(), false)
                bindingView.chunYinTextLeftFsId.text = leftFS.toString()
            } else {
                // Zero, or any value already below zero, is stored and shown unchanged; a received
                // 0 stays 0.
                LocalData.leftPureToneFS = event.leftFS
                Log.e("左边FS计算后的值：", LocalData.leftPureToneFS.toString())
                bindingView.chunYinLeftSliderFsId.setValue(event.leftFS.toFloat(), false)
                bindingView.chunYinTextLeftFsId.text = event.leftFS.toString()

            }
            //RightFreq:默认就是正数
            var rightfreq = event.rightFreq2 * 256 + event.rightFreq1
            // rightfreq is built the same way as the left: Freq1 = 64, Freq2 = 31 gives 31 * 256 +
            // 64 = 8000.
            LocalData.rightPureToneFreq = rightfreq
            // Same order as the left side: LocalData first, then slider, then label, so the right
            // frequency slider listener sees no change and sends nothing.
            bindingView.chunYinRightSliderFreqId.setValue(rightfreq.toFloat(), false)
            bindingView.chunYinTextRightFreqId.text = rightfreq.toString()
            //RightFS:蓝牙返回的是负数，那么显示的也应该是负数 例如设置了-1， 蓝牙返回的是255
            //反之，如果设置是正数， 那么上面就是256+正数
            if (event.rightFS > 0) {
                // Same rule as leftFS: for example 244 becomes 244 - 256 = -12, which matches the
                // -12 preset button.
                var rightfs = event.rightFS - 256
                LocalData.rightPureToneFS = rightfs
                bindingView.chunYinRightSliderFsId.setValue(rightfs.toFloat(), false)
                bindingView.chunYinTextRightFsId.text = rightfs.toString()
            } else {
                // Zero and values below zero pass through as they are.
                LocalData.rightPureToneFS = event.rightFS
                bindingView.chunYinRightSliderFsId.setValue(event.rightFS.toFloat(), false)
                bindingView.chunYinTextRightFsId.text = event.rightFS.toString()
            }
        }
    }

    /**
     * Sets the texts, the toolbar and the slider thumbs, then attaches a listener to every
     * control; it only installs handlers, and nothing is sent to the device until a control fires.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        //根据不同语言，显示不同语言文字
        if (LanguageUtils.getCurrentLanguage() == "zh") {
            // Only an exact "zh" from LanguageUtils picks the Chinese texts; any other result
            // falls through to the English branch.
            navTitle = "纯音发生器"
            left = "左耳"
            right = "右耳"
        } else {
            //当前是英文
            navTitle = "Pure tone generator"
            left = "Left Ear"
            right = "Right Ear"
        }
        // The labels are set after the language choice above, so they always show the strings just
        // picked.
        bindingView.leftId.text = left
        bindingView.rightId.text = right

        // The back button simply finishes the activity; onDestroy then unregisters from EventBus.
        bindingView.toolbar.tvTitle.text = navTitle;//设置title标题
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE;//是否显示返回按钮
        bindingView.toolbar.ibTitleBack.setOnClickListener { finish() }


        // All four sliders get the same thumb image and keep the thumb inside the track.
        bindingView.chunYinLeftSliderFreqId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.chunYinLeftSliderFreqId.setThumbWithinTrackBounds(true)
        bindingView.chunYinLeftSliderFsId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.chunYinLeftSliderFsId.setThumbWithinTrackBounds(true)
        bindingView.chunYinRightSliderFreqId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.chunYinRightSliderFreqId.setThumbWithinTrackBounds(true)
        bindingView.chunYinRightSliderFsId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.chunYinRightSliderFsId.setThumbWithinTrackBounds(true)

        //左耳--纯音开关
        bindingView.chunYinSwLeftId.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            // Fires both on taps and when onMessageEvent sets isChecked; the guard below tells
            // them apart by comparing with LocalData.
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // When LocalData already holds this state, the change came from the device update
                // in onMessageEvent, so nothing is sent back. Without this check every received
                // switch state would be written straight back to the device.
                if (LocalData.leftPureToneSW == isChecked) return
                LocalData.leftPureToneSW = isChecked
                // Argument order is left switch, right switch, left frequency, left FS, right
                // frequency, right FS; every call in this file passes the LocalData fields in this
                // same order.
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        })
        //左耳--纯音频率快捷键
        bindingView.chunYinLeft125BtnId.setOnClickListener {
            // Each frequency preset moves the slider, stores the value in LocalData, updates the
            // label and then always sends, even when the value was already set. Here the slider is
            // moved before LocalData changes, unlike the device update path.
            runOnUiThread {
                bindingView.chunYinLeftSliderFreqId.setValue(125f, false)
                LocalData.leftPureToneFreq = 125
                bindingView.chunYinTextLeftFreqId.text = "125"
                //需要发送蓝牙的话
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        // Same sequence as the 125 preset with 250.
        bindingView.chunYinLeft250BtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinLeftSliderFreqId.setValue(250f, false)
                LocalData.leftPureToneFreq = 250
                bindingView.chunYinTextLeftFreqId.text = "250"
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinLeft500BtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinLeftSliderFreqId.setValue(500f, false)
                LocalData.leftPureToneFreq = 500
                bindingView.chunYinTextLeftFreqId.text = "500"
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        // 1000 Hz preset; 1000 is also the value a received Freq1 = 232, Freq2 = 3 decodes to.
        bindingView.chunYinLeft1kBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinLeftSliderFreqId.setValue(1000f, false)
                LocalData.leftPureToneFreq = 1000
                bindingView.chunYinTextLeftFreqId.text = "1000"
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinLeft2kBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinLeftSliderFreqId.setValue(2000f, false)
                LocalData.leftPureToneFreq = 2000
                bindingView.chunYinTextLeftFreqId.text = "2000"
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinLeft4kBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinLeftSliderFreqId.setValue(4000f, false)
                LocalData.leftPureToneFreq = 4000
                bindingView.chunYinTextLeftFreqId.text = "4000"
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        // 8000 is also the highest value the plus button below will reach.
        bindingView.chunYinLeft8kBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinLeftSliderFreqId.setValue(8000f, false)
                LocalData.leftPureToneFreq = 8000
                bindingView.chunYinTextLeftFreqId.text = "8000"
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        //左耳--纯音频率加减
        bindingView.chunYinLeftFreqJianBtnId.setOnClickListener {
            // The minus button stops at 0: at 1 it goes to 0 and sends, at 0 the click does
            // nothing and sends nothing.
            if (LocalData.leftPureToneFreq > 0) {
                // LocalData is changed before the slider moves, so the slider listener sees an
                // equal value and the only send is the one in this block.
                LocalData.leftPureToneFreq = LocalData.leftPureToneFreq - 1
                runOnUiThread {
                    bindingView.chunYinLeftSliderFreqId.setValue(
                        LocalData.leftPureToneFreq.toFloat(),
                        false
                    )
                    bindingView.chunYinTextLeftFreqId.text = "${LocalData.leftPureToneFreq}"
                    MyBleManage.setPureTone(
                        LocalData.leftPureToneSW,
                        LocalData.rightPureToneSW,
                        LocalData.leftPureToneFreq,
                        LocalData.leftPureToneFS,
                        LocalData.rightPureToneFreq,
                        LocalData.rightPureToneFS
                    )
                }
            }
        }
        //左耳--纯音频率 slider
        bindingView.chunYinLeftSliderFreqId.setOnIntValueChangeListener { slider, value, fromUser ->
            runOnUiThread {
                // The label is refreshed on every report, even when nothing is sent, so it tracks
                // the slider during a drag.
                bindingView.chunYinTextLeftFreqId.text =
                    "${value}"//给显示区赋值    //左耳--纯音  显示区频率
                // Only a value that differs from LocalData is sent; moves made by code that
                // already wrote LocalData are dropped here. fromUser is not checked, so this
                // equality test is the only filter.
                if (LocalData.leftPureToneFreq != value) {//如果前值不等于后值
                    LocalData.leftPureToneFreq = value
                    MyBleManage.setPureTone(
                        LocalData.leftPureToneSW,
                        LocalData.rightPureToneSW,
                        LocalData.leftPureToneFreq,
                        LocalData.leftPureToneFS,
                        LocalData.rightPureToneFreq,
                        LocalData.rightPureToneFS
                    )
                }
            }
        }
        bindingView.chunYinLeftFreqAddBtnId.setOnClickListener {
            // The plus button stops at 8000: at 7999 it goes to 8000 and sends, at 8000 the click
            // does nothing.
            if (LocalData.leftPureToneFreq < 8000) {
                LocalData.leftPureToneFreq = LocalData.leftPureToneFreq + 1
                runOnUiThread {
                    bindingView.chunYinLeftSliderFreqId.setValue(
                        LocalData.leftPureToneFreq.toFloat(),
                        false
                    )
                    bindingView.chunYinTextLeftFreqId.text = "${LocalData.leftPureToneFreq}"
                    MyBleManage.setPureTone(
                        LocalData.leftPureToneSW,
                        LocalData.rightPureToneSW,
                        LocalData.leftPureToneFreq,
                        LocalData.leftPureToneFS,
                        LocalData.rightPureToneFreq,
                        LocalData.rightPureToneFS
                    )
                }
            }
        }

        //左耳--纯音  增益FS  slider
        bindingView.chunYinLeftSliderFsId.setOnIntValueChangeListener { slider, value, fromUser ->
            runOnUiThread {
                // The label follows every reported FS value.
                bindingView.chunYinTextLeftFsId.text = "${value}"
                // Same filter as the frequency slider: a value equal to LocalData, such as one set
                // by onMessageEvent or an FS preset, is not sent again.
                if (LocalData.leftPureToneFS != value) {
                    LocalData.leftPureToneFS = value
                    MyBleManage.setPureTone(
                        LocalData.leftPureToneSW,
                        LocalData.rightPureToneSW,
                        LocalData.leftPureToneFreq,
                        LocalData.leftPureToneFS,
                        LocalData.rightPureToneFreq,
                        LocalData.rightPureToneFS
                    )
                }
            }
        }

        //左耳--纯音  FS增益快捷键 -- 0
        bindingView.chunYinLeft0FsBtnId.setOnClickListener {
            // FS presets write LocalData before moving the slider, so the FS slider listener finds
            // no change and the single send is the one in this block.
            runOnUiThread {
                bindingView.chunYinTextLeftFsId.text = "0"
                LocalData.leftPureToneFS = 0
                bindingView.chunYinLeftSliderFsId.setValue(0f, false)
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        // The button names carry the size of the step, the values are negative: 6 stores -6, as do
        // 12, 18, 24, 30 and 36 below.
        bindingView.chunYinLeft6FsBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinTextLeftFsId.text = "-6"
                LocalData.leftPureToneFS = -6
                bindingView.chunYinLeftSliderFsId.setValue(-6f, false)
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinLeft12FsBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinTextLeftFsId.text = "-12"
                LocalData.leftPureToneFS = -12
                bindingView.chunYinLeftSliderFsId.setValue(-12f, false)
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinLeft18FsBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinTextLeftFsId.text = "-18"
                LocalData.leftPureToneFS = -18
                bindingView.chunYinLeftSliderFsId.setValue(-18f, false)
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinLeft24FsBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinTextLeftFsId.text = "-24"
                LocalData.leftPureToneFS = -24
                bindingView.chunYinLeftSliderFsId.setValue(-24f, false)
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinLeft30FsBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinTextLeftFsId.text = "-30"
                LocalData.leftPureToneFS = -30
                bindingView.chunYinLeftSliderFsId.setValue(-30f, false)
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        // -36 is the lowest FS preset offered.
        bindingView.chunYinLeft36FsBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinTextLeftFsId.text = "-36"
                LocalData.leftPureToneFS = -36
                bindingView.chunYinLeftSliderFsId.setValue(-36f, false)
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        //右耳--纯音开关
        bindingView.chunYinSwRightId.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            // Mirror of the left switch: returns early when LocalData already holds the state, so
            // switch changes made by onMessageEvent are not sent back.
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (LocalData.rightPureToneSW == isChecked) return
                LocalData.rightPureToneSW = isChecked
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        })
        //右耳--纯音频率快捷键
        bindingView.chunYinRight125BtnId.setOnClickListener {
            // Right frequency presets follow the left ones: slider, then LocalData, then label,
            // then an unconditional send with the left values unchanged.
            runOnUiThread {
                bindingView.chunYinRightSliderFreqId.setValue(125f, false)
                LocalData.rightPureToneFreq = 125
                bindingView.chunYinTextRightFreqId.text = "125"
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinRight250BtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinRightSliderFreqId.setValue(250f, false)
                LocalData.rightPureToneFreq = 250
                bindingView.chunYinTextRightFreqId.text = "250"
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinRight500BtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinRightSliderFreqId.setValue(500f, false)
                LocalData.rightPureToneFreq = 500
                bindingView.chunYinTextRightFreqId.text = "500"
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinRight1kBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinRightSliderFreqId.setValue(1000f, false)
                LocalData.rightPureToneFreq = 1000
                bindingView.chunYinTextRightFreqId.text = "1000"
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinRight2kBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinRightSliderFreqId.setValue(2000f, false)
                LocalData.rightPureToneFreq = 2000
                bindingView.chunYinTextRightFreqId.text = "2000"
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        // 4000 Hz preset for the right ear.
        bindingView.chunYinRight4kBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinRightSliderFreqId.setValue(4000f, false)
                LocalData.rightPureToneFreq = 4000
                bindingView.chunYinTextRightFreqId.text = "4000"
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinRight8kBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinRightSliderFreqId.setValue(8000f, false)
                LocalData.rightPureToneFreq = 8000
                bindingView.chunYinTextRightFreqId.text = "8000"
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        //右耳  --纯音频率加减键
        bindingView.chunYinRightFreqJianBtnId.setOnClickListener {
            // Right minus button has the same floor of 0 as the left one.
            if (LocalData.rightPureToneFreq > 0) {
                LocalData.rightPureToneFreq = LocalData.rightPureToneFreq - 1
                runOnUiThread {
                    bindingView.chunYinRightSliderFreqId.setValue(
                        LocalData.rightPureToneFreq.toFloat(),
                        false
                    )
                    bindingView.chunYinTextRightFreqId.text = "${LocalData.rightPureToneFreq}"
                    MyBleManage.setPureTone(
                        LocalData.leftPureToneSW,
                        LocalData.rightPureToneSW,
                        LocalData.leftPureToneFreq,
                        LocalData.leftPureToneFS,
                        LocalData.rightPureToneFreq,
                        LocalData.rightPureToneFS
                    )
                }
            }
        }
        //右耳  --纯音频率 slider
        bindingView.chunYinRightSliderFreqId.setOnIntValueChangeListener { slider, value, fromUser ->
            runOnUiThread {
                // Same rule as the left slider: the label always follows, the device only hears
                // about values that differ from LocalData.
                bindingView.chunYinTextRightFreqId.text = "${value}"
                if (LocalData.rightPureToneFreq != value) {
                    LocalData.rightPureToneFreq = value
                    MyBleManage.setPureTone(
                        LocalData.leftPureToneSW,
                        LocalData.rightPureToneSW,
                        LocalData.leftPureToneFreq,
                        LocalData.leftPureToneFS,
                        LocalData.rightPureToneFreq,
                        LocalData.rightPureToneFS
                    )
                }
            }
        }
        bindingView.chunYinRightFreqAddBtnId.setOnClickListener {
            // Right plus button has the same ceiling of 8000 as the left one.
            if (LocalData.rightPureToneFreq < 8000) {
                LocalData.rightPureToneFreq = LocalData.rightPureToneFreq + 1
                runOnUiThread {
                    bindingView.chunYinRightSliderFreqId.setValue(
                        LocalData.rightPureToneFreq.toFloat(),
                        false
                    )
                    bindingView.chunYinTextRightFreqId.text = "${LocalData.rightPureToneFreq}"
                    MyBleManage.setPureTone(
                        LocalData.leftPureToneSW,
                        LocalData.rightPureToneSW,
                        LocalData.leftPureToneFreq,
                        LocalData.leftPureToneFS,
                        LocalData.rightPureToneFreq,
                        LocalData.rightPureToneFS
                    )
                }
            }
        }
        //右耳--纯音  增益FS  slider
        bindingView.chunYinRightSliderFsId.setOnIntValueChangeListener { slider, value, fromUser ->
            runOnUiThread {
                // Right FS slider: any integer the slider reports is stored and sent as is, once
                // it differs from LocalData.
                bindingView.chunYinTextRightFsId.text = "${value}"
                if (LocalData.rightPureToneFS != value) {
                    LocalData.rightPureToneFS = value
                    MyBleManage.setPureTone(
                        LocalData.leftPureToneSW,
                        LocalData.rightPureToneSW,
                        LocalData.leftPureToneFreq,
                        LocalData.leftPureToneFS,
                        LocalData.rightPureToneFreq,
                        LocalData.rightPureToneFS
                    )
                }
            }
        }
        // Right FS presets use the same order as the left: label, LocalData, slider, send, with
        // the same values from 0 down to -36.
        bindingView.chunYinRight0FsBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinTextRightFsId.text = "0"
                LocalData.rightPureToneFS = 0
                bindingView.chunYinRightSliderFsId.setValue(0f, false)
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinRight6FsBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinTextRightFsId.text = "-6"
                LocalData.rightPureToneFS = -6
                bindingView.chunYinRightSliderFsId.setValue(-6f, false)
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinRight12FsBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinTextRightFsId.text = "-12"
                LocalData.rightPureToneFS = -12
                bindingView.chunYinRightSliderFsId.setValue(-12f, false)
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinRight18FsBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinTextRightFsId.text = "-18"
                LocalData.rightPureToneFS = -18
                bindingView.chunYinRightSliderFsId.setValue(-18f, false)
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinRight24FsBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinTextRightFsId.text = "-24"
                LocalData.rightPureToneFS = -24
                bindingView.chunYinRightSliderFsId.setValue(-24f, false)
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        bindingView.chunYinRight30FsBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinTextRightFsId.text = "-30"
                LocalData.rightPureToneFS = -30
                bindingView.chunYinRightSliderFsId.setValue(-30f, false)
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
        // Last right FS preset, -36, matching the left side's lowest preset.
        bindingView.chunYinRight36FsBtnId.setOnClickListener {
            runOnUiThread {
                bindingView.chunYinTextRightFsId.text = "-36"
                LocalData.rightPureToneFS = -36
                bindingView.chunYinRightSliderFsId.setValue(-36f, false)
                MyBleManage.setPureTone(
                    LocalData.leftPureToneSW,
                    LocalData.rightPureToneSW,
                    LocalData.leftPureToneFreq,
                    LocalData.leftPureToneFS,
                    LocalData.rightPureToneFreq,
                    LocalData.rightPureToneFS
                )
            }
        }
    }
}
