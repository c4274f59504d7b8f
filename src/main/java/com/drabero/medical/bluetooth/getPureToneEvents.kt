package com.drabero.medical.bluetooth

//左右耳的纯音数据
data class getPureToneEvents(
    val leftRightSwitch:Int,

    val leftFreq1:Int,
    val leftFreq2:Int,
    val leftFS:Int,

    val rightFreq1:Int,
    val rightFreq2:Int,
    val rightFS:Int,
)
