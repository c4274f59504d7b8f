package com.drabero.medical.bluetooth

//左右耳音量值
data class getSoundEvents(val leftValue: Int, val rightValue: Int)
