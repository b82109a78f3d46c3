/*
 * Wraps one string so it can be written into an Android Parcel and read back.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcel
import android.os.Parcelable

data class BaseValueData(val value: String = "") : Parcelable {

    companion object CREATOR : Parcelable.Creator<BaseValueData> {
        override fun createFromParcel(parcel: Parcel): BaseValueData {
            return BaseValueData(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BaseValueData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }


}
