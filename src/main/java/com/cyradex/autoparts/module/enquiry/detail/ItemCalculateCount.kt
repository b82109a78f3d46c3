/*
 * Function object that maps a quote detail to its part count, using calculateCount.toInt2().
 */
package com.cyradex.autoparts.module.enquiry.detail

import com.cyradex.autoparts.beans.enquiry.InquiryQuoteDetailDTO
import com.cyradex.autoparts.extentions.toInt2

/**
 * 配件数量
 */
object ItemCalculateCount : (InquiryQuoteDetailDTO) -> Int {
    override fun invoke(item: InquiryQuoteDetailDTO): Int = item.calculateCount.toInt2()

}
