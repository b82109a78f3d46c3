package com.cyradex.autoparts.supplier.beans.me

/** A page to share: its title, text, link and icon, and whether sharing it is on (status). */
data class ShareBean(
    var title: String = "",
    var content: String = "",
    var url: String = "",
    var icon: String = "",
    var status: Int = 0
)
