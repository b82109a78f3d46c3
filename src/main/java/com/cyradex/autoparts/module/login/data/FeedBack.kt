/*
 * Data holder for a feedback entry: description text, image list and source.
 */
package com.cyradex.autoparts.module.login.data

data class FeedBack(
    var describe: String = "",
    var images: MutableList<String> = arrayListOf(),
    var source: String = ""
)
