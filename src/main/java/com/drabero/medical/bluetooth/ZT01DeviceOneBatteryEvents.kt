package com.drabero.medical.bluetooth

/**
 * Battery level of ZT-01 device one, as the single byte the device sends (posted as data[0]).
 */
data class ZT01DeviceOneBatteryEvents(val value: Byte)
