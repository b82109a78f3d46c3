package com.cyradex.cmr.bean

/** An engine choice: displacement, induction and engine code. */
data class Motor(
    var displacement: String = "",
    var induction: String = "",
    var motor: String = ""
)
