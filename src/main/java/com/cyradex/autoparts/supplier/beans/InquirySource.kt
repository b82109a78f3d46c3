/*
 * Identifies PICC inquiries by comparing a trimmed source string to one constant.
 */
package com.cyradex.autoparts.supplier.beans

/** 询价来源标记 */
object InquirySource {
    const val PICC = "240"

    fun isPicc(source: String?): Boolean = source?.trim() == PICC
}
