/*
 * Describes one quality option for an inquiry: code, name and selection flags.
 */
package com.cyradex.autoparts.quality

data class InquiryQualitySelectionItem(
    val qualityCode: String,
    val qualityName: String,
    val selectable: Boolean,
    val readOnlySelected: Boolean,
    val selected: Boolean
)
