/*
 * Carries a user-info bean and an HX user-info bean together through one Parcel. writeToParcel and
 * Creator.createFromParcel must agree on the layout: for userInfo and then for hxUserInfo, a flag
 * int, followed by that bean's own data only when the flag is 1.
 */
package com.cyradex.autoparts.beans.login

import android.os.Parcel
import android.os.Parcelable

/** 用户信息、环信信息压缩带 */
data class UserInfoZipper(
        var userInfo: UserInfoBean? = null,
        var hxUserInfo: HXUserInfoBean? = null
) : Parcelable {

    // Each nullable bean is written as a presence flag followed by its own parcel data
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A safe call is needed here because a mutable property cannot be smart-cast after the
            // null check.
            userInfo?.writeToParcel(parcel, flags)
        }
        if (hxUserInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hxUserInfo?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserInfoZipper> {
        override fun createFromParcel(parcel: Parcel): UserInfoZipper {
            // The reads mirror the write order; a flag of 0 yields null and leaves that bean's
            // reader uncalled.
            return UserInfoZipper(
                    if (parcel.readInt() == 0) null else UserInfoBean.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else HXUserInfoBean.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<UserInfoZipper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoZipper> = Creator()
    }
}
