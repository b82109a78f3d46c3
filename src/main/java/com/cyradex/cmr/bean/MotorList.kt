/*
 * Parcelable record of three strings, written and read in the order displacement, induction,
 * motor. It is nested inside LYCarOtherParamBean's parcel with no length prefix, so its field
 * order must stay in step.
 */
package com.cyradex.cmr.bean

import android.os.Parcel
import android.os.Parcelable

data class MotorList(
    var displacement: String = "",
    var induction: String = "",
    var motor: String = "") : Parcelable {
    /**
     * Each readString!! throws on a null string, which only happens if the reads fall out of step
     * with the writer.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displacement)
        parcel.writeString(induction)
        parcel.writeString(motor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MotorList> {
        override fun createFromParcel(parcel: Parcel): MotorList {
            return MotorList(parcel)
        }

        override fun newArray(size: Int): Array<MotorList?> {
            return arrayOfNulls(size)
        }
    }
}
