/*
 * Treats a missing selection state as an empty item list.
 */
package com.cyradex.autoparts.quality

private fun InquiryQualitySelectionState?.orEmptyItems(): List<InquiryQualitySelectionItem> =
    this?.items ?: emptyList()
