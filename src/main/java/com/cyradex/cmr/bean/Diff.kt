/*
 * Parcelable pair of a name and a string list, written and read back field by field in one fixed
 * order so it can be nested inside other parcels.
 */
package com.cyradex.cmr.bean

import android.os.Parcel
import android.os.Parcelable

data class Diff(
    val name: String,
    val values: List<String>
) : Parcelable {
    /**
     * Reads name then values, mirroring writeToParcel; each !! throws if the parcel held null at
     * that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(values)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Diff> {
        override fun createFromParcel(parcel: Parcel): Diff {
            return Diff(parcel)
        }

        override fun newArray(size: Int): Array<Diff?> {
            return arrayOfNulls(size)
        }
    }
}
