package com.drabero.medical.bluetooth

//左右耳电量（文本）
data class getBatteryEvents(val left: String, val right: String)
