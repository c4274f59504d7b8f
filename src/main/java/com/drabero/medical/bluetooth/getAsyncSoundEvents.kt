package com.drabero.medical.bluetooth

//双耳音量同步的值，0 为关闭
data class getAsyncSoundEvents(val value: Int)
