/*
 * Parcelable holding a list of Diff, one DiffItem and a list of LySalesInfo. Each list is written
 * as a count followed by its items, with the DiffItem between the two lists, and the Parcel
 * constructor reads them back in that order. Nested items carry no length prefix, so changing any
 * type's written fields shifts every later read.
 */
package com.cyradex.cmr.bean

import android.os.Parcel
import android.os.Parcelable

data class LySalesVinInfoBean(
        val diff: List<Diff>,
        val diffItem: DiffItem,
        val lySalesInfoList: List<LySalesInfo>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            ArrayList<Diff>().apply {
                repeat(parcel.readInt()) {
                    this.add(Diff.CREATOR.createFromParcel(parcel)
                    )
                }
            },
        DiffItem.CREATOR.createFromParcel(parcel),
        ArrayList<LySalesInfo>().apply {
            repeat(parcel.readInt()) {
                this.add(LySalesInfo.CREATOR.createFromParcel(parcel)
                )
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(diff.size)
        diff.forEach {it.writeToParcel(parcel, flags) }
        diffItem.writeToParcel(parcel, flags)
        parcel.writeInt(lySalesInfoList.size)
        lySalesInfoList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LySalesVinInfoBean> {
        override fun createFromParcel(parcel: Parcel): LySalesVinInfoBean {
            return LySalesVinInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<LySalesVinInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
