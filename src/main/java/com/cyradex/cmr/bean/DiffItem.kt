/*
 * Parcelable with no fields of its own; it writes one int so it still takes a slot when nested in
 * another parcel's fixed sequence.
 */
package com.cyradex.cmr.bean

import android.os.Parcel
import android.os.Parcelable

class DiffItem() : Parcelable {
    // Consumes the placeholder int written by writeToParcel
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader discards this value, but writer and reader must both handle exactly one int.
        parcel.writeInt(1);
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiffItem> {
        override fun createFromParcel(parcel: Parcel): DiffItem {
            return DiffItem(parcel)
        }

        override fun newArray(size: Int): Array<DiffItem?> {
            return arrayOfNulls(size)
        }
    }
}
