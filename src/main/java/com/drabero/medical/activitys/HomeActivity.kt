/*
 * Shows a screen whose toolbar has a back button and whose two entries each open another screen,
 * one for ProfessialTestActivity and one for HearingPreActivity; this screen stays open
 * underneath, so returning from either entry lands back here.
 */
package com.drabero.medical.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.drabero.medical.activitys.hearingaid.hearingtest.HearingPreActivity
import com.drabero.medical.activitys.hearingaid.protest.ProfessialTestActivity
import com.drabero.medical.databinding.ActivityHomeBinding

class HomeActivity : Activity() {

    private lateinit var bindingView: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView reads the lateinit bindingView, so the binding must be inflated and set as
        // content first, or initView would throw.
        bindingView = ActivityHomeBinding.inflate(layoutInflater);
        setContentView(bindingView.root)
        initView()
    }

    private fun initView() {
        bindingView.toolbar.tvTitle.setText("设置")
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            // Closing this screen returns to whichever screen started it.
            finish()
        }

        bindingView.proTestContentId.setOnClickListener {
            val intent = Intent();
            // This is an explicit intent naming the target class, and no finish() follows, so this
            // screen stays on the back stack.
            intent.setClass(this, ProfessialTestActivity::class.java)
            startActivity(intent)
        }

        /// 听力测试
        bindingView.hearingTestContentId.setOnClickListener {
            val intent = Intent();
            intent.setClass(this, HearingPreActivity::class.java)
            startActivity(intent)
        }
    }
}
