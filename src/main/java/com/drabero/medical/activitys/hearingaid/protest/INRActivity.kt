/*
 * Shows and edits four integer settings for the two ears, named insens and intens, which are
 * mirrored in LocalData fields. onCreate registers with EventBus, then asks the device for the
 * current values through MyBleManage.getINRValue. The reply arrives as getINRValueEvents in
 * onMessageEvent, which stores the values in LocalData and pushes them to the text fields and
 * sliders. When a slider moves, its listener updates that one LocalData field and its label, then
 * sends all four values back with MyBleManage.setINRValue.
 */
package com.drabero.medical.activitys.hearingaid.protest

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import com.litao.slider.NiftySlider
import com.drabero.medical.R
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.bluetooth.getINRValueEvents
import com.drabero.medical.databinding.ActivityInractivityBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.utils.LanguageUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class INRActivity : Activity() {

    /**
     * Set in onCreate before initView runs or any event can arrive; both initView and
     * onMessageEvent depend on it.
     */
    private lateinit var bindingView: ActivityInractivityBinding

    /**
     * These defaults are the Chinese labels; initView overwrites all three by language before they
     * are shown.
     */
    private var navTitle = "瞬时强音反馈截除护耳INR"
    private var left = "左耳"
    private var right = "右耳"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = ActivityInractivityBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        if (!EventBus.getDefault().isRegistered(this)) {
            Log.e("事件注册成功", "")
            EventBus.getDefault().register(this)
        } else {
            Log.e("事件已经注册了", "")
        }

        initView()

        // The answer is not returned here; this screen only sees it through onMessageEvent.
        MyBleManage.getINRValue()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the bus stops holding this destroyed
        // activity as a subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在UI线程执行
    fun onMessageEvent(event: getINRValueEvents) {
        // LocalData is written before the sliders are moved. If setValue reports the new value to
        // a slider listener, the listener finds it equal to LocalData and skips setINRValue, so a
        // device reply is not sent straight back. For example, leftIntens 7 is stored as 7, then
        // setValue(7f) hands the listener 7, and 7 == 7 means nothing is sent.
        runOnUiThread {
            LocalData.INR_left_slider_insens_value = event.leftInsens
            LocalData.INR_left_slider_intens_value = event.leftIntens
            LocalData.INR_right_slider_insens_value = event.rightInsens
            LocalData.INR_right_slider_intens_value = event.rightIntens

            // Values go through string templates because setText with a bare Int would be read as
            // a string resource id.
            bindingView.inrLeftInsensValueId.setText("${LocalData.INR_left_slider_insens_value}")
            bindingView.inrLeftIntensValueId.setText("${LocalData.INR_left_slider_intens_value}")
            bindingView.inrRightInsensValueId.setText("${LocalData.INR_right_slider_insens_value}")
            bindingView.inrRightIntensValueId.setText("${LocalData.INR_right_slider_intens_value}")

            bindingView.inrSliderLeftInsensId.setValue(LocalData.INR_left_slider_insens_value.toFloat(), true)
            bindingView.inrSliderLeftIntensId.setValue(LocalData.INR_left_slider_intens_value.toFloat(), true)
            bindingView.inrSliderRightInsensId.setValue(LocalData.INR_right_slider_insens_value.toFloat(), true)
            bindingView.inrSliderRightIntensId.setValue(LocalData.INR_right_slider_intens_value.toFloat(), true)
        }
    }

    /**
     * Chooses the labels by language, wires the toolbar back button, and attaches the four slider
     * listeners that keep LocalData, the labels and the device in step.
     */
    private fun initView() {
        //获取本地语言配置-决定要绑定的资源
        if (LanguageUtils.getCurrentLanguage() == "zh") {
            navTitle = "瞬时强音反馈截除护耳INR"
            left = "左耳"
            right = "右耳"
        } else {
            navTitle = "INR"
            left = "Left Ear"
            right = "Right Ear"
        }

        bindingView.leftId.text = left
        bindingView.rightId.text = right


        bindingView.toolbar.tvTitle.text = navTitle
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        bindingView.inrSliderLeftIntensId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.inrSliderLeftIntensId.setThumbWithinTrackBounds(true)
        // fromUser is not checked, so programmatic changes reach this listener too; the comparison
        // with LocalData is what filters out values already known.
        bindingView.inrSliderLeftIntensId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                Log.e("左耳滑动1", "${value}")
                if (value != LocalData.INR_left_slider_intens_value) {
                    LocalData.INR_left_slider_intens_value = value
                    bindingView.inrLeftIntensValueId.setText("${value}")
                    // setINRValue always receives the full set in a fixed order: left insens, left
                    // intens, right insens, right intens. The three untouched values are whatever
                    // LocalData last stored, from an earlier slider move or device reply.
                    MyBleManage.setINRValue(
                        LocalData.INR_left_slider_insens_value,
                        LocalData.INR_left_slider_intens_value,
                        LocalData.INR_right_slider_insens_value,
                        LocalData.INR_right_slider_intens_value
                    )
                }
            }
        })

        // Same pattern as the left intens slider, but it drives the left insens field and its
        // label.
        bindingView.inrSliderLeftInsensId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.inrSliderLeftInsensId.setThumbWithinTrackBounds(true)
        bindingView.inrSliderLeftInsensId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                Log.e("左耳滑动2", "${value}")
                if (value != LocalData.INR_left_slider_insens_value) {
                    LocalData.INR_left_slider_insens_value = value
                    bindingView.inrLeftInsensValueId.setText("${value}")
                    MyBleManage.setINRValue(
                        LocalData.INR_left_slider_insens_value,
                        LocalData.INR_left_slider_intens_value,
                        LocalData.INR_right_slider_insens_value,
                        LocalData.INR_right_slider_intens_value
                    )
                }
            }
        })

        // Same pattern for the right intens field; the send still carries both ears' values.
        bindingView.inrSliderRightIntensId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.inrSliderRightIntensId.setThumbWithinTrackBounds(true)
        bindingView.inrSliderRightIntensId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                Log.e("右耳滑动1", "${value}")
                if (value != LocalData.INR_right_slider_intens_value) {
                    LocalData.INR_right_slider_intens_value = value
                    bindingView.inrRightIntensValueId.setText("${value}")
                    MyBleManage.setINRValue(
                        LocalData.INR_left_slider_insens_value,
                        LocalData.INR_left_slider_intens_value,
                        LocalData.INR_right_slider_insens_value,
                        LocalData.INR_right_slider_intens_value
                    )
                }
            }
        })

        // Same pattern for the right insens field, the last of the four values passed to
        // setINRValue.
        bindingView.inrSliderRightInsensId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.inrSliderRightInsensId.setThumbWithinTrackBounds(true)
        bindingView.inrSliderRightInsensId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                Log.e("右耳滑动2", "${value}")
                if (value != LocalData.INR_right_slider_insens_value) {
                    LocalData.INR_right_slider_insens_value = value
                    bindingView.inrRightInsensValueId.setText("${value}")
                    MyBleManage.setINRValue(
                        LocalData.INR_left_slider_insens_value,
                        LocalData.INR_left_slider_intens_value,
                        LocalData.INR_right_slider_insens_value,
                        LocalData.INR_right_slider_intens_value
                    )
                }
            }
        })

    }
}
