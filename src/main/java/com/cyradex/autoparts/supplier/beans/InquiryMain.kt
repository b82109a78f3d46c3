/*
 * Carries one inquiry record as nullable strings and an image list, and lets it pass between
 * Android components as a Parcelable. writeToParcel writes the properties in constructor order,
 * and createFromParcel reads them back by position in that same order. The two sequences must stay
 * aligned: adding, removing or reordering a property means editing both, or values land in the
 * wrong fields.
 */
package com.cyradex.autoparts.supplier.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * Only id and startDate are non-null, and invoice is the one property that defaults to "0" rather
 * than an empty string.
 */
data class InquiryMain(
    val carInfo: String? = "",
    val code: String? = "",
    val createOrderStatus: String? = "",
    val demandSn: String? = "",
    val endDate: String? = "",
    val id: String = "",
    val images: List<String>? = listOf(),
    val inquiryEmpId: String? = "",
    val inquiryEmpName: String? = "",
    val inquiryEmpPhone: String? = "",
    val inquiryOrgId: String? = "",
    val inquiryOrgName: String? = "",
    val inquiryType: String? = "",
    val source: String? = "",
    val invoice: String? = "0",
    val maker: String? = "",
    val otherInquiryId: String? = "",
    val quality: String? = "",
    val quoteTotal: String? = "",
    val quoted: String? = "",
    val remark: String? = "",
    val startDate: String = "",
    val status: String? = "",
    val totalAmount: String? = "",
    val vin: String? = "",
    val transportType: String? = "",
    val plateNum: String? = "",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carInfo)
        parcel.writeString(code)
        parcel.writeString(createOrderStatus)
        parcel.writeString(demandSn)
        parcel.writeString(endDate)
        parcel.writeString(id)
        // The image list is written with its length first, so a null list makes a round trip as
        // null and an empty list stays empty.
        parcel.writeStringList(images)
        parcel.writeString(inquiryEmpId)
        parcel.writeString(inquiryEmpName)
        parcel.writeString(inquiryEmpPhone)
        parcel.writeString(inquiryOrgId)
        parcel.writeString(inquiryOrgName)
        parcel.writeString(inquiryType)
        parcel.writeString(source)
        parcel.writeString(invoice)
        parcel.writeString(maker)
        parcel.writeString(otherInquiryId)
        parcel.writeString(quality)
        parcel.writeString(quoteTotal)
        parcel.writeString(quoted)
        parcel.writeString(remark)
        parcel.writeString(startDate)
        parcel.writeString(status)
        parcel.writeString(totalAmount)
        parcel.writeString(vin)
        parcel.writeString(transportType)
        parcel.writeString(plateNum)
    }
    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Naming the companion CREATOR exposes a static CREATOR field, which Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<InquiryMain> {
        override fun createFromParcel(parcel: Parcel): InquiryMain {
            // Arguments are matched by position. The sixth read becomes id and the twenty-second
            // becomes startDate, and both use !!, so a null in either slot throws
            // NullPointerException.
            return InquiryMain(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<InquiryMain?> {
            return arrayOfNulls(size)
        }
    }
}
