/*
 * Holds one quoted demand part, parcelable so it can be passed between Android components, and
 * turns its quote detail lines into a WriteQuoteParam request. Each QuoteDetail is routed by its
 * quality code, compared with PartQualityEnum values, into the request fields for that quality.
 * copyData2WriteQuoteParam fills flat per-quality fields, while copyData2WriteQuoteNewParam also
 * builds brand and car-part lists. Arrival-time text is converted to a numeric code by the
 * companion's formatTime along the way.
 */
package com.cyradex.autoparts.supplier.beans

import android.os.Parcelable
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.toArrayList
import kotlinx.parcelize.Parcelize

/**
 * Apart from the contents of quoteDetailList, isShow, isPriceP and checked are the only properties
 * that can change after construction.
 */
@Parcelize
data class QuotePart(
    val count: Int? = 0, //需求数量
    val id: String? = "", //需求件ID
    val oem: String? = "", //零件OEM
    val quoteDetailList: MutableList<QuoteDetail> = ArrayList(),//报价详情
    val referencePrice: String? = "", //参考价
    val images: List<String>? = emptyList(), //图片
    val remark: String? = "", //报价备注
    val quoteRemark: String? = "", //报价配件备注
    val oldPartEncoding: String? = "", //配件旧编码
    val fixedLossRemark: String? = "", //定损备注
    var isShow: Boolean = false,
    var isPriceP: Boolean = false,
    var checked: Boolean = false,
    val errStdName: String = "",
    val errOem: String = "",
    val errPrice: Double = 0.0,
    val standardName: String? = "",
    val partImageList: List<String>? = emptyList(),
    val quality: String? = "",
    val partName: String? = "",
    val maxQuotePrice: String? = null, //最高限价
    val partId: String? = null, //配件ID
    val thirdPartId: String? = null, //第三方配件ID
    val aggPartId: Long? = null,
    val addBySupplier: Long? = null, //供应商添加
    val customAccessories: Long? = null, //自定义配件
    val isSupply: Long? = null,
    val status: Long? = null,
    val supplement: Long? = null,
    val partImgUrl: String? = null, //配件图片
    val image: String? = null,
    val imagePrePath: String? = null,
    val inquiryDetailImageDOList: List<SaveQuoteV2Image>? = null
) : Parcelable {

    /** 询价要求的品质编码 (quality, e.g. "0,1"); empty when the part names none. */
    fun expectedQualityValues(): List<String> =
        quality.format().split(",").map { it.trim() }.filter { it.isNotEmpty() }.distinct()

    /** 报价详情 with a blank line for each expected quality that has none yet. */
    fun buildExpectedQualityDetails(): List<QuoteDetail> =
        quoteDetailList + expectedQualityValues().filter { code -> quoteDetailList.none { it.quality.trim() == code } }
            .map { QuoteDetail(quality = it) }

    /**
     * formatTime and formatTime1 are inverses over the five known codes, e.g. "次日达" gives "4" and
     * back. Any unknown input falls back to today-arrival, so unknown text becomes "3" and then
     * "今日达".
     */
    companion object {
        /**
         * 到货时效文字转编码，未知时按今日达处理
         */
        fun formatTime(time: String): String {
            return when (time) {
                "一小时达" -> "1"
                "两小时达" -> "2"
                "今日达" -> "3"
                "次日达" -> "4"
                "两日以上" -> "5"
                else -> "3"
            }
        }

        /**
         * 到货时效编码转文字，未知时按今日达处理
         */
        fun formatTime1(time: String): String {
            return when (time) {
                "1" -> "一小时达"
                "2" -> "两小时达"
                "3" -> "今日达"
                "4" -> "次日达"
                "5" -> "两日以上"
                else -> "今日达"
            }
        }
    }


    /**
     * 报价转request
     */
    fun copyData2WriteQuoteParam(isNotLiPei: Boolean): WriteQuoteParam {
        // The request starts with only the part identity, and price fields are filled below per
        // quality.
        val request = WriteQuoteParam(accessoriesId = id, oem = oem, standardName = standardName)
        // The flag picks which field set is filled. The else branch also copies ready-part and
        // effect-time values, and folds OPEN and SUITABLE into the open-car fields.
        if (isNotLiPei) {

            // Details are applied in list order, so a later detail with the same quality
            // overwrites an earlier one. Details whose quality matches none of the four values are
            // ignored.
            quoteDetailList.forEach {
                when (it.quality) {
                    PartQualityEnum.ORIGINAL.value -> {
                        request.originalPriceId = it.id
                        request.originalPrice = it.price
                    }
                    PartQualityEnum.BRAND.value -> {
                        request.brandPriceId = it.id
                        request.brandPrice = it.price
                        request.originPlace = it.originPlace
                        request.originBrand = it.partBrandName
                        request.originBrandCode = it.originBrandCode
                    }
                    PartQualityEnum.OPEN.value -> {
                        request.openCarPriceId = it.id
                        request.openCarPrice = it.price
                    }
                    PartQualityEnum.SUITABLE.value -> {
                        request.carPartsPriceId = it.id
                        request.carPartsPrice = it.price
                        request.carPartsPlace = it.originPlace
                        request.carPartsName = it.partBrandName
                    }
                }
            }
        } else {
            quoteDetailList.forEach {
                when (it.quality) {
                    PartQualityEnum.ORIGINAL.value -> {
                        request.originalPriceId = it.id
                        request.originalPrice = it.price
                        request.originalReadyPart = it.originalReadyPart
                        request.originalEffectTime = it.originalEffectTime
                    }
                    PartQualityEnum.BRAND.value -> {
                        request.brandPriceId = it.id
                        request.brandPrice = it.price
                        request.originPlace = it.originPlace
                        request.originBrand = it.partBrandName
                        request.originBrandCode = it.originBrandCode
                        request.brandReadyPart = it.brandReadyPart
                        request.brandEffectTime = it.brandEffectTime
                    }
                    // In this branch the carParts fields are never set. A SUITABLE detail listed
                    // after an OPEN one replaces openCarPrice and its id.
                    PartQualityEnum.OPEN.value, PartQualityEnum.SUITABLE.value -> {
                        request.openCarPriceId = it.id
                        request.openCarPrice = it.price
                        request.openRemark = it.openRemark
                        request.suitReadyPart = it.suitReadyPart
                        request.suitEffectTime = it.suitEffectTime
                    }
                }
            }
        }
        // The remark comes only from the first detail. An empty quoteDetailList makes this index
        // throw IndexOutOfBoundsException.
        request.remark = this.quoteDetailList[0].remark
        return request
    }

    /**
     * Builds the list-based request. Original and open-car prices stay single values, while brand
     * and car-part quotes may each contribute several entries.
     */
    fun copyData2WriteQuoteNewParam(): WriteQuoteParam {
        val request = WriteQuoteParam(accessoriesId = id, oem = oem, standardName = standardName)
        // find takes only the first detail of a quality. Here a null id or price becomes "",
        // unlike the open-car block, which copies nulls as they are. The aging code is derived
        // from brandAging, so unrecognised text becomes "3".
        quoteDetailList.find { it.quality.format("") == PartQualityEnum.ORIGINAL.value }?.let {
            request.originalPriceId = it.id ?: ""
            request.originalPrice = it.price ?: ""
            request.originalAging = formatTime(it.brandAging)
        }
        quoteDetailList.find { it.quality.format("") == PartQualityEnum.OPEN.value }?.let {
            request.openCarPriceId = it.id
            request.openCarPrice = it.price
            request.openCarAging = formatTime(it.brandAging)
        }
        // The list is cleared before adding, so it holds only this part's brand lines. BRAND
        // details with a null or empty partBrandName are dropped. For example, three BRAND lines,
        // one with an empty brand name, give two BrandQuoteInfo entries.
        request.brandPriceList.clear()
        request.brandPriceList.addAll(quoteDetailList.filter { it.quality.format("") == PartQualityEnum.BRAND.value && !it.partBrandName.isNullOrEmpty() }.toArrayList().map {
            BrandQuoteInfo(id = it.id, price = it.price, partBrandName = it.partBrandName, originPlace = it.originPlace, originBrandCode = it.originBrandCode, brandAging = formatTime(it.brandAging), brandCode = it.brandCode)
        })
        request.carPriceList.clear()
        // Same filtering for SUITABLE details: each kept line maps to a CarPartQuoteInfo, with
        // partBrandName becoming carPartsName and originPlace becoming carPartsPlace.
        request.carPriceList.addAll(quoteDetailList.filter { it.quality.format("") == PartQualityEnum.SUITABLE.value && !it.partBrandName.isNullOrEmpty() }.toArrayList().map {
            CarPartQuoteInfo(carPartsPriceId = it.id, carPartsPrice = it.price, carPartsName = it.partBrandName, carPartsPlace = it.originPlace, carPartsAging = formatTime(it.brandAging), brandCode = it.brandCode)
        })
        // As in the other builder, the remark is read from the first detail, and an empty list
        // throws here.
        request.remark = this.quoteDetailList[0].remark
        return request
    }
}
