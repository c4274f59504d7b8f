package com.drabero.medical.bluetooth

/**
 * Battery level of ZT-01 device two, as the single byte the device sends (posted as data[0]).
 */
data class ZT01DeviceTwoBatteryEvents(val value: Byte)
