/*
 * Entry screen for the hearing test. It shows a toolbar whose back button closes the screen, and a
 * start button that opens ZT01TestActivity.
 */
package com.drabero.medical.activitys.zt01

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.drabero.medical.databinding.ActivityZt01PreTestBinding

/**
 * 听力测试首页
 */
class ZT01PreTestActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityZt01PreTestBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindingView is lateinit, so it has to be assigned here before initView reads it.
        bindingView  = ActivityZt01PreTestBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        initView()
    }

    private fun   initView(){
        bindingView.toolbar.tvTitle.text = "听力测试"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        // Each tap starts a new ZT01TestActivity without finishing this one, so back returns here.
        bindingView.startBtnId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this,ZT01TestActivity::class.java)
            this.startActivity(intent)
        }
    }
}
