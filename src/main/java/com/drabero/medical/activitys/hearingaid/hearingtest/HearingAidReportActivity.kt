/*
 * Shows the result of a hearing test held in LocalData and lets the user store it and send it to
 * the connected earbuds. onCreate inflates the binding and calls initView. initView picks Chinese
 * or English labels, wires the toolbar, the level-chart button and the save and cancel buttons,
 * then fills in the test time and one hearing grade per ear from the mean of that ear's values.
 * Saving writes the time and both value lists through LocalStore and copies the lists into
 * _leftInput and _rightInput. Only then does it call saveToSendCommand, which reads those fields
 * on a worker thread, feeds them to EqUtilityWrapper and sends the resulting level and 16 gains
 * per ear through MyBleManage.
 */
package com.drabero.medical.activitys.hearingaid.hearingtest

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.audiowise.earbuds.hearclarity.nativeLibrary.EqUtilityWrapper
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.xiangzhu.countrysidehouseandriod.finishGoTo
import com.drabero.medical.R
import com.drabero.medical.activitys.hearingaid.HearingAidDeviceHomeActivity
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.databinding.ActivityHearingAidReportBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.localData.LocalStore
import com.drabero.medical.utils.CustomTimeUtil
import com.drabero.medical.utils.LanguageUtils
import kotlin.concurrent.thread
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HearingAidReportActivity : AppCompatActivity() {

    private lateinit var bindingView: ActivityHearingAidReportBinding
    /**
     * Label fields start with the Chinese text and are overwritten in initView by the current
     * language, so they must be read only after initView runs; testResultLevelFinder and the save
     * handler rely on the values set there.
     */
    private var navTitle = "听力测试报告"
    private var saveSuccess = "保存成功！"
    private var testTime = "测试时间"
    private var resultOne = "正常"
    private var resultTwo = "轻度"
    private var resultThree = "中度"
    private var resultFour = "中重度"
    private var resultFive = "重度"
    private var resultSix = "极重度"
    private var cancel = "取消"
    private var save = "保存"
    private var save_tip = "是否保存这个结果并应用它来调节您的耳机的音频设置？"
    private var left = "左耳"
    private var right = "右耳"
    private var result_tip = "听力测试结果如下："

    /**
     * Copies of the per-ear test values taken when Save is pressed; saveToSendCommand reads these
     * rather than LocalData, so they must be assigned before it is called.
     */
    var _leftInput: List<Int> = listOf()
    var _rightInput: List<Int> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityHearingAidReportBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        initView()
    }

    private fun initView() {

        // The language is checked twice in this method, once here for text and result font size
        // and again for the chart button images; Chinese grade labels get 30sp text, English ones
        // 20sp.
        if (LanguageUtils.getCurrentLanguage() == "zh") {
            navTitle = "听力测试报告"
            saveSuccess = "保存成功！"
            testTime = "测试时间"
            resultOne = "正常"
            resultTwo = "轻度"
            resultThree = "中度"
            resultFour = "中重度"
            resultFive = "重度"
            resultSix = "极重度"
            result_tip = "听力测试结果如下："
            cancel = "取消"
            save = "保存"
            save_tip = "是否保存这个结果并应用它来调节您的耳机的音频设置？"
            left = "左耳"
            right = "右耳"

            bindingView.leftResultLevelId.setTextSize(30F)
            bindingView.rightResultLevelId.setTextSize(30F)
        } else {
            navTitle = "Listening Test Report"
            saveSuccess = "Save Success！"
            testTime = "Test Time"
            resultOne = "Normal"
            resultTwo = "Light"
            resultThree = "Moderate"
            resultFour = "moderate-severe"
            resultFive = "severe"
            resultSix = "Extremely-severe"
            result_tip = "The listening test results are as follows:"
            cancel = "Cancel"
            save = "Save"
            save_tip = "Do you want to save this result and apply it to adjust the audio settings of your headphones?"
            left = "Left"
            right = "Right"

            bindingView.leftResultLevelId.setTextSize(20F)
            bindingView.rightResultLevelId.setTextSize(20F)
        }

        // Labels are applied after the branch so both languages share one set of setText calls.
        bindingView.cancelReportDataId.setText(cancel)
        bindingView.saveTipId.setText(save_tip)
        bindingView.saveReportDataId.setText(save)
        bindingView.leftId.setText(left)
        bindingView.rightId.setText(right)

        bindingView.resultTipId.setText(result_tip)

        // The toolbar's back button is made visible and only finishes this screen.
        val _binding = bindingView.toolbar
        _binding.tvTitle.setText(navTitle)
        _binding.ibTitleBack.visibility = View.VISIBLE
        _binding.ibTitleBack.setOnClickListener {
            finish()
        }

        if (LanguageUtils.getCurrentLanguage() == "zh") {
            bindingView.seeLevelBtnId.setImageResource(R.mipmap.level)
            // Raw touch handling is used so the button can show a pressed image: ACTION_DOWN swaps
            // in the highlighted image, while both ACTION_UP and ACTION_CANCEL restore the normal
            // image and open HearingAidLevelActivity, so a gesture cancelled by the system still
            // launches it.
            bindingView.seeLevelBtnId.setOnTouchListener(object : View.OnTouchListener {

                var isPressed = false

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // 按下时的处理
                            isPressed = true
                            bindingView.seeLevelBtnId.setImageResource(R.mipmap.level_bg)
                            // 执行按下时的逻辑，比如改变按钮背景颜色等
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            // 抬起或取消点击时的处理
                            isPressed = false
                            bindingView.seeLevelBtnId.setImageResource(R.mipmap.level)
                            // 执行抬起或取消点击时的逻辑，比如恢复按钮背景颜色等
                            // 启动第二个页面
                            val intent = Intent()
                            intent.setClass(
                                this@HearingAidReportActivity,
                                HearingAidLevelActivity::class.java
                            )
                            startActivity(intent)
                        }
                    }
                    // 返回 true 表示事件已被处理，不再继续传递
                    return true
                }
            })
        } else {
            bindingView.seeLevelBtnId.setImageResource(R.mipmap.level_en)
            // Same touch behaviour as the Chinese branch, using the English image pair.
            bindingView.seeLevelBtnId.setOnTouchListener(object : View.OnTouchListener {

                var isPressed = false

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // 按下时的处理
                            isPressed = true
                            bindingView.seeLevelBtnId.setImageResource(R.mipmap.level_bg_en)
                            // 执行按下时的逻辑，比如改变按钮背景颜色等
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            // 抬起或取消点击时的处理
                            isPressed = false
                            bindingView.seeLevelBtnId.setImageResource(R.mipmap.level_en)
                            // 执行抬起或取消点击时的逻辑，比如恢复按钮背景颜色等
                            // 启动第二个页面
                            val intent = Intent()
                            intent.setClass(
                                this@HearingAidReportActivity,
                                HearingAidLevelActivity::class.java
                            )
                            startActivity(intent)
                        }
                    }
                    // 返回 true 表示事件已被处理，不再继续传递
                    return true
                }
            })
        }


        // The order matters here: values are persisted and copied into the input fields before
        // saveToSendCommand starts its thread, since that thread reads the fields.
        bindingView.saveReportDataId.setOnClickListener {

            // The stored time is the formatted date string, not the raw timestamp in
            // LocalData.currentTestTime, and each ear list is stored as a Gson JSON array, so
            // [10,25,40] becomes the text "[10,25,40]".
            LocalStore.setStringSF(
                this,
                "currentTestTime",
                CustomTimeUtil.TimestampToDateTimeStringValue(LocalData.currentTestTime)
            )
            LocalStore.saveDeviceData(
                this,
                "leftEarArr", Gson().toJson(LocalData.leftEarValueArr)
            )
            LocalStore.saveDeviceData(
                this,
                "rightEarArr", Gson().toJson(LocalData.rightEarValueArr)
            )

            _leftInput = LocalData.leftEarValueArr
            _rightInput = LocalData.rightEarValueArr

            saveToSendCommand()

            ToastUtils.showLong(saveSuccess)
            // The toast appears at once while the coroutine waits 2000 ms before handing off to
            // finishGoTo; the Bluetooth send runs on its own thread and is not awaited.
            GlobalScope.launch {
                // 暂停2秒
                delay(2000)

                finishGoTo(this@HearingAidReportActivity, HearingAidDeviceHomeActivity::class.java)
            }


        }
        // Cancel skips storage and the Bluetooth send and goes straight to finishGoTo with the
        // device home screen.
        bindingView.cancelReportDataId.setOnClickListener {

            finishGoTo(this@HearingAidReportActivity, HearingAidDeviceHomeActivity::class.java)
        }

        // This label and the save handler format LocalData.currentTestTime with the same
        // CustomTimeUtil call, so the shown and stored time strings match.
        bindingView.testTimeId.text = testTime + "：" +
                CustomTimeUtil.TimestampToDateTimeStringValue(LocalData.currentTestTime)

        bindingView.leftResultLevelId.text =
            calculateAverageResult(results = LocalData.leftEarValueArr)
        bindingView.rightResultLevelId.text =
            calculateAverageResult(results = LocalData.rightEarValueArr)

    }

    /**
     * Maps a threshold value to a grade label in the language chosen by initView; the ranges are
     * contiguous integers, so 19 gives resultOne, 34 gives resultTwo, 80 gives resultFive and 81
     * or more gives resultSix, while values below zero also give resultOne.
     */
    private fun testResultLevelFinder(testResult: Int): String {
        return when {
            testResult < 20 -> resultOne
            testResult in 20..34 -> resultTwo
            testResult in 35..49 -> resultThree
            testResult in 50..64 -> resultFour
            testResult in 65..80 -> resultFive
            else -> resultSix
        }
    }

    /**
     * The mean uses integer division, which truncates: [20, 21] sums to 41 and 41 / 2 is 20,
     * giving resultTwo; [10, 25, 40] gives 75 / 3 = 25, also resultTwo. With an empty list the
     * divisor is zero and the division throws ArithmeticException, so callers need at least one
     * value.
     */
    private fun calculateAverageResult(results: List<Int>): String {
        // 按各测试结果的平均值确定听力等级
        val thresholdTestResult = results.sum() / results.size
        val customTestResultLevel = testResultLevelFinder(thresholdTestResult)
        return customTestResultLevel
    }

    /**
     * Runs the native level and gain calculation for each ear and sends the results over
     * Bluetooth, all on a new thread so the native call and the send stay off the UI thread.
     */
    fun saveToSendCommand() {

        thread {
            // kLevels and kFrequencies are passed together with their own lengths, so array
            // contents and size arguments stay in step automatically if either list is edited.
            val kLevels =
                intArrayOf(
                    15,
                    18,
                    23,
                    28,
                    29
                )
            // 定义要测试的频率 125, 250, 500, 1000, 2000, 4000, 8000
            val kFrequencies =
                intArrayOf(
                    125,
                    250,
                    500,
                    1000,
                    2000,
                    4000,
                    8000
                )
            // One EqUtilityWrapper instance serves both ears; each call takes the levels, the
            // frequencies, and that ear's test values as floats together with the value count.
            val ew = EqUtilityWrapper()

            /*
             * 注释：返回数组的第一项为最佳等级，其后为听力辅助增益
             */
            val nValuesLeft = ew.equtils_awHaCalculateLevelAndUserGains(
                kLevels,
                kLevels.size,
                kFrequencies,
                kFrequencies.size,
                getGains(_leftInput),
                _leftInput.size
            )
            // The right ear uses the identical levels and frequencies, differing only in its input
            // values.
            val nValuesRight = ew.equtils_awHaCalculateLevelAndUserGains(
                kLevels,
                kLevels.size,
                kFrequencies,
                kFrequencies.size,
                getGains(_rightInput),
                _rightInput.size
            )

            // 获取最佳水平
            val optimalRateLeft = nValuesLeft[0]
            val optimalRateRight = nValuesRight[0]

            // 获取增益值（每个通道16个）
            val gainsLeft = nValuesLeft.copyOfRange(1, nValuesLeft.size)
            val gainsRight = nValuesRight.copyOfRange(1, nValuesRight.size)
            // Only the first 16 gains are kept per ear; because index 0 was dropped, each returned
            // array needs at least 17 entries or the indexing below throws.
            val intsLeft = ByteArray(16)
            for (idx in 0 until 16) {
                // toByte keeps the low 8 bits: a gain of 12 stays 12 and -3 stays -3, while 200
                // becomes -56; the level is narrowed the same way when it is logged and sent.
                intsLeft[idx] = gainsLeft[idx].toByte()
            }
            val intsRight = ByteArray(16)
            for (idx in 0 until 16) {
                intsRight[idx] = gainsRight[idx].toByte()
            }

            // Logs the level and every gain byte for each ear at error level before sending.
            Log.e("需要发送的数据=左", optimalRateLeft.toByte().toString())
            Log.e("需要发送的数据=右", optimalRateRight.toByte().toString())
            for (idx in 0 until 16) {
                Log.e("需要发送的数据CCC", intsLeft[idx].toString())
            }
            for (idx in 0 until 16) {
                Log.e("需要发送的数据DDD", intsRight[idx].toString())
            }

            // 发送两个通道的数组
            MyBleManage.setSoundLevelAndHearingAidEQ(
                intsLeft,
                intsRight,
                optimalRateLeft.toByte(),
                optimalRateRight.toByte()
            )


        }

    }

    /**
     * Converts the integer test values into a FloatArray of the same length and order for the
     * native call; an empty list yields an empty array.
     */
    private fun getGains(intList: List<Int>): FloatArray {
        val intArray = FloatArray(intList.size)

        for (i in intList.indices) {
            intArray[i] = intList[i].toFloat()
        }
        return intArray
    }

}
