package com.cyradex.autoparts.requestbean

import com.google.gson.annotations.SerializedName

/**
 * The organisation's invoice details as they are saved. IssueInvoiceActivity hands them on in
 * InvoiceBean's order (id, title, tax code, receiver, region, bank, ...), under the model's parameter
 * names; each is sent under the InvoiceBean name the server keeps it by.
 */
class InvoiceRequestBean(
    @SerializedName("id") var accessTerminalMode: String?,
    @SerializedName("invoice") var bankAccount: String?,
    @SerializedName("taxCode") var bankAccountNumber: String?,
    @SerializedName("receiveName") var bankBranch: String?,
    @SerializedName("receivePhone") var bankName: String?,
    @SerializedName("provinceId") var businessSite: String?,
    @SerializedName("provinceName") var content: String?,
    @SerializedName("cityId") var contractConfirm: String?,
    @SerializedName("cityName") var crmTaxpayerID: String?,
    @SerializedName("districtId") var invoiceRequired: String?,
    @SerializedName("districtName") var invoiceType: String?,
    @SerializedName("detailAddress") var lastPrintMachine: String?,
    @SerializedName("bank") var name: String?,
    @SerializedName("bankAccount") var printMachineCode: String?,
    @SerializedName("orgAddress") var printPeriod: String?,
    @SerializedName("phone") var taxCardPwd: String?
)
