package com.drabero.medical.alert

import android.app.Dialog
import android.content.Context
import com.drabero.medical.R

// ZT-01 所有设备测试完成弹窗
class DeviceZT01TestAllFinishView(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.layout_device_zt_01_alert_test_all_finish_view)
    }
}
