/*
 * Shows a hearing-aid product information screen and lets the user switch an "engineering mode"
 * flag on or off. onCreate inflates the view binding and then calls initView. initView first fills
 * the label fields with Chinese or English text, then wires up the toolbar, the call button, the
 * product text and the mode button. The mode flag is stored in LocalStore under the key
 * "isOpenProduct": the button label and the choice of dialog are read from it, and each dialog
 * writes it, relabels the button and posts getIsOpenProductEvents over EventBus so listeners learn
 * the new state.
 */
package com.drabero.medical.activitys.hearingaid

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.xiangzhu.countrysidehouseandriod.goToSystemCall
import com.drabero.medical.R
import com.drabero.medical.alert.ZT05CloseProductView
import com.drabero.medical.alert.ZT05OpenProductView
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.bluetooth.getIsOpenProductEvents
import com.drabero.medical.databinding.ActivityHearingAidProductInfoBinding
import com.drabero.medical.localData.LocalData
import com.drabero.medical.localData.LocalStore
import com.drabero.medical.utils.LanguageUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.text.trim
import kotlin.text.trimIndent

class HearingAidProductInfoActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initView runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindingView: ActivityHearingAidProductInfoBinding

    /**
     * These defaults are Chinese labels, and initView overwrites every one of them, so they only
     * matter if read before initView runs.
     */
    private var navTitle = "产品信息"
    private var closeMode = "关闭工程模式"
    private var closeModeTip = "关闭了工程模式！"
    private var openMode = "打开工程模式"
    private var openModeTip = "打开了工程模式！"
    private var errorPassword = "密码错误！"
    /**
     * Holds the text the open dialog compares input against; it starts empty and is loaded from
     * the engineering_password string resource in both language branches of initView.
     */
    private var drabero = ""
    private var cancel = "取消"
    private var close = "关闭"
    private var open = "打开"
    private var pleaseInput = "请输入密码"
    private var pleaseInputTip = "输入密码才能打开工程模式"
    private var isOpenProduct = "是否打开工程模式？"
    private var isCloseProduct = "是否关闭工程模式？"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        // 初始化 View 对象
        bindingView = ActivityHearingAidProductInfoBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        initView()

    }

    private fun initView() {

        // Any language code other than "zh" takes the English branch, so "en" and "ja" both get
        // English labels; this must run before any dialog is built, because the dialogs copy these
        // fields when created.
        if (LanguageUtils.currentLanguage == "zh") {
            navTitle = "产品信息"
            closeMode = "关闭工程模式"
            closeModeTip = "关闭了工程模式！"
            openMode = "打开工程模式"
            openModeTip = "打开了工程模式！"
            errorPassword = "密码错误！"
            drabero = getString(R.string.engineering_password)
            cancel = "取消"
            close = "关闭"
            open = "打开"
            pleaseInput = "请输入密码"
            pleaseInputTip = "输入密码才能打开工程模式"
            isOpenProduct = "是否打开工程模式？"
            isCloseProduct = "是否关闭工程模式？"
        } else {
            navTitle = "Product Information"
            closeMode = "Close engineering mode"
            closeModeTip = "Engineering mode has been turned off!"
            openMode = "Open engineering mode"
            openModeTip = "Open engineering mode!"
            errorPassword = "Password incorrect!"
            drabero = getString(R.string.engineering_password)
            cancel = "Cancel"
            close = "Close"
            open = "Open"
            pleaseInput = "Please input a password"
            pleaseInputTip = "Enter password to open project mode"
            isOpenProduct = "Do you want to turn on engineering mode?"
            isCloseProduct = "Do you want to turn off engineering mode?"
        }

        // 设置 产品 id
        bindingView.productId.text = getString(R.string.product_info)

        // 设置标题
        bindingView.apply {
            toolbar.apply {
                tvTitle.text = navTitle
                // Shows the toolbar back button and makes it close this screen.
                ibTitleBack.visibility = View.VISIBLE
                ibTitleBack.setOnClickListener {
                    finish()
                }
            }
        }

        // 拨打电话
        bindingView.phoneBtnId.setOnClickListener {
            goToSystemCall(this@HearingAidProductInfoActivity, "400-555-0100")
        }
        // The coroutine runs on the main dispatcher, so it may set views directly; because launch
        // is dispatched, the code after this block usually runs first, and the image and product
        // text appear slightly later.
        val mainScope = MainScope()
        mainScope.launch {

            val device = MyBleManage.currentDevice

            // 设备信息
            if (device?.name.toString() == "ZT-05-01") {
                bindingView.deviceDeviceId.setImageResource(R.mipmap.zt_05_01)
            } else {
                bindingView.deviceDeviceId.setImageResource(R.mipmap.zt_05_02)
            }

            // Becomes an empty string if the package lookup fails, so the last line of the text
            // then ends in a bare "V".
            val version = getAppVersion(this@HearingAidProductInfoActivity)

            var styProductInfo = ""
            if (LanguageUtils.currentLanguage == "zh") {
                // trimIndent strips the shared leading indentation and the blank first and last
                // lines, so each line starts flush left; the model comes from
                // LocalData.deviceName, not from the device name checked above.
                styProductInfo = """
                    产品名称：助听器
                    产品型号：${LocalData.deviceName}
                    生产许可证编号：
                    医疗器械注册证编号：
                    注册人/生产企业名称：北风声学
                    注册人/生产地址：示例市示例区示例路1号
                    结构组成：耳塞、主机和移动端APP软件
                    适应范围：经验配后，供气导性听力损失患者补偿听力用
                    软件版本号：北风声学 V$version
                """.trimIndent()
            }else{
                styProductInfo = """
                    Product Name: Hearing Aid
                    Product model: ${LocalData.deviceName}
                    Production License Number:
                    Medical Device Registration Certificate Number:
                    Registered person/manufacturer name: Northwind Acoustics
                    Registered person/production address: No. 1 Example Road, Example District, Example City
                    Structural composition: earbuds, host, and mobile app software
                    Scope of adaptation: After experience matching, compensating for hearing loss in patients with gas induced hearing loss
                    Software version number: Northwind Acoustics V$version
                """.trimIndent()
            }

            bindingView.infoTextId.text = styProductInfo
        }

        // 是否打开了工程模式
        if (LocalStore.getBooleanSF(this@HearingAidProductInfoActivity, "isOpenProduct", false)) {
            bindingView.openProductBtnId.text = closeMode
        } else {
            bindingView.openProductBtnId.text = openMode
        }

        // 打开关闭工程模式按钮
        bindingView.openProductBtnId.setOnClickListener {

            // Reads the flag again on each click rather than caching it, so the dialog shown
            // matches whatever the last dialog stored.
            if (LocalStore.getBooleanSF(this@HearingAidProductInfoActivity, "isOpenProduct", false)) {
                showAlertCloseProductTip()
            } else {
                showAlertOpenProductTip()
            }

        }

    }

    // 打开工程模式
    fun showAlertOpenProductTip() {
        // 显示提示跳弹窗
        val alert = ZT05OpenProductView(this@HearingAidProductInfoActivity)

        // 设置弹窗按钮文本
        alert.findViewById<TextView>(R.id.zt_05_open_alert_cancel_id).text = cancel
        // Labels are copied from the fields at this moment; a language change made after this
        // point does not reach an open dialog.
        alert.findViewById<TextView>(R.id.zt_05_open_alert_open_id).text = open
        alert.findViewById<TextView>(R.id.open_input_text_value_id).hint = pleaseInput
        alert.findViewById<TextView>(R.id.zt_05_open_tip_detail_id).text = pleaseInputTip
        alert.findViewById<TextView>(R.id.zt_05_test_alert_device_title_id).text = isOpenProduct

        // 取消点击
        alert.findViewById<TextView>(R.id.zt_05_open_alert_cancel_id).setOnClickListener {
            alert.apply {
                setCancelable(true)
                dismiss()
            }
        }

        //打开
        alert.findViewById<TextView>(R.id.zt_05_open_alert_open_id).setOnClickListener {
            // Surrounding spaces are trimmed, so " abc " matches "abc"; the comparison after
            // trimming is exact and case-sensitive.
            val trim = alert.findViewById<EditText>(R.id.open_input_text_value_id).text.toString().trim()

            // On a mismatch only a toast is shown and the dialog stays open, so the user can try
            // again.
            if (trim == drabero) {

                // The flag is stored before the event is posted, so a listener that reads
                // LocalStore on receipt sees the new value.
                LocalStore.setBooleanSF(this@HearingAidProductInfoActivity, "isOpenProduct", true)

                alert.dismiss()

                ToastUtils.showLong(openModeTip)

                bindingView.openProductBtnId.text = closeMode

                EventBus.getDefault().post(getIsOpenProductEvents(true))

            } else {

                ToastUtils.showLong(errorPassword)

            }

        }

        // With both cancel options off, neither the back key nor a tap outside closes the dialog;
        // only the two buttons dismiss it.
        alert.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }

    // 关闭工程模式
    fun showAlertCloseProductTip() {
        // 显示提示跳弹窗
        val alert = ZT05CloseProductView(this@HearingAidProductInfoActivity)

        // 设置弹窗文本
        alert.findViewById<TextView>(R.id.zt_05_close_alert_cancel_id).text = cancel
        // The close dialog has no password field, because turning the mode off needs only
        // confirmation.
        alert.findViewById<TextView>(R.id.zt_05_close_alert_close_id).text = close
        alert.findViewById<TextView>(R.id.zt_01_test_alert_device_title_id).text = isCloseProduct

        // 点击取消
        alert.findViewById<TextView>(R.id.zt_05_close_alert_cancel_id).setOnClickListener {

            alert.apply {
                setCancelable(true)
                dismiss()
            }

        }

        //关闭点击
        alert.findViewById<TextView>(R.id.zt_05_close_alert_close_id).setOnClickListener {

            // Same order as in the open dialog: store false, dismiss, show the toast, relabel the
            // button, then post the event.
            LocalStore.setBooleanSF(this@HearingAidProductInfoActivity, "isOpenProduct", false)

            alert.dismiss()

            ToastUtils.showLong(closeModeTip)

            bindingView.openProductBtnId.text = openMode

            EventBus.getDefault().post(getIsOpenProductEvents(false))

        }

        // Non-cancelable for the same reason as the open dialog: only Cancel or Close ends it.
        alert.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }

    }

    /**
     * Returns this app's versionName from PackageManager; flag 0 asks for no extra package data,
     * and if the package cannot be found the stack trace is printed and an empty string is
     * returned.
     */
    fun getAppVersion(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

}
