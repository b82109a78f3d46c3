/*
 * Holds mutable quote fields plus a list of WriteQuoteParam lines, with transportFee defaulting to
 * "0" and the other strings to empty.
 */
package com.cyradex.autoparts.supplier.beans

data class SaveQuoteRequestBean (
    var inquiryId: String = "",
    var quoteMainId: String = "",
    var transportFee: String = "0",
    var transportType:String = "",
    var quoteDetailParamList: MutableList<WriteQuoteParam> = ArrayList<WriteQuoteParam>()
)
