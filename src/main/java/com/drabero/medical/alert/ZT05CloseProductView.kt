package com.drabero.medical.alert

import android.app.Dialog
import android.content.Context
import com.drabero.medical.R

// 关闭工程模式弹窗
class ZT05CloseProductView(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.layout_zt_05_close_product_view)
    }
}
