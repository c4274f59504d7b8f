/*
 * Runs the right-ear part of a hearing test as seven sliders, each with its own OK button, which
 * the user must complete in order. Every slider move writes the new integer into the matching
 * LocalData.rightEar field, shows it beside the slider and sends it through
 * MyBleManage.setHearingTestSlider with a fixed per-step index. Each OK press sends its own fixed
 * index through MyBleManage.setHearingTestOKIndex, locks and grays its step and unlocks the next,
 * and the seventh press unlocks the result button. That button stamps LocalData.currentTestTime,
 * sends index 17, stops the tone and opens TestResultChartActivity, while the toolbar back button
 * stops the tone and leaves through finishGoTo.
 */
package com.drabero.medical.activitys.hearingaid.hearingtest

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
import com.drabero.medical.databinding.ActivityRightEarTestBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.utils.LanguageUtils

//右耳测试

class RightEarTestActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initView runs, and every listener below reads it, so no view
     * access may happen before onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindingView: ActivityRightEarTestBinding
    /**
     * All seven label fields are reassigned in both branches of initView before any of them
     * reaches a view, so these starting values never appear on screen.
     */
    private var navTitle = "右耳测试"
    private var ok = "确定"
    private var tip = "测试方法：滑动音量杆，调到您几乎听不到声音的最小音量，然后按“确定”按钮，进行下一个测试。"
    private var left = "左耳"
    private var right = "右耳"
    private var result = "结果"
    private var test_next = "继续测试右耳"

    /**
     * Inflation and setContentView must come before initView, because initView reads views through
     * bindingView and registers every listener on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = ActivityRightEarTestBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()
    }

    /**
     * Sets the labels, resets the seven stored right-ear values, then chains the steps so that
     * each OK button hands control to the next slider and the seventh hands it to the result
     * button.
     */
    private fun initView() {
        // Only an exact match on "zh" selects Chinese; any other code that getCurrentLanguage
        // returns gets the English strings.
        if (LanguageUtils.getCurrentLanguage() == "zh") {
            navTitle = "右耳测试"
            ok = "确定"
            tip = "测试方法：滑动音量杆，调到您几乎听不到声音的最小音量，然后按“确定”按钮，进行下一个测试。"
            left = "左耳"
            right = "右耳"
            result = "结果"
            test_next = "查看听力测试结果"
        } else {
            navTitle = "Right ear test"
            ok = "OK"
            tip =
                "Test method: Slide the volume lever to the minimum volume where you can hardly hear any sound, then press the \"OK\" button to proceed to the next test."
            left = "Left"
            right = "Right"
            result = "Result"
            test_next = "View results"
        }
        bindingView.leftId.text = left
        bindingView.rightId.text = right
        bindingView.resultId.text = result
        bindingView.tipId.text = tip
        bindingView.rightEarTestNextBtnId.text = test_next
        // The same ok label is shared by all seven step buttons, so changing it here changes every
        // step.
        bindingView.rightEarTestOneBtnId.text = ok
        bindingView.rightEarTestTwoBtnId.text = ok
        bindingView.rightEarTestThreeBtnId.text = ok
        bindingView.rightEarTestFourBtnId.text = ok
        bindingView.rightEarTestFiveBtnId.text = ok
        bindingView.rightEarTestSixBtnId.text = ok
        bindingView.rightEarTestSevenBtnId.text = ok

        bindingView.toolbar.tvTitle.text = navTitle
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        // Leaving by the back arrow stops the pure tone first and then hands off to finishGoTo
        // with HearingPreActivity as the target; no LocalData value is touched here.
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            MyBleManage.stopPureTone()
            finishGoTo(this, HearingPreActivity::class.java)
        }
        //默认为50
        LocalData.rightEarOne = 50
        LocalData.rightEarTwo = 50
        LocalData.rightEarThree = 50
        LocalData.rightEarFour = 50
        LocalData.rightEarFive = 50
        LocalData.rightEarSix = 50
        LocalData.rightEarSeven = 50
        // All seven sliders get the same thumb drawable and keep the thumb inside the track
        // bounds, so they look identical and only the enabled state and tint tell the current step
        // apart.
        bindingView.rightEarTestOneSliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.rightEarTestOneSliderId.setThumbWithinTrackBounds(true)
        bindingView.rightEarTestTwoSliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.rightEarTestTwoSliderId.setThumbWithinTrackBounds(true)
        bindingView.rightEarTestThreeSliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.rightEarTestThreeSliderId.setThumbWithinTrackBounds(true)
        bindingView.rightEarTestFourSliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.rightEarTestFourSliderId.setThumbWithinTrackBounds(true)
        bindingView.rightEarTestFiveSliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.rightEarTestFiveSliderId.setThumbWithinTrackBounds(true)
        bindingView.rightEarTestSixSliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.rightEarTestSixSliderId.setThumbWithinTrackBounds(true)
        bindingView.rightEarTestSevenSliderId.setThumbCustomDrawable(R.mipmap.thumb)
        bindingView.rightEarTestSevenSliderId.setThumbWithinTrackBounds(true)

        // Steps two to seven and the result button start disabled, and step one is left as the
        // layout defines it. Because each OK handler enables only the next step, the steps can
        // only be unlocked one at a time and in order.
        bindingView.rightEarTestTwoSliderId.isEnabled = false
        bindingView.rightEarTestTwoBtnId.isEnabled = false
        bindingView.rightEarTestThreeSliderId.isEnabled = false
        bindingView.rightEarTestTwoBtnId.isEnabled = false
        bindingView.rightEarTestThreeSliderId.isEnabled = false
        bindingView.rightEarTestThreeBtnId.isEnabled = false
        bindingView.rightEarTestFourSliderId.isEnabled = false
        bindingView.rightEarTestFourBtnId.isEnabled = false
        bindingView.rightEarTestFiveSliderId.isEnabled = false
        bindingView.rightEarTestFiveBtnId.isEnabled = false
        bindingView.rightEarTestSixSliderId.isEnabled = false
        bindingView.rightEarTestSixBtnId.isEnabled = false
        bindingView.rightEarTestSevenSliderId.isEnabled = false
        bindingView.rightEarTestSevenBtnId.isEnabled = false
        bindingView.rightEarTestNextBtnId.isEnabled = false

        // Step one handler. The text update goes through runOnUiThread, which runs at once on the
        // main thread and is posted otherwise, while the LocalData write and the BLE send run
        // directly on whichever thread delivers the callback.
        bindingView.rightEarTestOneSliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                runOnUiThread {
                    bindingView.rightEarTestOneTextId.text = value.toString()
                }
                LocalData.rightEarOne = value
                // Slider indexes follow the step number plus seven: step one sends 8, step four
                // sends 11, step seven sends 14. Every change is sent at once, including changes
                // where fromUser is false.
                MyBleManage.setHearingTestSlider(8, LocalData.rightEarOne)
            }
        })
        bindingView.rightEarTestOneBtnId.setOnClickListener {
            // Each OK index is two above its step's slider index: step one sends slider 8 and OK
            // 10, and step seven sends slider 14 and OK 16. The index goes out before the views
            // change.
            MyBleManage.setHearingTestOKIndex(10)
            runOnUiThread {
                // With the slider disabled, touch can no longer move it, so LocalData.rightEarOne
                // keeps the value in place when OK was pressed.
                bindingView.rightEarTestOneSliderId.isEnabled = false
                bindingView.rightEarTestOneBtnId.setBackgroundResource(R.drawable.hearing_ok_gray_bg)
                // Gray track and gray button mark a finished step. The nav-colored track and green
                // button set on the next step mark the active one, and steps two to six repeat
                // this pattern.
                bindingView.rightEarTestOneSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_d5d5d5)))
                bindingView.rightEarTestOneBtnId.isEnabled = false
                // Enabling step two here is the only place it becomes usable, which keeps the step
                // order intact.
                bindingView.rightEarTestTwoSliderId.isEnabled = true
                bindingView.rightEarTestTwoSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.nav)))
                bindingView.rightEarTestTwoBtnId.setBackgroundResource(R.drawable.hearing_ok_green_bg)
                bindingView.rightEarTestTwoBtnId.isEnabled = true
            }

        }

        bindingView.rightEarTestTwoSliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                runOnUiThread {
                    bindingView.rightEarTestTwoTextId.text = value.toString()
                }
                LocalData.rightEarTwo = value
                // Step two writes rightEarTwo and sends slider index 9. Its OK sends 11 and
                // unlocks step three in the same way as step one.
                MyBleManage.setHearingTestSlider(9, LocalData.rightEarTwo)
            }
        })
        bindingView.rightEarTestTwoBtnId.setOnClickListener {
            MyBleManage.setHearingTestOKIndex(11)
            runOnUiThread {
                bindingView.rightEarTestTwoSliderId.isEnabled = false
                bindingView.rightEarTestTwoBtnId.setBackgroundResource(R.drawable.hearing_ok_gray_bg)
                bindingView.rightEarTestTwoSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_d5d5d5)))
                bindingView.rightEarTestTwoBtnId.isEnabled = false
                bindingView.rightEarTestThreeSliderId.isEnabled = true
                bindingView.rightEarTestThreeSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.nav)))
                bindingView.rightEarTestThreeBtnId.setBackgroundResource(R.drawable.hearing_ok_green_bg)
                bindingView.rightEarTestThreeBtnId.isEnabled = true
            }
        }

        bindingView.rightEarTestThreeSliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                runOnUiThread {
                    bindingView.rightEarTestThreeTextId.text = value.toString()
                }
                LocalData.rightEarThree = value
                // Step three uses slider index 10 and OK index 12, and its OK unlocks step four.
                MyBleManage.setHearingTestSlider(10, LocalData.rightEarThree)
            }
        })
        bindingView.rightEarTestThreeBtnId.setOnClickListener {
            MyBleManage.setHearingTestOKIndex(12)
            runOnUiThread {
                bindingView.rightEarTestThreeSliderId.isEnabled = false
                bindingView.rightEarTestThreeBtnId.setBackgroundResource(R.drawable.hearing_ok_gray_bg)
                bindingView.rightEarTestThreeSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_d5d5d5)))
                bindingView.rightEarTestThreeBtnId.isEnabled = false
                bindingView.rightEarTestFourSliderId.isEnabled = true
                bindingView.rightEarTestFourSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.nav)))
                bindingView.rightEarTestFourBtnId.setBackgroundResource(R.drawable.hearing_ok_green_bg)
                bindingView.rightEarTestFourBtnId.isEnabled = true
            }
        }

        bindingView.rightEarTestFourSliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                runOnUiThread {
                    bindingView.rightEarTestFourTextId.text = value.toString()
                }
                LocalData.rightEarFour = value
                // Step four uses slider index 11 and OK index 13, and its OK unlocks step five.
                MyBleManage.setHearingTestSlider(11, LocalData.rightEarFour)
            }
        })
        bindingView.rightEarTestFourBtnId.setOnClickListener {
            MyBleManage.setHearingTestOKIndex(13)
            runOnUiThread {
                bindingView.rightEarTestFourSliderId.isEnabled = false
                bindingView.rightEarTestFourBtnId.setBackgroundResource(R.drawable.hearing_ok_gray_bg)
                bindingView.rightEarTestFourSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_d5d5d5)))
                bindingView.rightEarTestFourBtnId.isEnabled = false
                bindingView.rightEarTestFiveSliderId.isEnabled = true
                bindingView.rightEarTestFiveSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.nav)))
                bindingView.rightEarTestFiveBtnId.setBackgroundResource(R.drawable.hearing_ok_green_bg)
                bindingView.rightEarTestFiveBtnId.isEnabled = true
            }
        }

        bindingView.rightEarTestFiveSliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                runOnUiThread {
                    bindingView.rightEarTestFiveTextId.text = value.toString()
                }
                LocalData.rightEarFive = value
                // Step five uses slider index 12 and OK index 14, and its OK unlocks step six.
                MyBleManage.setHearingTestSlider(12, LocalData.rightEarFive)
            }
        })
        bindingView.rightEarTestFiveBtnId.setOnClickListener {
            MyBleManage.setHearingTestOKIndex(14)
            runOnUiThread {
                bindingView.rightEarTestFiveSliderId.isEnabled = false
                bindingView.rightEarTestFiveBtnId.setBackgroundResource(R.drawable.hearing_ok_gray_bg)
                bindingView.rightEarTestFiveSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_d5d5d5)))
                bindingView.rightEarTestFiveBtnId.isEnabled = false
                bindingView.rightEarTestSixSliderId.isEnabled = true
                bindingView.rightEarTestSixSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.nav)))
                bindingView.rightEarTestSixBtnId.setBackgroundResource(R.drawable.hearing_ok_green_bg)
                bindingView.rightEarTestSixBtnId.isEnabled = true
            }
        }

        bindingView.rightEarTestSixSliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                runOnUiThread {
                    bindingView.rightEarTestSixTextId.text = value.toString()
                }
                LocalData.rightEarSix = value
                // Step six uses slider index 13 and OK index 15, and its OK unlocks the last step.
                MyBleManage.setHearingTestSlider(13, LocalData.rightEarSix)
            }
        })
        bindingView.rightEarTestSixBtnId.setOnClickListener {
            MyBleManage.setHearingTestOKIndex(15)
            runOnUiThread {
                bindingView.rightEarTestSixSliderId.isEnabled = false
                bindingView.rightEarTestSixBtnId.setBackgroundResource(R.drawable.hearing_ok_gray_bg)
                bindingView.rightEarTestSixSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_d5d5d5)))
                bindingView.rightEarTestSixBtnId.isEnabled = false
                bindingView.rightEarTestSevenSliderId.isEnabled = true
                bindingView.rightEarTestSevenSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.nav)))
                bindingView.rightEarTestSevenBtnId.setBackgroundResource(R.drawable.hearing_ok_green_bg)
                bindingView.rightEarTestSevenBtnId.isEnabled = true
            }
        }

        bindingView.rightEarTestSevenSliderId.setOnIntValueChangeListener(object : NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                runOnUiThread {
                    bindingView.rightEarTestSevenTextId.text = value.toString()
                }
                LocalData.rightEarSeven = value
                // The last step writes rightEarSeven and sends slider index 14. Its OK sends 16,
                // so the sixteen-to-seventeen gap leads into the result button's index.
                MyBleManage.setHearingTestSlider(14, LocalData.rightEarSeven)
            }
        })
        bindingView.rightEarTestSevenBtnId.setOnClickListener {
            MyBleManage.setHearingTestOKIndex(16)
            runOnUiThread {
                bindingView.rightEarTestSevenSliderId.isEnabled = false
                bindingView.rightEarTestSevenBtnId.setBackgroundResource(R.drawable.hearing_ok_gray_bg)
                bindingView.rightEarTestSevenSliderId.setTrackTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.gray_d5d5d5)))
                bindingView.rightEarTestSevenBtnId.isEnabled = false
                // Unlike the step buttons, the result button also gets white text when it is
                // unlocked, together with the green background, and only here does it become
                // clickable.
                bindingView.rightEarTestNextBtnId.setTextColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.white)))
                bindingView.rightEarTestNextBtnId.setBackgroundResource(R.drawable.hearing_ok_green_bg)
                bindingView.rightEarTestNextBtnId.isEnabled = true
            }
        }

        bindingView.rightEarTestNextBtnId.setOnClickListener {
            // The timestamp is stored before the final BLE calls, so it records the moment of the
            // press in milliseconds since the epoch.
            LocalData.currentTestTime = System.currentTimeMillis()
            // Index 17 follows the seventh OK index of 16 and is the last value this screen sends
            // through setHearingTestOKIndex.
            MyBleManage.setHearingTestOKIndex(17)
            // Stops the pure tone before leaving, as the back button also does, so both exits from
            // this screen end with stopPureTone.
            MyBleManage.stopPureTone()

            // Uses an explicit intent and does not finish this activity, so it stays beneath the
            // results screen. Going back returns to it with every step locked and the result
            // button still enabled, since initView does not run again unless the activity is
            // recreated.
            val intent = Intent()
            intent.setClass(this, TestResultChartActivity::class.java)
            startActivity(intent)
        }
    }

}
