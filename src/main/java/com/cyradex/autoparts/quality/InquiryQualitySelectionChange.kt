/*
 * Reports whether a quality selection changed, as one immutable flag.
 */
package com.cyradex.autoparts.quality

data class InquiryQualitySelectionChange(
    val changed: Boolean
)
