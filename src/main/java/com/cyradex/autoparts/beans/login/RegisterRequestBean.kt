/*
 * Holds the fields of a registration form as mutable strings, each defaulting to empty, and passes
 * the whole object between Android components as a Parcelable. writeToParcel writes the seventeen
 * strings in declaration order. The nested Creator rebuilds an instance by reading them back by
 * position into the primary constructor, so both lists must keep the same order and length.
 */
package com.cyradex.autoparts.beans.login

import android.os.Parcel
import android.os.Parcelable

data class RegisterRequestBean(
    var cityId:String ="",
    var cityName:String="",
    var detailAddress:String="",
    var districtId: String="",
    var districtName:String="",
    var headImgUrl:String="",
    var idCardBackImgUrl:String="",
    var idCardImgUrl:String="",
    var licenseCode:String="",
    var licenseImgUrl:String="",
    var msgCode:String="",
    var name:String="",
    var orgName:String="",
    var orgType:String="",
    var phone:String="",
    var provinceId:String="",
    var provinceName:String=""
) : Parcelable{

    /**
     * The parcel stores values without names, so any field added, removed or reordered here must
     * change the same way in createFromParcel, or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityId)
        parcel.writeString(cityName)
        parcel.writeString(detailAddress)
        parcel.writeString(districtId)
        parcel.writeString(districtName)
        parcel.writeString(headImgUrl)
        parcel.writeString(idCardBackImgUrl)
        parcel.writeString(idCardImgUrl)
        parcel.writeString(licenseCode)
        parcel.writeString(licenseImgUrl)
        parcel.writeString(msgCode)
        parcel.writeString(name)
        parcel.writeString(orgName)
        parcel.writeString(orgType)
        parcel.writeString(phone)
        parcel.writeString(provinceId)
        parcel.writeString(provinceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RegisterRequestBean> {
        /**
         * Each readString result is asserted non-null with !!. Parcels written by writeToParcel
         * meet this because every property is a non-null String, but a parcel with a null at any
         * position throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): RegisterRequestBean {
            // Fields are read back in the order writeToParcel wrote them
            return RegisterRequestBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RegisterRequestBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterRequestBean> = Creator()
    }
}
