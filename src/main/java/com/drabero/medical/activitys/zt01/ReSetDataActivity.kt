/*
 * Runs factory reset for up to two connected devices. initView wires the back button and builds an
 * HFDevice for each device in MyBleManageZTOne, using the device name as deviceID. On click, each
 * present device is rebuilt, reset by name, and its pulled packets are sent 150 ms apart on the
 * main thread. The second device starts 1000 ms after the click, and sendCommand gets false for
 * the first device and true for the second.
 */
package com.drabero.medical.activitys.zt01

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.drabero.medical.bluetooth.MyBleManageZTOne
import com.drabero.medical.databinding.ActivityReSetDataBinding

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReSetDataActivity:AppCompatActivity() {

    /**
     * Inflated on first access, which happens in onCreate once layoutInflater is available.
     */
    private val bindingView: ActivityReSetDataBinding by lazy {
        ActivityReSetDataBinding.inflate(layoutInflater)
    }

    var deviceOne: HFDevice? = null
    var deviceTwo: HFDevice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(bindingView.root)
        initView()
    }

    private fun initView(){
        bindingView.toolbar.tvTitle.text = "恢复出厂设置"
        val activity = this
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener { activity.finish() }
        MyBleManageZTOne.currentDevice?.let{
            deviceOne = HFDevice()
            // toString on a null name gives the text "null", which then becomes the deviceID.
            deviceOne!!.deviceID = MyBleManageZTOne.currentDevice!!.name.toString()
        }
        MyBleManageZTOne.currentDeviceTwo?.let{
            deviceTwo = HFDevice()
            deviceTwo!!.deviceID = MyBleManageZTOne.currentDeviceTwo!!.name.toString()
        }
        bindingView.resetDataBtnId.setOnClickListener {
            MyBleManageZTOne.currentDevice?.let{
                deviceOne = HFDevice()
                deviceOne!!.deviceID = MyBleManageZTOne.currentDevice!!.name.toString()
                deviceOne!!.reset(MyBleManageZTOne.currentDevice!!.name.toString())
                val listData = deviceOne!!.pullData()
                // MainScope runs on the main thread, and delay suspends without blocking the UI.
                // Four packets are sent at 0, 150, 300 and 450 ms.
                MainScope().launch {
                    for (single in listData){
                        MyBleManageZTOne.sendCommand(false,single)
                        delay(150)
                    }
                }
            }
            // The second device is reset after a short pause
            MainScope().launch {
                // currentDeviceTwo is read only after this delay, so if it has disconnected by
                // then nothing is sent to it.
                delay(1000)
                MyBleManageZTOne.currentDeviceTwo?.let{
                    deviceTwo = HFDevice()
                    deviceTwo!!.deviceID = MyBleManageZTOne.currentDeviceTwo!!.name.toString()
                    deviceTwo!!.reset(MyBleManageZTOne.currentDeviceTwo!!.name.toString())
                    val listDataTwo = deviceTwo!!.pullData()
                    MainScope().launch {
                        for (touElement in listDataTwo){
                            // true routes the packet to the second device, matching the false used
                            // for the first.
                            MyBleManageZTOne.sendCommand(true,touElement)
                            delay(150)
                        }
                    }
                }
            }
            // With a device connected, the toast shows right after the click, before any packet is
            // sent and whatever reset returns.
            if (MyBleManageZTOne.currentDevice == null && MyBleManageZTOne.currentDeviceTwo == null) {
                ToastUtils.showLong("请先连接设备")
            } else {
                ToastUtils.showLong("恢复出厂设置成功！")
            }
        }
    }
}
