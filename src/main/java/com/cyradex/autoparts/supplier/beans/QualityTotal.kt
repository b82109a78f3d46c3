/*
 * Holds a quality code, its display name and a total price as nullable strings and makes them
 * Parcelable. writeToParcel and createFromParcel must handle the three fields in the same order.
 */
package com.cyradex.autoparts.supplier.beans

import android.os.Parcel
import android.os.Parcelable

data class QualityTotal(
    val qualityCode: String? = null,
    val qualityName: String? = null,
    val totalPrice: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QualityTotal> {
            // Reads the strings in the order writeToParcel wrote them; reordering either side
            // would swap values between fields.
            override fun createFromParcel(parcel: Parcel): QualityTotal {
                return QualityTotal(
                    qualityCode = parcel.readString(),
                    qualityName = parcel.readString(),
                    totalPrice = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<QualityTotal?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(qualityCode)
        dest.writeString(qualityName)
        dest.writeString(totalPrice)
    }

}
