package com.drabero.medical.alert

import android.app.Dialog
import android.content.Context
import com.drabero.medical.R

// 打开工程模式（输入密码）弹窗
class ZT05OpenProductView(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.layout_zt_05_open_product_view)
    }
}
