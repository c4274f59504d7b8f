package com.drabero.medical.alert

import android.app.Dialog
import android.content.Context
import com.drabero.medical.R

// ZT-05 产品与注册信息弹窗
class ZT05InfoView(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.layout_zt_05_info_view)
    }
}
