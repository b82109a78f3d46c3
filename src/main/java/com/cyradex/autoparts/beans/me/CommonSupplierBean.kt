/*
 * Carries one supplier record between Android components through a Parcel. writeToParcel writes
 * all nine fields as strings in declaration order. Creator.createFromParcel reads them back in
 * that same order, so the two lists must change together.
 */
package com.cyradex.autoparts.beans.me

import android.os.Parcel
import android.os.Parcelable

data class CommonSupplierBean(
        val id: String = "",
        val reactiveAddress: String?,
        val reactiveId: String = "",
        val reactiveMainCamp: String?,
        val reactiveName: String?,
        val reactivePhone: String?,
        val reactiveQuoteBrand: String?,
        val reactiveStatus: String?,
        val state: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(reactiveAddress)
        parcel.writeString(reactiveId)
        parcel.writeString(reactiveMainCamp)
        parcel.writeString(reactiveName)
        parcel.writeString(reactivePhone)
        parcel.writeString(reactiveQuoteBrand)
        parcel.writeString(reactiveStatus)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonSupplierBean> = Creator()
    }

    class Creator : Parcelable.Creator<CommonSupplierBean> {
        override fun createFromParcel(parcel: Parcel): CommonSupplierBean {
            // The reads are positional. The first and third values are non-null asserted, so a
            // parcel holding null for id or reactiveId throws here.
            return CommonSupplierBean(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Supplies typed arrays for unparceling lists, with every slot starting null.
         */
        override fun newArray(size: Int): Array<CommonSupplierBean?> {
            return arrayOfNulls(size)
        }
    }

}
