/*
 * Static hearing-test instructions screen. It inflates its layout through view binding and sets a
 * toolbar title and a back button that finishes the activity.
 */
package com.drabero.medical.activitys.zt01

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.drabero.medical.databinding.ActivityZt01TestInfoBinding

/**
 * 听力测试说明
 */
class ZT01TestInfoActivity : AppCompatActivity() {

    private lateinit var bindingView: ActivityZt01TestInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindingView must be assigned before initView, which reads it.
        bindingView  = ActivityZt01TestInfoBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        initView()
    }


    private fun  initView(){
        bindingView.toolbar.tvTitle.text = "听力测试说明"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }
    }
}
