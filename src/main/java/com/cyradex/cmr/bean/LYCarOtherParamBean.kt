/*
 * Parcelable bundle of an optional MotorList list, a years list and two strings. writeToParcel and
 * the Parcel constructor share one sequence: a presence flag, then a count and items for
 * motorList, then years, optionCode and vinMock.
 */
package com.cyradex.cmr.bean

import android.os.Parcel
import android.os.Parcelable

data class LYCarOtherParamBean(
    var motorList: List<MotorList>? = ArrayList(),
    var years: List<String>? = ArrayList(),
    var optionCode: String = "",
    var vinMock: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ArrayList<MotorList>().apply {
            repeat(parcel.readInt()) {
                this.add(MotorList.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        motorList?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeStringList(years)
        parcel.writeString(optionCode)
        parcel.writeString(vinMock)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<LYCarOtherParamBean> {
        override fun createFromParcel(parcel: Parcel): LYCarOtherParamBean {
            return LYCarOtherParamBean(parcel)
        }

        override fun newArray(size: Int): Array<LYCarOtherParamBean?> {
            return arrayOfNulls(size)
        }
    }
}
