/*
 * Shows the hearing test results stored in LocalDataZTOne for up to two connected devices and lets
 * the user send an automatic fitting to them. onCreate registers with EventBus and calls initView.
 * initView wires the back and auto-fit buttons, creates an HFDevice for each device that
 * MyBleManageZTOne reports as connected, and fills LocalDataZTOne.leftEarValueArr and
 * rightEarValueArr from the stored per-frequency values. It then passes those arrays to drawResult
 * in an ear order chosen by deviceOneIsLeft. drawResult plots the values over fixed severity bands
 * and labels each ear with a level from calculateAverageResult. Both button handlers turn HFDevice
 * state into a command list with pullData and send it over BLE, one command every 150 ms, from a
 * MainScope coroutine, with false addressing device one and true addressing device two.
 */
package com.drabero.medical.activitys.zt01

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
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
import com.kaopiz.kprogresshud.KProgressHUD
import com.xiangzhu.countrysidehouseandriod.finishGoTo
import com.drabero.medical.R
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.bluetooth.MyBleManageZTOne
import com.drabero.medical.bluetooth.getAFCSwitchEvents
import com.drabero.medical.databinding.ActivityZt01TestResultBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.localData.LocalDataZTOne
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("DEPRECATION")
class ZT01TestResultActivity : AppCompatActivity() {
    /**
     * Set in onCreate before initView runs; because it is lateinit, any access before that throws.
     */
    private lateinit var bindingView: ActivityZt01TestResultBinding

    /**
     * Created in initView only when MyBleManageZTOne.currentDevice is non-null, and otherwise left
     * null. switchProgram and setAutoFit change it, and pullData then yields the commands sent
     * with sendCommand(false, ...).
     */
    var deviceOne: HFDevice? = null
    /**
     * Counterpart of deviceOne for MyBleManageZTOne.currentDeviceTwo; its commands go out with
     * sendCommand(true, ...).
     */
    var deviceTwo: HFDevice? = null

    //HUD hud
    var hud: KProgressHUD? = null

    // X轴刻度标签
    private val xAxisValues: List<String> =
        ArrayList(mutableListOf("0", "500", "1000", "2000", "3000", "4000", "Hz"))

    /**
     * The binding must be inflated and set as content before initView, which reads the toolbar,
     * chart, text and button views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = ActivityZt01TestResultBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        // isRegistered guards the register call because EventBus throws if the same subscriber is
        // registered twice; registration happens before initView and the MyBleManage.getAFCValue
        // call.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.e("事件注册成功", "")
            // 注册
            EventBus.getDefault().register(this)
        } else {
            Log.e("事件已经注册了", "")
        }
        initView()
        // Runs after initView, so the chart, the HUD and the HFDevice objects already exist by
        // this point.
        MyBleManage.getAFCValue()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops the default EventBus from keeping this
        // activity and delivering further getAFCSwitchEvents to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    //EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getAFCSwitchEvents) {
        // With ThreadMode.MAIN the event already arrives on the main thread, so this runOnUiThread
        // block runs immediately.
        runOnUiThread {

        }
    }

    /**
     * Order matters here: the listeners are set first, the HUD is built, and initChart configures
     * the axes before drawResult sets data. The HFDevice objects are created before either button
     * can be tapped.
     */
    private fun initView() {
        val toolbar = bindingView.toolbar
        toolbar.tvTitle.text = "听力测试结果"
        toolbar.ibTitleBack.visibility = View.VISIBLE
        // On back, each connected device is switched to the mode stored in LocalDataZTOne before
        // leaving. Both the MyBleManageZTOne connection and the HFDevice made in initView must
        // exist for a device to be handled.
        toolbar.ibTitleBack.setOnClickListener {

            /**退出前关闭测试模式 **/
            if (MyBleManageZTOne.currentDevice != null && deviceOne != null) {
                deviceOne!!.switchProgram(LocalDataZTOne.zTOne_Device_One_Current_Mode)
                // pullData is called after switchProgram, so the commands are collected once the
                // mode change has been applied to the HFDevice.
                val commandList = deviceOne!!.pullData()
                // MainScope is not tied to the activity, so this loop keeps sending after the
                // handler returns and finishGoTo runs. Device one's and device two's loops run
                // concurrently and interleave.
                MainScope().launch {
                    for (ble in commandList) {
                        MyBleManageZTOne.sendCommand(false,ble)
                        // 延迟150毫秒
                        delay(150)
                    }
                }
            }
            // Same restore for device two, using its own stored mode and sendCommand(true, ...).
            if (MyBleManageZTOne.currentDeviceTwo != null && deviceTwo != null) {
                deviceTwo!!.switchProgram(LocalDataZTOne.zTOne_Device_Two_Current_Mode)
                val commandList = deviceTwo!!.pullData()
                MainScope().launch {
                    for (ble in commandList) {
                        MyBleManageZTOne.sendCommand(true, ble)
                        // 延迟150毫秒
                        delay(150)
                    }
                }
            }

            //跳转
            finishGoTo(this, ZT01PreTestActivity::class.java)
        }

        //HUD初始化
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在自动适配中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f).show()
        // The dialog is built and shown once, then hidden at once, so the auto-fit handler can
        // reuse the same instance with hud?.show().
        hud!!.dismiss()

        //画图初始化
        initChart()

        //设置上个界面传过来的数据,画图
        //如果左耳和右耳都有测试结果,画两组
        //如果只有左耳,画左
        //如果只有右耳,画右
        //如果左右都没有,不画
        if (MyBleManageZTOne.currentDevice != null) {
            // An HFDevice is made only for a device connected at this moment; otherwise the field
            // stays null and the back handler skips that device.
            deviceOne = HFDevice()
            // toString on a nullable name yields the text "null" when the device has no name, so
            // deviceID is never a Kotlin null.
            deviceOne!!.deviceID = MyBleManageZTOne.currentDevice?.name.toString()
        }
        if (MyBleManageZTOne.currentDeviceTwo != null) {
            deviceTwo = HFDevice()
            deviceTwo!!.deviceID = MyBleManageZTOne.currentDeviceTwo?.name.toString()
        }

        // leftEarValueArr always starts as device one's five values and rightEarValueArr as device
        // two's, in the order 500, 1000, 2000, 3000, 4000 Hz. The names follow the devices, not
        // the ears, and the branches below only ever empty an array. That lets the auto-fit
        // handler index them by device.
        LocalDataZTOne.leftEarValueArr = arrayListOf(
            LocalDataZTOne.ZT01_Device_One_Test_DB_Store_500,
            LocalDataZTOne.ZT01_Device_One_Test_DB_Store_1000,
            LocalDataZTOne.ZT01_Device_One_Test_DB_Store_2000,
            LocalDataZTOne.ZT01_Device_One_Test_DB_Store_3000,
            LocalDataZTOne.ZT01_Device_One_Test_DB_Store_4000
        )
        // Which array is drawn as the left ear depends on deviceOneIsLeft. When it is true, the
        // arrays go to drawResult as (left, right); otherwise they are swapped, so device two is
        // drawn as the left ear.
        LocalDataZTOne.rightEarValueArr = arrayListOf(
            LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_500,
            LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_1000,
            LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_2000,
            LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_3000,
            LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_4000
        )

        //1.deviceOne是左耳true
        if (LocalDataZTOne.deviceOneIsLeft == true) {
            //1.1.deviceOne 是左耳 true,deviceOne有值,deviceTwo有值
            if (LocalDataZTOne.ZT01_Device_One_Test_DB_Store_500 != 0 && LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_500 != 0) {
                // A device counts as tested only when its 500 Hz value is non-zero; the other four
                // values are not checked.
                Log.e("1画图,左耳和右耳", "")
                //此时画左和右图 leftEarValueArr; rightEarValueArr
                drawResult(LocalDataZTOne.leftEarValueArr, LocalDataZTOne.rightEarValueArr)
            }
            //1.2.deviceOne 是左耳 true,deviceOne有值,deviceTwo为null
            else if (LocalDataZTOne.ZT01_Device_One_Test_DB_Store_500 != 0 && LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_500 == 0) {
                // Emptying device two's array makes drawResult take its left-only branch, which
                // needs sizes 5 and 0. It also makes the auto-fit handler skip device two.
                LocalDataZTOne.rightEarValueArr = arrayListOf()
                Log.e("1画图,左耳", "")
                //只画左图
                drawResult(LocalDataZTOne.leftEarValueArr, LocalDataZTOne.rightEarValueArr)
            }
            //1.3.deviceOne 是左耳 true,deviceOne为null,deviceTwo有值
            else if (LocalDataZTOne.ZT01_Device_One_Test_DB_Store_500 == 0 && LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_500 != 0) {
                // Emptying device one's array makes drawResult draw the right ear alone and makes
                // the auto-fit handler skip device one.
                LocalDataZTOne.leftEarValueArr = arrayListOf()
                Log.e("1画图,右耳", "")
                //只画右图
                drawResult(LocalDataZTOne.leftEarValueArr, LocalDataZTOne.rightEarValueArr)
            } else if (LocalDataZTOne.ZT01_Device_One_Test_DB_Store_500 == 0 && LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_500 == 0) {
                // With both arrays empty, drawResult matches none of its branches, so the chart
                // gets no data and the two result text views are not set.
                LocalDataZTOne.leftEarValueArr = arrayListOf()
                LocalDataZTOne.rightEarValueArr = arrayListOf()
                Log.e("1画图,都没有", "")
                //都没有值
                drawResult(LocalDataZTOne.leftEarValueArr, LocalDataZTOne.rightEarValueArr)
            }
        }
        //2.deviceTwo是左耳true
        else {
            // Here deviceOneIsLeft is anything but true, so device two's values are passed as
            // leftData and device one's as rightData, while the arrays themselves still hold
            // values by device.
            if (LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_500 != 0 && LocalDataZTOne.ZT01_Device_One_Test_DB_Store_500 != 0) {
                Log.e("2画图,左耳和右耳", "")
                //此时画左和右图 leftEarValueArr; rightEarValueArr
                drawResult(LocalDataZTOne.rightEarValueArr, LocalDataZTOne.leftEarValueArr)
            }
            //2.2.deviceTwo 是左耳 true,deviceOne有值
            else if (LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_500 == 0 && LocalDataZTOne.ZT01_Device_One_Test_DB_Store_500 != 0) {
                Log.e("2画图,左耳", "")
                // Device two has no result, so its emptied array is passed as leftData and device
                // one's values are drawn alone as the right ear.
                LocalDataZTOne.rightEarValueArr = arrayListOf()
                //只画左图
                drawResult(LocalDataZTOne.rightEarValueArr, LocalDataZTOne.leftEarValueArr)
            }
            //2.3.deviceTwo 是左耳 true,deviceTwo有值
            else if (LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_500 != 0 && LocalDataZTOne.ZT01_Device_One_Test_DB_Store_500 == 0) {
                Log.e("2画图,右耳", "")
                // Device one has no result, so emptying its array leaves device two's values drawn
                // alone as the left ear.
                LocalDataZTOne.leftEarValueArr = arrayListOf()
                //只画右图
                drawResult(LocalDataZTOne.rightEarValueArr, LocalDataZTOne.leftEarValueArr)
            } else if (LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_500 == 0 && LocalDataZTOne.ZT01_Device_One_Test_DB_Store_500 == 0) {
                // Neither device has a result; as in the first group, drawResult then draws
                // nothing.
                Log.e("2画图,都没有", "")
                LocalDataZTOne.rightEarValueArr = arrayListOf()
                LocalDataZTOne.leftEarValueArr = arrayListOf()
                //都没有值
                drawResult(LocalDataZTOne.rightEarValueArr, LocalDataZTOne.leftEarValueArr)
            }
        }

        //自动适配按钮
        bindingView.autoFitBtnId.setOnClickListener {
            //loading
            hud?.show()
            Log.e("左边数据", LocalDataZTOne.leftEarValueArr.size.toString())
            Log.e("右边数据", LocalDataZTOne.rightEarValueArr.size.toString())
            // isNotEmpty guards the indexing below: each array is either empty or holds exactly
            // five values, so indexes 0 to 4 are the 500 to 4000 Hz thresholds. The !! relies on
            // deviceOne having been created in initView, which happened only if currentDevice was
            // connected then.
            if (MyBleManageZTOne.currentDevice != null && LocalDataZTOne.leftEarValueArr.isNotEmpty()) {//设备1
                Log.e("AAAAA", "")
                // setAutoFit receives the stored program mode and the five thresholds in frequency
                // order; pullData right after collects the commands that result.
                deviceOne!!.setAutoFit(
                    LocalDataZTOne.zTOne_Device_One_Current_Mode,
                    LocalDataZTOne.leftEarValueArr[0],
                    LocalDataZTOne.leftEarValueArr[1],
                    LocalDataZTOne.leftEarValueArr[2],
                    LocalDataZTOne.leftEarValueArr[3],
                    LocalDataZTOne.leftEarValueArr[4],
                )

                val commandList = deviceOne!!.pullData()
                // Sends device one's commands one at a time, 150 ms apart, running concurrently
                // with device two's loop and with the HUD timer below.
                MainScope().launch {
                    for (ble in commandList) {
                        MyBleManageZTOne.sendCommand(false,ble)
                        // 延迟150毫秒
                        delay(150)
                    }
                }
            }

            // Same as device one, but with rightEarValueArr, which holds device two's values
            // whatever deviceOneIsLeft says, and with sendCommand(true, ...).
            if (MyBleManageZTOne.currentDeviceTwo != null && LocalDataZTOne.rightEarValueArr.isNotEmpty()) {//设备2
                Log.e("CCCCCC", "")
                deviceTwo!!.setAutoFit(
                    LocalDataZTOne.zTOne_Device_Two_Current_Mode,
                    LocalDataZTOne.rightEarValueArr[0],
                    LocalDataZTOne.rightEarValueArr[1],
                    LocalDataZTOne.rightEarValueArr[2],
                    LocalDataZTOne.rightEarValueArr[3],
                    LocalDataZTOne.rightEarValueArr[4],
                )
                val commandList = deviceTwo!!.pullData()
                MainScope().launch {
                    for (ble in commandList) {
                        MyBleManageZTOne.sendCommand(true,ble)
                        // 延迟150毫秒
                        delay(150)
                    }
                }
            }


            // The loading box and the toast follow a fixed 3 s plus 0.4 s delay. They do not wait
            // for the command loops or any device reply; success is shown if a device was connected.
            val noDevice = MyBleManageZTOne.currentDevice == null && MyBleManageZTOne.currentDeviceTwo == null
            // noDevice is read when the button is pressed, so the toast reflects the connections
            // at that moment, not when the toast appears.
            MainScope().launch {
                // 延迟3秒
                delay(3000)
                // 取消加载框
                hud?.dismiss()
                delay(400)
                // 提示成功
                ToastUtils.showLong(if (noDevice) "请先连接设备" else "自动适配成功！")
            }


        }

    }

    //画图初始化
    @Suppress("DEPRECATION")
    fun initChart() {
        // Sets up only the axes and interaction; drawResult supplies the data afterwards, so this
        // must run first. Both y axes share the 0 to 100 range, so the right axis grid lines up
        // with the left.
        bindingView.combinedChart.isScaleEnabled = false
        val leftAxis = bindingView.combinedChart.axisLeft
        leftAxis.removeAllLimitLines() // reset all limit lines to avoid overlapping lines
        // 100 is also where the last severity band's fill ends in drawResult.
        leftAxis.axisMaximum = 100f
        leftAxis.axisMinimum = 0f
        leftAxis.gridLineWidth = 1f
        leftAxis.setDrawLimitLinesBehindData(true)
        // Inverting puts 0 at the top and larger values lower down, so worse results plot further
        // down the chart.
        leftAxis.isInverted = true // X轴在顶部
        val rightAxis = bindingView.combinedChart.axisRight
        rightAxis.axisMaximum = 100f
        rightAxis.axisMinimum = 0f
        rightAxis.isInverted = true // X轴在顶部
        rightAxis.isGranularityEnabled = false

        val xAxis = bindingView.combinedChart.xAxis
        xAxis.setDrawLabels(true)
        xAxis.axisMinimum = 0f // 设置X轴的初始坐标为0
        // With seven labels the x range is 0 to 6. Data points use x = index + 1, so 500 Hz sits
        // at 1 and 4000 Hz at 5, leaving "0" at the left edge and "Hz" at the right edge with no
        // data.
        xAxis.axisMaximum = (xAxisValues.size - 1).toFloat()
        // BOTH_SIDED draws the frequency labels both above and below the plot.
        xAxis.position = XAxis.XAxisPosition.BOTH_SIDED
        // IndexAxisValueFormatter shows the label whose index matches the rounded x position, so x
        // = 3 shows "2000".
        xAxis.valueFormatter = IndexAxisValueFormatter(xAxisValues)

        // 启用滚动和缩放功能
        bindingView.combinedChart.isDragEnabled = true
        bindingView.combinedChart.setPinchZoom(true)

        //设置不展示任何描述和图例
        bindingView.combinedChart.description.isEnabled = false
        bindingView.combinedChart.legend.isEnabled = false
    }

    //画图
    //这个测试结果的曲线图显示左耳和右耳的结果。
    //X轴为固定的频率，分别为500/1000/2000/3000/4000，没有大于4000的频率数据。
    //Y轴为分贝响度，由上至下增大。
    fun drawResult(leftData: List<Int>, rightData: List<Int>) {
        // Draws only when one list has 5 entries and the other has 5 or 0: both ears, left only,
        // or right only. Any other sizes, including two empty lists, leave the chart and result
        // labels untouched. It is called from initView on the main thread, so each runOnUiThread
        // block runs straight away.
        Log.e("左耳数据组", leftData.toString())
        Log.e("右耳数据组", rightData.toString())
        //此时左右耳都有数据
        if (leftData.size == 5 && rightData.size == 5) {

            //计算平均值,展示轻重度
            runOnUiThread {
                // Each label shows the level for the list's integer average. For example, 40, 50,
                // 60, 70, 80 gives 300 / 5 = 60, shown as 轻度.
                bindingView.leftTestResultId.text =
                    calculateAverageResult(leftData)
                bindingView.rightTestResultId.text =
                    calculateAverageResult(rightData)

                //左耳数据
                val leftEarValue = ArrayList<Entry>()
                // Entry x is i + 1, so index 0 (500 Hz) lands under the "500" label rather than
                // under "0".
                for (i in leftData.indices) {
                    leftEarValue.add(Entry((i + 1).toFloat(), leftData[i].toFloat()))
                }
                val leftEarDataSet = LineDataSet(leftEarValue, "左耳")
                leftEarDataSet.setDrawIcons(false)
                leftEarDataSet.color = Color.RED
                leftEarDataSet.setCircleColor(Color.RED)
                leftEarDataSet.lineWidth = 2f
                leftEarDataSet.circleRadius = 4f
                leftEarDataSet.setDrawCircleHole(true) // 显示点的中心孔
                leftEarDataSet.setDrawValues(false) // 不在点上显示数据

                //右耳数据
                val rightEarValue = ArrayList<Entry>()
                for (i in rightData.indices) {
                    rightEarValue.add(Entry((i + 1).toFloat(), rightData[i].toFloat()))
                }
                // The right ear line draws no circles; its points are marked instead by the X
                // scatter set built on the same entries.
                val rightEarDataSet = LineDataSet(rightEarValue, "右耳")
                rightEarDataSet.setDrawIcons(false)
                rightEarDataSet.color = Color.BLUE
                rightEarDataSet.lineWidth = 2f
                rightEarDataSet.setDrawCircles(false) // 不显示数据点
                rightEarDataSet.setDrawValues(false) // 不显示数据值

                // 创建带有叉型数据点的散点数据
                val scatterEarDataSet = ScatterDataSet(rightEarValue, "")
                // 设置散点图形状为叉型
                scatterEarDataSet.scatterShape = ScatterChart.ScatterShape.X
                // 设置叉型颜色
                scatterEarDataSet.color = Color.BLUE
                // 设置叉型大小
                scatterEarDataSet.scatterShapeSize = 20f
                scatterEarDataSet.setDrawIcons(true)
                scatterEarDataSet.scatterShapeHoleColor = Color.BLUE
                scatterEarDataSet.setDrawValues(false) // 不显示散点数据值

                //色块数据x：0-16000  y：依次增加xiense  颜色依次增深
                //轻度 绿色
                val greenEntries = mutableListOf<Entry>()
                // Each band is a flat line from x 0 to 16000, far past the axis maximum of 6, so
                // it spans the whole visible width. The fill formatter returns the y value the
                // fill reaches, giving green 55 to 65, yellow 65 to 75, orange 75 to 85 and red 85
                // to 100.
                greenEntries.add(Entry(0f, 55f))
                greenEntries.add(Entry(16000f, 55f))

                val greenDataSet = LineDataSet(greenEntries, "")
                greenDataSet.setDrawIcons(false)
                greenDataSet.setDrawCircles(false)
                greenDataSet.setDrawValues(false)
                greenDataSet.setDrawFilled(true)
                greenDataSet.fillColor = getColor(R.color.colorWhoGreen)
                // The fill runs from this line at 55 down to 65, which is exactly where the yellow
                // band's line starts, so the bands meet without gaps.
                greenDataSet.fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> 65f }

                //中度 黄色
                val yellowEntries = mutableListOf<Entry>()
                yellowEntries.add(Entry(0f, 65f))
                yellowEntries.add(Entry(16000f, 65f))

                val yellowDataSet = LineDataSet(yellowEntries, "")
                yellowDataSet.setDrawIcons(false)
                yellowDataSet.setDrawCircles(false)
                yellowDataSet.setDrawValues(false)
                yellowDataSet.setDrawFilled(true)
                yellowDataSet.fillColor = getColor(R.color.colorWhoYellow)
                yellowDataSet.fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> 75f }

                //中重度 橙色
                val otherEntries = mutableListOf<Entry>()
                otherEntries.add(Entry(0f, 75f))
                otherEntries.add(Entry(16000f, 75f))
                val otherDataSet = LineDataSet(otherEntries, "")
                otherDataSet.setDrawIcons(false)
                otherDataSet.setDrawCircles(false)
                otherDataSet.setDrawValues(false)
                otherDataSet.setDrawFilled(true)
                otherDataSet.fillColor = getColor(R.color.colorWhoOrange)
                otherDataSet.fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> 85f }

                //重度 红色
                val orangeEntries = mutableListOf<Entry>()
                // The last band starts at 85 and fills to the axis maximum of 100, covering both
                // the 85 to 95 level and the above-95 level of testResultLevelFinder.
                orangeEntries.add(Entry(0f, 85f))
                orangeEntries.add(Entry(16000f, 85f))
                val orangeDataSet = LineDataSet(orangeEntries, "")
                orangeDataSet.setDrawIcons(false)
                orangeDataSet.setDrawCircles(false)
                orangeDataSet.setDrawValues(false)
                orangeDataSet.setDrawFilled(true)
                orangeDataSet.fillColor = getColor(R.color.colorWhoRed)
                orangeDataSet.fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> 100f }

                val combinedData = CombinedData()
                val lineData = LineData(
                    leftEarDataSet, rightEarDataSet, greenDataSet,
                    yellowDataSet, otherDataSet, orangeDataSet
                )
                val scatterData = ScatterData(scatterEarDataSet)

                // 合并折线和散点数据并设置到图表
                combinedData.setData(lineData)
                // CombinedData keeps line data and scatter data separately, so this second setData
                // adds the X markers instead of replacing the lines.
                combinedData.setData(scatterData)
                bindingView.combinedChart.data = combinedData
            }
        }
        //左耳有数据,右耳没数据
        else if (leftData.size == 5 && rightData.size == 0) {
            //计算平均值,展示轻重度
            runOnUiThread {
                // Only the left ear is drawn: the left line keeps its red circles, and no scatter
                // set is built.
                bindingView.leftTestResultId.text =
                    calculateAverageResult(leftData)
                // "--" marks the ear without a result, and no level is computed for it, which also
                // avoids averaging an empty list.
                bindingView.rightTestResultId.text =
                    "--"
                //左耳数据
                val leftEarValue = ArrayList<Entry>()
                for (i in leftData.indices) {
                    leftEarValue.add(Entry((i + 1).toFloat(), leftData[i].toFloat()))
                }
                val leftEarDataSet = LineDataSet(leftEarValue, "左耳")
                leftEarDataSet.setDrawIcons(false)
                leftEarDataSet.color = Color.RED
                leftEarDataSet.lineWidth = 2f
                leftEarDataSet.setCircleColor(Color.RED)
                leftEarDataSet.circleRadius = 4f
                leftEarDataSet.setDrawCircleHole(true) // 显示点的中心孔
                leftEarDataSet.setDrawValues(false) // 不在点上显示数据

                //色块数据x：0-16000  y：依次增加xiense  颜色依次增深
                //轻度 绿色
                val greenEntries = mutableListOf<Entry>()
                greenEntries.add(Entry(0f, 55f))
                greenEntries.add(Entry(16000f, 55f))

                val greenDataSet = LineDataSet(greenEntries, "")
                greenDataSet.setDrawIcons(false)
                greenDataSet.setDrawCircles(false)
                greenDataSet.setDrawValues(false)
                greenDataSet.setDrawFilled(true)
                greenDataSet.fillColor = getColor(R.color.colorWhoGreen)
                greenDataSet.fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> 65f }

                //中度 黄色
                val yellowEntries = mutableListOf<Entry>()
                yellowEntries.add(Entry(0f, 65f))
                yellowEntries.add(Entry(16000f, 65f))

                val yellowDataSet = LineDataSet(yellowEntries, "")
                yellowDataSet.setDrawIcons(false)
                yellowDataSet.setDrawCircles(false)
                yellowDataSet.setDrawValues(false)
                yellowDataSet.setDrawFilled(true)
                yellowDataSet.fillColor = getColor(R.color.colorWhoYellow)
                yellowDataSet.fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> 75f }

                //中重度 橙色
                val otherEntries = mutableListOf<Entry>()
                otherEntries.add(Entry(0f, 75f))
                otherEntries.add(Entry(16000f, 75f))
                val otherDataSet = LineDataSet(otherEntries, "")
                otherDataSet.setDrawIcons(false)
                otherDataSet.setDrawCircles(false)
                otherDataSet.setDrawValues(false)
                otherDataSet.setDrawFilled(true)
                otherDataSet.fillColor = getColor(R.color.colorWhoOrange)
                otherDataSet.fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> 85f }

                //重度 红色
                val orangeEntries = mutableListOf<Entry>()
                orangeEntries.add(Entry(0f, 85f))
                orangeEntries.add(Entry(16000f, 85f))
                val orangeDataSet = LineDataSet(orangeEntries, "")
                orangeDataSet.setDrawIcons(false)
                orangeDataSet.setDrawCircles(false)
                orangeDataSet.setDrawValues(false)
                orangeDataSet.setDrawFilled(true)
                orangeDataSet.fillColor = getColor(R.color.colorWhoRed)
                orangeDataSet.fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> 100f }

                val combinedData = CombinedData()
                val lineData = LineData(
                    leftEarDataSet, greenDataSet,
                    yellowDataSet, otherDataSet, orangeDataSet
                )

                // 设置折线数据到图表
                combinedData.setData(lineData)
                // Only line data is set in this branch, so no X markers appear on the chart.
                bindingView.combinedChart.data = combinedData
            }
        }
        //左耳没有数据,右耳有数据
        else if (leftData.size == 0 && rightData.size == 5) {//左耳没有数据,右耳有数据
            runOnUiThread {
                // Only the right ear is drawn: the left label shows "--", and the line and X
                // markers are built the same way as in the two-ear branch.
                bindingView.leftTestResultId.text = "--"
                bindingView.rightTestResultId.text =
                    calculateAverageResult(rightData)

                //右耳数据
                val rightEarValue = ArrayList<Entry>()
                for (i in rightData.indices) {
                    rightEarValue.add(Entry((i + 1).toFloat(), rightData[i].toFloat()))
                }
                val rightEarDataSet = LineDataSet(rightEarValue, "右耳")
                rightEarDataSet.setDrawIcons(false)
                rightEarDataSet.color = Color.BLUE
                rightEarDataSet.lineWidth = 2f
                rightEarDataSet.setDrawCircles(false) // 不显示数据点
                rightEarDataSet.setDrawValues(false) // 不显示数据值

                // 创建带有叉型数据点的散点数据
                val scatterEarDataSet = ScatterDataSet(rightEarValue, "")
                // 设置散点图形状为叉型
                scatterEarDataSet.scatterShape = ScatterChart.ScatterShape.X
                // 设置叉型颜色
                scatterEarDataSet.color = Color.BLUE
                // 设置叉型大小
                scatterEarDataSet.scatterShapeSize = 20f
                scatterEarDataSet.setDrawIcons(true)
                scatterEarDataSet.scatterShapeHoleColor = Color.BLUE
                scatterEarDataSet.setDrawValues(false) // 不显示散点数据值

                //色块数据x：0-16000  y：依次增加xiense  颜色依次增深
                //轻度 绿色
                val greenEntries = mutableListOf<Entry>()
                greenEntries.add(Entry(0f, 55f))
                greenEntries.add(Entry(16000f, 55f))

                val greenDataSet = LineDataSet(greenEntries, "")
                greenDataSet.setDrawIcons(false)
                greenDataSet.setDrawCircles(false)
                greenDataSet.setDrawValues(false)
                greenDataSet.setDrawFilled(true)
                greenDataSet.fillColor = getColor(R.color.colorWhoGreen)
                greenDataSet.fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> 65f }

                //中度 黄色
                val yellowEntries = mutableListOf<Entry>()
                yellowEntries.add(Entry(0f, 65f))
                yellowEntries.add(Entry(16000f, 65f))

                val yellowDataSet = LineDataSet(yellowEntries, "")
                yellowDataSet.setDrawIcons(false)
                yellowDataSet.setDrawCircles(false)
                yellowDataSet.setDrawValues(false)
                yellowDataSet.setDrawFilled(true)
                yellowDataSet.fillColor = getColor(R.color.colorWhoYellow)
                yellowDataSet.fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> 75f }

                //中重度 橙色
                val otherEntries = mutableListOf<Entry>()
                otherEntries.add(Entry(0f, 75f))
                otherEntries.add(Entry(16000f, 75f))
                val otherDataSet = LineDataSet(otherEntries, "")
                otherDataSet.setDrawIcons(false)
                otherDataSet.setDrawCircles(false)
                otherDataSet.setDrawValues(false)
                otherDataSet.setDrawFilled(true)
                otherDataSet.fillColor = getColor(R.color.colorWhoOrange)
                otherDataSet.fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> 85f }

                //重度 红色
                val orangeEntries = mutableListOf<Entry>()
                orangeEntries.add(Entry(0f, 85f))
                orangeEntries.add(Entry(16000f, 85f))
                val orangeDataSet = LineDataSet(orangeEntries, "")
                orangeDataSet.setDrawIcons(false)
                orangeDataSet.setDrawCircles(false)
                orangeDataSet.setDrawValues(false)
                orangeDataSet.setDrawFilled(true)
                orangeDataSet.fillColor = getColor(R.color.colorWhoRed)
                orangeDataSet.fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> 100f }

                val combinedData = CombinedData()
                val lineData = LineData(
                    rightEarDataSet, greenDataSet,
                    yellowDataSet, otherDataSet, orangeDataSet
                )
                val scatterData = ScatterData(scatterEarDataSet)

                // 合并折线和散点数据并设置到图表
                combinedData.setData(lineData)
                // The X markers for the right ear are added alongside the line data, as in the
                // two-ear branch.
                combinedData.setData(scatterData)
                bindingView.combinedChart.data = combinedData
            }
        }

    }


    //计算平均分贝值
    private fun calculateAverageResult(results: List<Int>): String {
        // Integer division truncates. For example, 52, 55, 58, 60, 61 sum to 286 and 286 / 5 = 57,
        // giving 轻度. An empty list would divide by zero, so callers pass only the five-value
        // lists.
        return testResultLevelFinder(results.sum() / results.size)
    }

    //测试等级判断
    private fun testResultLevelFinder(testResult: Int): String {
        // The ranges share their end points and the first match wins, so 65 is 轻度, 75 is 中度, 85 is
        // 中重度 and 95 is 重度. Anything above 95 is 极重度, and anything below 55, including negative
        // values, is 正常.
        return if (testResult < 55) {
            "正常"
        } else if (testResult in 55..65) {
            "轻度"
        } else if (testResult in 65..75) {
            "中度"
        } else if (testResult in 75..85) {
            "中重度"
        } else if (testResult in 85..95) {
            "重度"
        } else {
            "极重度"
        }
    }
}
