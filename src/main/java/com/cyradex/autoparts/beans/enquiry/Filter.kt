/*
 * Mutable pairing of a code and name with a checked flag; every field has a default.
 */
package com.cyradex.autoparts.beans.enquiry

data class Filter(
    var code: String = "",
    var name: String = "",
    var isCheck: Boolean = false
)
