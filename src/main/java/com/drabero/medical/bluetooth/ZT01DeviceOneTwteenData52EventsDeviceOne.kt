package com.drabero.medical.bluetooth

/**
 * ZT-01 device one: the 20*52 = 1040-byte profile reply, passed on as received.
 */
class ZT01DeviceOneTwteenData52EventsDeviceOne(val value: ByteArray)
