package com.drabero.medical.bluetooth

/**
 * ZT-01 device one: the 2*52 = 104-byte connect reply, passed on as received.
 */
class ZT01DeviceOneTwoData52EventsDeviceOne(val value: ByteArray)
