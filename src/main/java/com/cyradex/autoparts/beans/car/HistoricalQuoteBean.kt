/*
 * Carries one historical quote and implements Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must stay in step, handling the six fields in the same order and types.
 */
package com.cyradex.autoparts.beans.car

import android.os.Parcel
import android.os.Parcelable

data class HistoricalQuoteBean (
    val ifSameQuoteName: Int = 0,
    val quoteDate: String = "", //历史报价日期
    val quoteId: String = "",//报价id
    val quoteName: String = "",//报价名称
    val quoteStatus: Int = 0,
    val totalPrice: String = ""
): Parcelable{

    /**
     * Write order defines the layout: Int, three Strings, Int, String. Reordering here without
     * matching createFromParcel misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ifSameQuoteName)
        parcel.writeString(quoteDate)
        parcel.writeString(quoteId)
        parcel.writeString(quoteName)
        parcel.writeInt(quoteStatus)
        parcel.writeString(totalPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoricalQuoteBean> {
        override fun createFromParcel(parcel: Parcel): HistoricalQuoteBean {
            // Arguments follow the write order by position; each !! throws if the parcel yields a
            // null string there.
            return HistoricalQuoteBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HistoricalQuoteBean?> {
            return arrayOfNulls(size)
        }
    }

}
