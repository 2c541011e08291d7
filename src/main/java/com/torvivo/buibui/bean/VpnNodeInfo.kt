/*
 * Serializable record in which only isCheck and delay are mutable, and every field except b02 and
 * b03 has a default.
 */
package com.torvivo.buibui.bean

import java.io.Serializable

data class VpnNodeInfo(
    val b01: Int = 0,
    val b02: String,
    val b03: String,
    var isCheck: Boolean = false,
    val b04: String = "",
    val b05: Int = 0,
    val ipAddr: String = "",
    var delay: Int = 0
) : Serializable
