/*
 * Wraps one raw Byte value in an immutable data class with value-based equality.
 */
package com.drabero.medical.bluetooth

data class getHearingAidEQSWEvents(val value: Byte)
