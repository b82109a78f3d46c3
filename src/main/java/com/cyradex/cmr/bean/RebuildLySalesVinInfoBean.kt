/*
 * Carries one VIN lookup result between Android components: twelve string fields, a list of Diff,
 * one DiffItem and a list of LySalesInfo. writeToParcel flattens them in a fixed order, and
 * Creator.createFromParcel reads them back in that same order through the primary constructor.
 * Each list is preceded by its size.
 */
package com.cyradex.cmr.bean

import android.os.Parcel
import android.os.Parcelable

data class RebuildLySalesVinInfoBean(
    var brand: String = "",
    var carSerial: String = "",
    var engine: String = "",
    var maker: String = "",
    var motor: String = "",
    var prefix: String = "",
    var producedYear: String = "",
    var transMission: String = "",
    var vehicleGroup: String = "",
    var vinCode: String = "",
    var year: String = "",
    var body: String = "",
    val diff: List<Diff>,
    val diffItem: DiffItem,
    val lySalesInfoList: List<LySalesInfo>
) : Parcelable {

    /**
     * The order of writes must match the constructor arguments in createFromParcel; swapping or
     * adding a field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(carSerial)
        parcel.writeString(engine)
        parcel.writeString(maker)
        parcel.writeString(motor)
        parcel.writeString(prefix)
        parcel.writeString(producedYear)
        parcel.writeString(transMission)
        parcel.writeString(vehicleGroup)
        parcel.writeString(vinCode)
        parcel.writeString(year)
        parcel.writeString(body)
        // The count lets the reader build the list with List(size); for example, writing 2
        // followed by two Diff records reads back as a two-element list.
        parcel.writeInt(diff.size)
        diff.forEach { it.writeToParcel(parcel, flags) }
        // No count is written because diffItem is a single non-null value.
        diffItem.writeToParcel(parcel, flags)
        parcel.writeInt(lySalesInfoList.size)
        lySalesInfoList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RebuildLySalesVinInfoBean> {
        override fun createFromParcel(parcel: Parcel): RebuildLySalesVinInfoBean {
            // Each readString is asserted with !!, which holds because every string field is a
            // non-null String when written.
            return RebuildLySalesVinInfoBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { Diff.CREATOR.createFromParcel(parcel) },
                DiffItem.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) { LySalesInfo.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<RebuildLySalesVinInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RebuildLySalesVinInfoBean> = Creator()
    }
}
