/*
 * Carries a user's account and organization details across Android components as a Parcelable:
 * integer codes, nullable text and a list of role names. writeToParcel and the nested Creator must
 * write and read the eight fields in the same sequence and with matching types, because the parcel
 * holds values only by position. CREATOR exposes the Creator as the static field Android looks up.
 */
package com.cyradex.autoparts.beans.login

import android.os.Parcel
import android.os.Parcelable

data class UserInfoBean(
    val accType:Int,
    val avatar:String?,
    val name:String?,
    val orgName:String?,
    val orgType:Int,
    val orgStatus:Int,
    val phone:String?,
    val roleNameList:List<String>
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(accType)
        parcel.writeString(avatar)
        parcel.writeString(name)
        parcel.writeString(orgName)
        parcel.writeInt(orgType)
        parcel.writeInt(orgStatus)
        parcel.writeString(phone)
        parcel.writeStringList(roleNameList)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserInfoBean> {
        /**
         * Nullable strings come back as null, but roleNameList is asserted non-null with !!, so a
         * parcel carrying a null list at that position throws.
         */
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            // Fields are read back in the order writeToParcel wrote them
            return UserInfoBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<UserInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBean> = Creator()
    }
}
