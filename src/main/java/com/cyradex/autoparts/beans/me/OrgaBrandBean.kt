package com.cyradex.autoparts.beans.me

/**
 * A car brand the organisation works with, and its logo's path on the image host.
 */
data class OrgaBrandBean(
    var carBrandName: String = "",
    var logoUrl: String = ""
)
