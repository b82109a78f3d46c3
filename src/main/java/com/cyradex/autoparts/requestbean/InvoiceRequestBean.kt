package com.cyradex.autoparts.requestbean

/**
 * The organisation's invoice details as they are saved.
 */
class InvoiceRequestBean(
    var accessTerminalMode: String?,
    var bankAccount: String?,
    var bankAccountNumber: String?,
    var bankBranch: String?,
    var bankName: String?,
    var businessSite: String?,
    var content: String?,
    var contractConfirm: String?,
    var crmTaxpayerID: String?,
    var invoiceRequired: String?,
    var invoiceType: String?,
    var lastPrintMachine: String?,
    var name: String?,
    var printMachineCode: String?,
    var printPeriod: String?,
    var taxCardPwd: String?
)
