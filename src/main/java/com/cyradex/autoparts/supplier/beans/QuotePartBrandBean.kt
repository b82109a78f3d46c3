/*
 * Holds a nullable code and brand pair and parcels it as two strings. createFromParcel reads them
 * in the order writeToParcel writes them, so the two methods must change together.
 */
package com.cyradex.autoparts.supplier.beans

import android.os.Parcel
import android.os.Parcelable

data class QuotePartBrandBean(
    val code: String?,
    val brand: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(brand)
    }

    companion object CREATOR : Parcelable.Creator<QuotePartBrandBean> {
        override fun createFromParcel(parcel: Parcel): QuotePartBrandBean {
            return QuotePartBrandBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Supplies the null-filled array Android needs when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<QuotePartBrandBean?> {
            return arrayOfNulls(size)
        }
    }

}
