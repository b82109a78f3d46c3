/*
 * Holds one part-tree entry as seven nullable strings: first-level and second-level ids and names,
 * plus image fields. It implements Parcelable by hand, so writeToParcel and createFromParcel must
 * keep the same field order.
 */
package com.cyradex.autoparts.module.ming.tree

import android.os.Parcel
import android.os.Parcelable

data class PartTreeBean(
    val firstLevelId: String? = "",
    val firstLevelName: String? = "",
    val image: String? = "",
    val imageName: String? = "",
    val imgUrl: String? = "",
    val secondLevelId: String? = "",
    val secondLevelName: String? = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(firstLevelId)
            writeString(firstLevelName)
            writeString(image)
            writeString(imageName)
            writeString(imgUrl)
            writeString(secondLevelId)
            writeString(secondLevelName)
        }
    }

    companion object CREATOR : Parcelable.Creator<PartTreeBean> {
        /**
         * Fields are read back by position in constructor order, so reordering or adding a field
         * needs the identical change in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = PartTreeBean(
            parcel.readString(), parcel.readString(),parcel.readString(),
            parcel.readString(),parcel.readString(),parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PartTreeBean>(size)
    }
}
