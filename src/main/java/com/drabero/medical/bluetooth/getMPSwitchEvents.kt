/*
 * Carries one Int value as an immutable data class with value-based equality.
 */
package com.drabero.medical.bluetooth

data class getMPSwitchEvents(val value:Int)
