/*
 * Carries an inquiry's detail rows, its main record, its supplier quote list and a nullable
 * publish flag, and packs them into a Parcel by hand so the bean can move between Android
 * components. The wire order is the detail count and rows, then the main record, then the quote
 * count and rows, then the flag. createFromParcel must read in exactly the same order. Any field
 * that is added or reordered in one method has to change in the other.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InquiryDetailBean(
    var inquiryDetail: List<InquiryDetail> = listOf(),
    val inquiryMain: InquiryMain = InquiryMain(),
    val inquiryQuoteMain: List<AutoSupplierBean> = listOf(),
    @SerializedName("publish") val isPublish: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(inquiryDetail.size)
        // Nested records are written back to back with no separator, so reading depends on each
        // nested class consuming exactly what it wrote.
        inquiryDetail.forEach { inquiryDetail -> inquiryDetail.writeToParcel(parcel, flags) }

        inquiryMain.writeToParcel(parcel, flags)

        parcel.writeInt(inquiryQuoteMain.size)
        inquiryQuoteMain.forEach { inquiryQuoteMain -> inquiryQuoteMain.writeToParcel(parcel, flags) }

        // presence flag, then the value itself when present
        parcel.writeInt(if (isPublish == null) 0 else 1)

        if (isPublish != null) {
            parcel.writeInt(if (isPublish) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryDetailBean> {
        override fun createFromParcel(parcel: Parcel): InquiryDetailBean {
            val size = parcel.readInt()
            // The count read here sizes the list, and a count of 0 yields an empty list.
            val inquiryDetail = ArrayList<InquiryDetail>(size)
            for (i in (0 until size)) {
                inquiryDetail.add(InquiryDetail.CREATOR.createFromParcel(parcel))
            }

            val inquiryMain = InquiryMain.CREATOR.createFromParcel(parcel)

            val inquiryQuoteMainSize = parcel.readInt()

            val inquiryQuoteMain = ArrayList<AutoSupplierBean>(inquiryQuoteMainSize)

            for (i in (0 until inquiryQuoteMainSize)) {
                inquiryQuoteMain.add(AutoSupplierBean.CREATOR.createFromParcel(parcel))
            }

            // This mirrors the writer. If the first int is 0, the result is null and no second int
            // is read. Otherwise the second int gives the value, so ints 1 then 0 decode to false.
            val isPublish = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return InquiryDetailBean(
                inquiryDetail, inquiryMain, inquiryQuoteMain, isPublish
            )
        }

        override fun newArray(size: Int): Array<InquiryDetailBean?> {
            return arrayOfNulls(size)
        }
    }

}
