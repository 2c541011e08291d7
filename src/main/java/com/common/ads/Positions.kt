package com.common.ads

/**
 * The positions of one placement code in the ad switch.
 */
data class Positions(val position: List<Position>? = null)
