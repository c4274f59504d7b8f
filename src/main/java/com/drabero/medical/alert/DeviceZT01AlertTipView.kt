package com.drabero.medical.alert

import android.app.Dialog
import android.content.Context
import com.drabero.medical.R

// ZT-01 未选择左右耳时的提示弹窗
class DeviceZT01AlertTipView(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.layout_device_zt_01_alert_tip_view)
    }
}
