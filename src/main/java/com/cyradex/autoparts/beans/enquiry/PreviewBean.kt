/*
 * Carries one quote preview (organisation, vehicle, part and price strings plus two nested record
 * lists) so Android can pass it between components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR.createFromParcel,
 * reads them back in that same order.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcel
import android.os.Parcelable

data class PreviewBean(
    var orgName: String = "",
    var carInfo: String = "",
    var orgLogo: String = "",
    var carNo: String = "",
    val creatorId: String = "",
    val id: String = "",
    val inquiryId: String = "",
    var intakeMileage: String = "",
    val motorNo: String = "",
    val ownerQuoteQuotationList: MutableList<OwnerQuoteQuotation> = ArrayList(),
    val ownerQuoteRepairTypeList: List<OwnerQuoteRepairType> = ArrayList(),
    val partKind: String = "",
    val partNum: String = "",
    val partTotalPrice: String = "",
    val quoteDate: String = "",
    val quoteName: String = "",
    val quoteStatus: String = "",
    val totalHourlyWage: String = "",
    val totalPrice: String = "",
    var vin: String = "",
    val quotePhone: String = ""
) : Parcelable {
    /**
     * Reads nine strings, then the two counted lists, then ten strings, which is exactly the order
     * writeToParcel writes them. A change on one side must be mirrored on the other, or every
     * later field is misread. A missing string throws on the non-null assertion.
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
        ArrayList<OwnerQuoteQuotation>().apply {
            // The count written just before the elements sets how many nested records are rebuilt.
            // For example, a count of 2 makes two createFromParcel calls, each consuming one
            // element's data.
            val size = parcel.readInt()
            repeat(size) {
                add(OwnerQuoteQuotation.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<OwnerQuoteRepairType>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(OwnerQuoteRepairType.CREATOR.createFromParcel(parcel))
            }
        },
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
    )

    /**
     * Returns 0 because no special contents such as file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgName)
        parcel.writeString(carInfo)
        parcel.writeString(orgLogo)
        parcel.writeString(carNo)
        parcel.writeString(creatorId)
        parcel.writeString(id)
        parcel.writeString(inquiryId)
        parcel.writeString(intakeMileage)
        parcel.writeString(motorNo)
        // Each list is written as its size followed by its elements so the reader knows where the
        // list ends. An empty list writes just 0.
        parcel.writeInt(ownerQuoteQuotationList.size)
        ownerQuoteQuotationList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(ownerQuoteRepairTypeList.size)
        ownerQuoteRepairTypeList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(partKind)
        parcel.writeString(partNum)
        parcel.writeString(partTotalPrice)
        parcel.writeString(quoteDate)
        parcel.writeString(quoteName)
        parcel.writeString(quoteStatus)
        parcel.writeString(totalHourlyWage)
        parcel.writeString(totalPrice)
        parcel.writeString(vin)
        parcel.writeString(quotePhone)
    }

    /**
     * Android looks for a Creator named CREATOR to rebuild PreviewBean from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PreviewBean> {
        override fun createFromParcel(parcel: Parcel): PreviewBean {
            return PreviewBean(parcel)
        }

        /**
         * Returns an all-null array of the requested length.
         */
        override fun newArray(size: Int): Array<PreviewBean?> {
            return arrayOfNulls(size)
        }
    }
}
