/*
 * Wraps one raw Byte value; as a data class it gets value equality and copy.
 */
package com.drabero.medical.bluetooth

data class getMusicA2DPEvents(val value:Byte)
