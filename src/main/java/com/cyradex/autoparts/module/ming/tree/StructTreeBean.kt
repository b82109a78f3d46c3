/*
 * Holds one structure-tree node with its codes, names and nullable id, plus a nullable list of
 * child StructTreeItem entries, and parcels it by hand. A nullable id or list is written with a
 * leading 0/1 flag. Each child is written inline through StructTreeItem's own writeToParcel, so
 * createFromParcel must read in exactly that order.
 */
package com.cyradex.autoparts.module.ming.tree

import android.os.Parcel
import android.os.Parcelable

data class StructTreeBean(
    val id: Int? = 0,
    val mainCode: String? = "",
    val mainName: String? = "",
    val secondGroupList: List<StructTreeItem>? = emptyList(), // 此级之下目录
    val subCode: String? = "",
    val subName: String? = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A 0 marker alone means null, while 1 is followed by the value; for example, id 7
            // writes 1 then 7.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(mainCode)
            writeString(mainName)
            if (secondGroupList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(secondGroupList.size)
                // Children are written back to back right after the size, so the reader can pull
                // exactly that many with StructTreeItem.createFromParcel.
                secondGroupList.map { it.writeToParcel(dest, flags) }
            }
            writeString(subCode)
            writeString(subName)
        }
    }

    /**
     * Drops the child list and copies the node's own fields into a flat item.
     */
    fun getCurStructTreeItem() = StructTreeItem(id, mainCode, mainName, subCode, subName)
    companion object CREATOR : Parcelable.Creator<StructTreeBean> {
        override fun createFromParcel(parcel: Parcel): StructTreeBean {
            var tSnInt: Int?
            var tTempList: ArrayList<StructTreeItem>?
            parcel.apply {
                val isNoNullTSn = readInt()
                tSnInt = if (isNoNullTSn == 0) null else readInt()
                val structName = readString()
                val structCode = readString()
                val isNoNullTempList = readInt()
                tTempList = if (isNoNullTempList != 0) {
                    val tTempListSize = readInt()
                    val tTempList1 = arrayListOf<StructTreeItem>()
                    repeat(tTempListSize) {
                        tTempList1.add(StructTreeItem.createFromParcel(parcel))
                    }
                    tTempList1
                } else null
                val stdTypeVehicleSn = readString()
                val structTypeVehicle = readString()
                return StructTreeBean(
                    tSnInt, structName, structCode, tTempList, stdTypeVehicleSn,
                    structTypeVehicle
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<StructTreeBean>(size)
    }

}
