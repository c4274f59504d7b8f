package com.drabero.medical.bluetooth

//两个int的数据
data class getSoundBackEvents(val leftValue:Int,val rightValue:Int)
