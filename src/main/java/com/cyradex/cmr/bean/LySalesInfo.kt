package com.cyradex.cmr.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One sales version of a car in the Liyang data: its names and the option fields that
 * [getPriorityNameUnion] lists (comma separated in priority) and [get] reads by name.
 * isMatch (filterFrag) marks a version that still fits the options picked so far.
 */
data class LySalesInfo(
    var carBrandName: String = "",
    var carMaker: String = "",
    var carSeries: String = "",
    var saleName: String = "",
    var displacement: String = "",
    var transmissionType: String = "",
    var year: String = "",
    var producedYear: String = "",
    var engineModel: String = "",
    var induction: String = "",
    var fueltype: String = "",
    var driveMode: String = "",
    var priority: String = "",
    var isMatch: Boolean = true
) : Parcelable {
    val filterFrag: Boolean get() = isMatch

    private fun strings() = listOf(carBrandName, carMaker, carSeries, saleName, displacement, transmissionType,
        year, producedYear, engineModel, induction, fueltype, driveMode, priority)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        strings().forEach { parcel.writeString(it) }
        parcel.writeByte(if (isMatch) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LySalesInfo> {
        override fun createFromParcel(parcel: Parcel): LySalesInfo {
            val s = List(13) { parcel.readString() ?: "" }
            return LySalesInfo(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12],
                parcel.readByte() != 0.toByte())
        }

        override fun newArray(size: Int): Array<LySalesInfo?> = arrayOfNulls(size)
    }
}

val LySalesInfo.priorityNameUnion: MutableMap<String, String?> get() = getPriorityNameUnion().toMutableMap()
