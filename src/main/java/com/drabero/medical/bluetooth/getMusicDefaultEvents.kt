/*
 * Wraps one raw Byte value; two instances are equal exactly when their bytes match.
 */
package com.drabero.medical.bluetooth

data class getMusicDefaultEvents(val value:Byte)
