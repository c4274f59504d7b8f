/*
 * Displays and edits a hearing-aid equaliser for two ears. Each ear has an overall slider and
 * sixteen band sliders from 0K to 7.5K, and every slider is paired with a value label. onCreate
 * registers with EventBus, wires the views, then asks MyBleManage for the switch state and all EQ
 * values; the reply handlers store each value in LocalData before moving its slider. Slider
 * listeners send through MyBleManage only when a value differs from LocalData, so LocalData is the
 * shared last-known state that keeps programmatic moves from being echoed to the device. Reset
 * zeroes all thirty-four values and issues one reset command.
 */
package com.drabero.medical.activitys.hearingaid.protest

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import com.blankj.utilcode.util.ToastUtils
import com.litao.slider.NiftySlider
import com.drabero.medical.R
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.bluetooth.getHearingAidAllDataEvents
import com.drabero.medical.bluetooth.getHearingAidEQSWEvents
import com.drabero.medical.databinding.ActivityHearingAidEqactivityBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.utils.LanguageUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * All view work here happens on the main thread: the subscriptions use ThreadMode.MAIN, the slider
 * and click listeners are called by the UI toolkit, and the remaining blocks go through
 * runOnUiThread. The activity must be an EventBus subscriber before its two requests in onCreate
 * go out, or their replies reach no handler.
 */
class HearingAidEQActivity : Activity() {
    /**
     * Assigned at the start of onCreate, and every handler below uses it without a check. Events
     * cannot reach the handlers earlier, because EventBus registration happens only after this
     * assignment.
     */
    private lateinit var bindingView: ActivityHearingAidEqactivityBinding

    /**
     * These five texts start as the Chinese defaults, and initView overwrites all of them for the
     * current language before any is shown. So these starting values only count if initView is
     * skipped.
     */
    private var navTitle = "助听器EQ"
    /**
     * Read only by the toast at the end of resetSendDataAndRefreshUI, so its language is whichever
     * initView chose.
     */
    private var setSuccess = "设置成功！"
    /**
     * left, right and resetEQ become the texts of leftId, rightId and resetHaEqBtnId inside
     * initView.
     */
    private var left = "左耳"
    private var right = "右耳"
    private var resetEQ = "重置EQ"
    /**
     * The order here matters. The binding comes first because initView and both event handlers
     * touch its views. EventBus registration comes before the two requests, so a reply posted by
     * MyBleManage finds a subscriber; a non-sticky event posted with no subscriber is simply
     * dropped. initView also runs before the requests, so every slider already has its listener
     * when data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = ActivityHearingAidEqactivityBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        // EventBus throws if the same subscriber object is registered twice, so the isRegistered
        // check keeps a repeated path from crashing. When it is already registered, only a log
        // line is written.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.e("事件注册成功", "")
            EventBus.getDefault().register(this)
        } else {
            Log.e("事件已经注册了", "")
        }
        // Must follow the binding assignment above, because it reads bindingView throughout. It
        // also attaches every slider listener, which the reply handlers rely on to keep LocalData
        // and the labels in step.
        initView()

        //获布尔SW 的结果值
        MyBleManage.getHearingAidEQSWSwitchValue()

        //获取所有的EQ结果
        MyBleManage.getHearingAidEQAllData()

    }

    /**
     * Unregistering stops further BLE replies from reaching an activity whose views are being torn
     * down. The isRegistered guard matches the one in onCreate, so unregister is only called on a
     * registered subscriber.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Mirrors the device's SW flag into the haSwDefaultId switch. For example, a value of 0 leaves
     * it unchecked, while 1 or 255 leaves it checked. Setting the checked state also invokes the
     * change listener set in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getHearingAidEQSWEvents) {

        Log.e("SW的值", event.value.toString())

        // ThreadMode.MAIN already delivers this call on the main thread, and runOnUiThread runs
        // its block at once when called from that thread. The block therefore executes
        // synchronously here rather than being queued.
        runOnUiThread {
            // Only exactly 0 counts as off; any non-zero value, including a negative one, counts
            // as on.
            if (event.value.toInt() == 0) {
                bindingView.haSwDefaultId.setChecked(false)
            } else {
                bindingView.haSwDefaultId.setChecked(true)
            }
        }
    }


    /**
     * Applies one full EQ snapshot from the device to all 34 sliders. For each left and right
     * value it converts the raw event field with MyBleManage.handleHearingAidValueGet, stores the
     * result in LocalData, then moves the slider and rewrites its label. The LocalData write comes
     * before setValue so that, if setValue triggers the slider's change listener, the listener
     * finds the same number stored and sends nothing. That way incoming data is not sent straight
     * back to the device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getHearingAidAllDataEvents) {
        // Runs immediately on the delivering main thread, so all 34 updates finish before any
        // other main-thread work, such as a user drag on a slider, is processed.
        runOnUiThread {
            // Logs only the raw left 7.5K field, before conversion, as a marker that the snapshot
            // arrived.
            Log.e("助听器哈哈哈", event.left_7_5K.toString())
            //整体
            val tempLeft_overAll_value = MyBleManage.handleHearingAidValueGet(event.left_overAll)
            // Worked trace: if the converted overall value is 5, LocalData becomes 5 and setValue
            // moves the thumb to 5f. A listener call with 5 then evaluates 5 != 5 as false, so
            // setHearingAidEQAllData is not called. If these two lines were swapped, the listener
            // would compare against the old stored value, store 5 itself and send the data back to
            // the device.
            LocalData.left_HA_overAll_value = tempLeft_overAll_value
            // setValue takes a Float, so the stored Int is widened with toFloat. The second
            // argument is false on every programmatic setValue in this class.
            bindingView.aidEqLeftOverallSliderId.setValue(tempLeft_overAll_value.toFloat(), false)//整体
            // The label is written here as well, so it shows the new value whether or not setValue
            // invokes the change listener that normally updates it.
            bindingView.aidEqLeftOverallTextValueId.text = tempLeft_overAll_value.toString()//整体

            // The event field 0k feeds the 0K row (aidEqLeft0*). The same convert, store, move and
            // label sequence repeats for every band below. In each group the event field, the
            // LocalData property and both view ids must name the same band, or one band's value
            // lands on another band's slider and is later sent under that band.
            val tempLeft_0k_value = MyBleManage.handleHearingAidValueGet(event.left_0k)
            LocalData.left_HA_0k_value = tempLeft_0k_value
            bindingView.aidEqLeft0SliderId.setValue(tempLeft_0k_value.toFloat(), false)//0K前
            bindingView.aidEqLeft0TextValueId.text = tempLeft_0k_value.toString()//0K前


            // The 0.5K group follows the same order; only the band in the names changes.
            val tempLeft_0K5 = MyBleManage.handleHearingAidValueGet(event.left_0_5k)
            LocalData.left_HA_0_5k_value = tempLeft_0K5
            bindingView.aidEqLeft05SliderId.setValue(tempLeft_0K5.toFloat(), false)//0.5K
            bindingView.aidEqLeft05TextValueId.text = tempLeft_0K5.toString()//0.5K

            // 1K band; a slip here that pointed the slider at a different LocalData property would
            // leave that property stale for the 1K listener's equality check.
            val tempLeft_1K = MyBleManage.handleHearingAidValueGet(event.left_1k)
            LocalData.left_HA_1k_value = tempLeft_1K
            bindingView.aidEqLeft1SliderId.setValue(tempLeft_1K.toFloat(), false)//1K
            bindingView.aidEqLeft1TextValueId.text = tempLeft_1K.toString()//1K

            val tempLeft_15K = MyBleManage.handleHearingAidValueGet(event.left_1_5k)
            LocalData.left_HA_1_5k_value = tempLeft_15K
            bindingView.aidEqLeft15SliderId.setValue(tempLeft_15K.toFloat(), false)//1.5K
            bindingView.aidEqLeft15TextValueId.text = tempLeft_15K.toString()//1.5K

            val tempLeft_2K = MyBleManage.handleHearingAidValueGet(event.left_2k)
            LocalData.left_HA_2k_value = tempLeft_2K
            bindingView.aidEqLeft2SliderId.setValue(tempLeft_2K.toFloat(), false)//2K
            bindingView.aidEqLeft2TextValueId.text = tempLeft_2K.toString()//2K

            val tempLeft_25K = MyBleManage.handleHearingAidValueGet(event.left_2_5k)
            LocalData.left_HA_2_5k_value = tempLeft_25K
            bindingView.aidEqLeft25SliderId.setValue(tempLeft_25K.toFloat(), false)//2.5K
            bindingView.aidEqLeft25TextValueId.text = tempLeft_25K.toString()//2.5K

            val tempLeft_3K = MyBleManage.handleHearingAidValueGet(event.left_3k)
            LocalData.left_HA_3k_value = tempLeft_3K
            bindingView.aidEqLeft3SliderId.setValue(tempLeft_3K.toFloat(), false)//3K
            bindingView.aidEqLeft3TextValueId.text = tempLeft_3K.toString()//3K

            val tempLeft_35K = MyBleManage.handleHearingAidValueGet(event.left_3_5k)
            LocalData.left_HA_3_5k_value = tempLeft_35K
            bindingView.aidEqLeft35SliderId.setValue(tempLeft_35K.toFloat(), false)//3.5K
            bindingView.aidEqLeft35TextValueId.text = tempLeft_35K.toString()//3.5K

            // From 4K upward the event fields use an upper-case K (left_4K), while LocalData keeps
            // a lower-case k (left_HA_4k_value). Each name has to be spelled exactly as its own
            // class declares it.
            val tempLeft_4K = MyBleManage.handleHearingAidValueGet(event.left_4K)
            LocalData.left_HA_4k_value = tempLeft_4K
            bindingView.aidEqLeft4SliderId.setValue(tempLeft_4K.toFloat(), false)//4K
            bindingView.aidEqLeft4TextValueId.text = tempLeft_4K.toString()//4K

            val tempLeft_45K = MyBleManage.handleHearingAidValueGet(event.left_4_5K)
            LocalData.left_HA_4_5k_value = tempLeft_45K
            bindingView.aidEqLeft45SliderId.setValue(tempLeft_45K.toFloat(), false)//4.5K
            bindingView.aidEqLeft45TextValueId.text = tempLeft_45K.toString()//4.5K

            // 5K band, same order as above: store first, then slider, then label.
            val tempLeft_5K = MyBleManage.handleHearingAidValueGet(event.left_5K)
            LocalData.left_HA_5k_value = tempLeft_5K
            bindingView.aidEqLeft5SliderId.setValue(tempLeft_5K.toFloat(), false)//5K
            bindingView.aidEqLeft5TextValueId.text = tempLeft_5K.toString()//5K


            val tempLeft_55K = MyBleManage.handleHearingAidValueGet(event.left_5_5K)
            LocalData.left_HA_5_5k_value = tempLeft_55K
            bindingView.aidEqLeft55SliderId.setValue(tempLeft_55K.toFloat(), false)//5.5K
            bindingView.aidEqLeft55TextValueId.text = tempLeft_55K.toString()//5.5K


            val tempLeft_6K = MyBleManage.handleHearingAidValueGet(event.left_6K)
            LocalData.left_HA_6k_value = tempLeft_6K
            bindingView.aidEqLeft6SliderId.setValue(tempLeft_6K.toFloat(), false)//6K
            bindingView.aidEqLeft6TextValueId.text = tempLeft_6K.toString()//6K


            val tempLeft_65K = MyBleManage.handleHearingAidValueGet(event.left_6_5K)
            LocalData.left_HA_6_5k_value = tempLeft_65K
            bindingView.aidEqLeft65SliderId.setValue(tempLeft_65K.toFloat(), false)//6.5K
            bindingView.aidEqLeft65TextValueId.text = tempLeft_65K.toString()//6.5K


            // 7K band; the next group, 7.5K, is the last left-ear value in the snapshot.
            val tempLeft_7K = MyBleManage.handleHearingAidValueGet(event.left_7K)
            LocalData.left_HA_7k_value = tempLeft_7K
            bindingView.aidEqLeft7SliderId.setValue(tempLeft_7K.toFloat(), false)//7K
            bindingView.aidEqLeft7TextValueId.text = tempLeft_7K.toString()//7K


            // Last left-ear band. After it the handler moves to the right ear, which repeats the
            // 17-step pattern with right_ event fields, right_HA_ properties and aidEqRight views.
            val tempLeft_75K = MyBleManage.handleHearingAidValueGet(event.left_7_5K)
            LocalData.left_HA_7_5k_value = tempLeft_75K
            bindingView.aidEqLeft75SliderId.setValue(tempLeft_75K.toFloat(), false)//7.5K
            bindingView.aidEqLeft75TextValueId.text = tempLeft_75K.toString()//7.5K


            ////右耳
            val tempRight_overAll_value = MyBleManage.handleHearingAidValueGet(event.right_overAll)
            // The right ear has its own LocalData properties, so a left-ear value never satisfies
            // or blocks a right-ear listener's equality check.
            LocalData.right_HA_overAll_value = tempRight_overAll_value
            bindingView.aidEqRightOverallSliderId.setValue(tempRight_overAll_value.toFloat(), false)//整体
            bindingView.aidEqRightOverallTextValueId.text =
                tempRight_overAll_value.toString()//整体

            // right_0k feeds the right 0K row. Using left_0k here by mistake would show the left
            // ear's value under the right ear and store it in right_HA_0k_value, and later sends
            // would carry it.
            val tempRight_0k_value = MyBleManage.handleHearingAidValueGet(event.right_0k)
            LocalData.right_HA_0k_value = tempRight_0k_value
            bindingView.aidEqRight0SliderId.setValue(tempRight_0k_value.toFloat(), false)//0K前
            bindingView.aidEqRight0TextValueId.text = tempRight_0k_value.toString()//0K前


            val tempRight_0K5 = MyBleManage.handleHearingAidValueGet(event.right_0_5k)
            LocalData.right_HA_0_5k_value = tempRight_0K5
            bindingView.aidEqRight05SliderId.setValue(tempRight_0K5.toFloat(), false)//0.5K
            bindingView.aidEqRight05TextValueId.text = tempRight_0K5.toString()//0.5K

            val tempRight_1K = MyBleManage.handleHearingAidValueGet(event.right_1k)
            LocalData.right_HA_1k_value = tempRight_1K
            bindingView.aidEqRight1SliderId.setValue(tempRight_1K.toFloat(), false)//1K
            bindingView.aidEqRight1TextValueId.text = tempRight_1K.toString()//1K

            val tempRight_15K = MyBleManage.handleHearingAidValueGet(event.right_1_5k)
            LocalData.right_HA_1_5k_value = tempRight_15K
            bindingView.aidEqRight15SliderId.setValue(tempRight_15K.toFloat(), false)//1.5K
            bindingView.aidEqRight15TextValueId.text = tempRight_15K.toString()//1.5K

            val tempRight_2K = MyBleManage.handleHearingAidValueGet(event.right_2k)
            LocalData.right_HA_2k_value = tempRight_2K
            bindingView.aidEqRight2SliderId.setValue(tempRight_2K.toFloat(), false)//2K
            bindingView.aidEqRight2TextValueId.text = tempRight_2K.toString()//2K

            val tempRight_25K = MyBleManage.handleHearingAidValueGet(event.right_2_5k)
            LocalData.right_HA_2_5k_value = tempRight_25K
            bindingView.aidEqRight25SliderId.setValue(tempRight_25K.toFloat(), false)//2.5K
            bindingView.aidEqRight25TextValueId.text = tempRight_25K.toString()//2.5K

            val tempRight_3K = MyBleManage.handleHearingAidValueGet(event.right_3k)
            LocalData.right_HA_3k_value = tempRight_3K
            bindingView.aidEqRight3SliderId.setValue(tempRight_3K.toFloat(), false)//3K
            bindingView.aidEqRight3TextValueId.text = tempRight_3K.toString()//3K

            val tempRight_35K = MyBleManage.handleHearingAidValueGet(event.right_3_5k)
            LocalData.right_HA_3_5k_value = tempRight_35K
            bindingView.aidEqRight35SliderId.setValue(tempRight_35K.toFloat(), false)//3.5K
            bindingView.aidEqRight35TextValueId.text = tempRight_35K.toString()//3.5K

            // The K casing switches to upper case from this band onward, just as on the left side.
            val tempRight_4K = MyBleManage.handleHearingAidValueGet(event.right_4K)
            LocalData.right_HA_4k_value = tempRight_4K
            bindingView.aidEqRight4SliderId.setValue(tempRight_4K.toFloat(), false)//4K
            bindingView.aidEqRight4TextValueId.text = tempRight_4K.toString()//4K

            val tempRight_45K = MyBleManage.handleHearingAidValueGet(event.right_4_5K)
            LocalData.right_HA_4_5k_value = tempRight_45K
            bindingView.aidEqRight45SliderId.setValue(tempRight_45K.toFloat(), false)//4.5K
            bindingView.aidEqRight45TextValueId.text = tempRight_45K.toString()//4.5K

            val tempRight_5K = MyBleManage.handleHearingAidValueGet(event.right_5K)
            LocalData.right_HA_5k_value = tempRight_5K
            bindingView.aidEqRight5SliderId.setValue(tempRight_5K.toFloat(), false)//5K
            bindingView.aidEqRight5TextValueId.text = tempRight_5K.toString()//5K


            val tempRight_55K = MyBleManage.handleHearingAidValueGet(event.right_5_5K)
            LocalData.right_HA_5_5k_value = tempRight_55K
            bindingView.aidEqRight55SliderId.setValue(tempRight_55K.toFloat(), false)//5.5K
            bindingView.aidEqRight55TextValueId.text = tempRight_55K.toString()//5.5K


            val tempRight_6K = MyBleManage.handleHearingAidValueGet(event.right_6K)
            LocalData.right_HA_6k_value = tempRight_6K
            bindingView.aidEqRight6SliderId.setValue(tempRight_6K.toFloat(), false)//6K
            bindingView.aidEqRight6TextValueId.text = tempRight_6K.toString()//6K


            val tempRight_65K = MyBleManage.handleHearingAidValueGet(event.right_6_5K)
            LocalData.right_HA_6_5k_value = tempRight_65K
            bindingView.aidEqRight65SliderId.setValue(tempRight_65K.toFloat(), false)//6.5K
            bindingView.aidEqRight65TextValueId.text = tempRight_65K.toString()//6.5K


            val tempRight_7K = MyBleManage.handleHearingAidValueGet(event.right_7K)
            LocalData.right_HA_7k_value = tempRight_7K
            bindingView.aidEqRight7SliderId.setValue(tempRight_7K.toFloat(), false)//7K
            bindingView.aidEqRight7TextValueId.text = tempRight_7K.toString()//7K


            // Final assignment of the snapshot. Once this group runs, all 34 LocalData values
            // match what the sliders and labels show.
            val tempRight_75K = MyBleManage.handleHearingAidValueGet(event.right_7_5K)
            LocalData.right_HA_7_5k_value = tempRight_75K
            bindingView.aidEqRight75SliderId.setValue(tempRight_75K.toFloat(), false)//7.5K
            bindingView.aidEqRight75TextValueId.text = tempRight_75K.toString()//7.5K


        }
    }


    /**
     * Prepares the screen once per onCreate, in this order: localised texts, toolbar, slider
     * appearance, slider change listeners, then the switch and reset button listeners. Listeners
     * are attached only after the appearance calls, so no listener exists yet to send data while
     * those calls run.
     */
    private fun initView() {
        //获取当前语言
        if (LanguageUtils.getCurrentLanguage() == "zh") {

            // Taken only when getCurrentLanguage returns exactly "zh". It re-assigns the same
            // Chinese texts the fields already start with.
            navTitle = "助听器EQ"     //标题
            left = "左耳"
            right = "右耳"
            resetEQ = "重置EQ"
            setSuccess = "设置成功！"
        } else {
            // Any other result, for instance "en" or a longer code such as "zh-TW", lands here and
            // switches all five texts to English.
            navTitle = "hearing-aid EQ"     //标题
            left = "Left Ear"
            right = "Right Ear"
            resetEQ = "Reset EQ"
            setSuccess = "Set Success！"
        }

        // The texts are applied once after the branch, so both languages share this assignment
        // path. setSuccess is not shown here; only the reset toast reads it.
        bindingView.leftId.text = left
        bindingView.rightId.text = right
        bindingView.resetHaEqBtnId.text = resetEQ
        //导航条
        val toolbar = bindingView.toolbar
        toolbar.tvTitle.text = navTitle
        // The back button is made visible and bound to finish, so it just closes this screen;
        // onDestroy then unregisters the activity from EventBus.
        toolbar.ibTitleBack.visibility = View.VISIBLE
        toolbar.ibTitleBack.setOnClickListener { finish() }
        //左耳
        bindingView.aidEqLeftOverallSliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeftOverallSliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移

        // Every slider in this block gets the same thumb drawable and the same bounds setting. A
        // slider added to the layout needs both calls here, plus its own listener, LocalData
        // property and event assignment, or it will look and behave differently from the others.
        bindingView.aidEqLeft0SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeft0SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqLeft05SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeft05SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移

        bindingView.aidEqLeft1SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeft1SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移

        bindingView.aidEqLeft15SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeft15SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移

        bindingView.aidEqLeft2SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeft2SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqLeft25SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeft25SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqLeft3SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeft3SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqLeft35SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeft35SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqLeft4SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeft4SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqLeft45SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeft45SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移

        bindingView.aidEqLeft5SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeft5SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移

        bindingView.aidEqLeft55SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeft55SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移

        bindingView.aidEqLeft6SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeft6SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqLeft65SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeft65SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqLeft7SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeft7SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqLeft75SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqLeft75SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        //右耳
        bindingView.aidEqRightOverallSliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        // The right-ear sliders get the same pair of calls as the left-ear ones, in the same band
        // order.
        bindingView.aidEqRightOverallSliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqRight0SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqRight0SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqRight05SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqRight05SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移

        bindingView.aidEqRight1SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqRight1SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移

        bindingView.aidEqRight15SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqRight15SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移

        bindingView.aidEqRight2SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqRight2SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqRight25SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqRight25SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqRight3SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqRight3SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqRight35SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqRight35SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqRight4SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqRight4SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqRight45SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqRight45SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移

        bindingView.aidEqRight5SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqRight5SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移

        bindingView.aidEqRight55SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqRight55SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移

        bindingView.aidEqRight6SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqRight6SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqRight65SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqRight65SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        bindingView.aidEqRight7SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqRight7SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        // Last appearance setup. The change listeners below are attached only after all 34 sliders
        // are configured.
        bindingView.aidEqRight75SliderId.setThumbCustomDrawable(R.mipmap.thumb)//重写thumb drawable
        bindingView.aidEqRight75SliderId.setThumbWithinTrackBounds(true) // 控制滑块是否在整个滑条上滑动。false, 滑块在两边端点有偏移


        //左耳
        bindingView.aidEqLeftOverallSliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            // Called with the slider's integer value. The label is updated on every call, but a
            // send happens only when the value differs from LocalData. fromUser is not consulted,
            // so programmatic moves rely entirely on that comparison to stay silent.
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeftOverallTextValueId.text = value.toString()

                // Worked trace while dragging: stored 2, then callbacks with 3, 3 and 4. The first
                // 3 sends and stores 3, the repeated 3 is skipped, and 4 sends and stores 4, so
                // there are two sends in total.
                if (LocalData.left_HA_overAll_value != value) {
                    LocalData.left_HA_overAll_value = value//记录当前值
                    // Takes no arguments, so the new value reaches it only through the LocalData
                    // write on the line above, and that write has to stay first.
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })


        // The 0K listener follows the same compare, store and send steps; only the label, the
        // LocalData property and the slider differ.
        bindingView.aidEqLeft0SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeft0TextValueId.text = value.toString()

                if (LocalData.left_HA_0k_value != value) {
                    LocalData.left_HA_0k_value = value
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })


        // Each listener object is bound to exactly one slider. Its label and LocalData property
        // must name that slider's band, or a drag would update another band's label and stored
        // value.
        bindingView.aidEqLeft05SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeft05TextValueId.text = value.toString()
                if (LocalData.left_HA_0_5k_value != value) {
                    LocalData.left_HA_0_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })


        bindingView.aidEqLeft1SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeft1TextValueId.text = value.toString()

                if (LocalData.left_HA_1k_value != value) {
                    LocalData.left_HA_1k_value = value
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })


        bindingView.aidEqLeft15SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeft15TextValueId.text = value.toString()

                if (LocalData.left_HA_1_5k_value != value) {
                    LocalData.left_HA_1_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })


        bindingView.aidEqLeft2SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeft2TextValueId.text = value.toString()

                if (LocalData.left_HA_2k_value != value) {
                    LocalData.left_HA_2k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })


        bindingView.aidEqLeft25SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeft25TextValueId.text = value.toString()

                if (LocalData.left_HA_2_5k_value != value) {
                    LocalData.left_HA_2_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        // 3K listener; the equality check means that re-entering the current value by hand sends
        // nothing.
        bindingView.aidEqLeft3SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeft3TextValueId.text = value.toString()

                if (LocalData.left_HA_3k_value != value) {
                    LocalData.left_HA_3k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        bindingView.aidEqLeft35SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeft35TextValueId.text = value.toString()

                if (LocalData.left_HA_3_5k_value != value) {
                    LocalData.left_HA_3_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        bindingView.aidEqLeft4SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeft4TextValueId.text = value.toString()

                if (LocalData.left_HA_4k_value != value) {
                    LocalData.left_HA_4k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        bindingView.aidEqLeft45SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeft45TextValueId.text = value.toString()

                if (LocalData.left_HA_4_5k_value != value) {
                    LocalData.left_HA_4_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        bindingView.aidEqLeft5SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeft5TextValueId.text = value.toString()

                if (LocalData.left_HA_5k_value != value) {
                    LocalData.left_HA_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        bindingView.aidEqLeft55SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeft55TextValueId.text = value.toString()

                if (LocalData.left_HA_5_5k_value != value) {
                    LocalData.left_HA_5_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })


        // 6K listener, identical in shape to the bands around it.
        bindingView.aidEqLeft6SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeft6TextValueId.text = value.toString()

                if (LocalData.left_HA_6k_value != value) {
                    LocalData.left_HA_6k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        bindingView.aidEqLeft65SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeft65TextValueId.text = value.toString()

                if (LocalData.left_HA_6_5k_value != value) {
                    LocalData.left_HA_6_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        bindingView.aidEqLeft7SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeft7TextValueId.text = value.toString()

                if (LocalData.left_HA_7k_value != value) {
                    LocalData.left_HA_7k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        // Last left-ear listener, for 7.5K.
        bindingView.aidEqLeft75SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqLeft75TextValueId.text = value.toString()

                if (LocalData.left_HA_7_5k_value != value) {
                    LocalData.left_HA_7_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })
        ////右耳
        bindingView.aidEqRightOverallSliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            // The right-ear listeners mirror the left ones but read and write only right_HA_
            // properties and aidEqRight labels.
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRightOverallTextValueId.text = value.toString()

                if (LocalData.right_HA_overAll_value != value) {
                    LocalData.right_HA_overAll_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })


        // Right 0K listener; the same stored-value check prevents an echo when the reply handler
        // or reset moves this slider.
        bindingView.aidEqRight0SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRight0TextValueId.text = value.toString()

                if (LocalData.right_HA_0k_value != value) {
                    LocalData.right_HA_0k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })


        bindingView.aidEqRight05SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRight05TextValueId.text = value.toString()

                if (LocalData.right_HA_0_5k_value != value) {
                    LocalData.right_HA_0_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })


        bindingView.aidEqRight1SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRight1TextValueId.text = value.toString()

                if (LocalData.right_HA_1k_value != value) {
                    LocalData.right_HA_1k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })


        bindingView.aidEqRight15SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRight15TextValueId.text = value.toString()

                if (LocalData.right_HA_1_5k_value != value) {
                    LocalData.right_HA_1_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })


        bindingView.aidEqRight2SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRight2TextValueId.text = value.toString()

                if (LocalData.right_HA_2k_value != value) {
                    LocalData.right_HA_2k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })


        bindingView.aidEqRight25SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRight25TextValueId.text = value.toString()
                if (LocalData.right_HA_2_5k_value != value) {
                    LocalData.right_HA_2_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        bindingView.aidEqRight3SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRight3TextValueId.text = value.toString()
                if (LocalData.right_HA_3k_value != value) {
                    LocalData.right_HA_3k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        // Right 3.5K listener.
        bindingView.aidEqRight35SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRight35TextValueId.text = value.toString()
                if (LocalData.right_HA_3_5k_value != value) {
                    LocalData.right_HA_3_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        bindingView.aidEqRight4SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRight4TextValueId.text = value.toString()
                if (LocalData.right_HA_4k_value != value) {
                    LocalData.right_HA_4k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        bindingView.aidEqRight45SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRight45TextValueId.text = value.toString()
                if (LocalData.right_HA_4_5k_value != value) {
                    LocalData.right_HA_4_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        bindingView.aidEqRight5SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRight5TextValueId.text = value.toString()
                if (LocalData.right_HA_5k_value != value) {
                    LocalData.right_HA_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        bindingView.aidEqRight55SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRight55TextValueId.text = value.toString()
                if (LocalData.right_HA_5_5k_value != value) {
                    LocalData.right_HA_5_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        bindingView.aidEqRight6SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRight6TextValueId.text = value.toString()
                if (LocalData.right_HA_6k_value != value) {
                    LocalData.right_HA_6k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        // Right 6.5K listener.
        bindingView.aidEqRight65SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRight65TextValueId.text = value.toString()
                if (LocalData.right_HA_6_5k_value != value) {
                    LocalData.right_HA_6_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        bindingView.aidEqRight7SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRight7TextValueId.text = value.toString()
                if (LocalData.right_HA_7k_value != value) {
                    LocalData.right_HA_7k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })

        // Last band listener. From here on, every one of the 34 sliders sends when its value
        // really changes.
        bindingView.aidEqRight75SliderId.setOnIntValueChangeListener(object :
            NiftySlider.OnIntValueChangeListener {
            override fun onValueChange(slider: NiftySlider, value: Int, fromUser: Boolean) {
                bindingView.aidEqRight75TextValueId.text = value.toString()
                if (LocalData.right_HA_7_5k_value != value) {
                    LocalData.right_HA_7_5k_value = value//记录当前值
                    MyBleManage.setHearingAidEQAllData()//发送蓝牙数据
                }
            }
        })


        bindingView.haSwDefaultId.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            }
        })

        // The click already arrives on the main thread, so runOnUiThread runs the reset
        // immediately instead of posting it. The view parameter v is not used.
        bindingView.resetHaEqBtnId.setOnClickListener { v: View? ->

            runOnUiThread(Runnable {
                //1.发送蓝牙数据
                //2刷新页面控件
                resetSendDataAndRefreshUI()
            })
        }
    }


    /**
     * Resets every EQ value to 0 in LocalData and on screen, sends one reset command and shows the
     * localised confirmation. It touches views, so it must run on the main thread. Zeroing
     * LocalData before each setValue means the slider listeners, if called, see 0 == 0 and skip
     * setHearingAidEQAllData. The device therefore receives setReSetHearingAidEQAllData rather
     * than up to 34 separate EQ writes.
     */
    fun resetSendDataAndRefreshUI() {
        //左耳

        LocalData.left_HA_overAll_value = 0
        // Worked trace: with the left overall value at 7, LocalData becomes 0 first, then
        // setValue(0f) may call the listener with 0. Since 0 != 0 is false, nothing is sent for
        // this band.
        bindingView.aidEqLeftOverallSliderId.setValue(0.toFloat(), false)
        // The label is set to "0" directly, the same text the listener would have written.
        bindingView.aidEqLeftOverallTextValueId.text = "0"

        // Every band below repeats this order: store 0, move the slider, set the label.
        LocalData.left_HA_0k_value = 0
        bindingView.aidEqLeft0SliderId.setValue(0.toFloat(), false) //0k
        bindingView.aidEqLeft0TextValueId.text = "0" //0k 0

        LocalData.left_HA_0_5k_value = 0
        bindingView.aidEqLeft05SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqLeft05TextValueId.text = "0"

        LocalData.left_HA_1k_value = 0
        bindingView.aidEqLeft1SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqLeft1TextValueId.text = "0"

        LocalData.left_HA_1_5k_value = 0
        bindingView.aidEqLeft15SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqLeft15TextValueId.text = "0"

        LocalData.left_HA_2k_value = 0
        bindingView.aidEqLeft2SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqLeft2TextValueId.text = "0"


        LocalData.left_HA_2_5k_value = 0
        bindingView.aidEqLeft25SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqLeft25TextValueId.text = "0"


        LocalData.left_HA_3k_value = 0
        bindingView.aidEqLeft3SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqLeft3TextValueId.text = "0"


        LocalData.left_HA_3_5k_value = 0
        bindingView.aidEqLeft35SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqLeft35TextValueId.text = "0"


        LocalData.left_HA_4k_value = 0
        bindingView.aidEqLeft4SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqLeft4TextValueId.text = "0"

        LocalData.left_HA_4_5k_value = 0
        bindingView.aidEqLeft45SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqLeft45TextValueId.text = "0"


        LocalData.left_HA_5k_value = 0
        bindingView.aidEqLeft5SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqLeft5TextValueId.text = "0"


        LocalData.left_HA_5_5k_value = 0
        bindingView.aidEqLeft55SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqLeft55TextValueId.text = "0"


        LocalData.left_HA_6k_value = 0
        bindingView.aidEqLeft6SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqLeft6TextValueId.text = "0"


        LocalData.left_HA_6_5k_value = 0
        bindingView.aidEqLeft65SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqLeft65TextValueId.text = "0"


        LocalData.left_HA_7k_value = 0
        bindingView.aidEqLeft7SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqLeft7TextValueId.text = "0"


        LocalData.left_HA_7_5k_value = 0
        bindingView.aidEqLeft75SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqLeft75TextValueId.text = "0"


        // 右耳
        LocalData.right_HA_overAll_value = 0
        // The right ear is reset in the same store-then-move order. By the end, all 34 LocalData
        // properties are 0.
        bindingView.aidEqRightOverallSliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRightOverallTextValueId.text = "0"

        LocalData.right_HA_0k_value = 0
        bindingView.aidEqRight0SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRight0TextValueId.text = "0"


        LocalData.right_HA_0_5k_value = 0
        bindingView.aidEqRight05SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRight05TextValueId.text = "0"


        LocalData.right_HA_1k_value = 0
        bindingView.aidEqRight1SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRight1TextValueId.text = "0"


        LocalData.right_HA_1_5k_value = 0
        bindingView.aidEqRight15SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRight15TextValueId.text = "0"


        LocalData.right_HA_2k_value = 0
        bindingView.aidEqRight2SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRight2TextValueId.text = "0"


        LocalData.right_HA_2_5k_value = 0
        bindingView.aidEqRight25SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRight25TextValueId.text = "0"


        LocalData.right_HA_3k_value = 0
        bindingView.aidEqRight3SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRight3TextValueId.text = "0"


        LocalData.right_HA_3_5k_value = 0
        bindingView.aidEqRight35SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRight35TextValueId.text = "0"


        LocalData.right_HA_4k_value = 0
        bindingView.aidEqRight4SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRight4TextValueId.text = "0"


        LocalData.right_HA_4_5k_value = 0
        bindingView.aidEqRight45SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRight45TextValueId.text = "0"


        LocalData.right_HA_5k_value = 0
        bindingView.aidEqRight5SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRight5TextValueId.text = "0"


        LocalData.right_HA_5_5k_value = 0
        bindingView.aidEqRight55SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRight55TextValueId.text = "0"


        LocalData.right_HA_6k_value = 0
        bindingView.aidEqRight6SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRight6TextValueId.text = "0"


        LocalData.right_HA_6_5k_value = 0
        bindingView.aidEqRight65SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRight65TextValueId.text = "0"


        LocalData.right_HA_7k_value = 0
        bindingView.aidEqRight7SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRight7TextValueId.text = "0"


        LocalData.right_HA_7_5k_value = 0
        bindingView.aidEqRight75SliderId.setValue(0.toFloat(), false)
        bindingView.aidEqRight75TextValueId.text = "0"

        // Sent once, after every LocalData value and slider is already 0. Nothing here waits for
        // or checks a reply before the toast below.
        MyBleManage.setReSetHearingAidEQAllData()
        // setSuccess holds the text chosen for the current language in initView.
        ToastUtils.showLong(setSuccess)
    }
}
