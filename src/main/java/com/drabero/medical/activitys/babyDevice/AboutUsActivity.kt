/*
 * Shows an about screen with a localized title, a privacy policy label and the installed app
 * version, plus two actions. onCreate sets the content from the view binding before initView picks
 * Chinese or English labels, then fills and wires the views. The update action opens this
 * package's app-store page only if some activity can handle it, otherwise it shows a toast.
 */
package com.drabero.medical.activitys.babyDevice

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.drabero.medical.R
import com.drabero.medical.activitys.PrivateURLActivity
import com.drabero.medical.databinding.ActivityAboutUsBinding
import com.drabero.medical.utils.LanguageUtils

class AboutUsActivity : AppCompatActivity() {

    /**
     * Set in onCreate before initView reads it, since initView touches it right away.
     */
    private lateinit var bindingView: ActivityAboutUsBinding

    private var navTitle = "关于我们"
    private var yinsizhengCe = "隐私政策"
    private var versionCode = "软件版本号：示例公司"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()

    }

    private fun initView() {
        // Any language other than "zh" gets the English labels.
        if(LanguageUtils.getCurrentLanguage() == "zh"){
            navTitle = "关于我们"
            yinsizhengCe = "隐私政策"
            versionCode = "版本号："
        }else{
            navTitle = "About us"
            yinsizhengCe = "Privacy Policy"
            versionCode = "Version: "
        }

        bindingView.yingSiZhengCeBtnId.text = yinsizhengCe
        val appVersion = getAppVersion(this)
        // For version "1.2.0" in English this gives "Version:  V1.2.0", with two spaces because
        // the label ends in one and " V" starts with one.
        bindingView.versionCodeId.text = versionCode + " V" + appVersion
        bindingView.updateBtnTextId.text = getString(R.string.update_version)

        bindingView.toolbar.apply {
            tvTitle.text = navTitle
            ibTitleBack.visibility = View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }
        }
        bindingView.updateVersionClickId.setOnClickListener {
            gotoMarket(this)
        }

        bindingView.yingSiZhengCeBtnClickId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this,PrivateURLActivity::class.java)
            startActivity(intent)
        }
    }


    /**
     * 跳转到应用市场更新 app
     */
    fun gotoMarket(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        // An empty result means no installed app handles market links.
        val resolveInfoList = context.packageManager.queryIntentActivities(intent, 0)
        if (resolveInfoList.size > 0) {
            val str = "market://details?id=" + context.packageName
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(str)))
        } else {
            ToastUtils.showLong(getString(R.string.noMarket))
        }
    }

    /***
     * 获取AndroidManifest中的版本号
     */
    fun getAppVersion(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // A null versionName becomes "", so the label then ends in "V".
            packageInfo.versionName ?: ""

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }
}
