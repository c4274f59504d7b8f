package com.drabero.medical.activitys.hearingaid

import com.drabero.medical.bluetooth.MyBleManage
import kotlinx.coroutines.delay

// 连接成功触发的事件
suspend fun connectSuccessReadValues() {
    // 延时1.4秒后获取数据
    delay(1400)
    // 获取音量步阶
    MyBleManage.getVoiceSyncValue()
    // 获取音量数据
    MyBleManage.getVoiceValue()
    // 获取电池电量
    MyBleManage.getBattaryValue()
    // 获取左右耳的工作模式
    MyBleManage.getModeValue()
}
