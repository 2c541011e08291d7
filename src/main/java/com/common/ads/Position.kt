package com.common.ads

/**
 * One entry of a placement in the ad switch: its network (adv), the network's weight (ratio, read
 * from a group's first entry), its weight within the network (type_ratio) and its ad unit id.
 */
data class Position(val adv: String? = null, val ratio: Int = 0, val type_ratio: Int = 0, val pos_id: String = "")
