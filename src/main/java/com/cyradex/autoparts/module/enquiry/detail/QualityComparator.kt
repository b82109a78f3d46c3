/*
 * Orders quote details by quality in natural order; compareValues places null quality first.
 */
package com.cyradex.autoparts.module.enquiry.detail

import com.cyradex.autoparts.beans.enquiry.InquiryQuoteDetailDTO

/**
 * 品质单件排序比较
 */

class QualityComparator : Comparator<InquiryQuoteDetailDTO> {
    override fun compare(o1: InquiryQuoteDetailDTO, o2: InquiryQuoteDetailDTO): Int =
            compareValues(o1.quality, o2.quality)
}
