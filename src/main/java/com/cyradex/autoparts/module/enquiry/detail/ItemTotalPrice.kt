/*
 * Function object giving a quote detail's line total, its unit price times its count.
 */
package com.cyradex.autoparts.module.enquiry.detail

import com.cyradex.autoparts.beans.enquiry.InquiryQuoteDetailDTO
import com.cyradex.autoparts.extentions.toDouble2
import com.cyradex.autoparts.extentions.toInt2

/**
 * 单价乘以数量
 */
object ItemTotalPrice : (InquiryQuoteDetailDTO) -> Double {
    /**
     * The count is read with toInt2(1), while ItemCalculateCount uses toInt2(). For example, price
     * 12.5 with count 4 gives 50.0.
     */
    override fun invoke(item: InquiryQuoteDetailDTO): Double = item.price.toDouble2() * item.calculateCount.toInt2(1)
}
