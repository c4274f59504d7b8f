/*
 * Runs a step-by-step tone hearing check on one or two connected hearing devices, one ear per
 * device. Play tunes device one to 500 Hz at 20 dB. Each "not heard" press raises the level by 10
 * dB and resends it, and each "heard" press records the level for that frequency and moves on to
 * 1000, 2000, 3000 and 4000 Hz. Progress (step index, level, frequency and the stored result per
 * frequency) is kept in LocalDataZTOne fields rather than in the activity. After 4000 Hz a dialog
 * either opens the result screen or, with a second device, sets isTestTwo and repeats the sweep on
 * device two with the right-hand row of buttons, and every tone goes through sendCommandData,
 * which sends the wrapper's packets over MyBleManageZTOne 150 ms apart.
 */
package com.drabero.medical.activitys.zt01

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.drabero.medical.R
import com.drabero.medical.alert.DeviceZT01TestAllFinishView
import com.drabero.medical.alert.DeviceZT01TestLeftFinishView
import com.drabero.medical.bluetooth.MyBleManageZTOne
import com.drabero.medical.bluetooth.getAFCSwitchEvents
import com.drabero.medical.databinding.ActivityZt01TestBinding
import com.drabero.medical.localData.LocalDataZTOne

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZT01TestActivity : AppCompatActivity() {

    private lateinit var bindingView: ActivityZt01TestBinding

    /**
     * Wrapper for the first connected device, created in onCreate only if
     * MyBleManageZTOne.currentDevice was set at that moment; it is not rebuilt if the connection
     * changes later, and play refuses to start while it is null.
     */
    var deviceOne: HFDevice? = null
    /**
     * Second device wrapper, built the same way from currentDeviceTwo; when it is null the first
     * finish dialog only closes, so device two's sweep and the deviceTwo!! in sendCommandData are
     * not reached.
     */
    var deviceTwo: HFDevice? = null

    /**
     * Gate for both answer buttons: set only by play, after its deviceOne check, and cleared by
     * reset, so while it is true deviceOne is non-null and sendCommandData with isTwo false can
     * use it.
     */
    var isStartPlay: Boolean = false  //是否已经播放了tune信号

    /**
     * When true, the answer buttons drive device two and the right-hand row of buttons. It is set
     * only by the first finish dialog when deviceTwo exists, and cleared by play and reset.
     */
    var isTestTwo: Boolean = false   //是否在测第二个设备

    /**
     * **************************** Activity生命周期 *******************************
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = ActivityZt01TestBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        // The isRegistered check keeps a second register call on the same instance from happening;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.e("事件注册成功", String())
            EventBus.getDefault().register(this)
        } else {
            Log.e("事件已经注册了", String())
        }


        if (MyBleManageZTOne.currentDevice != null) {
            deviceOne = HFDevice()
            // name is nullable and toString() on a null String? yields the text "null", so
            // deviceID is never null even for a device without a name.
            deviceOne!!.deviceID = MyBleManageZTOne.currentDevice?.name.toString()
        }
        if (MyBleManageZTOne.currentDeviceTwo != null) {
            deviceTwo = HFDevice()
            deviceTwo!!.deviceID = MyBleManageZTOne.currentDeviceTwo?.name.toString()
        }

        isStartPlay = false
        isTestTwo = false

        //初始化视图
        initView()
    }

    /**
     * Unregistering before super.onDestroy stops the bus from delivering events to, or keeping a
     * reference to, this activity once it is gone.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }


    /**
     * 处理事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getAFCSwitchEvents) {
        runOnUiThread {

        }
    }


    /**
     * 初始化视图
     */
    private fun initView() {
        // Only wires up views and listeners; no command is sent to a device until play is pressed.
        bindingView.toolbar.tvTitle.text = "听力测试"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        // Back first returns each present device to the program mode saved for it in
        // LocalDataZTOne, then closes the screen; a device whose wrapper is null is skipped.
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            //点击返回
            if (deviceOne != null) {
                // The packets are taken from pullData right after switchProgram and sent below
                // with the first-device flag false.
                deviceOne!!.switchProgram(LocalDataZTOne.zTOne_Device_One_Current_Mode)
                val data = deviceOne!!.pullData()
                // MainScope is not tied to this activity, so the finish() below does not cancel
                // this loop; the packets keep going out 150 ms apart after the screen has closed.
                MainScope().launch {
                    data.forEach {
                        MyBleManageZTOne.sendCommand(false, it)
                        delay(150)
                    }
                }
            }
            if (deviceTwo != null) {
                deviceTwo!!.switchProgram(LocalDataZTOne.zTOne_Device_Two_Current_Mode)
                val data = deviceTwo!!.pullData()
                MainScope().launch {
                    data.forEach {
                        MyBleManageZTOne.sendCommand(true, it)
                        delay(150)
                    }
                }
            }
            // Reached right after the send loops are launched, so the screen closes without
            // waiting for them.
            finish()

        }

        // Shows which ear device one serves: only deviceOneIsLeft equal to true picks the left
        // image; any other value shows the right one.
        MainScope().launch {
            if (LocalDataZTOne.deviceOneIsLeft==true) {
                bindingView.topLeftOrRightImageId.setImageResource(R.mipmap.top_image_left)
            } else {
                bindingView.topLeftOrRightImageId.setImageResource(R.mipmap.top_image_right)
            }
        }


        //点击播放按钮
        bindingView.playBtnId.setOnClickListener {
            // Needs deviceOne. Restarts device one at index 1, 20 dB and 500 Hz, and answers go
            // back to device one.
            if (deviceOne == null) {
                ToastUtils.showLong("请先连接设备")
                return@setOnClickListener
            }
            // Clearing isTestTwo sends later answers to device one even if a device-two sweep was
            // under way; device two's LocalDataZTOne fields and all stored results are left as
            // they are.
            isStartPlay = true
            isTestTwo = false
            if (LocalDataZTOne.deviceOneIsLeft==true) {
                bindingView.topLeftOrRightImageId.setImageResource(R.mipmap.top_image_left)
            } else {
                bindingView.topLeftOrRightImageId.setImageResource(R.mipmap.top_image_right)
            }
            //左边动画
            val animation : Animation = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
            bindingView.leftOneBtnId.startAnimation(animation)


            // tuneActive is called only here, once per play press, before the first tune made by
            // sendCommandData.
            deviceOne!!.tuneActive()
            // The sweep always restarts at step 1 = 500 Hz at 20 dB; steps 2 to 5 are 1000, 2000,
            // 3000 and 4000 Hz, set by the heard button.
            LocalDataZTOne.ZTOne_Device_One_Current_Index = 1
            LocalDataZTOne.ZTOne_Device_One_Current_DB = 20
            LocalDataZTOne.ZTOne_Device_One_Current_Freq=500

            // Level and frequency are read back from the fields just set, so the first tone is 500
            // Hz at 20 dB.
            sendCommandData(LocalDataZTOne.ZTOne_Device_One_Current_Freq,LocalDataZTOne.ZTOne_Device_One_Current_DB,false)
        }

        //点击重置按钮
        bindingView.resetBtnId.setOnClickListener {
            // Reset returns both sweeps to step 1 and clears every stored result; with isStartPlay
            // false the answer buttons only show a toast until play is pressed again. No command
            // is sent to either device here.
            isTestTwo = false
            isStartPlay = false

            bindingView.leftOneBtnId.setImageResource(R.mipmap.gray_num_1)
            bindingView.leftTwoBtnId.setImageResource(R.mipmap.gray_num_2)
            bindingView.leftThreeBtnId.setImageResource(R.mipmap.gray_num_3)
            bindingView.leftFourBtnId.setImageResource(R.mipmap.gray_num_4)
            bindingView.leftFiveBtnId.setImageResource(R.mipmap.gray_num_5)

            bindingView.rightOneBtnId.setImageResource(R.mipmap.gray_num_1)
            bindingView.rightTwoBtnId.setImageResource(R.mipmap.gray_num_2)
            bindingView.rightThreeBtnId.setImageResource(R.mipmap.gray_num_3)
            bindingView.rightFourBtnId.setImageResource(R.mipmap.gray_num_4)
            bindingView.rightFiveBtnId.setImageResource(R.mipmap.gray_num_5)

            // Each stored result goes back to 0, the value a frequency keeps until heard is
            // pressed on it.
            LocalDataZTOne.ZTOne_Device_One_Current_DB = 20
            LocalDataZTOne.ZTOne_Device_One_Current_Index = 1
            LocalDataZTOne.ZTOne_Device_One_Current_Freq = 500
            LocalDataZTOne.ZT01_Device_One_Test_DB_Store_500 = 0
            LocalDataZTOne.ZT01_Device_One_Test_DB_Store_1000 = 0
            LocalDataZTOne.ZT01_Device_One_Test_DB_Store_2000 = 0
            LocalDataZTOne.ZT01_Device_One_Test_DB_Store_3000 = 0
            LocalDataZTOne.ZT01_Device_One_Test_DB_Store_4000 = 0

            LocalDataZTOne.ZTOne_Device_Two_Current_DB = 20
            LocalDataZTOne.ZTOne_Device_Two_Current_Index = 1
            LocalDataZTOne.ZTOne_Device_Two_Current_Freq = 500
            LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_500 = 0
            LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_1000 = 0
            LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_2000 = 0
            LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_3000 = 0
            LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_4000 = 0

            // This listener already runs on the UI thread, so runOnUiThread runs the block at
            // once.
            runOnUiThread {

                if (LocalDataZTOne.deviceOneIsLeft==true) {
                    bindingView.topLeftOrRightImageId.setImageResource(R.mipmap.top_image_left)
                } else {
                    bindingView.topLeftOrRightImageId.setImageResource(R.mipmap.top_image_right)
                }
            }
            ToastUtils.showLong("重置成功！")



        }

        //点击详情按钮
        bindingView.detailBtnId.setOnClickListener {
            // Opens the detail screen without touching any test state, so the sweep can go on
            // after returning.
            val  intent =  Intent()
            intent.setClass(this@ZT01TestActivity,ZT01TestInfoActivity::class.java)
            startActivity(intent)

        }

        //点击没听到按钮
       bindingView.hearingNoBtnId.setOnClickListener {
           // Before play no tone has been set up, so a press only shows a toast and changes
           // nothing.
           if (!isStartPlay) {
               ToastUtils.showLong("请先点击播放按钮，以开始听力测试")
               return@setOnClickListener
           }

           //按钮动画
           val animation : Animation = AnimationUtils.loadAnimation(this,R.anim.btn_one_time)
           bindingView.hearingNoBtnId.startAnimation(animation)
           var animationColor : Animation ;

           // isTestTwo picks device one's fields, the first-device flag and the left row, or
           // device two's fields, the second-device flag and the right row; the two branches are
           // otherwise the same.
           if (!isTestTwo) {
               // The index branches differ only in which numbered button flashes; the frequency
               // sent is whatever the heard button or play last stored.
               if (LocalDataZTOne.ZTOne_Device_One_Current_Index==1) {
                   // Levels climb 20, 30 up to 90: from 80 a press sends 90. A press at 90 fails
                   // this test and goes to the else, which sets the level back to 20 without
                   // sending, so the device stays at 90 until the next press sends 30.
                   if (LocalDataZTOne.ZTOne_Device_One_Current_DB < 90) {
                       LocalDataZTOne.ZTOne_Device_One_Current_DB += 10
                       sendCommandData(LocalDataZTOne.ZTOne_Device_One_Current_Freq,LocalDataZTOne.ZTOne_Device_One_Current_DB,false)

                       //左边动画
                        animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                       bindingView.leftOneBtnId.startAnimation(animationColor)

                   } else {
                       // No tone is sent and no button flashes on this wrap back to 20.
                       LocalDataZTOne.ZTOne_Device_One_Current_DB = 20
                   }
               } else if (LocalDataZTOne.ZTOne_Device_One_Current_Index==2) {
                   if (LocalDataZTOne.ZTOne_Device_One_Current_DB < 90) {
                       LocalDataZTOne.ZTOne_Device_One_Current_DB += 10
                       sendCommandData(LocalDataZTOne.ZTOne_Device_One_Current_Freq,LocalDataZTOne.ZTOne_Device_One_Current_DB,false)

                       //左边动画
                        animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                       bindingView.leftTwoBtnId.startAnimation(animationColor)

                   } else {
                       LocalDataZTOne.ZTOne_Device_One_Current_DB = 20
                   }
               } else if (LocalDataZTOne.ZTOne_Device_One_Current_Index==3) {
                   if (LocalDataZTOne.ZTOne_Device_One_Current_DB < 90) {
                       LocalDataZTOne.ZTOne_Device_One_Current_DB += 10
                       sendCommandData(LocalDataZTOne.ZTOne_Device_One_Current_Freq,LocalDataZTOne.ZTOne_Device_One_Current_DB,false)

                       //左边动画
                        animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                       bindingView.leftThreeBtnId.startAnimation(animationColor)

                   } else {
                       LocalDataZTOne.ZTOne_Device_One_Current_DB = 20
                   }
               }else if (LocalDataZTOne.ZTOne_Device_One_Current_Index==4) {
                   if (LocalDataZTOne.ZTOne_Device_One_Current_DB < 90) {
                       LocalDataZTOne.ZTOne_Device_One_Current_DB += 10
                       sendCommandData(LocalDataZTOne.ZTOne_Device_One_Current_Freq,LocalDataZTOne.ZTOne_Device_One_Current_DB,false)

                       //左边动画
                        animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                       bindingView.leftFourBtnId.startAnimation(animationColor)

                   } else {
                       LocalDataZTOne.ZTOne_Device_One_Current_DB = 20
                   }
               }else if (LocalDataZTOne.ZTOne_Device_One_Current_Index==5) {
                   if (LocalDataZTOne.ZTOne_Device_One_Current_DB < 90) {
                       LocalDataZTOne.ZTOne_Device_One_Current_DB += 10

                       sendCommandData(LocalDataZTOne.ZTOne_Device_One_Current_Freq,LocalDataZTOne.ZTOne_Device_One_Current_DB,false)

                       //左边动画
                        animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                       bindingView.leftFiveBtnId.startAnimation(animationColor)

                   } else {
                       LocalDataZTOne.ZTOne_Device_One_Current_DB = 20
                   }
               }
           } else {
               //测第二个设备
               if (LocalDataZTOne.ZTOne_Device_Two_Current_Index==1) {
                   // Same 10 dB steps for device two, sent with the second-device flag true so
                   // MyBleManageZTOne addresses the second connection.
                   if (LocalDataZTOne.ZTOne_Device_Two_Current_DB < 90) {
                       LocalDataZTOne.ZTOne_Device_Two_Current_DB += 10

                       sendCommandData(LocalDataZTOne.ZTOne_Device_Two_Current_Freq,LocalDataZTOne.ZTOne_Device_Two_Current_DB,true)

                       //右边动画
                        animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                       bindingView.rightOneBtnId.startAnimation(animationColor)

                   } else {
                       LocalDataZTOne.ZTOne_Device_Two_Current_DB = 20
                   }
               } else if (LocalDataZTOne.ZTOne_Device_Two_Current_Index==2) {
                   if (LocalDataZTOne.ZTOne_Device_Two_Current_DB < 90) {
                       LocalDataZTOne.ZTOne_Device_Two_Current_DB += 10

                       sendCommandData(LocalDataZTOne.ZTOne_Device_Two_Current_Freq,LocalDataZTOne.ZTOne_Device_Two_Current_DB,true)

                       //右边动画
                        animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                       bindingView.rightTwoBtnId.startAnimation(animationColor)

                   } else {
                       LocalDataZTOne.ZTOne_Device_Two_Current_DB = 20
                   }
               } else if (LocalDataZTOne.ZTOne_Device_Two_Current_Index==3) {
                   if (LocalDataZTOne.ZTOne_Device_Two_Current_DB < 90) {
                       LocalDataZTOne.ZTOne_Device_Two_Current_DB += 10

                       sendCommandData(LocalDataZTOne.ZTOne_Device_Two_Current_Freq,LocalDataZTOne.ZTOne_Device_Two_Current_DB,true)

                       //右边动画
                        animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                       bindingView.rightThreeBtnId.startAnimation(animationColor)

                   } else {
                       LocalDataZTOne.ZTOne_Device_Two_Current_DB = 20
                   }
               }else if (LocalDataZTOne.ZTOne_Device_Two_Current_Index==4) {
                   if (LocalDataZTOne.ZTOne_Device_Two_Current_DB < 90) {
                       LocalDataZTOne.ZTOne_Device_Two_Current_DB += 10

                       sendCommandData(LocalDataZTOne.ZTOne_Device_Two_Current_Freq,LocalDataZTOne.ZTOne_Device_Two_Current_DB,true)

                       //右边动画
                        animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                       bindingView.rightFourBtnId.startAnimation(animationColor)

                   } else {
                       LocalDataZTOne.ZTOne_Device_Two_Current_DB = 20
                   }
               }else if (LocalDataZTOne.ZTOne_Device_Two_Current_Index==5) {
                   if (LocalDataZTOne.ZTOne_Device_Two_Current_DB < 90) {
                       LocalDataZTOne.ZTOne_Device_Two_Current_DB += 10

                       sendCommandData(LocalDataZTOne.ZTOne_Device_Two_Current_Freq,LocalDataZTOne.ZTOne_Device_Two_Current_DB,true)

                       //右边动画
                        animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                       bindingView.rightFiveBtnId.startAnimation(animationColor)

                   } else {
                       LocalDataZTOne.ZTOne_Device_Two_Current_DB = 20
                   }
               }
           }


       }

        //点击听到了按钮
        bindingView.hearingYesBtnId.setOnClickListener {
            // Same gate as the not-heard button: nothing is stored before play.
            if (!isStartPlay) {
                ToastUtils.showLong("请先点击播放按钮，以开始听力测试")
                return@setOnClickListener
            }

            //按钮动画
            val animation : Animation = AnimationUtils.loadAnimation(this,R.anim.btn_one_time)
            bindingView.hearingYesBtnId.startAnimation(animation)

            //当前对应按钮颜色变化
            var animationColor : Animation;

            // A heard press saves the current level as the result for the current frequency, turns
            // that button green, moves the flashing to the next button and restarts at 20 dB on
            // the next frequency.
            if (!isTestTwo) {
                if (LocalDataZTOne.ZTOne_Device_One_Current_Index==1) {
                    bindingView.leftOneBtnId.setImageResource(R.mipmap.green_num_1)

                    //取消第一个按钮动画
                    bindingView.leftOneBtnId.clearAnimation()

                    //开启第二个按钮动画
                    animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                    bindingView.leftTwoBtnId.startAnimation(animationColor)

                    // Example: three not-heard presses at 500 Hz leave 50 dB, so Store_500 becomes
                    // 50 and the next tone is 1000 Hz at 20 dB.
                    LocalDataZTOne.ZT01_Device_One_Test_DB_Store_500 = LocalDataZTOne.ZTOne_Device_One_Current_DB

                    // Index, level and frequency change together here; the not-heard branch picks
                    // its button by index but sends the frequency field, so both stay in step only
                    // through these updates and through play and reset.
                    LocalDataZTOne.ZTOne_Device_One_Current_Index = 2
                    LocalDataZTOne.ZTOne_Device_One_Current_DB = 20
                    LocalDataZTOne.ZTOne_Device_One_Current_Freq=1000

                    sendCommandData(LocalDataZTOne.ZTOne_Device_One_Current_Freq,LocalDataZTOne.ZTOne_Device_One_Current_DB,false)

                } else if (LocalDataZTOne.ZTOne_Device_One_Current_Index==2) {
                    bindingView.leftTwoBtnId.setImageResource(R.mipmap.green_num_2)

                    //取消第2个按钮动画
                    bindingView.leftTwoBtnId.clearAnimation()

                    //开启第3个按钮动画
                    animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                    bindingView.leftThreeBtnId.startAnimation(animationColor)

                    LocalDataZTOne.ZT01_Device_One_Test_DB_Store_1000 = LocalDataZTOne.ZTOne_Device_One_Current_DB
                    LocalDataZTOne.ZTOne_Device_One_Current_Index = 3
                    LocalDataZTOne.ZTOne_Device_One_Current_DB = 20
                    LocalDataZTOne.ZTOne_Device_One_Current_Freq=2000

                    sendCommandData(LocalDataZTOne.ZTOne_Device_One_Current_Freq,LocalDataZTOne.ZTOne_Device_One_Current_DB,false)

                } else if (LocalDataZTOne.ZTOne_Device_One_Current_Index==3) {
                    bindingView.leftThreeBtnId.setImageResource(R.mipmap.green_num_3)

                    //取消第3个按钮动画
                    bindingView.leftThreeBtnId.clearAnimation()

                    //开启第4个按钮动画
                    animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                    bindingView.leftFourBtnId.startAnimation(animationColor)

                    LocalDataZTOne.ZT01_Device_One_Test_DB_Store_2000 = LocalDataZTOne.ZTOne_Device_One_Current_DB
                    LocalDataZTOne.ZTOne_Device_One_Current_Index = 4
                    LocalDataZTOne.ZTOne_Device_One_Current_DB = 20
                    LocalDataZTOne.ZTOne_Device_One_Current_Freq=3000

                    sendCommandData(LocalDataZTOne.ZTOne_Device_One_Current_Freq,LocalDataZTOne.ZTOne_Device_One_Current_DB,false)

                } else if (LocalDataZTOne.ZTOne_Device_One_Current_Index==4) {
                    bindingView.leftFourBtnId.setImageResource(R.mipmap.green_num_4)

                    //取消第4个按钮动画
                    bindingView.leftFourBtnId.clearAnimation()
                    //开启第5个按钮动画
                    animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                    bindingView.leftFiveBtnId.startAnimation(animationColor)

                    LocalDataZTOne.ZT01_Device_One_Test_DB_Store_3000 = LocalDataZTOne.ZTOne_Device_One_Current_DB
                    LocalDataZTOne.ZTOne_Device_One_Current_Index = 5
                    LocalDataZTOne.ZTOne_Device_One_Current_DB = 20
                    LocalDataZTOne.ZTOne_Device_One_Current_Freq=4000

                    sendCommandData(LocalDataZTOne.ZTOne_Device_One_Current_Freq,LocalDataZTOne.ZTOne_Device_One_Current_DB,false)

                } else if (LocalDataZTOne.ZTOne_Device_One_Current_Index==5) {
                    // Last step: no new tone is tuned and the index stays 5, so another heard
                    // press saves the level again and shows the dialog again.
                    bindingView.leftFiveBtnId.setImageResource(R.mipmap.green_num_5)

                    //取消第5个按钮动画
                    bindingView.leftFiveBtnId.clearAnimation()

                    LocalDataZTOne.ZT01_Device_One_Test_DB_Store_4000 = LocalDataZTOne.ZTOne_Device_One_Current_DB


                    // The title depends on currentDeviceTwo now. The dialog's second button
                    // depends on deviceTwo as built in onCreate and on currentDeviceTwo.
                    if (MyBleManageZTOne.currentDeviceTwo != null) {
                        //有两个设备
                        if (LocalDataZTOne.deviceOneIsLeft==true) {
                            // The dialog's second button is labelled for the other ear; what it
                            // does is decided inside showAlertZT_01_DeviceOneFinish, not by this
                            // label.
                            showAlertZT_01_DeviceOneFinish("左耳测试完成，继续测试右耳或查看结果？","测试右耳")
                        } else {
                            showAlertZT_01_DeviceOneFinish("右耳测试完成，继续测试左耳或查看结果？","测试左耳")
                        }
                    } else {
                        //只有一个设备
                        showAlertZT_01_DeviceOneFinish("测试完成","取消")
                    }

                }
            } else {
                //测第二个设备
                if (LocalDataZTOne.ZTOne_Device_Two_Current_Index==1) {
                    // Device two's steps mirror device one's, writing the Device_Two stores and
                    // the right row of buttons.
                    bindingView.rightOneBtnId.setImageResource(R.mipmap.green_num_1)

                    //取消第一个按钮动画
                    bindingView.rightOneBtnId.clearAnimation()

                    //开启第二个按钮动画
                    animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                    bindingView.rightTwoBtnId.startAnimation(animationColor)

                    LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_500 = LocalDataZTOne.ZTOne_Device_Two_Current_DB

                    LocalDataZTOne.ZTOne_Device_Two_Current_Index = 2
                    LocalDataZTOne.ZTOne_Device_Two_Current_DB = 20
                    LocalDataZTOne.ZTOne_Device_Two_Current_Freq=1000

                    sendCommandData(LocalDataZTOne.ZTOne_Device_Two_Current_Freq,LocalDataZTOne.ZTOne_Device_Two_Current_DB,true)

                } else if (LocalDataZTOne.ZTOne_Device_Two_Current_Index==2) {
                    bindingView.rightTwoBtnId.setImageResource(R.mipmap.green_num_2)

                    //取消第2个按钮动画
                    bindingView.rightTwoBtnId.clearAnimation()

                    //开启第3个按钮动画
                    animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                    bindingView.rightThreeBtnId.startAnimation(animationColor)

                    LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_1000 = LocalDataZTOne.ZTOne_Device_Two_Current_DB
                    LocalDataZTOne.ZTOne_Device_Two_Current_Index = 3
                    LocalDataZTOne.ZTOne_Device_Two_Current_DB = 20
                    LocalDataZTOne.ZTOne_Device_Two_Current_Freq=2000

                    sendCommandData(LocalDataZTOne.ZTOne_Device_Two_Current_Freq,LocalDataZTOne.ZTOne_Device_Two_Current_DB,true)

                } else if (LocalDataZTOne.ZTOne_Device_Two_Current_Index==3) {
                    bindingView.rightThreeBtnId.setImageResource(R.mipmap.green_num_3)

                    //取消第3个按钮动画
                    bindingView.rightThreeBtnId.clearAnimation()

                    //开启第4个按钮动画
                    animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                    bindingView.rightFourBtnId.startAnimation(animationColor)

                    LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_2000 = LocalDataZTOne.ZTOne_Device_Two_Current_DB
                    LocalDataZTOne.ZTOne_Device_Two_Current_Index = 4
                    LocalDataZTOne.ZTOne_Device_Two_Current_DB = 20
                    LocalDataZTOne.ZTOne_Device_Two_Current_Freq=3000

                    sendCommandData(LocalDataZTOne.ZTOne_Device_Two_Current_Freq,LocalDataZTOne.ZTOne_Device_Two_Current_DB,true)

                } else if (LocalDataZTOne.ZTOne_Device_Two_Current_Index==4) {
                    bindingView.rightFourBtnId.setImageResource(R.mipmap.green_num_4)

                    //取消第4个按钮动画
                    bindingView.rightFourBtnId.clearAnimation()
                    //开启第5个按钮动画
                    animationColor = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
                    bindingView.rightFiveBtnId.startAnimation(animationColor)

                    LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_3000 = LocalDataZTOne.ZTOne_Device_Two_Current_DB
                    LocalDataZTOne.ZTOne_Device_Two_Current_Index = 5
                    LocalDataZTOne.ZTOne_Device_Two_Current_DB = 20
                    LocalDataZTOne.ZTOne_Device_Two_Current_Freq=4000

                    sendCommandData(LocalDataZTOne.ZTOne_Device_Two_Current_Freq,LocalDataZTOne.ZTOne_Device_Two_Current_DB,true)

                } else if (LocalDataZTOne.ZTOne_Device_Two_Current_Index==5) {
                    bindingView.rightFiveBtnId.setImageResource(R.mipmap.green_num_5)
                    //取消第5个按钮动画
                    bindingView.rightFiveBtnId.clearAnimation()

                    LocalDataZTOne.ZT01_Device_Two_Test_DB_Store_4000 = LocalDataZTOne.ZTOne_Device_Two_Current_DB

                    // No sweep follows device two, so this dialog only offers the result screen or
                    // closing.
                    showAlertZT_01_DeviceTwoAllFinish()

                }

            }



        }



    }

    /**设备一测试完成*/
    fun showAlertZT_01_DeviceOneFinish(title:String,cancelTitle:String) {
        // The dialog's text views are found by id and relabelled on each call, so one layout
        // serves both the two-device and one-device cases.
        val deviceZT01TestLeftFinishView =  DeviceZT01TestLeftFinishView(this)
        deviceZT01TestLeftFinishView.findViewById<TextView>(R.id.zt_01_test_alert_device_title_id).text= title
        deviceZT01TestLeftFinishView.findViewById<TextView>(R.id.zt_01_test_alert_cancel_btn_id).text= cancelTitle

        // The result screen opens on top of this one while the dialog stays showing, and the sweep
        // state is left as it is.
        deviceZT01TestLeftFinishView.findViewById<TextView>(R.id.zt_01_test_alert_connect_btn_id).setOnClickListener {
            val  intent =  Intent()
            intent.setClass(this@ZT01TestActivity,ZT01TestResultActivity::class.java)
            startActivity(intent)
        }
        deviceZT01TestLeftFinishView.findViewById<TextView>(R.id.zt_01_test_alert_cancel_btn_id).setOnClickListener {
            //只有一个设备时仅关闭弹窗
            if (deviceTwo == null || MyBleManageZTOne.currentDeviceTwo == null) {
                deviceZT01TestLeftFinishView.setCancelable(true)
                deviceZT01TestLeftFinishView.dismiss()
                return@setOnClickListener
            }
            // Switching ears: device one's last button stops flashing and device two's sweep
            // starts at step 1, 500 Hz, 20 dB, wherever it stood before.
            bindingView.leftFiveBtnId.clearAnimation()
            //开启右边第一个按钮动画
            val animation : Animation = AnimationUtils.loadAnimation(this,R.anim.color_one_btn)
            bindingView.rightOneBtnId.startAnimation(animation)

            LocalDataZTOne.ZTOne_Device_Two_Current_Index = 1
            LocalDataZTOne.ZTOne_Device_Two_Current_DB = 20
            LocalDataZTOne.ZTOne_Device_Two_Current_Freq=500

            // The tone goes out before isTestTwo is set, but both run in this listener on the UI
            // thread, so no answer press can land between them.
            sendCommandData(LocalDataZTOne.ZTOne_Device_Two_Current_Freq,LocalDataZTOne.ZTOne_Device_Two_Current_DB,true)

            isTestTwo = true
            // The top image now shows the ear opposite device one, the reverse of the mapping used
            // by play and reset.
            if (LocalDataZTOne.deviceOneIsLeft==true) {
                bindingView.topLeftOrRightImageId.setImageResource(R.mipmap.top_image_right)
            } else {
                bindingView.topLeftOrRightImageId.setImageResource(R.mipmap.top_image_left)
            }
            deviceZT01TestLeftFinishView.setCancelable(true)
            deviceZT01TestLeftFinishView.dismiss()
        }
        // With both set to false, neither a touch outside nor the back key closes the dialog, so
        // one of its two buttons must be pressed.
        deviceZT01TestLeftFinishView.setCanceledOnTouchOutside(false)
        deviceZT01TestLeftFinishView.setCancelable(false)
        deviceZT01TestLeftFinishView.show()
    }


    /**所有测试完成*/
    fun showAlertZT_01_DeviceTwoAllFinish() {
        // Same non-cancellable pattern as the first dialog, but both buttons act the same whatever
        // the number of devices.
        val deviceZT01TestAllFinishView =  DeviceZT01TestAllFinishView(this)
        // Opens the result screen on top; the dialog stays until its cancel button is pressed.
        deviceZT01TestAllFinishView.findViewById<TextView>(R.id.zt_01_test_alert_connect_btn_id).setOnClickListener {
            val  intent =  Intent()
            intent.setClass(this@ZT01TestActivity,ZT01TestResultActivity::class.java)
            startActivity(intent)
        }
        // Closing leaves all stored results and indexes as they are; only play or reset starts
        // over.
        deviceZT01TestAllFinishView.findViewById<TextView>(R.id.zt_01_test_alert_cancel_btn_id).setOnClickListener {
            deviceZT01TestAllFinishView.setCancelable(true)
            deviceZT01TestAllFinishView.dismiss()
        }
        deviceZT01TestAllFinishView.setCanceledOnTouchOutside(false)
        deviceZT01TestAllFinishView.setCancelable(false)
        deviceZT01TestAllFinishView.show()
    }


    /**
     * Tunes one device to freq and db and sends the packets pullData then returns. isTwo picks
     * both the wrapper and the flag passed to sendCommand, so false always pairs deviceOne with
     * the first connection. The !! relies on the callers: the false branch runs only after play's
     * deviceOne check, the true branch only after the dialog's deviceTwo check.
     */
    private fun sendCommandData(freq:Int,db:Int,isTwo: Boolean)   {
        if (!isTwo) {
            // The third argument is the same 5300 on every tone, for both devices.
            deviceOne!!.tune(freq  , db   , 5300 )
            val data = deviceOne!!.pullData()
            // Each call starts its own coroutine, so a quick second press starts a second loop;
            // both run on the main thread and their packets go out in turns, each loop keeping its
            // own 150 ms spacing.
            MainScope().launch {
                data.forEach {
                    MyBleManageZTOne.sendCommand( false , it)
                    delay(150)
                }
            }
        } else {
            // Same sequence for device two with the second-device flag true.
            deviceTwo!!.tune(freq  , db   , 5300 )
            val data = deviceTwo!!.pullData()
            MainScope().launch {
                data.forEach {
                    MyBleManageZTOne.sendCommand(  true , it)
                    delay(150)
                }
            }
        }


    }
}
