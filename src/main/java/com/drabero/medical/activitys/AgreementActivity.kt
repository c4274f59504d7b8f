/*
 * Shows a privacy-policy consent screen, chooses Chinese or English texts from
 * LanguageUtils.currentLanguage, and records the user's choice in LocalStore under the key
 * "isAgreement". onCreate inflates the view binding, and initView then fills the texts and wires
 * three click handlers. The policy link opens PrivateURLActivity, refusing stores false and closes
 * the task's activities, and agreeing stores true and opens SearchDevicesActivity.
 */
package com.drabero.medical.activitys

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.drabero.medical.databinding.ActivityAgreementBinding
import com.drabero.medical.localData.LocalStore
import com.drabero.medical.utils.LanguageUtils

class AgreementActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initView runs, so every access in initView and its click
     * handlers finds it initialised.
     */
    private lateinit var bindingView: ActivityAgreementBinding

    //设置语言
    private var navTitle: String = "隐私政策"
    /**
     * These defaults are the Chinese texts, and initView overwrites them in either branch before
     * anything is displayed.
     */
    private var agreement: String = "同意"
    private var noAgreement: String = "不同意，退出"

    var one: String = "亲爱的用户，感谢您信任并使用《样例健康》app，我们制定了"
    var two: String = "《隐私政策》"
    var three: String = """
        请您点击《隐私政策》，跳转到隐私政策页面，仔细阅读《隐私政策》。
        为帮助您了解我们如何收集、使用个人信息，在此我们提醒您重点注意以下内容：
        1.在您使用相关功能或服务时，我们可能收集、使用或贡献您的必要的个人信息。
        2.为保障相关功能的实现与应用安全稳定的运行，我们可能会申请或使用设备的权限，以及接入由第三方提供的软件开发包（SDK）实现相关目的，请您知悉，我们接入的第三方SDK也可能会申请或使用某些设备权限。
        """.trimIndent()
    /**
     * Nullable, and filled from LocalStore in initView with false as the default when the key has
     * never been written.
     */
    private var isAgree: Boolean? = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action bar is hidden because the layout supplies its own toolbar, whose title is set
        // in initView.
        this.supportActionBar?.hide()

        bindingView = ActivityAgreementBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        initView()
    }

    private fun initView() {

        // Only the exact code "zh" selects Chinese, and any other value, including an empty one,
        // falls through to English.
        if (LanguageUtils.currentLanguage == "zh") {
            navTitle = "隐私政策"
            agreement = "同意"
            noAgreement = "不同意，退出"

            one = "亲爱的用户，感谢您信任并使用《样例健康》app，我们制定了"
            two = "《隐私政策》"
            three = """
                请您点击《隐私政策》，跳转到隐私政策页面，仔细阅读《隐私政策》。
                为帮助您了解我们如何收集、使用个人信息，在此我们提醒您重点注意以下内容：
                1.在您使用相关功能或服务时，我们可能收集、使用或贡献您的必要的个人信息。
                2.为保障相关功能的实现与应用安全稳定的运行，我们可能会申请或使用设备的权限，以及接入由第三方提供的软件开发包（SDK）实现相关目的，请您知悉，我们接入的第三方SDK也可能会申请或使用某些设备权限。
                """.trimIndent()
        } else {
            navTitle = "Privacy Policy"
            agreement = "Agree"
            noAgreement = "Disagree, Exit"

            one = "Dear user, thank you for trusting and using the \"Sample Health\" app. We have developed a"
            two = "《Privacy Policy》"
            three = """
                Please click on the 'Privacy Policy' to go to the privacy policy page and carefully read the 'Privacy Policy'.
                To help you understand how we collect and use personal information, we would like to remind you to pay special attention to the following:
                When you use related functions or services, we may collect, use, or contribute your necessary personal information.
                To ensure the implementation of relevant functions and the safe and stable operation of applications, we may apply for or use device permissions, as well as access software development kits (SDKs) provided by third parties to achieve related purposes. Please be aware that the third-party SDKs we access may also apply for or use certain device permissions.
            """.trimIndent()
        }

        //获取本地（SharedPreferences）存储：第一次登录：flase
        isAgree = LocalStore.getBooleanSF(this, "isAgreement", false)

        bindingView.toolbar.tvTitle.text = navTitle
        // The toolbar's back button is hidden, so this screen offers only the policy link and the
        // two choice buttons.
        bindingView.toolbar.ibTitleBack.visibility = View.GONE

        bindingView.privateTextId.text = one
        bindingView.privateTextBtnId.text = two
        bindingView.privateTextTwoId.text = three
        bindingView.btnAgreementId.text = agreement
        bindingView.btnJuJueId.text = noAgreement

        bindingView.privateTextBtnId.setOnClickListener {
            Intent().apply {
                setClass(this@AgreementActivity, PrivateURLActivity::class.java)
                startActivity(this)
            }
        }
        bindingView.btnJuJueId.setOnClickListener {
            // Stores the refusal before finishAffinity, which finishes this activity and those
            // below it in the task that share its affinity.
            LocalStore.setBooleanSF(this, "isAgreement", false)
            //关闭启动页
            finishAffinity()
        }

        bindingView.btnAgreementId.setOnClickListener {
            // Stores the agreement before starting SearchDevicesActivity, and this activity is not
            // finished here.
            LocalStore.setBooleanSF(this, "isAgreement", true)
            Intent().apply {
                setClass(this@AgreementActivity, SearchDevicesActivity::class.java)
                startActivity(this)
            }
        }


    }
}
