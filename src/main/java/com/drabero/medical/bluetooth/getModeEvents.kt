/*
 * Wraps a single Int value in an immutable holder that compares by value.
 */
package com.drabero.medical.bluetooth

data class getModeEvents(val value:Int)
