/*
 * A parcelable quote line whose computed isNot flags each return true when the line passes a
 * completeness check for its quality, not when it fails. Only an enabled line with a price counts
 * as quoted, and every check passes for unquoted lines. Logistics checks read a ready-part code, 1
 * for in stock and 2 for stocking up, and need a stocking time only with 2. The companion converts
 * these codes to and from their labels.
 */
package com.cyradex.autoparts.supplier.beans

import android.os.Parcelable
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import kotlinx.parcelize.Parcelize

/**
 * 报价详情: one quality's quote line of a part (QuotePart.quoteDetailList), as the quote pages
 * load it and the write-quote screens fill it in.
 */
@Parcelize
data class QuoteDetail(
    var id: String = "",
    var price: String = "",
    var partBrandName: String = "", //品牌名
    var originPlace: String = "", //产地
    var originBrandCode: String? = "", //品牌码
    var remark: String? = null,
    @set:JvmName("assignAging") var aging: String = "", //到货时效编码
    var quality: String = "",
    var qualityName: String = "", //品质名称
    var brandCode: String? = "",
    var partBrandCode: String? = "",
    var brand: String? = "",
    var openRemark: String = "",
    var brandAging: String = "",
    var readyPart: String = "",
    var effectTime: String = "",
    var originalReadyPart: String = "", //物流: 1 现货, 2 需备货
    var originalEffectTime: String = "", //备货时间
    var brandReadyPart: String = "",
    var brandEffectTime: String = "",
    var suitReadyPart: String = "",
    var suitEffectTime: String = "",
    var quoteBrandRequirement: Int? = null,
    var quoteOriginRequirement: Int? = null,
    var code: String? = "",
    var disable: Boolean = false,
    var isAdd: Boolean = false,
    var limitPrice: Double = 0.0,
    var defReferencePrice: Double = 0.0,
    var priceControl: Boolean = false,
    var error: Boolean = false, //超出限价
    var beyond: Boolean = false, //超出限价但已保存
    var zero: Boolean = false, //报价为0
    var isPrice: Boolean = false
) : Parcelable {

    val isPriceControl: Boolean get() = priceControl
    /**
     * The setters carry JVM names assignIs so they don't clash with the data class's own setError,
     * setBeyond and setZero.
     */
    var isError: Boolean
        get() = error
        @JvmName("assignIsError") set(value) { error = value }
    var isBeyond: Boolean
        get() = beyond
        @JvmName("assignIsBeyond") set(value) { beyond = value }
    var isZero: Boolean
        get() = zero
        @JvmName("assignIsZero") set(value) { zero = value }

    /**
     * Java callers reach the aging setter under this name, because the property's own setter is
     * renamed assignAging.
     */
    fun setAging(aging: String) {
        this.aging = aging
    }

    /**
     * A price made only of spaces counts as unpriced, so such a line skips every check below.
     */
    private val quoted: Boolean get() = !disable && price.isNotBlank()

    /** A priced line whose quality requires a brand has one. */
    val isNotValid: Boolean get() = !quoted || !QuoteQualityFieldRule.of(quality).brandRequired || partBrandName.isNotBlank()
    /**
     * With a null time, only the presence of the ready-part code is checked; the Time variants
     * below also need a time when the code is 2.
     */
    val isNotOriLog: Boolean get() = logistics(PartQualityEnum.ORIGINAL.value, originalReadyPart, null)
    val isNotBrandLog: Boolean get() = logistics(PartQualityEnum.BRAND.value, brandReadyPart, null)
    val isNotSuitLog: Boolean get() = logistics(PartQualityEnum.SUITABLE.value, suitReadyPart, null)
    val isNotOriTimeLog: Boolean get() = logistics(PartQualityEnum.ORIGINAL.value, originalReadyPart, originalEffectTime)
    val isNotBrandTimeLog: Boolean get() = logistics(PartQualityEnum.BRAND.value, brandReadyPart, brandEffectTime)
    val isNotSuitTimeLog: Boolean get() = logistics(PartQualityEnum.SUITABLE.value, suitReadyPart, suitEffectTime)
    /**
     * Suitable and open lines need an open remark once priced; every other quality passes.
     */
    val isNotOpenRemark: Boolean get() = !quoted || !isSuit(quality) || openRemark.isNotBlank()
    /** A priced brand (suitable) line names its brand code, where the sheet shows brand codes. */
    val isNotBrandCode: Boolean get() = !quoted || quality != PartQualityEnum.BRAND.value || !originBrandCode.isNullOrBlank()
    /**
     * A priced suitable line needs brandCode, while the brand check above uses originBrandCode
     * instead.
     */
    val isNotCarPartCode: Boolean get() = !quoted || quality != PartQualityEnum.SUITABLE.value || !brandCode.isNullOrBlank()
    /** A priced suitable line names its brand. */
    val isNotValidSuit: Boolean get() = !quoted || quality != PartQualityEnum.SUITABLE.value || partBrandName.isNotBlank()

    /** A priced line of the quality names its logistics, and with 需备货 its stocking time. */
    private fun logistics(of: String, readyPart: String, time: String?): Boolean {
        // The suitable checks also cover open-quality lines through isSuit; original and brand
        // must match exactly.
        val mine = if (of == PartQualityEnum.SUITABLE.value) isSuit(quality) else quality == of
        if (!mine || !quoted) return true
        // For example, a priced original line with code 2 and a blank time fails, while code 1
        // with a blank time passes. A blank code also passes here, and only the presence check
        // rejects it.
        return if (time == null) readyPart.isNotBlank() else readyPart != READY_STOCK_UP || time.isNotBlank()
    }

    companion object {
        /**
         * The codes stored in the ReadyPart fields.
         */
        private const val READY_IN_STOCK = "1"
        private const val READY_STOCK_UP = "2"

        /**
         * Open quality is grouped with suitable for the logistics and open-remark checks.
         */
        private fun isSuit(quality: String) = quality == PartQualityEnum.SUITABLE.value || quality == PartQualityEnum.OPEN.value

        /** 物流编码转文字 */
        fun formatLogisticsTime(code: String): String = when (code) {
            // Unknown codes, blank included, map to an empty string, and formatLogisticsTime1 maps
            // the other way, so only these two values convert back and forth.
            READY_IN_STOCK -> "现货"
            READY_STOCK_UP -> "需备货"
            else -> ""
        }

        /** 物流文字转编码 */
        fun formatLogisticsTime1(text: String): String = when (text) {
            "现货" -> READY_IN_STOCK
            "需备货" -> READY_STOCK_UP
            else -> ""
        }
    }
}
