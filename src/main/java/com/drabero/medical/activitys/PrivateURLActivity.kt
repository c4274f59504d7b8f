/*
 * Shows a privacy policy web page inside an embedded AgentWeb view, picking a Chinese or English
 * title and page from the current language. onCreate inflates the layout and then calls initView,
 * which sets up the toolbar, builds the AgentWeb in its container and loads the chosen URL. The
 * resume, pause and destroy callbacks pass each event on to the AgentWeb's webLifeCycle. They use
 * null-safe calls, so they do nothing while mAgentWeb is unset.
 */
package com.drabero.medical.activitys

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.just.agentweb.AgentWeb
import com.drabero.medical.databinding.ActivityPrivateUrlactivityBinding
import com.drabero.medical.utils.LanguageUtils

class PrivateURLActivity : AppCompatActivity() {

    private lateinit var bindingView: ActivityPrivateUrlactivityBinding

    /**
     * initView reassigns navTitle and url in both branches before using them, so these starting
     * values are never shown or loaded.
     */
    private var navTitle = "北辰健康隐私政策"
    private var url = "http://203.0.113.10/privacy.html"

    /** The policy server; the setting privacy.host points it elsewhere, such as at this machine for runs and tests. */
    private val policyHost = System.getProperty("privacy.host") ?: "http://203.0.113.10"

    private var mAgentWeb: AgentWeb? = null
    private var preWeb: AgentWeb.PreAgentWeb? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityPrivateUrlactivityBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()
    }

    fun initView() {
        // Only the exact code "zh" gets the Chinese page. Any other value, such as "en" or "fr",
        // gets privacyen.html.
        if (LanguageUtils.getCurrentLanguage() == "zh") {
            navTitle = "北辰健康隐私政策"
            // The page path is appended directly after policyHost, so the host setting supplies
            // the scheme and host with no trailing slash.
            url = "$policyHost/privacy.html"
        } else {
            navTitle = "Northstar Health Privacy Policy"
            url = "$policyHost/privacyen.html"
        }
        bindingView.toolbar.tvTitle.setText(navTitle)
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        // Both -1 values equal MATCH_PARENT, so the web view fills the container. ready() only
        // prepares it, and nothing loads until go() is called.
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(bindingView.yhxyWebViewId, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()

        // go() starts loading url and returns the AgentWeb that the lifecycle callbacks below
        // forward to.
        mAgentWeb = preWeb?.go(url)
    }

    override fun onResume() {
        super.onResume()
        // Forwarding resume lets the embedded web view restart the work it paused in onPause.
        mAgentWeb?.webLifeCycle?.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view's own teardown runs after the activity's super.onDestroy.
        mAgentWeb?.webLifeCycle?.onDestroy()

    }

    override fun onPause() {
        super.onPause()
        mAgentWeb?.webLifeCycle?.onPause()

    }

}
