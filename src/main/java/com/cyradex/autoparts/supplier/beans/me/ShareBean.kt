package com.cyradex.autoparts.supplier.beans.me

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a share carries to WeChat: the link, its title and text, the thumbnail (icon) and whether
 * sharing is open (status "1"); unioName names the alliance a share of the union list belongs to.
 */
@Parcelize
data class ShareBean(
    var icon: String? = null,
    var url: String? = null,
    var title: String? = null,
    var content: String? = null,
    var status: String? = null,
    var unioName: String = ""
) : Parcelable
