/*
 * Shows a hearing test result as an audiogram-style chart, with on-screen labels switched between
 * Chinese and English. initView localizes the labels, builds the chart axes, gathers the seven
 * stored values per ear from LocalData into its two list fields, and passes them to drawResult.
 * drawResult plots one line per ear, X markers on the left-ear points, and four colored horizontal
 * dB bands. initChart must run before drawResult, because drawResult only supplies data and relies
 * on the axis setup already made. The buttons either return to HearingPreActivity or open the
 * report screen.
 */
package com.drabero.medical.activitys.hearingaid.hearingtest

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.xiangzhu.countrysidehouseandriod.finishGoTo
import com.drabero.medical.R
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.databinding.ActivityTestResultChartBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.utils.CustomTimeUtil
import com.drabero.medical.utils.LanguageUtils

class TestResultChartActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityTestResultChartBinding

    /**
     * Chinese defaults; initView overwrites every one of these labels before any of them is shown.
     */
    private var navTitle = "听力测试结果"
    private var testTime = "测试时间"
    private var leftEar = "左耳"
    private var rightEar = "右耳"

    /**
     * Short labels for the leftId/rightId headers; leftEar/rightEar are the longer forms used for
     * the ear labels and dataset names.
     */
    private var left = "左耳"
    private var right = "右耳"
    private var result = "结果"
    private var reTest = "重新测试"
    private var seeReport = "查看报告"

    /**
     * Label for each x-axis index, 0 to 8. Data points are placed at x = i + 1, so seven readings
     * fall on "125" through "8K".
     */
    private val xAxisValues: List<String> =
        ArrayList(listOf("0", "125", "250", "500", "1K", "2K", "4K", "8K", "16K"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        //设置布局
        bindingView = ActivityTestResultChartBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        initView()
    }

    private fun initView() {
        // Any language code other than "zh" gets the English labels.
        if (LanguageUtils.getCurrentLanguage() == "zh") {
            navTitle = "听力测试结果"
            testTime = "测试时间"
            leftEar = "左耳"
            rightEar = "右耳"
            reTest = "重新测试"
            seeReport = "查看报告"
            result = "结果"
            left = "左耳"
            right = "右耳"
        } else {
            navTitle = "Listening test results"
            testTime = "Testing Time"
            leftEar = "Left Ear"
            rightEar = "Right Ear"

            left = "Left"
            right = "Right"

            reTest = "Retest"
            seeReport = "View report"
            result = "Result"

        }

        bindingView.apply {
            leftId.text = left
            rightId.text = right
            resultId.text = result
            testTimeId.text = testTime

            retryTestBtnId.text = reTest
            seeReportBtnId.text = seeReport

            leftEarId.text = leftEar
            rightEarId.text = rightEar

            toolbar.apply {
                tvTitle.text = navTitle
                ibTitleBack.visibility = View.VISIBLE
                // Back leaves this screen for HearingPreActivity, the same target as the retest
                // button.
                ibTitleBack.setOnClickListener {
                    finishGoTo(this@TestResultChartActivity, HearingPreActivity::class.java)
                }
            }
        }
        // Axes are configured first so that drawResult only has to supply data.
        initChart()

        // Rebuilds both ear lists in LocalData from its seven per-frequency fields, replacing any
        // earlier lists, so other code reading leftEarValueArr/rightEarValueArr sees this test's
        // values.
        LocalData.apply {
            leftEarValueArr = arrayListOf(
                leftEarOne, leftEarTwo, leftEarThree, leftEarFour,
                leftEarFive, leftEarSix, leftEarSeven
            )
            rightEarValueArr = arrayListOf(
                rightEarOne, rightEarTwo, rightEarThree,
                rightEarFour, rightEarFive, rightEarSix, rightEarSeven
            )
        }
        val leftOriginalEarValueArr: List<Int> = LocalData.leftEarValueArr
        val rightOriginalEarValueArr: List<Int> = LocalData.rightEarValueArr


        drawResult(leftOriginalEarValueArr, rightOriginalEarValueArr)

        //查看报告
        bindingView.seeReportBtnId.setOnClickListener {
            // The report opens on top of this screen without finishing it, so back returns here.
            var intent = Intent()
            intent.setClass(this@TestResultChartActivity, HearingAidReportActivity::class.java)
            startActivity(intent)
        }
        // 重新测试
        bindingView.retryTestBtnId.setOnClickListener {
            finishGoTo(this@TestResultChartActivity, HearingPreActivity::class.java)
        }
    }

    /**
     * Fixes the axis ranges and turns off dragging, tapping and highlighting, leaving a static
     * chart.
     */
    fun initChart() {
        bindingView.combinedChart.apply {
            setScaleEnabled(false)
            axisLeft.apply {
                removeAllLimitLines()
                // A range of -10 to 110 leaves room above and below the bands, which run from 26
                // to 110.
                axisMaximum = 110f
                axisMinimum = -10f
                gridLineWidth = 1f
                setDrawLimitLinesBehindData(true)
                // Inverted, so larger dB values are drawn lower on the chart. The right axis
                // repeats this so both sides agree.
                isInverted = true
            }
            axisRight.apply {
                axisMaximum = 110f
                axisMinimum = -10f
                isInverted = true
                isGranularityEnabled = false
            }
            xAxis.apply {
                this.setDrawLabels(true)
                this.axisMinimum = 0f
                // The maximum is 8 for nine labels, which pins the visible x range to the label
                // indices whatever the data holds.
                this.axisMaximum = (xAxisValues.size - 1).toFloat()
                this.position =
                    com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTH_SIDED
                // IndexAxisValueFormatter maps an x value such as 3 to xAxisValues[3], "500".
                valueFormatter = IndexAxisValueFormatter(xAxisValues)
            }
            isDragEnabled = false
            setPinchZoom(true)
            description.isEnabled = false
            legend.isEnabled = false
            setHighlightPerTapEnabled(false)
        }
        // Joins the label, a full-width colon and the formatted LocalData.currentTestTime.
        bindingView.testTimeId.text =
            testTime + "："+ CustomTimeUtil.TimestampToDateTimeStringValue(LocalData.currentTestTime)
    }

    /**
     * Turns each list into entries with x = index + 1 and y = the value. For example, leftData[0]
     * = 30 becomes the point (1, 30), drawn at "125". Empty lists give empty datasets.
     */
    fun drawResult(leftData: List<Int>, rightData: List<Int>) {
        //左耳实曲线
        Log.e("左耳数据组", leftData.toString())
        Log.e("右耳数据组", rightData.toString())
        // Called here from initView on the main thread, where runOnUiThread runs the block at
        // once, so the chart has its data before initView returns.
        runOnUiThread {
            val entriesL: MutableList<Entry> = ArrayList()
            for (i in leftData.indices) entriesL.add(
                Entry(
                    (i + 1).toFloat(),
                    leftData[i].toFloat(),
                    null
                )
            )
            val lineDataSetL = LineDataSet(entriesL, leftEar)
            lineDataSetL.apply {
                setDrawIcons(false)
                color = Color.BLUE
                lineWidth = 2f
                setDrawCircles(false)
                setDrawValues(false)
                highlightLineWidth = 0f
                // Color.alpha(0) evaluates to 0, a fully transparent color. Together with the zero
                // highlight width, this keeps highlights invisible.
                highLightColor = Color.alpha(0)
            }

            // 左耳测试点标记
            val entriesAL = ScatterDataSet(entriesL, "")
            entriesAL.apply {
                scatterShape = ScatterChart.ScatterShape.X
                color = Color.BLUE
                scatterShapeSize = 20f
                setDrawIcons(true)
                scatterShapeHoleColor = Color.BLUE
                setDrawValues(false)
            }
            //右耳实曲线
            val entriesR: MutableList<Entry> = ArrayList()
            for (i in rightData.indices) entriesR.add(
                Entry(
                    (i + 1).toFloat(),
                    rightData[i].toFloat(),
                    null
                )
            )
            val lineDataSetR = LineDataSet(entriesR, rightEar)
            lineDataSetR.run {
                setDrawIcons(false)
                color = Color.RED
                setCircleColor(Color.RED)
                lineWidth = 2f
                circleRadius = 3f
                // The right ear is told apart by red, with circles at its points, while the left
                // ear uses blue with X markers.
                setDrawCircleHole(true)
                setDrawValues(false)
                highlightLineWidth = 0f
                highLightColor = Color.alpha(0)
            }

            //  绿色区域 26~40
            val entriesExcellentline = ArrayList<Entry>()
            // Each band is a flat line at its upper bound, filled down to the value that
            // fillFormatter returns. This one fills 40 down to 26.
            val entriesExcellentLineOne = Entry(0f, 40f, null)
            // x = 16000 lies far beyond the axis maximum of 8, so the band spans the full visible
            // width.
            val entriesExcellentLineTwo = Entry(16000f, 40f, null)
            entriesExcellentline.add(entriesExcellentLineOne)
            entriesExcellentline.add(entriesExcellentLineTwo)
            val lineDataSetEx = LineDataSet(entriesExcellentline, "")
            lineDataSetEx.apply {
                setDrawIcons(false)
                setDrawCircles(false)
                setDrawValues(false)
                setDrawFilled(true)
                fillColor = getColor(R.color.colorWhoGreen)
                // The constant fill floor ignores both lambda arguments.
                this.fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> 26f }
            }


            //  黄色区域 40~60
            val entriesGoodline = ArrayList<Entry>()
            val entriesGoodLineOne = Entry(0f, 60f, null)
            val entriesGoodLineTwo = Entry(16000f, 60f, null)
            entriesGoodline.add(entriesGoodLineOne)
            entriesGoodline.add(entriesGoodLineTwo)
            val lineDataSetGood = LineDataSet(entriesGoodline, "")
            lineDataSetGood.apply {
                setDrawIcons(false)
                setDrawCircles(false)
                setDrawValues(false)
                setDrawFilled(true)
                fillColor = getColor(R.color.colorWhoYellow)
                this.fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> 40f }
            }

            //  橙色区域 60~80
            val entriesMidline = ArrayList<Entry>()
            val entriesMidLineOne = Entry(0f, 80f, null)
            val entriesMidLineTwo = Entry(16000f, 80f, null)
            entriesMidline.add(entriesMidLineOne)
            entriesMidline.add(entriesMidLineTwo)
            val lineDataSetMid = LineDataSet(entriesMidline, "")
            lineDataSetMid.apply {
                setDrawIcons(false)
                setDrawCircles(false)
                setDrawValues(false)
                setDrawFilled(true)
                fillColor = getColor(R.color.colorWhoOrange)
                this.fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> 60f }
            }


            //  红色区域 80~110
            val entriesHeavyline = ArrayList<Entry>()
            val entriesHeavyLineOne = Entry(0f, 110f, null)
            val entriesHeavyLineTwo = Entry(16000f, 110f, null)
            entriesHeavyline.add(entriesHeavyLineOne)
            entriesHeavyline.add(entriesHeavyLineTwo)
            val lineDataSetHe = LineDataSet(entriesHeavyline, "")
            lineDataSetHe.apply {
                setDrawIcons(false)
                setDrawCircles(false)
                setDrawValues(false)
                setDrawFilled(true)
                fillColor = getColor(R.color.colorWhoRed)
                this.fillFormatter = IFillFormatter { dataSet, dataProvider -> 80f }
            }

            // The line and scatter datasets go into one CombinedData. Under the combined chart's
            // default draw order, scatter markers are drawn after the lines.
            val combinedData = CombinedData().apply {
                //  线
                setData(LineData(lineDataSetL, lineDataSetR, lineDataSetEx, lineDataSetGood, lineDataSetMid, lineDataSetHe))
                setData(ScatterData(entriesAL))

            }



            // Assigning data makes the chart take the new datasets and draw from them.
            bindingView.combinedChart.data = combinedData
        }
    }

    /**
     * Computes the level as the maximum sound for this frequency and ear minus the RETSPL level
     * for the frequency, then caps it at 90. For example, 105 - 10 = 95 is returned as 90f.
     */
    private fun calculateDBHLMaxValue(leftEar: Boolean, freq: Int): Float {
        // 听力值 = 最大声值 - RetSPL
        val difference =MyBleManage.getMaxSound(freq, leftEar)  // 最大声阈值
        val MaxRetSPL = MyBleManage.getRETSPLLevel(freq)  // RetSPL
        var DBHLValue = (difference - MaxRetSPL)
        if (DBHLValue > 90) {
            DBHLValue = 90
        }
        return DBHLValue.toFloat()
    }

}
