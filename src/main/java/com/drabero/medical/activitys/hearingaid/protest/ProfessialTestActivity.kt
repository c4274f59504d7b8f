/*
 * Shows the professional settings menu. onCreate inflates the view binding, then initView fills
 * the row labels in Chinese or English based on the current language and links each row to its own
 * settings screen. The label text sits in mutable fields; initView overwrites them and then copies
 * them into the binding, so the field defaults only show if initView never runs. The toolbar back
 * button closes this screen. No data is passed to the opened screens, because each Intent only
 * names the target class.
 */
package com.drabero.medical.activitys.hearingaid.protest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.drabero.medical.databinding.ActivityProfessialTestBinding
import com.drabero.medical.utils.LanguageUtils

/**
 * 专业调试界面
 */
class ProfessialTestActivity : Activity() {
    /**
     * This is assigned in onCreate, and every access in initView depends on that happening first,
     * otherwise lateinit throws.
     */
    private lateinit var bindingView: ActivityProfessialTestBinding

    private var navTitle = "设置"
    private var music = "音乐均衡器" //音乐均衡器
    private var voice = "音量设置" //音量设置
    private var eq = "EQ" //听力补偿均衡器
    private var afc = "自适应反馈消除AFC"///自适应反馈消除
    private var inr = "瞬时强音反馈截除护耳INR" //瞬时强音反馈截除护耳
    private var chun = "纯音发生器" //纯音发生器
    private var media = "多媒体" //多媒体
    private var reset = "恢复出厂设置" //恢复出厂设置


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = ActivityProfessialTestBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        // This runs after setContentView so the labels and listeners are applied to the views that
        // are actually on screen.
        initView()
    }


    private fun initView() {
        // Only the exact string "zh" selects Chinese, so any other value, such as "zh-CN" or an
        // empty string, falls through to the English branch.
        when (LanguageUtils.currentLanguage) {
            "zh" -> {
                navTitle = "设置"
                music = "音乐均衡器" //音乐均衡器
                voice = "音量设置" //音量设置
                eq = "EQ" //听力补偿均衡器
                afc = "自适应反馈消除AFC"///自适应反馈消除
                inr = "瞬时强音反馈截除护耳INR" //瞬时强音反馈截除护耳
                chun = "纯音发生器" //纯音发生器
                media = "多媒体" //多媒体
                reset = "恢复出厂设置" //恢复出厂设置

            }
            else -> {
                navTitle = "Set Up"
                music = "Music equalizer"
                voice = "Volume Setting "
                eq = "EQ"
                afc = "AFC"
                inr = "INR"
                chun = "Pure tone generator"
                media = "Media"
                reset = "Restore factory settings"
            }

        }
        // This copies the chosen strings into the views, and it must come after the when block or
        // the labels would keep the previous values.
        bindingView.apply {
            musicId.text = music
            voiceId.text = voice
            eqId.text = eq
            afcId.text = afc
            inrId.text = inr
            chunId.text = chun
            mediaId.text = media
            setId.text = reset
        }

        bindingView.toolbar.apply {
            tvTitle.text = navTitle
            // The back button is made visible here, and tapping it finishes this Activity, which
            // returns to whatever screen started it.
            ibTitleBack.visibility = View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }
        }

        // Each row opens its screen with an explicit Intent that carries no extras, and this menu
        // stays beneath it on the back stack.
        bindingView.proMusicEqContentId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, MusicEQActivity::class.java)
            startActivity(intent)
        }

        bindingView.proVolumeContentId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, VolumeActivity::class.java)
            startActivity(intent)
        }

        bindingView.proHearingAidEqContentId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, HearingAidEQActivity::class.java)
            startActivity(intent)
        }

        bindingView.proAfcContentId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, AFCActivity::class.java)
            startActivity(intent)
        }

        bindingView.proInrContentId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, INRActivity::class.java)
            startActivity(intent)
        }

        bindingView.proChunYinContentId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, PureToneActivity::class.java)
            startActivity(intent)
        }

        bindingView.proMediaContentId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, MediaActivity::class.java)
            startActivity(intent)
        }

        bindingView.proMpContentId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, MPActivity::class.java)
            startActivity(intent)
        }

    }

}
