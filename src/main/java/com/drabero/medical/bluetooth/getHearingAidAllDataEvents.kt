/*
 * Carries one immutable set of Int readings: an overall value and sixteen banded values for the
 * left side, then the same seventeen for the right side.
 */
package com.drabero.medical.bluetooth

/**
 * As a data class, its equals, hashCode, copy and componentN follow the declaration order, so
 * reordering fields shifts destructuring positions.
 */
data class getHearingAidAllDataEvents(
    val left_overAll: Int,
    val left_0k: Int,
    val left_0_5k: Int,
    val left_1k: Int,
    val left_1_5k: Int,
    val left_2k: Int,
    val left_2_5k: Int,
    val left_3k: Int,
    val left_3_5k: Int,
    val left_4K: Int,
    val left_4_5K: Int,
    val left_5K: Int,
    val left_5_5K: Int,
    val left_6K: Int,
    val left_6_5K: Int,
    val left_7K: Int,
    val left_7_5K: Int,

    val right_overAll: Int,
    val right_0k: Int,
    val right_0_5k: Int,
    val right_1k: Int,
    val right_1_5k: Int,
    val right_2k: Int,
    val right_2_5k: Int,
    val right_3k: Int,
    val right_3_5k: Int,
    val right_4K: Int,
    val right_4_5K: Int,
    val right_5K: Int,
    val right_5_5K: Int,
    val right_6K: Int,
    val right_6_5K: Int,
    val right_7K: Int,
    val right_7_5K: Int,


    )
