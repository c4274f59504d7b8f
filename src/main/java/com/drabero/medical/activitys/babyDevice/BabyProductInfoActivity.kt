/*
 * Shows a device's product information text with a translated title and heading, plus a button
 * that passes a fixed service number to goToSystemCall. The field initializers hold the Chinese
 * text. initView reassigns all three fields according to the current language and only then writes
 * them into the views. No other method changes these fields, so the language is read once, when
 * the screen is created.
 */
package com.drabero.medical.activitys.babyDevice

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.xiangzhu.countrysidehouseandriod.goToSystemCall
import com.drabero.medical.databinding.ActivityBabyProductInfoBinding
import com.drabero.medical.utils.LanguageUtils

class BabyProductInfoActivity : AppCompatActivity() {

    private lateinit var bindingView: ActivityBabyProductInfoBinding


    /**
     * These starting values match the "zh" branch of initView, which replaces all three fields
     * before any of them is displayed.
     */
    private var navTitle = "超声胎心仪"
    private var deviceInfo =
        "产品名称：超声胎心仪\n" +
                "产品型号：TX-05-01、TX-05-02\n" +
                "生产许可证编号：粤药监械生产许20224739号\n" +
                "医疗器械注册证编号：粤械注准---\n" +
                "注册人/生产企业名称：北辰健康有限公司\n" +
                "注册人/生产地址：示例市示例区示例路1号示例厂区1#厂房1楼\n" +
                "结构组成：主机、充电线、移动端软件组成\n" +
                "适应范围：供胎儿心率测量用\n" +
                "软件版本号：TX05 V1.0"
    private var product = "产品信息"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityBabyProductInfoBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()
    }

    private fun initView() {
        // Only the exact language code "zh" selects Chinese. Every other code, including an empty
        // one, falls through to the English text.
        if(LanguageUtils.getCurrentLanguage() == "zh"){
            navTitle = "超声胎心仪"
            // Each item ends with \n, so the text view shows one item per line. The last item has
            // no trailing newline, which avoids a blank line at the end.
            deviceInfo =
                "产品名称：超声胎心仪\n" +
                        "产品型号：TX-05-01、TX-05-02\n" +
                        "生产许可证编号：粤药监械生产许20224739号\n" +
                        "医疗器械注册证编号：粤械注准---\n" +
                        "注册人/生产企业名称：北辰健康有限公司\n" +
                        "注册人/生产地址：示例市示例区示例路1号示例厂区1#厂房1楼\n" +
                        "结构组成：主机、充电线、移动端软件组成\n" +
                        "适应范围：供胎儿心率测量用\n" +
                        "软件版本号：TX05 V1.0"
            product = "产品信息"
        }else{
            navTitle = "Ultrasound fetal aspiration"
            deviceInfo =
                "Product Name: Ultrasonic Fetal Heart Device. \n" +
                        "Product Models: TX-05-01, TX-05-02. \n" +
                        "Production License Number: Yue Yao Jian Xie Production License No. 20224739. \n" +
                        "Medical Device Registration Certificate Number: Yue Xie Zhu Zhun. \n" +
                        "Registered Person/Manufacturer Name: Northstar Health Co., Ltd\n" +
                        "Registered person/production address: 1st floor, Building 1, Example Factory Park, No. 1 Example Road, Example District, Example City.\n" +
                        "Structure composition: Host, charging cable, mobile software composition .\n" +
                        "Scope of adaptation: for measuring fetal heart rate.\n" +
                        "Software version number: TX05 V1.0"
            product = "Product Information"
        }

        // The views are filled only after the branch above has set deviceInfo and product, so they
        // always show the same language as the title.
        bindingView.deviceInfoId.setText(deviceInfo)
        bindingView.productId.setText(product)

        bindingView.toolbar.tvTitle.setText(navTitle)
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            // Closing this screen returns to whichever screen opened it.
            finish()
        }

        bindingView.phoneBtnId.setOnClickListener {
            // Each tap passes this activity and the fixed number to goToSystemCall. The number
            // does not depend on the selected language.
            goToSystemCall(this, "400-555-0100")
        }
    }
}
