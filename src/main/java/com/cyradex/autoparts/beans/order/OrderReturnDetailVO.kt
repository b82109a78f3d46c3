/*
 * Holds one part line of an order return as strings and lets Android pass it between components
 * through a Parcel. writeToParcel writes all fifteen fields in declaration order. CREATOR reads
 * them back by constructor position in that same order, so adding, removing or reordering a field
 * means changing both lists together.
 */
package com.cyradex.autoparts.beans.order

import android.os.Parcel
import android.os.Parcelable

data class OrderReturnDetailVO(
    val id: String? = "",
    val orgId: String? = "",
    val orgName: String? = "",
    val partCount: String? = "",
    val partId: String? = "",
    val partName: String? = "",
    val partOem: String? = "",
    val partQuality: String? = "",
    val price: String? = "",
    val referencePrice: String? = "",
    val returnCount: String? = "",
    val standardName: String? = "",
    val partBrandName: String? = "",
    val backMoney: String? = "",
    val degreeVersion: String=""
):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(orgId)
            writeString(orgName)
            writeString(partCount)
            writeString(partId)
            writeString(partName)
            writeString(partOem)
            writeString(partQuality)
            writeString(price)
            writeString(referencePrice)
            writeString(returnCount)
            writeString(standardName)
            writeString(partBrandName)
            writeString(backMoney)
            // degreeVersion is the only non-null field, so it is written last and must stay last
            // to match the read side.
            writeString(degreeVersion)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderReturnDetailVO> {
        override fun createFromParcel(parcel: Parcel): OrderReturnDetailVO {
            // Each readString fills the next constructor parameter in turn. A null that was
            // written comes back as null, not as the "" default.
            return OrderReturnDetailVO(

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<OrderReturnDetailVO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because only strings are written and no file descriptors need flagging.
     */
    override fun describeContents(): Int {
      return 0
    }
}
