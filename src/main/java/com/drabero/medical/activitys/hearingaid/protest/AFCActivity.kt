/*
 * Lets the user turn adaptive feedback cancellation on or off for each ear, and keeps two switches
 * in step with a Bluetooth device. onCreate inflates the binding, registers for EventBus, wires
 * the switches in initView and then asks MyBleManage for the current value. The reply arrives as a
 * getAFCSwitchEvents event and is mapped onto the switches. The switch listeners store each state
 * in LocalData and send both sides back through setAFCValue, except while the syncing flag is set
 * during a device update.
 */
package com.drabero.medical.activitys.hearingaid.protest

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.bluetooth.getAFCSwitchEvents
import com.drabero.medical.databinding.ActivityAfcactivityBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.utils.LanguageUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AFCActivity : Activity() {
    private var navTitle = "自适应反馈消除AFC";
    private var left = "左耳";
    private var right = "右耳";
    private lateinit var bindingView : ActivityAfcactivityBinding;
    /**
     * True only while onMessageEvent sets the switches from device data, so their listeners store
     * the state without sending it back to the device.
     */
    private var syncing = false;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = ActivityAfcactivityBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)){
            Log.e("事件注册成功", "")
            EventBus.getDefault().register(this);
        }else{
            Log.e("事件已经注册了", "")
        }
        initView()
        //进入页面时读取AFC的值
        MyBleManage.getAFCValue()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops AFC events from being delivered to this finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    //接收到AFCSwitch的值！
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: getAFCSwitchEvents) {
        Log.e("MPSwitch的值", event.value.toString())
        //处理从ble数据回调过来的事件数据信息--改变AFC开关的状态
        runOnUiThread(){
            syncing = true
            // The values 0x0F, 0x0C, 0x0D and 0x0E set both switches on, both off, left only and
            // right only; any other byte leaves the switches as they are.
            if (event.value == 0x0F.toByte()){
                //开-开
                print("收到AFCSwitchLeft的值为：都开")
                // Changing isChecked here fires the listeners set in initView, which store the
                // state in LocalData; setAFCValue is not called while syncing.
                bindingView.afcLeftSwId.isChecked = true
                bindingView.afcRightSwId.isChecked = true
            }else if (event.value == 0x0C.toByte()){
                //关-关
                print("收到AFCSwitchLeft的值为：都关")
                bindingView.afcLeftSwId.isChecked = false
                bindingView.afcRightSwId.isChecked = false
            }else if(event.value == 0x0D.toByte()){
                //开-关
                print("收到AFCSwitchLeft的值为：左开右关")
                bindingView.afcLeftSwId.isChecked = true
                bindingView.afcRightSwId.isChecked = false
            }else if(event.value == 0x0E.toByte()){
                //关-开
                print("收到AFCSwitchLeft的值为：左关右开")
                bindingView.afcLeftSwId.isChecked = false
                bindingView.afcRightSwId.isChecked = true
            }
            // Cleared so that later taps by the user reach the device again.
            syncing = false
        }
    }
    private fun  initView(){
        //根据当前环境切换导航栏的标题
        if (LanguageUtils.getCurrentLanguage() == "zh"){
            navTitle = "自适应反馈消除AFC";
            left = "左耳";
            right = "右耳";
        }else{
            navTitle = "AFC";
            left = "Left Ear";
            right = "Right Ear";
        }
        //设置标题文字（左耳和右耳）
        this.bindingView.leftId.text = left;
        this.bindingView.rightId.text = right;

        //初始化导航标题栏
        val navigationBarBinding = bindingView.toolbar;
        navigationBarBinding.tvTitle.text = navTitle;
        navigationBarBinding.ibTitleBack.visibility = View.VISIBLE;//显示返回键
        navigationBarBinding.ibTitleBack.setOnClickListener {
            finish();
        };
        bindingView.afcLeftSwId.setOnCheckedChangeListener{ compoundButton: CompoundButton, b: Boolean ->
            //左耳开关
            Log.e("左耳" , b.toString());
            LocalData.AFC_left = b;
            // Both sides are sent together: turning the left switch on while LocalData.AFC_right
            // is false sends (true, false).
            if (!syncing) MyBleManage.setAFCValue(LocalData.AFC_left, LocalData.AFC_right);
        }
        bindingView.afcRightSwId.setOnCheckedChangeListener{ compoundButton: CompoundButton, b: Boolean ->
            //右耳开关
            Log.e("右耳" , b.toString());
            LocalData.AFC_right = b;
            if (!syncing) MyBleManage.setAFCValue(LocalData.AFC_left, LocalData.AFC_right);
        }

    }
}
