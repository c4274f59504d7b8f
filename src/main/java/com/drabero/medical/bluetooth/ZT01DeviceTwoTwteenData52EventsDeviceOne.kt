package com.drabero.medical.bluetooth

/**
 * ZT-01 device two: the 20*52 = 1040-byte profile reply, passed on as received.
 */
class ZT01DeviceTwoTwteenData52EventsDeviceOne(val value: ByteArray)
