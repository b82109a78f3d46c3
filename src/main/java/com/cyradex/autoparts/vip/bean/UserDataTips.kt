package com.cyradex.autoparts.vip.bean

/**
 * Today's free look-ups left: status 0 fine, 1 running low, 7 VIN and 8 OE quota used up;
 * vinCount and oeCount are what is left of each.
 */
data class UserDataTips(
    var status: Int = 0,
    var vinCount: Int = 0,
    var oeCount: Int = 0
)
