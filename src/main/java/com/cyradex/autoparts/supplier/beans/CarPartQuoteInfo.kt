/*
 * Holds one car part price quote as six nullable strings and lets it travel between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Creator
 * reads them back in that same order into the constructor.
 */
package com.cyradex.autoparts.supplier.beans

import android.os.Parcel
import android.os.Parcelable

data class CarPartQuoteInfo(var carPartsPriceId: String? = "",
                            var carPartsPrice: String? = "",
                            var carPartsName: String? = "",
                            var carPartsPlace: String? = "",
                            var carPartsAging: String? = "",
                            var brandCode: String? = ""): Parcelable {

    /**
     * The write order must match the read order in createFromParcel, because Parcel strings are
     * read back by position; reordering only one side would swap field values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(carPartsPriceId)
        out.writeString(carPartsPrice)
        out.writeString(carPartsName)
        out.writeString(carPartsPlace)
        out.writeString(carPartsAging)
        out.writeString(brandCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CarPartQuoteInfo> {
        override fun createFromParcel(parcel: Parcel): CarPartQuoteInfo {
            return CarPartQuoteInfo(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CarPartQuoteInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarPartQuoteInfo> = Creator()
    }
}
