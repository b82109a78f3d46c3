package com.cyradex.autoparts.beans.enquiry

/**
 * A supplier's quote for one enquired part: the supplier (orgId, orgName, distance and tags), the
 * part and its quality, price and lead time (aging), and how many are picked (calculateCount).
 * isChecked and checkBoxVisible are the screen's state; isEmpty marks a placeholder for a
 * supplier with no quote.
 */
data class InquiryQuoteDetailDTO(
    var id: String = "",
    var inquiryDetailId: String = "",
    var partId: String = "",
    var orgId: String = "",
    var orgName: String = "",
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
    var isEmpty: Boolean = false
)
