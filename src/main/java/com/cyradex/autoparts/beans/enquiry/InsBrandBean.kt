/*
 * Holds a value and label string pair as a Parcelable, writing value then label and reading them
 * back in that same order.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcel
import android.os.Parcelable

data class InsBrandBean(
    val value: String = "",
    val label: String = ""
):Parcelable{
    /**
     * Both reads use !!, so a parcel holding a null string throws a NullPointerException instead
     * of falling back to the empty defaults.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsBrandBean> {
        override fun createFromParcel(parcel: Parcel): InsBrandBean {
            return InsBrandBean(parcel)
        }

        override fun newArray(size: Int): Array<InsBrandBean?> {
            return arrayOfNulls(size)
        }
    }
}
