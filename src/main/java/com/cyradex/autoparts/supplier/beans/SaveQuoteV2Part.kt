/*
 * Holds one part's quote data as an immutable value, nesting lists of image and quality-detail
 * records, with every field defaulting to zero, an empty string or an empty list so callers may
 * set any subset.
 */
package com.cyradex.autoparts.supplier.beans

/**
 * Being a data class, equality, hashing and copy() cover all listed fields.
 */
data class SaveQuoteV2Part(
    val addBySupplier: Long = 0L,
    val aggPartId: Long = 0L,
    val count: Int = 0,
    val customAccessories: Long = 0L,
    val errOem: String = "",
    val fixedLossRemark: String = "",
    val image: String = "",
    val imagePrePath: String = "",
    val inquiryDetailImageDOList: List<SaveQuoteV2Image> = emptyList(),
    val isSupply: Long = 0L,
    val oem: String = "",
    val oldPartEncoding: String = "",
    val partId: Long = 0L,
    val partImageList: List<String> = emptyList(),
    val partImgUrl: String = "",
    val partName: String = "",
    val quality: String = "",
    val qualityDetailList: List<SaveQuoteV2QualityDetail> = emptyList(),
    val referencePrice: Double = 0.0,
    val remark: String = "",
    val standardName: String = "",
    val status: Long = 0L,
    val supplement: Long = 0L,
    val thirdPartId: String = ""
)
