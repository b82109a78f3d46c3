/*
 * Holds one flat tree item, a nullable id plus main and sub codes and names, and parcels it by
 * hand. It is also written inline as a child of StructTreeBean, so its read and write order must
 * stay matched.
 */
package com.cyradex.autoparts.module.ming.tree

import android.os.Parcel
import android.os.Parcelable

data class StructTreeItem(
    val id: Int? = 0,
    val mainCode: String? = "",
    val mainName: String? = "",
    val subCode: String? = "",
    val subName: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(mainCode)
            writeString(mainName)
            writeString(subCode)
            writeString(subName)
        }
    }

    companion object CREATOR : Parcelable.Creator<StructTreeItem> {
        override fun createFromParcel(parcel: Parcel): StructTreeItem {
            parcel.run {
                // The first int is a presence flag: 0 gives null, and any other value means the
                // next int is the id.
                val id = if (readInt() == 0) null else readInt()
                val mainCode = readString()
                val mainName = readString()
                val subCode = readString()
                val subName = readString()
                return StructTreeItem(id, mainCode, mainName, subCode, subName)
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<StructTreeItem?>(size)
    }

}
