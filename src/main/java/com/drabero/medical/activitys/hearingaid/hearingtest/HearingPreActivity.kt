/*
 * Entry screen of the hearing test: it shows a localized reminder to wear connected Bluetooth
 * earphones and a button that opens the noise check in HearingCheckVoiceActivity.
 */
package com.drabero.medical.activitys.hearingaid.hearingtest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.drabero.medical.databinding.ActivityHearingPreBinding
import com.drabero.medical.utils.LanguageUtils

class HearingPreActivity : Activity() {
    private lateinit var bindingView: ActivityHearingPreBinding
    private var navTitle = "听力测试"

    private var fast_tip = "请戴好已连接的蓝牙耳机进行听力测试"
    private var fast = "快速测试"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = ActivityHearingPreBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()
    }

    private fun initView() {
        // Labels are chosen once per creation from the current language; anything other than "zh"
        // falls back to English, and the defaults above are always replaced.
        if (LanguageUtils.getCurrentLanguage() == "zh") {
            navTitle = "听力测试"
            fast_tip = "请戴好已连接的蓝牙耳机进行听力测试"
            fast = "快速测试"
        } else {
            navTitle = "Listening test"
            fast_tip = "Please wear the connected Bluetooth earphones for the hearing test"
            fast = "Fast Test"
        }
        bindingView.fastTestId.text = fast
        bindingView.fastTipId.text = fast_tip

        bindingView.toolbar.run {
            tvTitle.text = navTitle
            ibTitleBack.visibility = View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }
        }

        // This screen stays open beneath the noise check, so pressing back there returns here.
        bindingView.fastTestId.setOnClickListener {
            var intent = Intent()
            intent.setClass(this, HearingCheckVoiceActivity::class.java)
            startActivity(intent)
        }
    }
}
