/*
 * Holds the fields of a supplier form and flattens them into a Parcel as thirteen strings.
 * writeToParcel and Creator.createFromParcel rely on the same fixed sequence, and the
 * constructor's parameter order ties the two together.
 */
package com.cyradex.autoparts.beans.me

import android.os.Parcel
import android.os.Parcelable

data class AddSupplierParam(
        var address: String? = "",
        var cityId: String? = "",
        var cityName: String? = "",
        var contact: String? = "",
        var districtId: String? = "",
        var districtName: String? = "",
        var orgMainCamp: String? = "",
        var orgName: String? = "",
        var phone: String? = "",
        var id: String? = "",
        var provinceId: String? = "",
        var provinceName: String? = "",
        var reason: String? = ""
) : Parcelable {

    /**
     * Fields go out in constructor declaration order with no presence flags, since writeString and
     * readString carry null themselves; a null field comes back as null, not as the empty-string
     * default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(cityId)
        parcel.writeString(cityName)
        parcel.writeString(contact)
        parcel.writeString(districtId)
        parcel.writeString(districtName)
        parcel.writeString(orgMainCamp)
        parcel.writeString(orgName)
        parcel.writeString(phone)
        parcel.writeString(id)
        parcel.writeString(provinceId)
        parcel.writeString(provinceName)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddSupplierParam> {
        override fun createFromParcel(parcel: Parcel): AddSupplierParam {
            // The thirteen reads fill constructor parameters by position, so a field moved or
            // added in one place must change in both; swapping phone and id only in writeToParcel
            // would put the phone number into id.
            return AddSupplierParam(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AddSupplierParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the platform looks up when it rebuilds
         * the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddSupplierParam> = Creator()
    }
}
