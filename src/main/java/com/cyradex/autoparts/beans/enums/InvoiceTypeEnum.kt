/*
 * Maps invoice type code strings "0", "1" and "2" to display labels.
 */
package com.cyradex.autoparts.beans.enums

/**
 *  @describe 发票的类型
 */
enum class InvoiceTypeEnum constructor(
    val value: String,
    val desc: String
) {
    NEEDLESS("0", "不需要"),
    GENERAL_INVOICE("2", "增值税发票"),
    VAT_INVOICE("1", "普通发票");

    companion object{
        @JvmStatic fun getInvoiceDesc(value:String?):String{
            // Null or unrecognised codes fall back to the NEEDLESS label rather than an empty
            // string.
            return InvoiceTypeEnum.values().find { enum->
                enum.value == value
            }?.desc ?: NEEDLESS.desc
        }
    }

}
