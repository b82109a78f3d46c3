/*
 * A brand quote with seven nullable string fields that is passed between components as a
 * Parcelable. writeToParcel and createFromParcel must keep the same field order, because the
 * parcel holds the values by position only.
 */
package com.cyradex.autoparts.supplier.beans

import android.os.Parcel
import android.os.Parcelable

data class BrandQuoteInfo(
    var id: String? = "",
    var price: String? = "",
    var partBrandName: String? = "",
    var originPlace: String? = "",
    var originBrandCode: String? = "",
    var brandAging: String? = "",
    var brandCode: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Changing this order without changing the reader shifts each value into the wrong
            // field.
            writeString(id)
            writeString(price)
            writeString(partBrandName)
            writeString(originPlace)
            writeString(originBrandCode)
            writeString(brandAging)
            writeString(brandCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the companion becomes the static CREATOR field Android looks up when
     * it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<BrandQuoteInfo> {
        override fun createFromParcel(parcel: Parcel): BrandQuoteInfo {
            // Reads in constructor parameter order. readString may return null, and the nullable
            // fields accept it.
            return BrandQuoteInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrandQuoteInfo?> {
            return arrayOfNulls(size)
        }
    }
}
