/*
 * Shows and edits a device's media settings in three groups, A2DP, SCO and VP, each with a mix
 * switch, a left DRC switch, a right DRC switch and a left and right slider. onCreate registers
 * the activity on the default EventBus, wires every listener in initView, then asks MyBleManage
 * for the current values. The reply arrives as a getMediaEvents in onMessageEvent, which copies it
 * into the views and into LocalData. LocalData is the shared state: each listener writes its own
 * field there, rebuilds all three config values from LocalData and sends them with setMediaValue.
 * The syncingFromDevice flag keeps values that came from the device from being sent straight back.
 */
package com.drabero.medical.activitys.hearingaid.protest

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import com.litao.slider.NiftySlider
import com.drabero.medical.R
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.bluetooth.getMediaEvents
import com.drabero.medical.databinding.ActivityMediaBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.utils.LanguageUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Extends the framework Activity directly; the EventBus subscription lives from onCreate until
 * onDestroy.
 */
class MediaActivity : Activity() {

    /**
     * Starts as the Chinese title; initView keeps it or replaces it with the English one,
     * depending on LanguageUtils, before putting it in the toolbar.
     */
    private var navTitle = "多媒体"
    /**
     * Assigned in onCreate before EventBus registration and before initView, so onMessageEvent and
     * every listener find it initialised.
     */
    private lateinit var bindingView: ActivityMediaBinding
    /**
     * True only while onMessageEvent writes device values into the views. Every switch listener
     * returns early while it is set, and every slider listener updates its text but skips sending,
     * so synced values are not echoed back to the device.
     */
    private var syncingFromDevice = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before initView reads its views.
        bindingView = ActivityMediaBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        //初始化事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            // isRegistered guards the call because EventBus throws when the same subscriber
            // registers twice; the two log calls only record which branch ran.
            Log.e("事件注册成功", "")
            // Registration comes before the getMediaDataValue request at the end of onCreate, so
            // the subscriber is already in place when the reply's getMediaEvents is posted.
            EventBus.getDefault().register(this)
        } else {
            Log.e("事件已经注册了", "")
        }
        //初始化视图
        initView()
        //获取多媒体数据
        MyBleManage.getMediaDataValue()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; without it the default EventBus would keep a
        // reference to this finished activity and keep calling onMessageEvent on it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 多媒体数据获取回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getMediaEvents) {
        // The subscription already delivers on the main thread, and runOnUiThread called from the
        // main thread runs its block at once. The whole update below therefore runs synchronously
        // between setting and clearing syncingFromDevice.
        runOnUiThread {
            // Set before any view is touched, so the listeners triggered by isChecked and setValue
            // below already see it; it is cleared only at the end of this block.
            syncingFromDevice = true
            //根据回调进行数据匹配
            if (event.a2dp_config == 0b00011001.toByte()) {
                //A2DP-混合模式
                bindingView.run {
                    // Setting isChecked runs the switch's checked-change listener from initView
                    // whenever the state actually changes. While syncingFromDevice is set, that
                    // listener returns at once, so only the LocalData lines below record the state.
                    a2dpSwMixModeId.isChecked = true
                    a2dpSwLeftDrcId.isChecked = true
                    a2dpSwRightDrcId.isChecked = true
                    LocalData.a2dpMixSw = true
                    LocalData.a2dpLeftSw = true
                    LocalData.a2dpRightSw = true
                }
            }
            // The a2dp_config checks are separate ifs on exact byte values, so at most one
            // matches. In these branches 0b00010000 goes with the right switch, 0b00001000 with
            // the left and 0b00000001 with mix, so 0b00011000 turns left and right on and mix off.
            // A byte that matches no branch, such as 0b00010001, leaves all three switches and
            // their LocalData fields as they were.
            if (event.a2dp_config == 0b00011000.toByte()) {
                bindingView.run {
                    a2dpSwMixModeId.isChecked = false
                    a2dpSwLeftDrcId.isChecked = true
                    a2dpSwRightDrcId.isChecked = true
                    LocalData.a2dpMixSw = false
                    LocalData.a2dpLeftSw = true
                    LocalData.a2dpRightSw = true
                }
            }
            // Right DRC alone: only the right switch and LocalData.a2dpRightSw end up true.
            if (event.a2dp_config == 0b00010000.toByte()) {
                bindingView.run {
                    a2dpSwMixModeId.isChecked = false
                    a2dpSwLeftDrcId.isChecked = false
                    a2dpSwRightDrcId.isChecked = true
                    LocalData.a2dpMixSw = false
                    LocalData.a2dpLeftSw = false
                    LocalData.a2dpRightSw = true
                }
            }
            if (event.a2dp_config == 0b00000000.toByte()) {
                //A2DP-全关
                bindingView.run {
                    a2dpSwMixModeId.isChecked = false
                    a2dpSwLeftDrcId.isChecked = false
                    a2dpSwRightDrcId.isChecked = false
                    LocalData.a2dpMixSw = false
                    LocalData.a2dpLeftSw = false
                    LocalData.a2dpRightSw = false
                }
            }
            // Left DRC alone: only the left switch and LocalData.a2dpLeftSw end up true.
            if (event.a2dp_config == 0b00001000.toByte()) {
                bindingView.run {
                    a2dpSwMixModeId.isChecked = false
                    a2dpSwLeftDrcId.isChecked = true
                    a2dpSwRightDrcId.isChecked = false
                    LocalData.a2dpMixSw = false
                    LocalData.a2dpLeftSw = true
                    LocalData.a2dpRightSw = false
                }
            }
            // Mix alone with both DRC switches off, unlike 0b00011001 above, which turns all three
            // on.
            if (event.a2dp_config == 0b00000001.toByte()) {
                //A2DP-混合模式
                bindingView.run {
                    a2dpSwMixModeId.isChecked = true
                    a2dpSwLeftDrcId.isChecked = false
                    a2dpSwRightDrcId.isChecked = false
                    LocalData.a2dpMixSw = true
                    LocalData.a2dpLeftSw = false
                    LocalData.a2dpRightSw = false
                }
            }
            // The slider and its text show the value returned by handleMediaValueGet. LocalData
            // below keeps that same converted value.
            val a2dp_ha1 = MyBleManage.handleMediaValueGet(event.a2dp_ha1.toInt())
            bindingView.run {
                // If setValue calls the slider's value listener, that listener updates the text
                // but sends nothing because syncingFromDevice is still true. The flag is what
                // stops it here: LocalData.a2dpLeftHa1Value is only updated after this call, so
                // the listener's equality check alone would not match.
                a2dpSliderLeftId.setValue(a2dp_ha1.toFloat(), false)
                a2dpHaLeftTextId.text = a2dp_ha1.toString()
            }
            // The shown value is stored here, and the left slider's listener compares its own value
            // against this field to decide whether to send.
            LocalData.a2dpLeftHa1Value = a2dp_ha1

            // ha2 feeds the right slider and text and is stored in LocalData.a2dpRightHa1Value;
            // ha1 above feeds the left side.
            val a2dp_ha2 = MyBleManage.handleMediaValueGet(event.a2dp_ha2.toInt())
            bindingView.run {
                a2dpSliderRightId.setValue(a2dp_ha2.toFloat(), false)
                a2dpHaRightTextId.text = a2dp_ha2.toString()
            }
            LocalData.a2dpRightHa1Value = a2dp_ha2
            //SCO
            if (event.sco_config == 0b00000111.toByte()) {
                //SCO-混合模式
                bindingView.run {
                    scoSwMixModeId.isChecked = true
                    scoSwLeftDrcId.isChecked = true
                    scoSwRightDrcId.isChecked = true
                    LocalData.scoMixSw = true
                    LocalData.scoLeftSw = true
                    LocalData.scoRightSw = true
                }
            }
            // SCO uses a different bit layout from A2DP. Here 0b00000100 goes with the right
            // switch, 0b00000010 with the left and 0b00000001 with mix, so 0b00000110 means left
            // and right on with mix off. As with A2DP, an unmatched byte such as 0b00000101
            // changes nothing.
            if (event.sco_config == 0b00000110.toByte()) {
                bindingView.run {
                    scoSwMixModeId.isChecked = false
                    scoSwLeftDrcId.isChecked = true
                    scoSwRightDrcId.isChecked = true
                    LocalData.scoMixSw = false
                    LocalData.scoLeftSw = true
                    LocalData.scoRightSw = true
                }
            }
            // Right DRC alone for SCO.
            if (event.sco_config == 0b00000100.toByte()) {
                bindingView.run {
                    scoSwMixModeId.isChecked = false
                    scoSwLeftDrcId.isChecked = false
                    scoSwRightDrcId.isChecked = true
                    LocalData.scoMixSw = false
                    LocalData.scoLeftSw = false
                    LocalData.scoRightSw = true
                }
            }
            if (event.sco_config == 0b00000000.toByte()) {
                //SCO-全关
                bindingView.run {
                    scoSwMixModeId.isChecked = false
                    scoSwLeftDrcId.isChecked = false
                    scoSwRightDrcId.isChecked = false
                    LocalData.scoMixSw = false
                    LocalData.scoLeftSw = false
                    LocalData.scoRightSw = false
                }
            }
            // Left DRC alone for SCO.
            if (event.sco_config == 0b00000010.toByte()) {
                bindingView.run {
                    scoSwMixModeId.isChecked = false
                    scoSwLeftDrcId.isChecked = true
                    scoSwRightDrcId.isChecked = false
                    LocalData.scoMixSw = false
                    LocalData.scoLeftSw = true
                    LocalData.scoRightSw = false
                }
            }
            // Mix alone for SCO with both DRC switches off, unlike 0b00000111 above, which turns
            // all three on.
            if (event.sco_config == 0b00000001.toByte()) {
                //SCO-混合模式
                bindingView.run {
                    scoSwMixModeId.isChecked = true
                    scoSwLeftDrcId.isChecked = false
                    scoSwRightDrcId.isChecked = false
                    LocalData.scoMixSw = true
                    LocalData.scoLeftSw = false
                    LocalData.scoRightSw = false
                }
            }
            // Same conversion and order as for A2DP: first the slider, then the text, then
            // LocalData, all while syncingFromDevice is still set.
            val sco_ha1 = MyBleManage.handleMediaValueGet(event.sco_ha1.toInt())
            bindingView.run {
                scoSliderLeftId.setValue(sco_ha1.toFloat(), false)
                scoHaLeftTextId.text = sco_ha1.toString()
            }
            LocalData.scoLeftHa1Value = sco_ha1

            val sco_ha2 = MyBleManage.handleMediaValueGet(event.sco_ha2.toInt())
            bindingView.run {
                scoSliderRightId.setValue(sco_ha2.toFloat(), false)
                scoHaRightTextId.text = sco_ha2.toString()
            }
            LocalData.scoRightHa1Value = sco_ha2
            //VP
            if (event.vp_config == 0b00000111.toByte()) {
                //VP-混合模式
                bindingView.run {
                    vpSwMixModeId.isChecked = true
                    vpSwLeftDrcId.isChecked = true
                    vpSwRightDrcId.isChecked = true
                    LocalData.vpMixSw = true
                    LocalData.vpLeftSw = true
                    LocalData.vpRightSw = true
                }
            }
            // VP repeats the SCO layout: 0b00000110 is left and right on with mix off.
            if (event.vp_config == 0b00000110.toByte()) {
                bindingView.run {
                    vpSwMixModeId.isChecked = false
                    vpSwLeftDrcId.isChecked = true
                    vpSwRightDrcId.isChecked = true
                    LocalData.vpMixSw = false
                    LocalData.vpLeftSw = true
                    LocalData.vpRightSw = true
                }
            }
            if (event.vp_config == 0b00000100.toByte()) {
                bindingView.run {
                    vpSwMixModeId.isChecked = false
                    vpSwLeftDrcId.isChecked = false
                    vpSwRightDrcId.isChecked = true
                    LocalData.vpMixSw = false
                    LocalData.vpLeftSw = false
                    LocalData.vpRightSw = true
                }
            }
            if (event.vp_config == 0b00000000.toByte()) {
                //VP-全关
                bindingView.run {
                    vpSwMixModeId.isChecked = false
                    vpSwLeftDrcId.isChecked = false
                    vpSwRightDrcId.isChecked = false
                    LocalData.vpMixSw = false
                    LocalData.vpLeftSw = false
                    LocalData.vpRightSw = false
                }
            }
            if (event.vp_config == 0b00000010.toByte()) {
                bindingView.run {
                    vpSwMixModeId.isChecked = false
                    vpSwLeftDrcId.isChecked = true
                    vpSwRightDrcId.isChecked = false
                    LocalData.vpMixSw = false
                    LocalData.vpLeftSw = true
                    LocalData.vpRightSw = false
                }
            }
            // Mix alone for VP, the same 0b00000001 value that SCO uses.
            if (event.vp_config == 0b00000001.toByte()) {
                //VP-混合模式
                bindingView.run {
                    vpSwMixModeId.isChecked = true
                    vpSwLeftDrcId.isChecked = false
                    vpSwRightDrcId.isChecked = false
                    LocalData.vpMixSw = true
                    LocalData.vpLeftSw = false
                    LocalData.vpRightSw = false
                }
            }
            // VP levels follow the same pattern: vp_ha1 goes to the left slider and
            // LocalData.vpLeftHa1Value, and vp_ha2 below goes to the right.
            val vp_ha1 = MyBleManage.handleMediaValueGet(event.vp_ha1.toInt())
            bindingView.run {
                vpSliderLeftId.setValue(vp_ha1.toFloat(), false)
                vpHaLeftTextId.text = vp_ha1.toString()
            }
            LocalData.vpLeftHa1Value = vp_ha1

            val vp_ha2 = MyBleManage.handleMediaValueGet(event.vp_ha2.toInt())
            bindingView.run {
                vpSliderRightId.setValue(vp_ha2.toFloat(), false)
                vpHaRightTextId.text = vp_ha2.toString()
            }
            LocalData.vpRightHa1Value = vp_ha2
            // Cleared only after every view update above has run, so changes the user makes from
            // now on are sent again.
            syncingFromDevice = false
        }
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // Compares with the exact string "zh"; any other returned value, including one with a
        // region suffix, gets the English title.
        if (LanguageUtils.getCurrentLanguage() == "zh") {
            navTitle = "多媒体"
        } else {
            navTitle = "Media"
        }
        bindingView.run {
            toolbar.run {
                //设置标题
                tvTitle.text = navTitle
                //返回按钮
                ibTitleBack.visibility = View.VISIBLE
                // The back button only finishes the activity; the EventBus unregistration follows
                // in onDestroy.
                ibTitleBack.setOnClickListener {
                    finish()
                }
            }
            // Every switch listener follows the same order: return during a device sync, write its
            // own LocalData field, rebuild all three config values from LocalData, and send them
            // together. The field is written first so the rebuilt config includes the new state.
            // For example, turning A2DP mix on while both A2DP DRC fields are false calls
            // getA2DPConfig(true, false, false).
            a2dpSwMixModeId.setOnCheckedChangeListener { _, isChecked ->
                if (syncingFromDevice) return@setOnCheckedChangeListener
                //A2DP-混合模式
                Log.e("A2DP-MixMode", isChecked.toString())
                //记录
                LocalData.a2dpMixSw = isChecked
                //发送多媒体设置
                val a2dp_config = MyBleManage.getA2DPConfig(
                    LocalData.a2dpMixSw, LocalData.a2dpLeftSw, LocalData.a2dpRightSw
                )
                // SCO and VP configs are rebuilt even though only A2DP changed, because
                // setMediaValue takes all three at once. They come from whatever LocalData last
                // recorded, whether from the device sync or from earlier user changes.
                val sco_config = MyBleManage.getSCOConfig(
                    LocalData.scoMixSw, LocalData.scoLeftSw, LocalData.scoRightSw
                )
                val vp_config = MyBleManage.getVPConfig(
                    LocalData.vpMixSw, LocalData.vpLeftSw, LocalData.vpRightSw
                )
                // Only the three config values are passed; the slider levels are not arguments of
                // this call.
                MyBleManage.setMediaValue(a2dp_config, sco_config, vp_config)
            }
            // Same steps as the mix listener, but it writes LocalData.a2dpLeftSw.
            a2dpSwLeftDrcId.setOnCheckedChangeListener { _, isChecked ->
                if (syncingFromDevice) return@setOnCheckedChangeListener
                //A2DP-左耳DRC
                Log.e("A2DP-左耳-DRC", isChecked.toString())
                //记录
                LocalData.a2dpLeftSw = isChecked
                //发送多媒体设置
                val a2dp_config = MyBleManage.getA2DPConfig(
                    LocalData.a2dpMixSw, LocalData.a2dpLeftSw, LocalData.a2dpRightSw
                )
                val sco_config = MyBleManage.getSCOConfig(
                    LocalData.scoMixSw, LocalData.scoLeftSw, LocalData.scoRightSw
                )
                val vp_config = MyBleManage.getVPConfig(
                    LocalData.vpMixSw, LocalData.vpLeftSw, LocalData.vpRightSw
                )
                MyBleManage.setMediaValue(a2dp_config, sco_config, vp_config)
            }
            // Thumb drawable and track bounds are set before the listener is attached; the same
            // two settings repeat for all six sliders.
            a2dpSliderLeftId.thumbCustomDrawable = R.mipmap.thumb
            a2dpSliderLeftId.isThumbWithinTrackBounds = true
            // Slider listeners differ from the switch listeners. They always update the text, and
            // they send only when not syncing and when the value differs from the one stored in
            // LocalData, so repeated callbacks with an unchanged value produce no new send.
            a2dpSliderLeftId.setOnIntValueChangeListener(object :
                NiftySlider.OnIntValueChangeListener {
                // The fromUser argument is not read; user drags and programmatic changes are told
                // apart only by syncingFromDevice and the LocalData comparison.
                override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                    Log.e("左边滑动", value.toString())
                    // runOnUiThread runs the block at once if the callback is already on the main
                    // thread, and posts it to the main thread otherwise.
                    runOnUiThread {
                        bindingView.a2dpHaLeftTextId.text = value.toString()
                        // The level is stored before the configs are rebuilt, so LocalData holds
                        // the new value when setMediaValue is called.
                        if (!syncingFromDevice && LocalData.a2dpLeftHa1Value != value) {
                            //记录一下
                            LocalData.a2dpLeftHa1Value = value
                            //发送多媒体设置
                            val a2dp_config = MyBleManage.getA2DPConfig(
                                LocalData.a2dpMixSw, LocalData.a2dpLeftSw, LocalData.a2dpRightSw
                            )
                            val sco_config = MyBleManage.getSCOConfig(
                                LocalData.scoMixSw, LocalData.scoLeftSw, LocalData.scoRightSw
                            )
                            val vp_config = MyBleManage.getVPConfig(
                                LocalData.vpMixSw, LocalData.vpLeftSw, LocalData.vpRightSw
                            )
                            MyBleManage.setMediaValue(a2dp_config, sco_config, vp_config)
                        }
                    }
                }
            })
            // Right A2DP DRC switch; same steps as the left one, but it writes
            // LocalData.a2dpRightSw.
            a2dpSwRightDrcId.setOnCheckedChangeListener { _, isChecked ->
                if (syncingFromDevice) return@setOnCheckedChangeListener
                //A2DP-右耳DRC
                LocalData.a2dpRightSw = isChecked
                //发送多媒体设置
                val a2dp_config = MyBleManage.getA2DPConfig(
                    LocalData.a2dpMixSw, LocalData.a2dpLeftSw, LocalData.a2dpRightSw
                )
                val sco_config = MyBleManage.getSCOConfig(
                    LocalData.scoMixSw, LocalData.scoLeftSw, LocalData.scoRightSw
                )
                val vp_config = MyBleManage.getVPConfig(
                    LocalData.vpMixSw, LocalData.vpLeftSw, LocalData.vpRightSw
                )
                MyBleManage.setMediaValue(a2dp_config, sco_config, vp_config)
            }
            a2dpSliderRightId.thumbCustomDrawable = R.mipmap.thumb
            a2dpSliderRightId.isThumbWithinTrackBounds = true
            // Right A2DP slider: it compares against and stores LocalData.a2dpRightHa1Value, the
            // field that onMessageEvent fills from a2dp_ha2.
            a2dpSliderRightId.setOnIntValueChangeListener(object :
                NiftySlider.OnIntValueChangeListener {
                override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                    Log.e("右边滑动", value.toString())
                    runOnUiThread {
                        bindingView.a2dpHaRightTextId.text = value.toString()
                        if (!syncingFromDevice && LocalData.a2dpRightHa1Value != value) {
                            //记录一下
                            LocalData.a2dpRightHa1Value = value
                            //发送多媒体设置
                            val a2dp_config = MyBleManage.getA2DPConfig(
                                LocalData.a2dpMixSw, LocalData.a2dpLeftSw, LocalData.a2dpRightSw
                            )
                            val sco_config = MyBleManage.getSCOConfig(
                                LocalData.scoMixSw, LocalData.scoLeftSw, LocalData.scoRightSw
                            )
                            val vp_config = MyBleManage.getVPConfig(
                                LocalData.vpMixSw, LocalData.vpLeftSw, LocalData.vpRightSw
                            )
                            MyBleManage.setMediaValue(a2dp_config, sco_config, vp_config)
                        }
                    }
                }
            })


            //以下是SCO
            scoSwMixModeId.setOnCheckedChangeListener { buttonView, isChecked ->
                if (syncingFromDevice) return@setOnCheckedChangeListener
                //SCO-混合模式
                Log.e("A2DP-MixMode", isChecked.toString())
                //记录
                LocalData.scoMixSw = isChecked
                //发送多媒体设置
                val a2dp_config = MyBleManage.getA2DPConfig(
                    LocalData.a2dpMixSw, LocalData.a2dpLeftSw, LocalData.a2dpRightSw
                )
                // The SCO switches follow the A2DP pattern: the changed SCO field is written
                // first, and the A2DP and VP configs are rebuilt from LocalData unchanged.
                val sco_config = MyBleManage.getSCOConfig(
                    LocalData.scoMixSw, LocalData.scoLeftSw, LocalData.scoRightSw
                )
                val vp_config = MyBleManage.getVPConfig(
                    LocalData.vpMixSw, LocalData.vpLeftSw, LocalData.vpRightSw
                )
                MyBleManage.setMediaValue(a2dp_config, sco_config, vp_config)
            }
            // SCO left DRC switch; it writes LocalData.scoLeftSw before the rebuild.
            scoSwLeftDrcId.setOnCheckedChangeListener { _, isChecked ->
                if (syncingFromDevice) return@setOnCheckedChangeListener
                //SCO-左耳DRC
                LocalData.scoLeftSw = isChecked
                //发送多媒体设置
                val a2dp_config = MyBleManage.getA2DPConfig(
                    LocalData.a2dpMixSw, LocalData.a2dpLeftSw, LocalData.a2dpRightSw
                )
                val sco_config = MyBleManage.getSCOConfig(
                    LocalData.scoMixSw, LocalData.scoLeftSw, LocalData.scoRightSw
                )
                val vp_config = MyBleManage.getVPConfig(
                    LocalData.vpMixSw, LocalData.vpLeftSw, LocalData.vpRightSw
                )
                MyBleManage.setMediaValue(a2dp_config, sco_config, vp_config)
            }
            scoSliderLeftId.thumbCustomDrawable = R.mipmap.thumb
            scoSliderLeftId.isThumbWithinTrackBounds = true
            // SCO left slider: it pairs with LocalData.scoLeftHa1Value, which onMessageEvent fills
            // from sco_ha1.
            scoSliderLeftId.setOnIntValueChangeListener(object :
                NiftySlider.OnIntValueChangeListener {
                override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                    Log.e("左边滑动", value.toString())
                    runOnUiThread {
                        bindingView.scoHaLeftTextId.text = value.toString()
                        if (!syncingFromDevice && LocalData.scoLeftHa1Value != value) {
                            //记录一下
                            LocalData.scoLeftHa1Value = value
                            //发送多媒体设置
                            val a2dp_config = MyBleManage.getA2DPConfig(
                                LocalData.a2dpMixSw, LocalData.a2dpLeftSw, LocalData.a2dpRightSw
                            )
                            val sco_config = MyBleManage.getSCOConfig(
                                LocalData.scoMixSw, LocalData.scoLeftSw, LocalData.scoRightSw
                            )
                            val vp_config = MyBleManage.getVPConfig(
                                LocalData.vpMixSw, LocalData.vpLeftSw, LocalData.vpRightSw
                            )
                            MyBleManage.setMediaValue(a2dp_config, sco_config, vp_config)
                        }
                    }
                }
            })
            // SCO right DRC switch; it writes LocalData.scoRightSw before the rebuild.
            scoSwRightDrcId.setOnCheckedChangeListener { buttonView, isChecked ->
                if (syncingFromDevice) return@setOnCheckedChangeListener
                //SCO-右耳DRC
                LocalData.scoRightSw = isChecked
                //发送多媒体设置
                val a2dp_config = MyBleManage.getA2DPConfig(
                    LocalData.a2dpMixSw, LocalData.a2dpLeftSw, LocalData.a2dpRightSw
                )
                val sco_config = MyBleManage.getSCOConfig(
                    LocalData.scoMixSw, LocalData.scoLeftSw, LocalData.scoRightSw
                )
                val vp_config = MyBleManage.getVPConfig(
                    LocalData.vpMixSw, LocalData.vpLeftSw, LocalData.vpRightSw
                )
                MyBleManage.setMediaValue(a2dp_config, sco_config, vp_config)
            }
            scoSliderRightId.thumbCustomDrawable = R.mipmap.thumb
            scoSliderRightId.isThumbWithinTrackBounds = true
            // SCO right slider: it pairs with LocalData.scoRightHa1Value, which onMessageEvent
            // fills from sco_ha2.
            scoSliderRightId.setOnIntValueChangeListener(object :
                NiftySlider.OnIntValueChangeListener {
                override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                    Log.e("右边滑动", value.toString())
                    runOnUiThread {
                        bindingView.scoHaRightTextId.text = value.toString()
                        if (!syncingFromDevice && LocalData.scoRightHa1Value != value) {
                            //记录一下
                            LocalData.scoRightHa1Value = value
                            //发送多媒体设置
                            val a2dp_config = MyBleManage.getA2DPConfig(
                                LocalData.a2dpMixSw, LocalData.a2dpLeftSw, LocalData.a2dpRightSw
                            )
                            val sco_config = MyBleManage.getSCOConfig(
                                LocalData.scoMixSw, LocalData.scoLeftSw, LocalData.scoRightSw
                            )
                            val vp_config = MyBleManage.getVPConfig(
                                LocalData.vpMixSw, LocalData.vpLeftSw, LocalData.vpRightSw
                            )
                            MyBleManage.setMediaValue(a2dp_config, sco_config, vp_config)
                        }
                    }
                }
            })
            //以下是VP
            vpSwMixModeId.setOnCheckedChangeListener { _, isChecked ->
                if (syncingFromDevice) return@setOnCheckedChangeListener
                //VP-混合模式
                LocalData.vpMixSw = isChecked
                //发送多媒体设置
                val a2dp_config = MyBleManage.getA2DPConfig(
                    LocalData.a2dpMixSw, LocalData.a2dpLeftSw, LocalData.a2dpRightSw
                )
                // The VP mix switch has just written LocalData.vpMixSw, so the VP config built
                // after this line carries the new state.
                val sco_config = MyBleManage.getSCOConfig(
                    LocalData.scoMixSw, LocalData.scoLeftSw, LocalData.scoRightSw
                )
                val vp_config = MyBleManage.getVPConfig(
                    LocalData.vpMixSw, LocalData.vpLeftSw, LocalData.vpRightSw
                )
                MyBleManage.setMediaValue(a2dp_config, sco_config, vp_config)
            }
            // VP left DRC switch; it writes LocalData.vpLeftSw before the rebuild.
            vpSwLeftDrcId.setOnCheckedChangeListener { _, isChecked ->
                if (syncingFromDevice) return@setOnCheckedChangeListener
                //VP-左耳DRC
                LocalData.vpLeftSw = isChecked
                //发送多媒体设置
                val a2dp_config = MyBleManage.getA2DPConfig(
                    LocalData.a2dpMixSw, LocalData.a2dpLeftSw, LocalData.a2dpRightSw
                )
                val sco_config = MyBleManage.getSCOConfig(
                    LocalData.scoMixSw, LocalData.scoLeftSw, LocalData.scoRightSw
                )
                val vp_config = MyBleManage.getVPConfig(
                    LocalData.vpMixSw, LocalData.vpLeftSw, LocalData.vpRightSw
                )
                MyBleManage.setMediaValue(a2dp_config, sco_config, vp_config)
            }
            vpSliderLeftId.thumbCustomDrawable = R.mipmap.thumb
            vpSliderLeftId.isThumbWithinTrackBounds = true
            // VP left slider: it pairs with LocalData.vpLeftHa1Value, which onMessageEvent fills
            // from vp_ha1.
            vpSliderLeftId.setOnIntValueChangeListener(object :
                NiftySlider.OnIntValueChangeListener {
                override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                    Log.e("左边滑动", value.toString())
                    runOnUiThread {
                        bindingView.vpHaLeftTextId.text = value.toString()
                        if (!syncingFromDevice && LocalData.vpLeftHa1Value != value) {
                            //记录一下
                            LocalData.vpLeftHa1Value = value
                            //发送多媒体设置
                            val a2dp_config = MyBleManage.getA2DPConfig(
                                LocalData.a2dpMixSw, LocalData.a2dpLeftSw, LocalData.a2dpRightSw
                            )
                            val sco_config = MyBleManage.getSCOConfig(
                                LocalData.scoMixSw, LocalData.scoLeftSw, LocalData.scoRightSw
                            )
                            val vp_config = MyBleManage.getVPConfig(
                                LocalData.vpMixSw, LocalData.vpLeftSw, LocalData.vpRightSw
                            )
                            MyBleManage.setMediaValue(a2dp_config, sco_config, vp_config)
                        }
                    }
                }
            })
            // Last switch listener. When initView returns, all nine switches and six sliders have
            // listeners, and this happens before onCreate calls getMediaDataValue.
            vpSwRightDrcId.setOnCheckedChangeListener { _, isChecked ->
                if (syncingFromDevice) return@setOnCheckedChangeListener
                //VP-右耳DRC
                LocalData.vpRightSw = isChecked
                //发送多媒体设置
                val a2dp_config = MyBleManage.getA2DPConfig(
                    LocalData.a2dpMixSw, LocalData.a2dpLeftSw, LocalData.a2dpRightSw
                )
                val sco_config = MyBleManage.getSCOConfig(
                    LocalData.scoMixSw, LocalData.scoLeftSw, LocalData.scoRightSw
                )
                val vp_config = MyBleManage.getVPConfig(
                    LocalData.vpMixSw, LocalData.vpLeftSw, LocalData.vpRightSw
                )
                MyBleManage.setMediaValue(a2dp_config, sco_config, vp_config)
            }
            vpSliderRightId.thumbCustomDrawable = R.mipmap.thumb
            vpSliderRightId.isThumbWithinTrackBounds = true
            // VP right slider: it pairs with LocalData.vpRightHa1Value, which onMessageEvent fills
            // from vp_ha2.
            vpSliderRightId.setOnIntValueChangeListener(object :
                NiftySlider.OnIntValueChangeListener {
                override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                    Log.e("右边滑动", value.toString())
                    runOnUiThread {
                        bindingView.vpHaRightTextId.text = value.toString()
                        if (!syncingFromDevice && LocalData.vpRightHa1Value != value) {
                            //记录一下
                            LocalData.vpRightHa1Value = value
                            //发送多媒体设置
                            val a2dp_config = MyBleManage.getA2DPConfig(
                                LocalData.a2dpMixSw, LocalData.a2dpLeftSw, LocalData.a2dpRightSw
                            )
                            val sco_config = MyBleManage.getSCOConfig(
                                LocalData.scoMixSw, LocalData.scoLeftSw, LocalData.scoRightSw
                            )
                            val vp_config = MyBleManage.getVPConfig(
                                LocalData.vpMixSw, LocalData.vpLeftSw, LocalData.vpRightSw
                            )
                            // The same call with all three configs ends every listener in this
                            // method.
                            MyBleManage.setMediaValue(a2dp_config, sco_config, vp_config)
                        }
                    }
                }
            })
        }
    }


}
