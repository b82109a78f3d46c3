/*
 * Holds a part quote's prices, ratios and quality as nullable strings defaulting to empty; only
 * count is mutable.
 */
package com.cyradex.autoparts.beans.enquiry

data class PartQuoteBaseDTOS(
		val fixedQuotePrice: String? = "",
		val id: String? = "",
		val managePrice: String? = "",
		val originPlace: String? = "",
		val partBrandName: String? = "",
		val price: String? = "",
		val quality: String? = "",
		val qualityName: String? = "",
		val ratioMax: String? = "",
		var count: String? = "",
		val ratioMin: String? = "",
		val referencePrice: String? = ""
) {
	// Quoted price, falling back to the reference price, then "0.00"
	val realPrice: String? get() {
		// isNullOrEmpty treats null and "" alike, so a default-constructed quote yields "0.00".
		return if (price.isNullOrEmpty()) {
			if (referencePrice.isNullOrEmpty())
				"0.00"
			else referencePrice

		} else price
	}
}
