/*
 * Lets the user read and set the left and right ear volume and an ear-sync flag on a Bluetooth
 * device. On create it registers for EventBus events, sets up the views, then asks MyBleManage for
 * the sync flag and the volume. Replies come back as three event types. Their handlers write into
 * the shared LocalData fields and move the sliders and labels to match. Going the other way, the
 * switch and slider listeners check LocalData.ZT_isConnected, update LocalData and send values to
 * the device. Each label shows the stored value plus one.
 */
package com.drabero.medical.activitys.hearingaid.protest

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drabero.medical.R
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.bluetooth.getAsyncSoundEvents
import com.drabero.medical.bluetooth.getSoundBackEvents
import com.drabero.medical.bluetooth.getSoundEvents
import com.drabero.medical.databinding.ActivityVolumeBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.utils.LanguageUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VolumeActivity : Activity() {

    private lateinit var bindingView: ActivityVolumeBinding
    /**
     * These Chinese defaults are always overwritten in initView, which picks Chinese or English
     * text from the current language.
     */
    private var navTitle = "音量设置"
    private var tip = "设备已断开，请重新连接"
    private var left_right_sync = "左右耳声音同步"
    private var left = "左耳"
    private var right = "右耳"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = ActivityVolumeBinding.inflate(layoutInflater)
        setContentView(bindingView.root)


        // Registration happens before the two device requests at the end of onCreate, so reply
        // events posted after that reach these handlers.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.e("事件注册成功", "")
            EventBus.getDefault().register(this)
        } else {
            Log.e("事件已经注册了", "")
        }
        initView()

        //获取同步声音的值
        MyBleManage.getVoiceSyncValue()

        //获取音量值
        MyBleManage.getVoiceValue()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check means unregister runs only when this activity is still
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    //同步左右耳声音
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getAsyncSoundEvents) {
        Log.e("声音同步的值", event.value.toString())
        runOnUiThread {

            // A value of 0 turns sync off. Any other value, such as 1, turns it on.
            if (event.value == 0) {
                LocalData.volume_sync = false
                // Changing isChecked here also runs the switch listener, which finds LocalData
                // already equal and sends nothing back to the device.
                bindingView.switchSyncId.isChecked = false
            } else {
                LocalData.volume_sync = true
                bindingView.switchSyncId.isChecked = true
            }
        }
    }

    //取到单耳的值
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getSoundEvents) {
        Log.e("声音", event.leftValue.toString())
        runOnUiThread {
            //右耳值
            LocalData.voice_right_value = event.rightValue
            // The label is one higher than the slider value. For example, a rightValue of 4 shows
            // "5".
            bindingView.sliderRightId.setValue(event.rightValue.toFloat(), false)
            bindingView.rightValueId.text = (event.rightValue + 1).toString()
            //左耳值
            LocalData.voice_left_value = event.leftValue
            bindingView.sliderLeftId.setValue(event.leftValue.toFloat(), false)
            bindingView.leftValueId.text = (event.leftValue + 1).toString()

        }

    }


    //取到双耳的值
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getSoundBackEvents) {
        Log.e("声音", event.leftValue.toString())
        runOnUiThread {
            // A two-ear reply forces sync mode on, both locally and on the device, before the
            // value is applied to both ears.
            if (!LocalData.volume_sync) {
                LocalData.volume_sync = true
                MyBleManage.setVoiceSyncValue(1)
                // This also runs the switch listener, which finds LocalData already on.
                bindingView.switchSyncId.isChecked = true
            }

            // Picks which value in the event is effective by comparing against the stored left
            // value. If the stored left is 3, the event (3, 5) sets both ears to 5. The event (4,
            // 5) sets both ears to 4.
            if (event.leftValue == LocalData.voice_left_value) {
                //第二个值作为有效值
                LocalData.voice_right_value = event.rightValue
                LocalData.voice_left_value = event.rightValue

                bindingView.sliderLeftId.setValue(event.rightValue.toFloat(), false)
                bindingView.sliderRightId.setValue(event.rightValue.toFloat(), false)

                bindingView.leftValueId.text = (event.rightValue + 1).toString()
                bindingView.rightValueId.text = (event.rightValue + 1).toString()

                // The chosen value is sent back to the device for both ears, so the device ends up
                // with equal ears.
                MyBleManage.setVoiceValue(
                    LocalData.voice_left_value,
                    LocalData.voice_right_value
                )

            } else {
                //第一个作为有效值
                LocalData.voice_right_value = event.leftValue
                LocalData.voice_left_value = event.leftValue

                bindingView.sliderLeftId.setValue(event.leftValue.toFloat(), false)
                bindingView.sliderRightId.setValue(event.leftValue.toFloat(), false)

                bindingView.leftValueId.text = (event.leftValue + 1).toString()
                bindingView.rightValueId.text = (event.leftValue + 1).toString()

                // This branch also sends the single chosen value to the device for both ears.
                MyBleManage.setVoiceValue(
                    LocalData.voice_left_value,
                    LocalData.voice_right_value
                )


            }


        }
    }


    private fun initView() {

        // Any language code other than "zh" falls through to the English text.
        if (LanguageUtils.getCurrentLanguage() == "zh") {
            navTitle = "音量设置"
            tip = "设备已断开，请重新连接"
            left_right_sync = "左右耳声音同步"
            left = "左耳"
            right = "右耳"
        } else {
            navTitle = "Volume Setting"
            tip = "The device has been disconnected, please reconnect"
            left_right_sync = "Left and right ear sound synchronization"
            left = "Left  ear"
            right = "Right ear"
        }

        bindingView.apply {
            leftRightSyncId.text = left_right_sync
            leftId.text = left
            rightId.text = right
            toolbar.tvTitle.text = navTitle
            toolbar.ibTitleBack.visibility = View.VISIBLE
            // The back button simply finishes the activity. onDestroy then unregisters it from
            // EventBus.
            toolbar.ibTitleBack.setOnClickListener {
                finish()
            }

            //设置滑块的拇指的样式
            sliderLeftId.setThumbCustomDrawable(R.mipmap.thumb)
            sliderLeftId.setThumbWithinTrackBounds(true)

            sliderRightId.setThumbCustomDrawable(R.mipmap.thumb)
            sliderRightId.setThumbWithinTrackBounds(true)


            // When disconnected, this only shows a toast and LocalData is left unchanged. When
            // connected, a command goes out only if isChecked differs from LocalData.volume_sync.
            // The event handlers set LocalData before changing isChecked, so their changes send
            // nothing from here.
            switchSyncId.setOnCheckedChangeListener { buttonView, isChecked ->
                //设备未连接时，是不能设置的
                if (!LocalData.ZT_isConnected) {
                    ToastUtils.showLong(tip)
                } else if (LocalData.volume_sync != isChecked) {
                    if (isChecked) {
                        LocalData.volume_sync = true
                        // A value of 1 turns sync on for the device and 0 turns it off, the same
                        // coding as the reply handled by getAsyncSoundEvents.
                        MyBleManage.setVoiceSyncValue(1)
                    } else {
                        LocalData.volume_sync = false
                        MyBleManage.setVoiceSyncValue(0)
                    }

                }
            }

            //左耳声音
            sliderLeftId.setOnIntValueChangeListener({ slider, value, fromUser ->
                Log.e("左耳滑动", value.toString())

                // When disconnected, the slider position changes but LocalData and the labels do
                // not, and the toast is shown instead.
                this@VolumeActivity.runOnUiThread {
                    //设备未连接时，是不能设置的
                    if (!LocalData.ZT_isConnected) {
                        ToastUtils.showLong(tip)
                    } else {
                        //左右耳同步的情况下
                        if (LocalData.volume_sync) {
                            // In sync mode, one slider value drives both ears. The right slider is
                            // moved to match, and both values are sent together.
                            LocalData.voice_left_value = value
                            LocalData.voice_right_value = value
                            bindingView.leftValueId.text = (value + 1).toString()
                            bindingView.rightValueId.text = (value + 1).toString()

                            bindingView.sliderRightId.setValue(value.toFloat(), false)

                            //将值发送出去
                            MyBleManage.setVoiceValue(
                                LocalData.voice_left_value,
                                LocalData.voice_right_value
                            )
                        } else {
                            // Without sync, only the left value changes. The right value stored in
                            // LocalData is still sent, because setVoiceValue always takes both
                            // ears.
                            LocalData.voice_left_value = value
                            bindingView.leftValueId.text = (value + 1).toString()
                            //将值发送出去
                            MyBleManage.setVoiceValue(
                                LocalData.voice_left_value,
                                LocalData.voice_right_value
                            )


                        }

                    }


                }

            })

            //右耳声音
            sliderRightId.setOnIntValueChangeListener({ slider, value, fromUser ->
                Log.e("右耳滑动", value.toString())
                this@VolumeActivity.runOnUiThread {
                    //设备未连接时，是不能设置的
                    if (!LocalData.ZT_isConnected) {
                        ToastUtils.showLong(tip)
                    } else {
                        //左右耳同步的情况下
                        if (LocalData.volume_sync) {
                            // This mirrors the left slider's sync branch: both ears take the right
                            // slider's value, and the left slider is moved to match.
                            LocalData.voice_left_value = value
                            LocalData.voice_right_value = value
                            bindingView.leftValueId.text = (value + 1).toString()
                            bindingView.rightValueId.text = (value + 1).toString()

                            bindingView.sliderLeftId.setValue(value.toFloat(), false)

                            //将值发送出去
                            MyBleManage.setVoiceValue(
                                LocalData.voice_left_value,
                                LocalData.voice_right_value
                            )
                        } else {
                            // Only the right value changes here. The left value is sent unchanged
                            // from LocalData, alongside the new right value.
                            LocalData.voice_right_value = value
                            bindingView.rightValueId.text = (value + 1).toString()
                            //将值发送出去
                            MyBleManage.setVoiceValue(
                                LocalData.voice_left_value,
                                LocalData.voice_right_value
                            )
                        }

                    }


                }

            })


        }
    }

}
