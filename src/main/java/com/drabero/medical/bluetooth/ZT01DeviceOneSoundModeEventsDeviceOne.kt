package com.drabero.medical.bluetooth

/**
 * ZT-01 device one: the 50-byte A1 00 sound or mode packet, passed on as received.
 */
class ZT01DeviceOneSoundModeEventsDeviceOne(val value: ByteArray)
