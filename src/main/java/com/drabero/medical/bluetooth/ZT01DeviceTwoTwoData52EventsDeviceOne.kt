package com.drabero.medical.bluetooth

/**
 * ZT-01 device two: the 2*52 = 104-byte connect reply, passed on as received.
 */
class ZT01DeviceTwoTwoData52EventsDeviceOne(val value: ByteArray)
