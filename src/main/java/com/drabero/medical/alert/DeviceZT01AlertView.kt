package com.drabero.medical.alert

import android.app.Dialog
import android.content.Context
import com.drabero.medical.R

// 搜索到 ZT-01 设备的弹窗
class DeviceZT01AlertView(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.layout_device_zt_01_alert_view)
    }
}
