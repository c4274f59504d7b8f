/*
 * Shows a two-ear, ten-band music equalizer and keeps it in step with a Bluetooth hearing device
 * through MyBleManage. On creation it subscribes to EventBus and asks the device for its A2DP
 * switch, its Default switch and all twenty band values. The three event handlers write the
 * replies into the switches, the sliders, the value labels and the shared LocalData band fields.
 * Each slider listener compares its value with the matching LocalData field and sends the whole
 * set only when they differ, so values written from the device or by the reset button do not
 * trigger a second send. The fromDevice flag serves the same purpose for the two switches.
 */
package com.drabero.medical.activitys.hearingaid.protest

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.litao.slider.NiftySlider
import com.drabero.medical.R
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.bluetooth.getMusicA2DPEvents
import com.drabero.medical.bluetooth.getMusicAllDataEvents
import com.drabero.medical.bluetooth.getMusicDefaultEvents
import com.drabero.medical.databinding.ActivityMusicEqactivityBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.utils.LanguageUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A plain Activity with no fragments. All of its state lives in the view binding, the label
 * strings, the fromDevice flag and the LocalData fields it shares with MyBleManage.
 */
class MusicEQActivity : Activity() {

    /**
     * Set in onCreate before anything else touches it. Every handler and listener in this class
     * reads views through it.
     */
    private lateinit var bindingView:ActivityMusicEqactivityBinding
    /**
     * The defaults of these five labels equal the "zh" branch of initView, which overwrites all of
     * them before any view shows them.
     */
    private var navTitle="音乐均衡器"
    /**
     * Shown as a toast only after a reset, never after a slider change.
     */
    private var setSuccess="设置成功！"
    private var left="左耳"
    private var right="右耳"
    private var resetEQ="重置EQ"
    /**
     * True only while an event handler sets a switch. The switch listeners check it, so a state
     * that came from the device is not sent back to it.
     */
    private var fromDevice=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating and setting the content view comes first, because initView and all three event
        // handlers reach views through bindingView.
        bindingView=ActivityMusicEqactivityBinding.inflate(layoutInflater)
        setContentView(bindingView.root)


        // The check makes registration happen at most once per instance. EventBus throws if the
        // same subscriber is registered twice.
        if(!EventBus.getDefault().isRegistered(this)) {
            Log.e("事件注册成功","")
            EventBus.getDefault().register(this)
        }
        else{
            Log.e("事件已经注册了","")
        }


        // initView attaches the slider and switch listeners before the requests below go out, so
        // replies that update the views meet listeners that are already in place.
        initView()

        // The three requests come after EventBus registration, so reply events posted later find
        // this activity as a subscriber. Each reply arrives as its own event type, handled by one
        // of the onMessageEvent overloads.
        MyBleManage.getA2DPEQSwitchValue()
        MyBleManage.getMusicEQDefaultSwitchValue()
        MyBleManage.getMusicEQAllData()

    }

    /**
     * Unregistering here stops EventBus from holding on to the activity and from delivering
     * replies to views that are gone. The isRegistered check makes a second call harmless.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }



    /**
     * Handles the reply to getA2DPEQSwitchValue. ThreadMode.MAIN delivers it on the main thread,
     * so the runOnUiThread block runs right away and not later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getMusicA2DPEvents) {
        Log.e("A2DP的值",event.value.toString())
        runOnUiThread{
            // Setting isChecked calls the switch listener synchronously when the state changes.
            // The flag must therefore be raised before the assignment and cleared only after it.
            fromDevice=true
            // Any non-zero byte counts as on. For example 0 turns the switch off, while 1 or -1
            // both turn it on.
            when(event.value){
                0.toByte()->{
                    bindingView.musicSwA2dpId.isChecked=false
                }
                else->{
                    bindingView.musicSwA2dpId.isChecked=true
                }
            }
            // Clearing the flag right away means a later tap by the user is forwarded to the
            // device as usual.
            fromDevice=false
        }

    }

    /**
     * Same pattern as the A2DP handler, for the Default switch and the reply to
     * getMusicEQDefaultSwitchValue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getMusicDefaultEvents) {
        Log.e("Default的值",event.value.toString())
        runOnUiThread{
            fromDevice=true
            // Zero means off and any other byte means on, the same rule as for A2DP.
            when(event.value){
                0.toByte()->{
                    bindingView.musicSwDefaultId.isChecked=false
                }
                else->{
                    bindingView.musicSwDefaultId.isChecked=true
                }
            }
            fromDevice=false
        }

    }

    /**
     * Handles the reply to getMusicEQAllData. The event carries one byte per band for each ear,
     * ten frequencies from 32 to 16000 per ear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getMusicAllDataEvents) {

        // Only logging. The values shown here are the raw event fields, before handleMusicValueGet
        // converts them.
        Log.e("所有的值",event.left_32.toString())
        Log.e("所有的值",event.left_64.toString())
        Log.e("所有的值",event.left_125.toString())
        Log.e("所有的值",event.left_250.toString())
        Log.e("所有的值",event.left_500.toString())
        Log.e("所有的值",event.left_1000.toString())
        Log.e("所有的值",event.left_2000.toString())
        Log.e("所有的值",event.left_4000.toString())
        Log.e("所有的值",event.left_8000.toString())
        Log.e("所有的值",event.left_16000.toString())

        Log.e("所有的值",event.right_32.toString())
        Log.e("所有的值",event.right_64.toString())
        Log.e("所有的值",event.right_125.toString())
        Log.e("所有的值",event.right_250.toString())
        Log.e("所有的值",event.right_500.toString())
        Log.e("所有的值",event.right_1000.toString())
        Log.e("所有的值",event.right_2000.toString())
        Log.e("所有的值",event.right_4000.toString())
        Log.e("所有的值",event.right_8000.toString())
        Log.e("所有的值",event.right_16000.toString())

        // Inside this block every band runs the same four steps: convert the raw value, store it
        // in LocalData, move the slider and set the label.
        runOnUiThread {
            // One working variable is reused for all twenty bands. Each band overwrites it before
            // it is read, so no value carries over from one band to the next.
            var intValue =0

            // handleMusicValueGet turns the event's raw field into the Int that the slider and
            // LocalData use.
            intValue = MyBleManage.handleMusicValueGet(event.left_32)
            // The store happens before setValue on purpose. If the slider's change listener runs
            // because of setValue, it finds LocalData already equal to the value and sends nothing
            // back to the device.
            LocalData.left_music_32_value=intValue
            // The Int is converted to Float because setValue takes a float. The label below shows
            // the same whole number, so the two always agree.
            bindingView.musicEqLeft32SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqLeft32TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.left_64)
            LocalData.left_music_64_value=intValue
            bindingView.musicEqLeft64SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqLeft64TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.left_125)
            LocalData.left_music_125_value=intValue
            bindingView.musicEqLeft125SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqLeft125TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.left_250)
            LocalData.left_music_250_value=intValue
            bindingView.musicEqLeft250SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqLeft250TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.left_500)
            LocalData.left_music_500_value=intValue
            bindingView.musicEqLeft500SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqLeft500TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.left_1000)
            LocalData.left_music_1000_value=intValue
            bindingView.musicEqLeft1000SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqLeft1000TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.left_2000)
            LocalData.left_music_2000_value=intValue
            bindingView.musicEqLeft2000SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqLeft2000TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.left_4000)
            LocalData.left_music_4000_value=intValue
            bindingView.musicEqLeft4000SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqLeft4000TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.left_8000)
            LocalData.left_music_8000_value=intValue
            bindingView.musicEqLeft8000SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqLeft8000TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.left_16000)
            LocalData.left_music_16000_value=intValue
            bindingView.musicEqLeft16000SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqLeft16000TextValueId.text= intValue.toString()

            //------------Right-------------------------------
            intValue = MyBleManage.handleMusicValueGet(event.right_32)
            // As on the left, LocalData is updated before the slider moves, which keeps the slider
            // listener from sending the value back.
            LocalData.right_music_32_value=intValue
            bindingView.musicEqRight32SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqRight32TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.right_64)
            LocalData.right_music_64_value=intValue
            bindingView.musicEqRight64SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqRight64TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.right_125)
            LocalData.right_music_125_value=intValue
            bindingView.musicEqRight125SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqRight125TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.right_250)
            LocalData.right_music_250_value=intValue
            bindingView.musicEqRight250SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqRight250TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.right_500)
            LocalData.right_music_500_value=intValue
            bindingView.musicEqRight500SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqRight500TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.right_1000)
            LocalData.right_music_1000_value=intValue
            bindingView.musicEqRight1000SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqRight1000TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.right_2000)
            LocalData.right_music_2000_value=intValue
            bindingView.musicEqRight2000SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqRight2000TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.right_4000)
            LocalData.right_music_4000_value=intValue
            bindingView.musicEqRight4000SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqRight4000TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.right_8000)
            LocalData.right_music_8000_value=intValue
            bindingView.musicEqRight8000SliderId.setValue(intValue.toFloat(), false)
            bindingView.musicEqRight8000TextValueId.text= intValue.toString()
            intValue = MyBleManage.handleMusicValueGet(event.right_16000)
            LocalData.right_music_16000_value=intValue
            bindingView.musicEqRight16000SliderId.setValue(intValue.toFloat(), false)
            // Once this last band is set, LocalData holds all twenty values as the device reported
            // them. These are the values the slider listeners compare against from now on.
            bindingView.musicEqRight16000TextValueId.text= intValue.toString()
        }
    }


    /**
     * Sets the labels, the toolbar, the slider thumbs and every listener. onCreate calls it once,
     * before any device request is sent.
     */
    private fun initView() {
        // Only the exact string "zh" picks the Chinese labels. Any other value, including other
        // Chinese locale codes, falls through to English.
        if (LanguageUtils.getCurrentLanguage() == "zh") {
            navTitle = "音乐均衡器"
            setSuccess = "设置成功！"
            left="左耳"
            right="右耳"
            resetEQ="重置EQ"
        } else {
            navTitle = "Music equalizer"
            setSuccess = "Set Success！"
            left="Left Ear"
            right="Right Ear"
            resetEQ="Reset EQ"
        }
        // The labels are applied after the language choice, so the views always show the branch
        // that was picked.
        bindingView.leftId.text=left
        bindingView.rightId.text=right
        bindingView.resetBtnId.text=resetEQ
        bindingView.toolbar.tvTitle.text = navTitle
        // The back button is made visible here and closes the activity through finish, which leads
        // to onDestroy and the EventBus unregistration.
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }


        //------------初始ui-------------------------------
        bindingView.musicEqLeft32SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        // Each slider gets the same thumb drawable and keeps the thumb inside the track bounds.
        // The twenty calls differ only in which slider they touch.
        bindingView.musicEqLeft32SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqLeft64SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqLeft64SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqLeft125SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqLeft125SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqLeft250SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqLeft250SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqLeft500SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqLeft500SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqLeft1000SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqLeft1000SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqLeft2000SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqLeft2000SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqLeft4000SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqLeft4000SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqLeft8000SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqLeft8000SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqLeft16000SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqLeft16000SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqRight32SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqRight32SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqRight64SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqRight64SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqRight125SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqRight125SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqRight250SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqRight250SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqRight500SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqRight500SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqRight1000SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqRight1000SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqRight2000SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqRight2000SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqRight4000SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqRight4000SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqRight8000SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqRight8000SliderId.setThumbWithinTrackBounds(true)

        bindingView.musicEqRight16000SliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.musicEqRight16000SliderId.setThumbWithinTrackBounds(true)

        //---------------蓝牙A2DP和Default项--------------------------------------------------------
        bindingView.musicSwA2dpId.setOnCheckedChangeListener{_,ischeck->
            if(!fromDevice) MyBleManage.setMusicEQA2DPSwitch(ischeck)
        }
        // Both switch listeners forward checked changes to the device. Changes made by the A2DP
        // and Default event handlers are skipped while fromDevice is set.
        bindingView.musicSwDefaultId.setOnCheckedChangeListener { _, ischeck ->
            if(!fromDevice) MyBleManage.setMusicEQDefaultSwitch(ischeck)
        }



        // Every slider listener follows one rule. It always writes the label, but it sends only
        // when the value differs from LocalData. For example, dragging left 32 from 3 to 5 finds 3
        // != 5, stores 5 and sends once. A later callback that still reports 5 updates the label
        // and sends nothing.
        bindingView.musicEqLeft32SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                // The label is updated before the comparison, so the number on screen follows the
                // slider even when nothing is sent.
                runOnUiThread {
                    bindingView.musicEqLeft32TextValueId.text=value.toString()
                    if(LocalData.left_music_32_value!=value){
                        LocalData.left_music_32_value=value
                        // setMusicEQAllData takes no arguments, and the new band value is stored
                        // in LocalData just before the call. One moved slider therefore leads to
                        // one call covering the whole set of bands.
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","32")
                    }

                }

            }

        })

        // Same compare, store and send steps as the 32 band, for left 64 and its LocalData field.
        bindingView.musicEqLeft64SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {

                runOnUiThread {
                    bindingView.musicEqLeft64TextValueId.text=value.toString()
                    if(LocalData.left_music_64_value!=value){
                        LocalData.left_music_64_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","64")
                    }
                }

            }
        })
        // Left 125 band. Its LocalData field is the one the all-data handler and the reset button
        // also write.
        bindingView.musicEqLeft125SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {

                runOnUiThread {
                    bindingView.musicEqLeft125TextValueId.text=value.toString()
                    if(LocalData.left_music_125_value!=value){
                        LocalData.left_music_125_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","125")
                    }

                }

            }
        })
        // Left 250 band. It follows the same rule: label always, send only on a change from
        // LocalData.
        bindingView.musicEqLeft250SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                runOnUiThread {
                    bindingView.musicEqLeft250TextValueId.text=value.toString()
                    if(LocalData.left_music_250_value!=value){
                        LocalData.left_music_250_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","250")
                    }

                }

            }
        })
        // Left 500 band. A value the device already reported is matched by LocalData, so it is not
        // sent again.
        bindingView.musicEqLeft500SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                runOnUiThread {
                    bindingView.musicEqLeft500TextValueId.text=value.toString()
                    if(LocalData.left_music_500_value!=value){
                        LocalData.left_music_500_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","500")
                    }

                }

            }
        })
        // Left 1000 band. It has the same pattern, and fromUser is not consulted, so the LocalData
        // comparison alone decides whether to send.
        bindingView.musicEqLeft1000SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {

                runOnUiThread {

                    bindingView.musicEqLeft1000TextValueId.text=value.toString()
                    if(LocalData.left_music_1000_value!=value){
                        LocalData.left_music_1000_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","1000")
                    }

                }
            }
        })
        // Left 2000 band. It uses the same steps, with left_music_2000_value as the reference.
        bindingView.musicEqLeft2000SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {

                runOnUiThread {
                    bindingView.musicEqLeft2000TextValueId.text=value.toString()
                    if(LocalData.left_music_2000_value!=value){
                        LocalData.left_music_2000_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","2000")
                    }
                }

            }
        })
        // Left 4000 band, following the same pattern.
        bindingView.musicEqLeft4000SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {

                runOnUiThread {
                    bindingView.musicEqLeft4000TextValueId.text=value.toString()
                    if(LocalData.left_music_4000_value!=value){
                        LocalData.left_music_4000_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","4000")
                    }
                }


            }
        })
        // Left 8000 band, following the same pattern.
        bindingView.musicEqLeft8000SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {

                runOnUiThread {
                    bindingView.musicEqLeft8000TextValueId.text=value.toString()
                    if(LocalData.left_music_8000_value!=value){
                        LocalData.left_music_8000_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","8000")
                    }
                }
            }
        })
        // Left 16000 band, the last one on the left ear.
        bindingView.musicEqLeft16000SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {

                runOnUiThread {
                    bindingView.musicEqLeft16000TextValueId.text=value.toString()
                    if(LocalData.left_music_16000_value!=value){
                        LocalData.left_music_16000_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","16000")
                    }

                }

            }
        })

        //--------------------Right-------------------------
        bindingView.musicEqRight32SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                runOnUiThread {
                    bindingView.musicEqRight32TextValueId.text=value.toString()
                    // A match with the value the device reported, or with zero after a reset,
                    // skips the send.
                    if(LocalData.right_music_32_value!=value){
                        LocalData.right_music_32_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","右：32")
                    }

                }

            }

        })

        // Right 64 band, with the same compare, store and send steps.
        bindingView.musicEqRight64SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {

                runOnUiThread {
                    bindingView.musicEqRight64TextValueId.text=value.toString()
                    if(LocalData.right_music_64_value!=value){
                        LocalData.right_music_64_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","右：64")
                    }
                }

            }
        })
        // Right 125 band, following the same pattern.
        bindingView.musicEqRight125SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {

                runOnUiThread {
                    bindingView.musicEqRight125TextValueId.text=value.toString()
                    if(LocalData.right_music_125_value!=value){
                        LocalData.right_music_125_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","右：125")
                    }

                }

            }
        })
        // Right 250 band, following the same pattern.
        bindingView.musicEqRight250SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                runOnUiThread {
                    bindingView.musicEqRight250TextValueId.text=value.toString()
                    if(LocalData.right_music_250_value!=value){
                        LocalData.right_music_250_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","右：250")
                    }

                }

            }
        })
        // Right 500 band, following the same pattern.
        bindingView.musicEqRight500SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                runOnUiThread {
                    bindingView.musicEqRight500TextValueId.text=value.toString()
                    if(LocalData.right_music_500_value!=value){
                        LocalData.right_music_500_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","右：500")
                    }

                }

            }
        })
        // Right 1000 band, following the same pattern.
        bindingView.musicEqRight1000SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {

                runOnUiThread {

                    bindingView.musicEqRight1000TextValueId.text=value.toString()
                    if(LocalData.right_music_1000_value!=value){
                        LocalData.right_music_1000_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","右：1000")
                    }

                }
            }
        })
        // Right 2000 band. It sends only on a change, like the others, but it writes its log line
        // on every callback.
        bindingView.musicEqRight2000SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {

                runOnUiThread {
                    bindingView.musicEqRight2000TextValueId.text=value.toString()
                    if(LocalData.right_music_2000_value!=value){
                        LocalData.right_music_2000_value=value
                        MyBleManage.setMusicEQAllData()
                    }
                    Log.e("刘德华","右：2000")

                }

            }
        })
        // Right 4000 band, following the same pattern.
        bindingView.musicEqRight4000SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {

                runOnUiThread {
                    bindingView.musicEqRight4000TextValueId.text=value.toString()
                    if(LocalData.right_music_4000_value!=value){
                        LocalData.right_music_4000_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","右：4000")
                    }
                }


            }
        })
        // Right 8000 band, following the same pattern.
        bindingView.musicEqRight8000SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {

                runOnUiThread {
                    bindingView.musicEqRight8000TextValueId.text=value.toString()
                    if(LocalData.right_music_8000_value!=value){
                        LocalData.right_music_8000_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","右：8000")
                    }
                }
            }
        })
        // Right 16000 band, the last of the twenty listeners.
        bindingView.musicEqRight16000SliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {

                runOnUiThread {
                    bindingView.musicEqRight16000TextValueId.text=value.toString()
                    if(LocalData.right_music_16000_value!=value){
                        LocalData.right_music_16000_value=value
                        MyBleManage.setMusicEQAllData()
                        Log.e("刘德华","右：16000")
                    }
                }
            }
        })

        //----------------恢复初始化----------------------------------------
        bindingView.resetBtnId.setOnClickListener {
            // All twenty fields are zeroed before the single send, so setMusicEQAllData runs once
            // with every band already at 0.
            LocalData.left_music_32_value=0
            LocalData.left_music_64_value=0
            LocalData.left_music_125_value=0
            LocalData.left_music_250_value=0
            LocalData.left_music_500_value=0
            LocalData.left_music_1000_value=0
            LocalData.left_music_2000_value=0
            LocalData.left_music_4000_value=0
            LocalData.left_music_8000_value=0
            LocalData.left_music_16000_value=0
            LocalData.right_music_32_value=0
            LocalData.right_music_64_value=0
            LocalData.right_music_125_value=0
            LocalData.right_music_250_value=0
            LocalData.right_music_500_value=0
            LocalData.right_music_1000_value=0
            LocalData.right_music_2000_value=0
            LocalData.right_music_4000_value=0
            LocalData.right_music_8000_value=0
            LocalData.right_music_16000_value=0

            // This is the only send during a reset. The sliders are moved afterwards, and
            // LocalData already holds 0, so a listener that fires during setValue(0f) finds equal
            // values and sends nothing. For example, a left 32 band at 4 becomes 0 in LocalData,
            // one send goes out, and then moving the slider to 0 adds no further send.
            MyBleManage.setMusicEQAllData()

            runOnUiThread {


        // Each slider and its label are set to zero directly, because the listeners'
        // compare-and-send logic is not relied on to update them here.
        bindingView.musicEqLeft32SliderId.setValue(0f, false)
        bindingView.musicEqLeft32TextValueId.text=0.toString()
        bindingView.musicEqLeft64SliderId.setValue(0f, false)
        bindingView.musicEqLeft64TextValueId.text=0.toString()
        bindingView.musicEqLeft125SliderId.setValue(0f, false)
        bindingView.musicEqLeft125TextValueId.text=0.toString()
        bindingView.musicEqLeft250SliderId.setValue(0f, false)
        bindingView.musicEqLeft250TextValueId.text=0.toString()
        bindingView.musicEqLeft500SliderId.setValue(0f, false)
        bindingView.musicEqLeft500TextValueId.text=0.toString()
        bindingView.musicEqLeft1000SliderId.setValue(0f, false)
        bindingView.musicEqLeft1000TextValueId.text=0.toString()
        bindingView.musicEqLeft2000SliderId.setValue(0f, false)
        bindingView.musicEqLeft2000TextValueId.text=0.toString()
        bindingView.musicEqLeft4000SliderId.setValue(0f, false)
        bindingView.musicEqLeft4000TextValueId.text=0.toString()
        bindingView.musicEqLeft8000SliderId.setValue(0f, false)
        bindingView.musicEqLeft8000TextValueId.text=0.toString()
        bindingView.musicEqLeft16000SliderId.setValue(0f, false)
        bindingView.musicEqLeft16000TextValueId.text=0.toString()
        bindingView.musicEqRight32SliderId.setValue(0f, false)
        bindingView.musicEqRight32TextValueId.text=0.toString()
        bindingView.musicEqRight64SliderId.setValue(0f, false)
        bindingView.musicEqRight64TextValueId.text=0.toString()
        bindingView.musicEqRight125SliderId.setValue(0f, false)
        bindingView.musicEqRight125TextValueId.text=0.toString()
        bindingView.musicEqRight250SliderId.setValue(0f, false)
        bindingView.musicEqRight250TextValueId.text=0.toString()
        bindingView.musicEqRight500SliderId.setValue(0f, false)
        bindingView.musicEqRight500TextValueId.text=0.toString()
        bindingView.musicEqRight1000SliderId.setValue(0f, false)
        bindingView.musicEqRight1000TextValueId.text=0.toString()
        bindingView.musicEqRight2000SliderId.setValue(0f, false)
        bindingView.musicEqRight2000TextValueId.text=0.toString()
        bindingView.musicEqRight4000SliderId.setValue(0f, false)
        bindingView.musicEqRight4000TextValueId.text=0.toString()
        bindingView.musicEqRight8000SliderId.setValue(0f, false)
        bindingView.musicEqRight8000TextValueId.text=0.toString()
        bindingView.musicEqRight16000SliderId.setValue(0f, false)
        bindingView.musicEqRight16000TextValueId.text=0.toString()

            }

            // The toast uses the localized setSuccess text chosen in initView. It appears once the
            // send call and the view updates have finished, whatever the device does in response.
            ToastUtils.showLong(setSuccess)


        }

    }


}
