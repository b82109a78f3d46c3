/*
 * Converts QuotePart and QuoteDetail objects into the V2 save request beans. Each part is
 * flattened into a SaveQuoteV2Part whose quality details are mapped one by one. String ids and
 * prices are parsed leniently, so blank or bad text becomes a fixed default instead of throwing.
 * Ready-part and effect-time values come from the generic fields, or from quality-specific legacy
 * fields when both generic fields are blank.
 */
package com.cyradex.autoparts.supplier.beans

import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extentions.format

internal fun QuotePart.toSaveQuoteV2Part(): SaveQuoteV2Part {
    // The image candidates are nested so that each later one is the argument passed to format on
    // the one before: partImgUrl, then the first partImageList entry, then the first images entry.
    val mainImage = partImgUrl.format(partImageList.orEmpty().firstOrNull().format(images.orEmpty().firstOrNull().format()))
    // Only the first detail's remark feeds the remark chain, and an empty list contributes null
    // there.
    val firstDetail = quoteDetailList.firstOrNull()
    return SaveQuoteV2Part(
        addBySupplier = addBySupplier ?: 0L,
        aggPartId = aggPartId ?: 0L,
        count = count ?: 0,
        customAccessories = customAccessories ?: 0L,
        errOem = errOem,
        fixedLossRemark = fixedLossRemark.format(),
        image = image.format(),
        imagePrePath = imagePrePath.format(),
        inquiryDetailImageDOList = inquiryDetailImageDOList.orEmpty(),
        isSupply = isSupply ?: 0L,
        oem = oem.format(),
        oldPartEncoding = oldPartEncoding.format(),
        partId = partId.toLongOrNullCompat() ?: id.toLongOrZero(),
        partImageList = partImageList.orEmpty(),
        partImgUrl = mainImage,
        partName = partName.format(standardName.format()),
        quality = quality.format(),
        qualityDetailList = buildExpectedQualityDetails().map { it.toSaveQuoteV2QualityDetail() },
        referencePrice = referencePrice.toPositiveDouble(),
        remark = (remark.format(quoteRemark.format(firstDetail?.remark.format()))),
        standardName = standardName.format(),
        status = status ?: 0L,
        supplement = supplement ?: 0L,
        thirdPartId = thirdPartId.format()
    )
}

private fun QuoteDetail.toSaveQuoteV2QualityDetail(): SaveQuoteV2QualityDetail {
    // quoteStatus follows the parsed price: "0", "-5" or "abc" give price 0.0 and quoteStatus
    // false, while "12.5" gives true.
    val positivePrice = price.toPositiveDouble()
    return SaveQuoteV2QualityDetail(
        carPartsRemark = openRemark.format(),
        disable = disable,
        effectTime = effectTimeForV2(),
        originBrand = partBrandName.format(),
        originPlace = originPlace.format(),
        prePrice = 0.0,
        price = positivePrice,
        priceId = id.toLongOrNullCompat(),
        quality = quality.toLongOrZero(),
        quoteStatus = positivePrice > 0,
        readyPart = readyPartForV2(),
        selfPrice = 0.0
    )
}

private fun QuoteDetail.readyPartForV2(): Long {
    // The result is always at least 1: blank, non-numeric, zero or negative text yields 1, and
    // "3.9" yields 3.
    return (if (hasGenericLogisticsFields()) readyPart else legacyReadyPartForV2())
        .toLongOrNullCompat()
        ?.takeIf { it > 0 }
        ?: 1L
}

private fun QuoteDetail.effectTimeForV2(): Long {
    // Parsing matches readyPartForV2, but the fallback is 0, so the result is never negative.
    return (if (hasGenericLogisticsFields()) effectTime else legacyEffectTimeForV2())
        .toLongOrNullCompat()
        ?.takeIf { it > 0 }
        ?: 0L
}

private fun QuoteDetail.hasGenericLogisticsFields(): Boolean {
    // A single non-blank generic field switches both values to the generic source: with readyPart
    // "2" and effectTime blank, effectTime becomes 0 and the legacy value is ignored.
    return readyPart.isNotBlank() || effectTime.isNotBlank()
}

private fun QuoteDetail.legacyReadyPartForV2(): String {
    // OPEN and SUITABLE share the suit fields, and any other quality gives "", which the callers
    // turn into their defaults.
    return when (quality) {
        PartQualityEnum.ORIGINAL.value -> originalReadyPart
        PartQualityEnum.BRAND.value -> brandReadyPart
        PartQualityEnum.OPEN.value, PartQualityEnum.SUITABLE.value -> suitReadyPart
        else -> ""
    }
}

private fun QuoteDetail.legacyEffectTimeForV2(): String {
    return when (quality) {
        PartQualityEnum.ORIGINAL.value -> originalEffectTime
        PartQualityEnum.BRAND.value -> brandEffectTime
        PartQualityEnum.OPEN.value, PartQualityEnum.SUITABLE.value -> suitEffectTime
        else -> ""
    }
}

internal fun String?.toLongOrZero(): Long = this.toLongOrNullCompat() ?: 0L

/**
 * Tries an integer parse first, then a decimal parse truncated toward zero, so "7.8" gives 7 and
 * "-7.8" gives -7; null or whitespace gives null.
 */
private fun String?.toLongOrNullCompat(): Long? {
    val raw = this.orEmpty().trim()
    if (raw.isEmpty()) return null
    return raw.toLongOrNull() ?: raw.toDoubleOrNull()?.toLong()
}

private fun String?.toPositiveDouble(): Double {
    // A missing, unparseable, zero or negative price is reported as 0.0.
    val price = this.orEmpty().trim().toDoubleOrNull() ?: 0.0
    return if (price > 0) price else 0.0
}
