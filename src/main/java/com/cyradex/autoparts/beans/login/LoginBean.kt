/*
 * Carries a login token response across a Parcel; the nested AdditionalInformation and
 * RefreshToken are written inline through their own methods with no class marker, so the read
 * order must mirror the write order exactly.
 */
package com.cyradex.autoparts.beans.login

import android.os.Parcel
import android.os.Parcelable

data class LoginBean(
    val additionalInformation: AdditionalInformation,
    val expiration:Long,
    val expired:Boolean,
    val expiresIn: Long?,
    val refreshToken: RefreshToken,
    val scope: List<String>,
    val tokenType:String,
    val value:String,
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        additionalInformation.writeToParcel(parcel, flags)
        parcel.writeLong(expiration)
        // The boolean is stored as an int, 1 for true and 0 for false, and reading treats any
        // nonzero int as true.
        parcel.writeInt(if(expired) 1 else 0)
        // A flag int comes before the optional expiresIn: 0 means null with no long after it,
        // while 1 means a long follows, so expiresIn 3600 writes 1 and then 3600.
        if(expiresIn==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeLong(expiresIn)
        }
        refreshToken.writeToParcel(parcel,flags)
        parcel.writeStringList(scope)
        parcel.writeString(tokenType)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginBean> {
        override fun createFromParcel(parcel: Parcel): LoginBean {
            return  LoginBean(
                AdditionalInformation.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readInt()!=0,
                if(parcel.readInt()==0) null else parcel.readLong(),
                RefreshToken.createFromParcel(parcel),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoginBean?> {
            return arrayOfNulls(size)
        }
    }

}
