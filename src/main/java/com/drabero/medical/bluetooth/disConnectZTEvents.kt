package com.drabero.medical.bluetooth

//断开连接，值为 1
data class disConnectZTEvents(val value: Int)
