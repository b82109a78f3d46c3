/*
 * Wraps one nullable string so it can travel in a Parcel; LoginBean writes and reads it inline as
 * the first item of its own layout.
 */
package com.cyradex.autoparts.beans.login

import android.os.Parcel
import android.os.Parcelable

data class AdditionalInformation(
    val temp: String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(temp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalInformation> {
        override fun createFromParcel(parcel: Parcel): AdditionalInformation {
            // Reads back the single string written by writeToParcel, so a null written there comes
            // back as null.
            return AdditionalInformation(parcel.readString())
        }

        override fun newArray(size: Int): Array<AdditionalInformation?> {
            return arrayOfNulls(size)
        }
    }

}
