/*
 * Bundles four Int values, two for the left side and two for the right.
 */
package com.drabero.medical.bluetooth

data class getINRValueEvents(
    val leftInsens: Int,
    val leftIntens: Int,
    val rightInsens: Int,
    val rightIntens: Int
)
