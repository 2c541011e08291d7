package com.common.ads

/**
 * Envelope of the ad switch answer; result maps each placement code to its positions.
 */
data class JResponse(val code: Int, val message: String, val result: Map<String, Positions>)
