/*
 * Immutable part record; every field is nullable but defaults to empty.
 */
package com.cyradex.autoparts.beans.enquiry

data class FixedPartVOS(
    val count: String? = "",
    val oem: String? = "",
    val partQuoteBaseDTOS: List<PartQuoteBaseDTOS>? = listOf(),
    val standardName: String? = ""
)
