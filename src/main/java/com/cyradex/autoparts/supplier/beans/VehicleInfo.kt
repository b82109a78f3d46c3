/*
 * Carries ten string attributes of a vehicle, each empty by default, and makes them Parcelable so
 * an instance can travel inside a Parcel. writeToParcel writes the fields in declaration order,
 * and CREATOR rebuilds the object through the Parcel constructor, which reads them back in that
 * same order.
 */
package com.cyradex.autoparts.supplier.beans

import android.os.Parcel
import android.os.Parcelable

data class VehicleInfo(
    val brand: String = "",
    val displacement: String = "",
    val engine: String = "",
    val image: String = "",
    val imgUrl: String = "",
    val mjVehicleGroup: String = "",
    val mjVehicleSys: String = "",
    val modeYear: String = "",
    val subBrand: String = "",
    val transmission: String = ""
): Parcelable{
    /**
     * Reads must follow writeToParcel's order exactly, and a null string in the parcel throws
     * through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Any added or reordered field must change here and in the Parcel constructor together, or
     * values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(displacement)
        parcel.writeString(engine)
        parcel.writeString(image)
        parcel.writeString(imgUrl)
        parcel.writeString(mjVehicleGroup)
        parcel.writeString(mjVehicleSys)
        parcel.writeString(modeYear)
        parcel.writeString(subBrand)
        parcel.writeString(transmission)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleInfo> {
        override fun createFromParcel(parcel: Parcel): VehicleInfo {
            return VehicleInfo(parcel)
        }

        /**
         * Gives a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<VehicleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
