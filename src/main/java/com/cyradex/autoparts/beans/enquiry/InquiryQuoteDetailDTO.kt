package com.cyradex.autoparts.beans.enquiry

import android.os.Parcel
import android.os.Parcelable

/**
 * A supplier's quote for one enquired part: the supplier (orgId, orgName, phone, distance and
 * tags), the part and its quality, price and lead time (aging), and how many are picked
 * (calculateCount). isChecked and checkBoxVisible are the screen's state; isEmpty marks a
 * placeholder for a supplier with no quote; brandRemark names the part's brand and transportFee is
 * the supplier's freight on an order.
 */
data class InquiryQuoteDetailDTO(
    var id: String = "",
    var inquiryDetailId: String = "",
    var partId: String = "",
    var orgId: String = "",
    var orgName: String = "",
    var orgPhone: String = "",
    var distance: String = "",
    var certificationTag: String = "",
    var cooperationInsTag: String = "",
    var oem: String = "",
    var partName: String = "",
    var standardName: String = "",
    var quality: String = "",
    var partBrandName: String = "",
    var brandCode: String = "",
    var originPlace: String = "",
    var price: String = "",
    var referencePrice: String = "",
    var aging: String = "",
    var remark: String = "",
    var images: String = "",
    var count: String = "",
    var orderCount: String = "",
    var calculateCount: String = "",
    var status: String = "",
    var checkStatus: Int = 0,
    var flag: String = "",
    var isChecked: Boolean = false,
    var checkBoxVisible: Boolean = false,
    var isEmpty: Boolean = false,
    var brandRemark: String = "",
    var transportFee: String = ""
) : Parcelable {

    /** This quote's remark as a supplier remark; none when the remark is empty and filterEmptyRemark. */
    fun geRemarkList(filterEmptyRemark: Boolean = true): List<QuoteSupplierRemark> =
        if (filterEmptyRemark && remark.isEmpty()) emptyList()
        else listOf(QuoteSupplierRemark(orgPhone, orgName, remark, ""))

    override fun describeContents() = 0

    /** The fields in declaration order; createFromParcel reads them back in the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(inquiryDetailId)
        parcel.writeString(partId)
        parcel.writeString(orgId)
        parcel.writeString(orgName)
        parcel.writeString(orgPhone)
        parcel.writeString(distance)
        parcel.writeString(certificationTag)
        parcel.writeString(cooperationInsTag)
        parcel.writeString(oem)
        parcel.writeString(partName)
        parcel.writeString(standardName)
        parcel.writeString(quality)
        parcel.writeString(partBrandName)
        parcel.writeString(brandCode)
        parcel.writeString(originPlace)
        parcel.writeString(price)
        parcel.writeString(referencePrice)
        parcel.writeString(aging)
        parcel.writeString(remark)
        parcel.writeString(images)
        parcel.writeString(count)
        parcel.writeString(orderCount)
        parcel.writeString(calculateCount)
        parcel.writeString(status)
        parcel.writeInt(checkStatus)
        parcel.writeString(flag)
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(if (checkBoxVisible) 1 else 0)
        parcel.writeInt(if (isEmpty) 1 else 0)
        parcel.writeString(brandRemark)
        parcel.writeString(transportFee)
    }

    companion object CREATOR : Parcelable.Creator<InquiryQuoteDetailDTO> {
        override fun createFromParcel(parcel: Parcel) = InquiryQuoteDetailDTO(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )

        override fun newArray(size: Int): Array<InquiryQuoteDetailDTO?> = arrayOfNulls(size)
    }
}
