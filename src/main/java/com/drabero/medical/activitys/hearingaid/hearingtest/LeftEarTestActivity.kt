/*
 * Runs a seven-step left-ear hearing test screen in which only one slider and its OK button are
 * usable at a time. Each slider move stores its value in the matching LocalData.leftEar field and
 * passes the step number and value to MyBleManage.setHearingTestSlider. Each OK press reports the
 * next step number through MyBleManage.setHearingTestOKIndex, greys out its own step and unlocks
 * the following one. Steps can only be done in order from 1 to 7, because only the current step's
 * button is enabled. After step 7 the continue button opens RightEarTestActivity, and the seven
 * LocalData values are reset to 50 each time initView runs.
 */
package com.drabero.medical.activitys.hearingaid.hearingtest

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ColorUtils
import com.litao.slider.NiftySlider
import com.xiangzhu.countrysidehouseandriod.finishGoTo
import com.drabero.medical.R
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.databinding.ActivityLeftEarTestBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.utils.LanguageUtils

/**
 * Screen for the left ear; all of its state lives in the view binding, the label strings below and
 * the shared LocalData fields.
 */
class LeftEarTestActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initView runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindingView: ActivityLeftEarTestBinding
    /**
     * These label fields start with the Chinese text, but initView always reassigns every one of
     * them from LanguageUtils.currentLanguage, so these initial values are only seen before
     * initView.
     */
    private var navTitle = "左耳测试"
    private var ok = "确定"
    private var tip = "测试方法：滑动音量杆，调到您几乎听不到声音的最小音量，然后按“确定”按钮，进行下一个测试。"
    private var left = "左耳"
    private var right = "右耳"
    private var result = "结果"
    private var test_next = "继续测试右耳"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: inflate, then setContentView, then initView, because initView reads
        // and changes views that exist only after inflation.
        bindingView = ActivityLeftEarTestBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Only the exact value "zh" selects Chinese; any other language code, or an empty one,
        // falls through to the English labels.
        if (LanguageUtils.currentLanguage == "zh") {
            navTitle = "左耳测试"
            ok = "确定"
            tip = "测试方法：滑动音量杆，调到您几乎听不到声音的最小音量，然后按“确定”按钮，进行下一个测试。"
            left = "左耳"
            right = "右耳"
            result = "结果"
            test_next = "继续测试右耳"
        } else {
            navTitle = "Left ear test"
            ok = "OK"
            tip = "Test method: Slide the volume lever to the minimum volume where you can hardly hear any sound, then press the \"OK\" button to proceed to the next test."
            left = "Left"
            right = "Right"
            result = "Result"
            test_next = "Continue testing"
        }
        // Labels are applied once here, so a later language change does not relabel this screen
        // until initView runs again.
        bindingView.leftId.text = left
        bindingView.rightId.text = right
        bindingView.resultId.text = result
        bindingView.tipId.text = tip
        bindingView.leftEarTestNextBtnId.text = test_next
        // The same OK label is shared by all seven step buttons; only the continue button gets its
        // own text.
        bindingView.leftEarTestOneBtnId.text = ok
        bindingView.leftEarTestTwoBtnId.text = ok
        bindingView.leftEarTestThreeBtnId.text = ok
        bindingView.leftEarTestFourBtnId.text = ok
        bindingView.leftEarTestFiveBtnId.text = ok
        bindingView.leftEarTestSixBtnId.text = ok
        bindingView.leftEarTestSevenBtnId.text = ok
        // The shared toolbar gets this screen's title, and its back button, which may be hidden by
        // default, is made visible.
        bindingView.toolbar.tvTitle.text = navTitle
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        // Captured so the listener bodies can refer to the activity. Inside the object expressions
        // below, this would mean the listener object instead.
        val activity = this
        // Leaving by the back button first calls MyBleManage.stopPureTone, then hands off to
        // HearingPreActivity through finishGoTo. Any step values already entered stay in
        // LocalData.
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            MyBleManage.stopPureTone()
            finishGoTo(activity, HearingPreActivity::class.java)
        }
        // Every step starts at 50, so a step whose slider is never moved keeps 50. For example,
        // pressing OK on step 1 without sliding leaves leftEarOne at 50 and sends no slider value
        // for that step.
        LocalData.leftEarOne = 50
        LocalData.leftEarTwo = 50
        LocalData.leftEarThree = 50
        LocalData.leftEarFour = 50
        LocalData.leftEarFive = 50
        LocalData.leftEarSix = 50
        LocalData.leftEarSeven = 50
        // The OK index always names the step that becomes active. It is 1 at start, then the
        // button of step n reports n + 1, giving 2 through 8, and the continue button reports 9.
        MyBleManage.setHearingTestOKIndex(1)
        // Each of the seven sliders gets the same thumb image and keeps the thumb drawn inside the
        // track ends.
        bindingView.leftEarTestOneSliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.leftEarTestOneSliderId.setThumbWithinTrackBounds(true)
        bindingView.leftEarTestTwoSliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.leftEarTestTwoSliderId.setThumbWithinTrackBounds(true)
        bindingView.leftEarTestThreeSliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.leftEarTestThreeSliderId.setThumbWithinTrackBounds(true)
        bindingView.leftEarTestFourSliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.leftEarTestFourSliderId.setThumbWithinTrackBounds(true)
        bindingView.leftEarTestFiveSliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.leftEarTestFiveSliderId.setThumbWithinTrackBounds(true)
        bindingView.leftEarTestSixSliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.leftEarTestSixSliderId.setThumbWithinTrackBounds(true)
        bindingView.leftEarTestSevenSliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.leftEarTestSevenSliderId.setThumbWithinTrackBounds(true)
        // At start everything except step 1 is locked: sliders and buttons 2 to 7 and the continue
        // button. This is what forces the steps to run in order.
        bindingView.leftEarTestTwoSliderId.isEnabled = false
        bindingView.leftEarTestTwoBtnId.isEnabled = false
        bindingView.leftEarTestThreeSliderId.isEnabled = false
        bindingView.leftEarTestTwoBtnId.isEnabled = false
        bindingView.leftEarTestThreeSliderId.isEnabled = false
        bindingView.leftEarTestThreeBtnId.isEnabled = false
        bindingView.leftEarTestFourSliderId.isEnabled = false
        bindingView.leftEarTestFourBtnId.isEnabled = false
        bindingView.leftEarTestFiveSliderId.isEnabled = false
        bindingView.leftEarTestFiveBtnId.isEnabled = false
        bindingView.leftEarTestSixSliderId.isEnabled = false
        bindingView.leftEarTestSixBtnId.isEnabled = false
        bindingView.leftEarTestSevenSliderId.isEnabled = false
        bindingView.leftEarTestSevenBtnId.isEnabled = false
        bindingView.leftEarTestNextBtnId.isEnabled = false
        // The fromUser flag is ignored, so any value change is stored and sent. For example,
        // moving slider 1 to 35 shows "35", sets leftEarOne to 35 and calls
        // setHearingTestSlider(1, 35). Only the text update is posted to the UI thread; the
        // LocalData write and the MyBleManage call run on whichever thread delivered the change.
        bindingView.leftEarTestOneSliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                activity.runOnUiThread { bindingView.leftEarTestOneTextId.text = value.toString() }
                LocalData.leftEarOne = value
                MyBleManage.setHearingTestSlider(1, LocalData.leftEarOne)
            }
        })
        // Reports index 2 before the views change. It then freezes step 1 with a gray track and
        // gray button, and unlocks step 2 with the nav-colored track and green button. Pressing
        // again is impossible because this button disables itself.
        bindingView.leftEarTestOneBtnId.setOnClickListener {
            MyBleManage.setHearingTestOKIndex(2)
            activity.runOnUiThread {
                bindingView.leftEarTestOneSliderId.isEnabled = false
                bindingView.leftEarTestOneBtnId.setBackgroundResource(R.drawable.hearing_ok_gray_bg)
                bindingView.leftEarTestOneSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_d5d5d5)))
                bindingView.leftEarTestOneBtnId.isEnabled = false
                bindingView.leftEarTestTwoSliderId.isEnabled = true
                bindingView.leftEarTestTwoSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.nav)))
                bindingView.leftEarTestTwoBtnId.setBackgroundResource(R.drawable.hearing_ok_green_bg)
                bindingView.leftEarTestTwoBtnId.isEnabled = true
            }
        }
        // Same pattern as step 1, but it writes leftEarTwo and sends step number 2.
        bindingView.leftEarTestTwoSliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                activity.runOnUiThread { bindingView.leftEarTestTwoTextId.text = value.toString() }
                LocalData.leftEarTwo = value
                MyBleManage.setHearingTestSlider(2, LocalData.leftEarTwo)
            }
        })
        // Finishes step 2: it reports index 3, greys out step 2 and unlocks slider and button 3.
        bindingView.leftEarTestTwoBtnId.setOnClickListener {
            MyBleManage.setHearingTestOKIndex(3)
            activity.runOnUiThread {
                bindingView.leftEarTestTwoSliderId.isEnabled = false
                bindingView.leftEarTestTwoBtnId.setBackgroundResource(R.drawable.hearing_ok_gray_bg)
                bindingView.leftEarTestTwoSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_d5d5d5)))
                bindingView.leftEarTestTwoBtnId.isEnabled = false
                bindingView.leftEarTestThreeSliderId.isEnabled = true
                bindingView.leftEarTestThreeSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.nav)))
                bindingView.leftEarTestThreeBtnId.setBackgroundResource(R.drawable.hearing_ok_green_bg)
                bindingView.leftEarTestThreeBtnId.isEnabled = true
            }
        }
        // Step 3 slider: it updates its text, stores leftEarThree and sends step number 3 with the
        // value.
        bindingView.leftEarTestThreeSliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                activity.runOnUiThread { bindingView.leftEarTestThreeTextId.text = value.toString() }
                LocalData.leftEarThree = value
                MyBleManage.setHearingTestSlider(3, LocalData.leftEarThree)
            }
        })
        // Finishes step 3: it reports index 4 and hands control to step 4 with the same gray and
        // green swap.
        bindingView.leftEarTestThreeBtnId.setOnClickListener {
            MyBleManage.setHearingTestOKIndex(4)
            activity.runOnUiThread {
                bindingView.leftEarTestThreeSliderId.isEnabled = false
                bindingView.leftEarTestThreeBtnId.setBackgroundResource(R.drawable.hearing_ok_gray_bg)
                bindingView.leftEarTestThreeSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_d5d5d5)))
                bindingView.leftEarTestThreeBtnId.isEnabled = false
                bindingView.leftEarTestFourSliderId.isEnabled = true
                bindingView.leftEarTestFourSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.nav)))
                bindingView.leftEarTestFourBtnId.setBackgroundResource(R.drawable.hearing_ok_green_bg)
                bindingView.leftEarTestFourBtnId.isEnabled = true
            }
        }
        // Step 4 slider: it stores leftEarFour and sends step number 4, with the same thread split
        // as step 1.
        bindingView.leftEarTestFourSliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                activity.runOnUiThread { bindingView.leftEarTestFourTextId.text = value.toString() }
                LocalData.leftEarFour = value
                MyBleManage.setHearingTestSlider(4, LocalData.leftEarFour)
            }
        })
        // Finishes step 4: it reports index 5 and unlocks step 5.
        bindingView.leftEarTestFourBtnId.setOnClickListener {
            MyBleManage.setHearingTestOKIndex(5)
            activity.runOnUiThread {
                bindingView.leftEarTestFourSliderId.isEnabled = false
                bindingView.leftEarTestFourBtnId.setBackgroundResource(R.drawable.hearing_ok_gray_bg)
                bindingView.leftEarTestFourSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_d5d5d5)))
                bindingView.leftEarTestFourBtnId.isEnabled = false
                bindingView.leftEarTestFiveSliderId.isEnabled = true
                bindingView.leftEarTestFiveSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.nav)))
                bindingView.leftEarTestFiveBtnId.setBackgroundResource(R.drawable.hearing_ok_green_bg)
                bindingView.leftEarTestFiveBtnId.isEnabled = true
            }
        }
        // Step 5 slider: it stores leftEarFive and sends step number 5.
        bindingView.leftEarTestFiveSliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                activity.runOnUiThread { bindingView.leftEarTestFiveTextId.text = value.toString() }
                LocalData.leftEarFive = value
                MyBleManage.setHearingTestSlider(5, LocalData.leftEarFive)
            }
        })
        // Finishes step 5: it reports index 6 and unlocks step 6.
        bindingView.leftEarTestFiveBtnId.setOnClickListener {
            MyBleManage.setHearingTestOKIndex(6)
            activity.runOnUiThread {
                bindingView.leftEarTestFiveSliderId.isEnabled = false
                bindingView.leftEarTestFiveBtnId.setBackgroundResource(R.drawable.hearing_ok_gray_bg)
                bindingView.leftEarTestFiveSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_d5d5d5)))
                bindingView.leftEarTestFiveBtnId.isEnabled = false
                bindingView.leftEarTestSixSliderId.isEnabled = true
                bindingView.leftEarTestSixSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.nav)))
                bindingView.leftEarTestSixBtnId.setBackgroundResource(R.drawable.hearing_ok_green_bg)
                bindingView.leftEarTestSixBtnId.isEnabled = true
            }
        }
        // Step 6 slider: it stores leftEarSix and sends step number 6.
        bindingView.leftEarTestSixSliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                activity.runOnUiThread { bindingView.leftEarTestSixTextId.text = value.toString() }
                LocalData.leftEarSix = value
                MyBleManage.setHearingTestSlider(6, LocalData.leftEarSix)
            }
        })
        // Finishes step 6: it reports index 7 and unlocks the last step.
        bindingView.leftEarTestSixBtnId.setOnClickListener {
            MyBleManage.setHearingTestOKIndex(7)
            activity.runOnUiThread {
                bindingView.leftEarTestSixSliderId.isEnabled = false
                bindingView.leftEarTestSixBtnId.setBackgroundResource(R.drawable.hearing_ok_gray_bg)
                bindingView.leftEarTestSixSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_d5d5d5)))
                bindingView.leftEarTestSixBtnId.isEnabled = false
                bindingView.leftEarTestSevenSliderId.isEnabled = true
                bindingView.leftEarTestSevenSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.nav)))
                bindingView.leftEarTestSevenBtnId.setBackgroundResource(R.drawable.hearing_ok_green_bg)
                bindingView.leftEarTestSevenBtnId.isEnabled = true
            }
        }
        // Step 7 slider: it stores leftEarSeven and sends step number 7. It is the last value kept
        // for the left ear.
        bindingView.leftEarTestSevenSliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener{
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                activity.runOnUiThread { bindingView.leftEarTestSevenTextId.text = value.toString() }
                LocalData.leftEarSeven = value
                MyBleManage.setHearingTestSlider(7, LocalData.leftEarSeven)
            }
        })
        // The last OK reports index 8. Instead of unlocking another slider, it enables the
        // continue button and turns its text white on the green background.
        bindingView.leftEarTestSevenBtnId.setOnClickListener {
            MyBleManage.setHearingTestOKIndex(8)
            activity.runOnUiThread {
                bindingView.leftEarTestSevenSliderId.isEnabled = false
                bindingView.leftEarTestSevenBtnId.setBackgroundResource(R.drawable.hearing_ok_gray_bg)
                bindingView.leftEarTestSevenSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_d5d5d5)))
                bindingView.leftEarTestSevenBtnId.isEnabled = false
                bindingView.leftEarTestNextBtnId.setTextColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.white)))
                bindingView.leftEarTestNextBtnId.setBackgroundResource(R.drawable.hearing_ok_green_bg)
                bindingView.leftEarTestNextBtnId.isEnabled = true
            }
        }
        // Reports index 9, then starts RightEarTestActivity. This activity is not finished, so it
        // stays on the back stack, and the left-ear values in LocalData are kept for the next
        // screen.
        bindingView.leftEarTestNextBtnId.setOnClickListener {
            MyBleManage.setHearingTestOKIndex(9)
            val intent = Intent()
            intent.setClass(activity, RightEarTestActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
