/*
 * Mutable part record whose price stays a String; every field defaults to empty or false.
 */
package com.cyradex.autoparts.beans.ming

data class QueryPartBean(
    var addorNo : Boolean = false,
    var imageName : String = "",
    var imagePath : String = "",
    var oem : String = "",
    var oemName : String = "",
    var price : String = "",
    var substitute : String = ""
)
