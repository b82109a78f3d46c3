/*
 * Carries a return image's URL and remark and parcels them as two strings. createFromParcel reads
 * them in the order writeToParcel writes them, so the two must change together.
 */
package com.cyradex.autoparts.beans.order

import android.os.Parcel
import android.os.Parcelable

data class OrderReturnImageVO (
    val imageUrl: String? = "",
    val remark: String? = ""
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(imageUrl)
            writeString(remark)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderReturnImageVO> {
        override fun createFromParcel(parcel: Parcel): OrderReturnImageVO {
            // A null that was written comes back as null rather than the "" default.
            return OrderReturnImageVO(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderReturnImageVO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
