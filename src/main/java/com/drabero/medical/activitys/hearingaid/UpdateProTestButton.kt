/*
 * Shows the product test button when the event's value is true and removes it from the layout
 * (GONE) when false.
 */
package com.drabero.medical.activitys.hearingaid

import android.view.View
import com.drabero.medical.bluetooth.getIsOpenProductEvents

// 根据事件显示或隐藏产品测试按钮
fun updateProTestButton(event: getIsOpenProductEvents, activity: HearingAidDeviceHomeActivity) {
    if (event.value) {
        activity.bindingView.proTestBtnId.setVisibility(View.VISIBLE)
    }else{
        activity.bindingView.proTestBtnId.setVisibility(View.GONE)
    }
}
