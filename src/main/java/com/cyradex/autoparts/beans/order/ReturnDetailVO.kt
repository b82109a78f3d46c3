package com.cyradex.autoparts.beans.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *退采购单列表详情——returnDetailVO
 */
@Parcelize
data class ReturnDetailVO(
    val standardName: String? = "",
    val remark: String? = ""

    ) : Parcelable
