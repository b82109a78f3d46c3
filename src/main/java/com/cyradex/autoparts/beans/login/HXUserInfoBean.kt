/*
 * Holds a chat user's avatar, id, password and nickname, and copies them to and from a Parcel as
 * four strings in a fixed order.
 */
package com.cyradex.autoparts.beans.login

import android.os.Parcel
import android.os.Parcelable

/**
 * 环信用户实体类
 *
 */
data class HXUserInfoBean(
    val avatar: String?,
    val hxImId: String?,
    val hxPwd: String?,
    val nickName: String?
) : Parcelable {
    /**
     * The write order avatar, hxImId, hxPwd, nickName must match the read order in
     * createFromParcel, because a Parcel is read by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(hxImId)
        parcel.writeString(hxPwd)
        parcel.writeString(nickName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HXUserInfoBean> {
        override fun createFromParcel(parcel: Parcel): HXUserInfoBean {
            return HXUserInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HXUserInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
