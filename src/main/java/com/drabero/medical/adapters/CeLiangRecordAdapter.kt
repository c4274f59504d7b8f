/*
 * Binds one measurement record per list row. It shows the date, a range label, and the average
 * rate together with a pass or fail icon.
 */
package com.drabero.medical.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drabero.medical.R
import com.drabero.medical.models.RecordListModel
import com.drabero.medical.utils.LanguageUtils

class CeLiangRecordAdapter :  BaseQuickAdapter<RecordListModel, BaseViewHolder>(R.layout.layout_ce_liang_record) {
    override fun convert(helper: BaseViewHolder, item: RecordListModel) {
        item.date?.let { helper.setText(R.id.record_date_time_id, it) }
        item.range?.let {
            // Any language code other than "zh" gets the English label.
            if (LanguageUtils.getCurrentLanguage() == "zh"){
                helper.setText(R.id.record_range_id,  "心率范围："+it)
            }else{
                helper.setText(R.id.record_range_id,  "Range："+it)
            }
        }
        // Rows are recycled, so the rate text and icon are cleared first. Without this, an item
        // whose everyRate is null or "--" would show the previous item's values.
        helper.setText(R.id.record_every_rate_id, "")
        helper.setImageDrawable(R.id.record_img_id, null)
        item.everyRate?.let {
            if (it == null || it == "--") {
                return@let
            }else{
                if (LanguageUtils.getCurrentLanguage() == "zh"){
                    helper.setText(R.id.cell_every_rate_id, "平均心率：")
                }else{
                    helper.setText(R.id.cell_every_rate_id, "Average：")
                }

                helper.setText(R.id.record_every_rate_id, it )

                //判断颜色

                val tem = it.toInt()
                // The bounds are inclusive: an average of 110 or 160 shows record_yes, while 109
                // or 161 shows record_no. Text that is neither "--" nor an integer throws
                // NumberFormatException in toInt().
                if (tem in 110..160){
                    helper.setImageResource(R.id.record_img_id,R.mipmap.record_yes)
                }else{
                    helper.setImageResource(R.id.record_img_id,R.mipmap.record_no)
                }
            }
        }


    }
}
