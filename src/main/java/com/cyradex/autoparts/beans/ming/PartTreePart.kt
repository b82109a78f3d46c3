package com.cyradex.autoparts.beans.ming

/** An assembly drawing (partInfo: its image name) and the parts on it. */
data class PartTreePart(
    @JvmField var partInfo: String? = null,
    @JvmField var partImageMoreInfoMjList: List<PartBean>? = null
)
