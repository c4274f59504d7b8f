/*
 * Shows the hearing test screen with only its toolbar set up. initView picks a Chinese or English
 * title by the current language and makes the back button visible so it can close the activity.
 */
package com.drabero.medical.activitys.hearingaid.protest

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.drabero.medical.databinding.ActivityHearingTestBinding
import com.drabero.medical.utils.LanguageUtils

class HearingTestActivity : Activity() {
    private var navTitle = "听力测试"

    private lateinit var bindingView: ActivityHearingTestBinding;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = ActivityHearingTestBinding.inflate(layoutInflater);
        setContentView(bindingView.root)
        initView()
    }
        private fun  initView(){
            //根据当前环境切换导航栏的标题
            if (LanguageUtils.getCurrentLanguage() == "zh"){
                navTitle = "听力测试";
            }else{
                navTitle = "Listening test";
            }
            //初始化导航标题栏
            val navigationBarBinding = bindingView.toolbar;
            navigationBarBinding.tvTitle.text = navTitle;
            navigationBarBinding.ibTitleBack.visibility = View.VISIBLE;//显示返回键
            // Pressing back calls finish, which ends this activity.
            navigationBarBinding.ibTitleBack.setOnClickListener {
                finish();
            };

        }
}
