package com.cyradex.autoparts.beans

/**
 * The newest app version: update is 1 for an optional update, 2 for a forced one; url is where
 * to get it.
 */
data class UpdateBean(
    var update: Int = 0,
    var lastVersion: String = "",
    var description: String = "",
    var url: String = ""
)
