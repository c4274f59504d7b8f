package com.drabero.medical.bluetooth

//AFC开关的值，与 0x0C..0x0F 的 Byte 比较
data class getAFCSwitchEvents(val value: Byte)
