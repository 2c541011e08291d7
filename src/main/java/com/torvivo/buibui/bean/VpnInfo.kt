/*
 * Immutable record of six fields, the first an Int defaulting to 0.
 */
package com.torvivo.buibui.bean

data class VpnInfo(
    val b01: Int = 0,
    val b02: String,
    val b03: String,
    val b04: String,
    val b05: String,
    val b06: String
)
