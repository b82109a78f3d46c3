/*
 * Lets an integer type and a list of PartListParam entries travel between Android components.
 * CREATOR rebuilds it through the private constructor, which reads the fields in the same order
 * writeToParcel writes them.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcel
import android.os.Parcelable

data class InquiryPartListParam(
    val type: Int,
    val partList: List<PartListParam>
):Parcelable{
    // The list is stored as its size followed by each element
    private constructor(parcel: Parcel) :this (parcel.readInt(), List(parcel.readInt()) { parcel.readParcelable<PartListParam>(PartListParam::class.java.classLoader)!! })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // The constructor reads this count before any element to size its List, so it must come
        // right after type and before the loop.
        parcel.writeInt(partList.size)
        for (param in partList) {
            parcel.writeParcelable(param, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<InquiryPartListParam> {
        override fun createFromParcel(parcel: Parcel) = InquiryPartListParam(parcel)
        override fun newArray(size: Int) = arrayOfNulls<InquiryPartListParam>(size)
    }
}
