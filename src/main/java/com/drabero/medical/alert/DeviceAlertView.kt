package com.drabero.medical.alert

import android.app.Dialog
import android.content.Context
import com.drabero.medical.R

// 搜索到的设备弹窗
class DeviceAlertView(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.layout_device_alert_view)
    }
}
