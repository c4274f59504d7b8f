/*
 * Shows a six-grade table of hearing loss levels in Chinese or English. onCreate hides the action
 * bar, inflates the view binding and then calls initView. initView picks one set of strings by the
 * current language, copies them into the bound views, and sets up the toolbar title and back
 * button. Every text field is given a value in both language branches, so the field initializers
 * are replaced before anything is shown.
 */
package com.drabero.medical.activitys.hearingaid.hearingtest

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.drabero.medical.databinding.ActivityHearingAidLevelBinding
import com.drabero.medical.utils.LanguageUtils

class HearingAidLevelActivity : AppCompatActivity() {

    /**
     * Set in onCreate before initView reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindingView: ActivityHearingAidLevelBinding

    /**
     * Only grades one and six have a detail string; the other four grades show just a label and a
     * description.
     */
    private var navTitle = "听力损失分级标准" // 导航标题
    private var one = "无"
    private var one_detail = "小于16%"
    private var one_value = "您的听力没有问题，即使是很轻的声音你也能毫不费力地听到，也能听懂耳语。"
    private var two = "稍微"
    private var two_value = "您可能不易与在远处说话、或说话声音小的人沟通。"
    private var three = "轻度"
    private var three_value = "与人正常的对话应该不是问题，但您可能会错过耳语或远处的声音。"
    private var four = "中度"
    private var four_value = "有时候您会很难跟随正常对话，尤其是在嘈杂的环境中。您应该考虑佩戴辅听器。"
    private var five = "重度"
    private var five_value = "如果没有听力辅助，您很难进行任何形式的对话。强烈建议佩戴辅听器。"
    private var six = "严重"
    private var six_detail = "大于80%"
    private var six_value = "甚至是大声喊叫也无法听到或听清楚，必须佩戴助听器或植入人工耳。"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        // Must come before initView, because every view that initView writes to is reached through
        // this binding.
        bindingView = ActivityHearingAidLevelBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        initView()
    }

    private fun initView() {
        // Exact match on "zh"; any other value, such as "en", another language code or null, falls
        // through to the English texts.
        if(LanguageUtils.currentLanguage=="zh"){
            navTitle = "听力损失分级标准"
            one = "无"
            one_detail = "小于16%"
            one_value = "您的听力没有问题，即使是很轻的声音你也能毫不费力地听到，也能听懂耳语。"

            two = "稍微"
            two_value = "您可能不易与在远处说话、或说话声音小的人沟通。"

            three = "轻度"
            three_value = "与人正常的对话应该不是问题，但您可能会错过耳语或远处的声音。"

            four = "中度"
            four_value = "有时候您会很难跟随正常对话，尤其是在嘈杂的环境中。您应该考虑佩戴助听器。"

            five = "重度"
            five_value = "如果没有听力辅助，您很难进行任何形式的对话。强烈建议佩戴助听器。"

            six = "严重"
            six_detail = "大于80%"
            six_value = "甚至是大声喊叫也无法听到或听清楚，必须佩戴助听器或植入人工耳。"
        }else{
            navTitle = "Classification criteria for hearing loss"
            one = "nothing"
            one_detail = "< 16%"
            one_value = "Your hearing is not a problem, you can effortlessly hear even very light sounds and understand whispers."

            two = "slightly"
            two_value = "You may have difficulty communicating with people who are speaking from a distance or have a low voice."

            three = "light"
            three_value = "Normal conversation with people should not be a problem, but you may miss whispers or distant sounds."

            four = "moderate"
            four_value = "Sometimes it can be difficult for you to follow normal conversations, especially in noisy environments. You should consider wearing hearing aids."

            five = "severe"
            five_value = "Without hearing assistance, it is difficult for you to engage in any form of conversation. It is strongly recommended to wear hearing aids."

            six = "serious"
            six_detail = "> 80%"
            six_value = "Even shouting loudly cannot be heard or heard clearly, and it is necessary to wear hearing aids or implant artificial ears."

        }

        // Label, detail and description for each grade go to their own views; twoVauleId is the
        // view id as the layout spells it.
        bindingView.oneId.text = one
        bindingView.oneDetailId.text = one_detail
        bindingView.oneValueId.setText(one_value)

        bindingView.twoId.text = two
        bindingView.twoVauleId.setText(two_value)

        bindingView.threeId.text = three
        bindingView.threeValueId.setText(three_value)

        bindingView.fourId.text = four
        bindingView.fourValueId.setText(four_value)

        bindingView.fiveId.text = five
        bindingView.fiveValueId.setText(five_value)

        bindingView.sixId.text = six
        bindingView.sixDetailId.text = six_detail
        // Grade six is the other grade with a detail view, so it gets three fields like grade one.
        bindingView.sixValueId.setText(six_value)

        /**************************** 导航栏 ****************************/
        bindingView.toolbar.apply {
            tvTitle.text =navTitle
            // The back button is made visible here; tapping it calls finish, which closes this
            // activity.
            ibTitleBack.visibility= View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }
        }
    }
}
