/*
 * Shows the stored hearing-test results as a chart with frequency labels across the x axis and
 * levels on an inverted y axis. onCreate inflates the binding and calls initView, which sets
 * Chinese or English labels and configures the chart through initChart. It then reads the left and
 * right ear lists as JSON from LocalStore and passes them to drawResult. drawResult builds a line
 * and marker set per ear plus four filled horizontal bands, and puts them on the chart together.
 * initView must run before drawResult, because the ear labels it assigns become the data set
 * labels.
 */
package com.drabero.medical.activitys.hearingaid.hearingtest

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drabero.medical.R
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.databinding.ActivityHearingTestChartBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.localData.LocalStore
import com.drabero.medical.utils.CustomTimeUtil
import com.drabero.medical.utils.LanguageUtils

// 听力测试图表
class HearingTestChartActivity : Activity() {

    /**
     * Assigned in onCreate before anything touches the views; any earlier access throws because
     * the property is lateinit.
     */
    private lateinit var bindingView: ActivityHearingTestChartBinding

    // 导航标题
    private var navTitle = "我的听力图"

    // 测试时间
    private var testTime = "测试时间"

    // 左耳
    private var leftEar = "左耳"

    // 右耳
    private var rightEar = "右耳"

    // 刷新听力图
    private var updateChart = "更新听力图"

    // x坐标轴的值
    private val xAxisValues: MutableList<String> = mutableListOf("0", "125", "250", "500", "1K", "2K", "4K", "8K", "16K")

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as the content view before initView, since initView
        // writes to the binding's views.
        bindingView = ActivityHearingTestChartBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()

        // 解析左耳数据
        var left = LocalStore.getDeviceData(this, "leftEarArr") as String?
        val leftEarArr: List<Int>? = Gson().fromJson(left, object : TypeToken<List<Int>>() {}.type)

        // 解析右耳数据
        var right = LocalStore.getDeviceData(this, "rightEarArr") as String?
        val rightEarArr: List<Int>? = Gson().fromJson(right, object : TypeToken<List<Int>>() {}.type)

        // 测试时间
        var currentTestTime = LocalStore.getStringSF(this, "currentTestTime")
        // This is the last write to testTimeId during startup, so the LocalStore string replaces
        // the text set by initView and initChart.
        bindingView.testTimeId.text = "$testTime：$currentTestTime"

        // If no left-ear list is stored, both ears get empty lists, so the chart shows only the
        // four bands.
        if (leftEarArr != null) {
            drawResult(leftEarArr, rightEarArr!!)
        } else {
            drawResult(mutableListOf(), mutableListOf())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Only the exact code "zh" selects the Chinese strings; every other language gets the
        // English ones.
        if (LanguageUtils.getCurrentLanguage() == "zh") {
            navTitle = "我的听力图"
            testTime = "测试时间"
            leftEar = "左耳"
            rightEar = "右耳"
            updateChart = "更新听力图"
        } else {
            navTitle = "My listening chart"
            testTime = "Testing Time"
            leftEar = "Left Ear"
            rightEar = "Right Ear"
            updateChart = "Update Chart"
        }

        // 标题栏
        bindingView.toolbar.tvTitle.text = navTitle
        // The back button is made visible and closes this screen with finish.
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        // 左耳
        bindingView.leftId.text = leftEar

        // 右耳
        bindingView.rightId.text = rightEar

        // 测试时间
        bindingView.testTimeId.text = testTime

        // 更新听力图
        bindingView.updateChartBtnId.text = updateChart

        // 初始化听力图
        initChart()

        // 刷新听力图
        bindingView.updateChartBtnId.setOnClickListener {
            // Starts HearingPreActivity without finishing this one, so returning lands back on
            // this chart.
            val intent = Intent()
            intent.setClass(this, HearingPreActivity::class.java)
            startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    fun initChart() {
        // Turns off scaling on the chart.
        bindingView.combinedChart.setScaleEnabled(false)

        // 左侧Y轴，倒置显示
        val yAxis: YAxis = bindingView.combinedChart.axisLeft
        yAxis.removeAllLimitLines()
        // Both y axes span -10 to 110 and are inverted, so smaller values are drawn nearer the
        // top.
        yAxis.axisMaximum = 110f
        yAxis.axisMinimum = -10f
        yAxis.gridLineWidth = 1f
        yAxis.setDrawLimitLinesBehindData(true)
        yAxis.isInverted = true

        val rightAxis: YAxis = bindingView.combinedChart.axisRight
        rightAxis.axisMaximum = 110f
        rightAxis.axisMinimum = -10f
        rightAxis.isInverted = true
        rightAxis.setGranularityEnabled(false)

        val xAxis: XAxis = bindingView.combinedChart.xAxis
        xAxis.setDrawLabels(true)
        // The x range 0 to 8 covers exactly the nine indices of xAxisValues.
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = 8f
        // Labels are drawn on both the top and the bottom edge.
        xAxis.position = XAxis.XAxisPosition.BOTH_SIDED
        // IndexAxisValueFormatter shows label i at x value i, so x = 3 is labelled "500".
        xAxis.valueFormatter = IndexAxisValueFormatter(xAxisValues)

        bindingView.combinedChart.isDragEnabled = true
        bindingView.combinedChart.setPinchZoom(true)
        bindingView.combinedChart.description.isEnabled = false
        bindingView.combinedChart.legend.isEnabled = false
        // Taps do not highlight entries.
        bindingView.combinedChart.isHighlightPerTapEnabled = false

        // Formats LocalData.currentTestTime here, but onCreate overwrites this text afterwards
        // with the string read from LocalStore.
        bindingView.testTimeId.text = testTime + "：" + CustomTimeUtil.TimestampToDateStringValue(LocalData.currentTestTime)
    }

    // 绘制听力图
    fun drawResult(leftData: List<Int>, rightData: List<Int>) {
        // Both lists are logged at error level on every draw.
        Log.e("左耳数据组", "$leftData")
        Log.e("右耳数据组", "$rightData")

        // Activity.runOnUiThread runs the block at once when it is already called on the main
        // thread, as it is from onCreate.
        runOnUiThread {
            // 设置左耳数据
            var leftDataSet1: MutableList<Entry> = ArrayList()
            // Entries start at x = i + 1, so x = 0 stays empty. A list of 8 values fills x = 1
            // ("125") through x = 8 ("16K"); any value past the eighth falls outside the x range.
            for (i in leftData.indices) {
                val value = leftData[i]
                leftDataSet1.add(Entry(i + 1F, value.toFloat(), null))
            }

            // 左耳是蓝色的线
            val leftDataLineDataSet = LineDataSet(leftDataSet1, leftEar)
            leftDataLineDataSet.setDrawIcons(false)
            leftDataLineDataSet.color = Color.BLUE
            leftDataLineDataSet.lineWidth = 2f
            leftDataLineDataSet.setDrawCircles(false)
            leftDataLineDataSet.setDrawValues(false)
            leftDataLineDataSet.setHighlightLineWidth(0f)
            // Highlight width 0 and colour 0, which is fully transparent, keep a highlight from
            // being visible.
            leftDataLineDataSet.highLightColor = Color.alpha(0)

            // 设置左耳的X标记
            val leftEarScatter = ScatterDataSet(leftDataSet1, "")
            leftEarScatter.scatterShape = ScatterChart.ScatterShape.X
            leftEarScatter.color = Color.BLUE
            leftEarScatter.scatterShapeSize = 20f
            leftEarScatter.setDrawIcons(true)
            leftEarScatter.scatterShapeHoleColor = Color.BLUE
            leftEarScatter.setDrawValues(false)

            // 设置右耳数据
            var rightDataSet1: MutableList<Entry> = ArrayList()
            for (i in rightData.indices) {
                val value = rightData[i]
                rightDataSet1.add(Entry(i + 1F, value.toFloat(), null))
            }

            // 右耳是红色的o
            val rightDataLineDataSet = LineDataSet(rightDataSet1, rightEar)
            rightDataLineDataSet.setDrawIcons(false)
            rightDataLineDataSet.color = Color.RED
            rightDataLineDataSet.setCircleColor(Color.RED)
            rightDataLineDataSet.lineWidth = 2f
            rightDataLineDataSet.circleRadius = 3f
            rightDataLineDataSet.setDrawCircleHole(true)
            rightDataLineDataSet.setDrawValues(false)
            rightDataLineDataSet.setHighlightLineWidth(0f)
            rightDataLineDataSet.highLightColor = Color.alpha(0)

            // 设置WHO标准组图
            // 正常
            var greenDataSet: MutableList<Entry> = ArrayList()
            // Each band is a flat line from x = 0 to x = 16000, far past the axis maximum of 8, so
            // it spans the whole visible width.
            val greenValue1: Entry = Entry(0f, 40f, null)
            val greenValue2: Entry = Entry(16000f, 40f, null)
            greenDataSet.add(greenValue1)
            greenDataSet.add(greenValue2)

            val greenLineDataSet = LineDataSet(greenDataSet, "")
            greenLineDataSet.setDrawIcons(false)
            greenLineDataSet.setDrawCircles(false)
            greenLineDataSet.setDrawValues(false)
            greenLineDataSet.setDrawFilled(true) // 设置绘制折线填充
            greenLineDataSet.fillColor = getColor(R.color.colorWhoGreen) // 设置折线填充颜色
            // The fill runs from this line at 40 down to the level returned here, 26, so green
            // covers 26 to 40.
            greenLineDataSet.setFillFormatter { _, _ -> 26f }

            // 轻度听力损失
            var yellowDataSet: MutableList<Entry> = ArrayList()
            val yellowValue1: Entry = Entry(0f, 60f, null)
            val yellowValue2: Entry = Entry(16000f, 60f, null)
            yellowDataSet.add(yellowValue1)
            yellowDataSet.add(yellowValue2)

            val yellowLineDataSet = LineDataSet(yellowDataSet, "")
            yellowLineDataSet.setDrawIcons(false)
            yellowLineDataSet.setDrawCircles(false)
            yellowLineDataSet.setDrawValues(false)
            yellowLineDataSet.setDrawFilled(true) // 设置绘制折线填充
            yellowLineDataSet.fillColor = getColor(R.color.colorWhoYellow) // 设置折线填充颜色
            // Yellow fills between 60 and 40, starting where the green band ends.
            yellowLineDataSet.setFillFormatter { _, _ -> 40f }

            // 中度听力损失
            var orangeDataSet: MutableList<Entry> = ArrayList()
            val orangeValue1: Entry = Entry(0f, 80f, null)
            val orangeValue2: Entry = Entry(16000f, 80f, null)
            orangeDataSet.add(orangeValue1)
            orangeDataSet.add(orangeValue2)

            val orangeLineDataSet = LineDataSet(orangeDataSet, "")
            orangeLineDataSet.setDrawIcons(false)
            orangeLineDataSet.setDrawCircles(false)
            orangeLineDataSet.setDrawValues(false)
            orangeLineDataSet.setDrawFilled(true) // 设置绘制折线填充
            orangeLineDataSet.fillColor = getColor(R.color.colorWhoOrange) // 设置折线填充颜色
            // Orange fills between 80 and 60.
            orangeLineDataSet.setFillFormatter { _, _ -> 60f }

            // 重度听力损失
            var redDataSet: MutableList<Entry> = ArrayList()
            val redValue1: Entry = Entry(0f, 110f, null)
            val redValue2: Entry = Entry(16000f, 110f, null)
            redDataSet.add(redValue1)
            redDataSet.add(redValue2)

            val redLineDataSet = LineDataSet(redDataSet, "")
            redLineDataSet.setDrawIcons(false)
            redLineDataSet.setDrawCircles(false)
            redLineDataSet.setDrawValues(false)
            redLineDataSet.setDrawFilled(true) // 设置绘制折线填充
            redLineDataSet.fillColor = getColor(R.color.colorWhoRed) // 设置折线填充颜色
            // Red fills between 110, the axis maximum, and 80. Below 26, down to the axis minimum
            // of -10, no band is drawn.
            redLineDataSet.setFillFormatter { _, _ -> 80f }

            var combinedData = CombinedData()
            // One LineData holds both ear lines and all four bands, while the left-ear markers go
            // in the separate ScatterData.
            var lineData = LineData(leftDataLineDataSet, rightDataLineDataSet, greenLineDataSet, yellowLineDataSet, orangeLineDataSet, redLineDataSet)
            var scatterData = ScatterData(leftEarScatter)

            // CombinedData keeps line and scatter data separately, so both setData calls are
            // needed for the lines and the markers to appear together.
            combinedData.setData(lineData)
            combinedData.setData(scatterData)

            // Each call replaces the whole chart data, so a redraw never keeps sets from an
            // earlier draw.
            bindingView.combinedChart.data = combinedData
        }

    }

    // 计算当前频率的最大值，上限为90
    private fun calculateDBHLMaxValue(isLeftEar: Boolean, freq: Int): Float {
        // The result is MyBleManage.getMaxSound minus MyBleManage.getRETSPLLevel for the frequency
        // and ear, capped at 90. For example, 100 - 15 gives 85, while 110 - 10 gives 100, which
        // is cut to 90; a negative difference is returned unchanged.
        var maxValue = MyBleManage.getMaxSound(freq, isLeftEar) - MyBleManage.getRETSPLLevel(freq)
        if (maxValue > 90) {
            maxValue = 90
        }
        return (maxValue).toFloat()
    }
}
