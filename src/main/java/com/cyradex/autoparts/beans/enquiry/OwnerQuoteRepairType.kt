/*
 * Holds one repair category of a 4S quote with its hourly wage, as a Parcelable. It writes the
 * double first and then its five strings in a fixed order, and the Parcel constructor reads them
 * back in that same order.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcel
import android.os.Parcelable

/**
 * description: 4s 报价的维修类别 及 维修工时
 */
data class OwnerQuoteRepairType(
    var hourlyWage: Double = 0.0,
    var id: String = "",
    var quoteId: String = "",
    var remarks: String = "",
    var repairId: String = "",
    var repairType: String = ""
)   : Parcelable {
    /**
     * readString()!! holds because every String field is non-nullable, so writeToParcel never
     * writes a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    /**
     * This order must stay identical to the constructor's read order, or the string fields will
     * swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(hourlyWage)
        parcel.writeString(id)
        parcel.writeString(quoteId)
        parcel.writeString(remarks)
        parcel.writeString(repairId)
        parcel.writeString(repairType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OwnerQuoteRepairType> {
        override fun createFromParcel(parcel: Parcel): OwnerQuoteRepairType {
            return OwnerQuoteRepairType(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<OwnerQuoteRepairType?> {
            return arrayOfNulls(size)
        }
    }

}
