/*
 * Provides a restore screen with two buttons, each sending a different restore command to the
 * device through MyBleManage and then showing a localized toast. onCreate builds the view,
 * registers with EventBus and requests the MP switch value. The reply reaches onMessageEvent as
 * getMPSwitchEvents, where it is only logged.
 */
package com.drabero.medical.activitys.hearingaid.protest

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.bluetooth.getMPSwitchEvents
import com.drabero.medical.databinding.ActivityMpactivityBinding
import com.drabero.medical.utils.LanguageUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MPActivity : Activity() {


    private lateinit var bindingView: ActivityMpactivityBinding

    /**
     * These defaults are the Chinese texts; initView replaces both according to the current
     * language before either is used.
     */
    private var navTitle = "恢复出厂设置"
    private var setSuccess = "设置成功！"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindingView = ActivityMpactivityBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        initView()

        if (!EventBus.getDefault().isRegistered(this)) {
            Log.e("事件注册成功", "")
            EventBus.getDefault().register(this)
        } else {
            Log.e("事件已经注册了", "")
        }

        MyBleManage.getMPSwitchValue()
    }

    /**
     * Unregistering here balances the registration in onCreate, so events stop reaching a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在UI线程执行
    fun onMessageEvent(event: getMPSwitchEvents) {
        Log.e("MPSwitch的值", event.value.toString())
        runOnUiThread {
        }
    }

    private fun initView() {
        //获取本地语言配置-决定要绑定的资源
        if (LanguageUtils.getCurrentLanguage() == "zh") {
            navTitle = "恢复出厂设置"
            setSuccess = "设置成功！"
        } else {
            navTitle = "Restore factory settings"
            setSuccess = "Set Success！"
        }

        bindingView.toolbar.tvTitle.text = navTitle
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        // The success toast appears as soon as the command call returns; nothing here waits for a
        // reply event from the device.
        bindingView.mpRestoreAllId.setOnClickListener {
            Log.e("恢复所有的", "")
            MyBleManage.setMPAllRestore()
            ToastUtils.showLong(setSuccess)
        }

        // Same flow as the button above, but it sends the other restore command,
        // setMPOtherRestore.
        bindingView.mpRestoreOtherId.setOnClickListener {
            Log.e("恢复其他的", "")
            MyBleManage.setMPOtherRestore()
            ToastUtils.showLong(setSuccess)
        }

    }
}
