/*
 * A Parcelable wrapper for a list of CarModelInfo, written as the list size followed by each
 * element in order, which CREATOR reads back as that count and then that many elements.
 */
package com.cyradex.autoparts.beans.car

import android.os.Parcel
import android.os.Parcelable

data class CarModeLYBean(var vinInfoVOList: List<CarModelInfo> = emptyList()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vinInfoVOList.size)
        vinInfoVOList.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarModeLYBean> {
        override fun createFromParcel(parcel: Parcel): CarModeLYBean {
            val count = parcel.readInt()
            // readParcelable can return null, so items are collected as nullable and the list is
            // then cast to non-null without checking any item.
            @Suppress("UNCHECKED_CAST")
            return CarModeLYBean(mutableListOf<CarModelInfo?>().apply {
                (0 until count).forEach { _ ->
                    this.add(parcel.readParcelable<CarModelInfo>(CarModeLYBean::class.java.classLoader))
                }
            } as List<CarModelInfo>)
        }

        override fun newArray(size: Int): Array<CarModeLYBean?> {
            return arrayOfNulls(size)
        }
    }
}
