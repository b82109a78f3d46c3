/*
 * Returns this key's Chinese label, or the key itself when no constant matches.
 */
package com.cyradex.cmr.bean

fun String.getLYCarOptionChineseName(): String {
    return try {
        val carOptionEnum = LYCarOptionEnum.valueOf(this)
        carOptionEnum.desc
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}
