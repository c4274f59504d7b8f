package com.drabero.medical.bluetooth

/**
 * ZT-01 device two: the 50-byte A1 00 sound or mode packet, passed on as received.
 */
class ZT01DeviceTwoSoundModeEventsDeviceOne(val value: ByteArray)
