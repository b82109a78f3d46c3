package com.cyradex.autoparts.supplier

import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.supplier.beans.QuoteDetail
import com.cyradex.autoparts.supplier.beans.QuoteMaxPriceRule
import com.cyradex.autoparts.supplier.beans.QuotePart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The quote rules the write-quote screens check before saving: the fields each priced quality
 * line needs (brand, logistics, stocking time, remark, brand code), and the part's price cap.
 */
class QuoteRulesTest {

    private fun line(quality: PartQualityEnum, price: String) = QuoteDetail(quality = quality.value, price = price)

    @Test
    fun pricedLinesNeedTheirQualitysFields() {
        val brand = line(PartQualityEnum.BRAND, "60")
        assertFalse(brand.isNotValid)
        assertFalse(brand.isNotBrandLog)
        assertFalse(brand.isNotBrandCode)
        brand.partBrandName = "博世"
        brand.brandReadyPart = QuoteDetail.formatLogisticsTime1("需备货")
        brand.originBrandCode = "BOSCH"
        assertTrue(brand.isNotValid && brand.isNotBrandLog && brand.isNotBrandCode)
        // stocking up needs a time; in stock doesn't
        assertFalse(brand.isNotBrandTimeLog)
        brand.brandReadyPart = QuoteDetail.formatLogisticsTime1("现货")
        assertTrue(brand.isNotBrandTimeLog)

        val suitable = line(PartQualityEnum.SUITABLE, "40")
        assertFalse(suitable.isNotOpenRemark)
        assertFalse(suitable.isNotValidSuit)
        // an original line asks for no brand, a line without a price or a disabled one for nothing
        assertTrue(line(PartQualityEnum.ORIGINAL, "70").isNotValid)
        assertTrue(line(PartQualityEnum.SUITABLE, "").isNotOpenRemark)
        assertTrue(line(PartQualityEnum.BRAND, "60").apply { disable = true }.isNotBrandLog)
    }

    @Test
    fun partPriceCapNamesThePartsAboveIt() {
        val over = QuotePart(standardName = "机油滤清器", maxQuotePrice = "100",
            quoteDetailList = mutableListOf(line(PartQualityEnum.ORIGINAL, "120")))
        val under = QuotePart(standardName = "前刹车片", maxQuotePrice = "100",
            quoteDetailList = mutableListOf(line(PartQualityEnum.ORIGINAL, "90")))
        val noCap = QuotePart(standardName = "空气滤清器", maxQuotePrice = "0",
            quoteDetailList = mutableListOf(line(PartQualityEnum.ORIGINAL, "900")))
        assertEquals(listOf("机油滤清器"), QuoteMaxPriceRule.exceededPartNames(listOf(over, under, noCap)))
    }
}
