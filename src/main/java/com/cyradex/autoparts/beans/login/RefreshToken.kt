/*
 * Holds a refresh token's expiration and value and copies them through a Parcel; LoginBean embeds
 * it inline right after its expiresIn fields.
 */
package com.cyradex.autoparts.beans.login

import android.os.Parcel
import android.os.Parcelable

data class RefreshToken(
    val expiration: Long,
    val value: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(expiration)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefreshToken> {
        override fun createFromParcel(parcel: Parcel): RefreshToken {
            // Reads the long before the string, the same order writeToParcel writes them.
            return RefreshToken(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RefreshToken?> {
            return arrayOfNulls(size)
        }
    }

}
