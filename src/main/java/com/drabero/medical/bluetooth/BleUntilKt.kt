/*
 * Turns hex text into bytes, two characters at a time: "0aff" gives 0x0A, 0xFF.
 */
@file:JvmName("BleUntilKt")

package com.drabero.medical.bluetooth

/**
 *@describe 将十六进制的字符串转为byteArray数组
 */
fun String.decodeHex(): ByteArray {
    return chunked(2)
        .map { it.toInt(16).toByte() }
        .toByteArray()
}
