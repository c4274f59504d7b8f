package com.drabero.medical.alert

import android.app.Dialog
import android.content.Context
import com.drabero.medical.R

// 请先暂停音乐播放的提示弹窗
class MusicTipStopAlert(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.layout_zt_05_musitc_stop_view)
    }
}
