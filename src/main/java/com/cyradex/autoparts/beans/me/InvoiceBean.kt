package com.cyradex.autoparts.beans.me

/**
 * The organisation's invoice details: title and tax code, bank, and where to send the invoice.
 */
data class InvoiceBean(
    var id: String = "",
    var invoice: String = "",
    var taxCode: String = "",
    var phone: String = "",
    var receiveName: String = "",
    var receivePhone: String = "",
    var bank: String = "",
    var bankAccount: String = "",
    var orgAddress: String = "",
    var provinceId: String = "",
    var provinceName: String = "",
    var cityId: String = "",
    var cityName: String = "",
    var districtId: String = "",
    var districtName: String = "",
    var detailAddress: String = ""
)
