/*
 * Carries one Boolean value as an immutable data class with value-based equality.
 */
package com.drabero.medical.bluetooth

data class getIsOpenProductEvents(val value:Boolean)
