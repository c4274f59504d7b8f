package com.drabero.medical.bluetooth

//左右耳各频率对应的值。Int类型。
data class getMusicAllDataEvents(
    val left_32: Int,
    val left_64: Int,
    val left_125: Int,
    val left_250: Int,
    val left_500: Int,
    val left_1000: Int,
    val left_2000: Int,
    val left_4000: Int,
    val left_8000: Int,
    val left_16000: Int,

    val right_32: Int,
    val right_64: Int,
    val right_125: Int,
    val right_250: Int,
    val right_500: Int,
    val right_1000: Int,
    val right_2000: Int,
    val right_4000: Int,
    val right_8000: Int,
    val right_16000: Int,
)
