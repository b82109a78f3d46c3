/*
 * Lists the outcomes of region resolution, each pairing a string form for serialization with a
 * flag saying whether it counts as success.
 */
package com.cyradex.autoparts.region

enum class RegionResolutionStatus(
    val wireValue: String,
    val resolved: Boolean
) {
    /**
     * Only the first three entries carry true; the four failure cases carry false.
     */
    VALIDATED_EXISTING_CODES("validated_existing_codes", true),
    RESOLVED_BY_DISTRICT_CODE("resolved_by_district_code", true),
    RESOLVED_BY_NAME("resolved_by_name", true),
    CONFLICTING_CODES("conflicting_codes", false),
    AMBIGUOUS_CODE("ambiguous_code", false),
    CATALOG_UNAVAILABLE("catalog_unavailable", false),
    UNRESOLVED("unresolved", false);

    /**
     * Wire lookup is exact and case-sensitive, so "Resolved_By_Name" matches nothing and yields
     * false.
     */
    companion object {
        // Unknown wire values count as unresolved.
        fun isResolvedWireValue(value: String): Boolean =
            RegionResolutionStatus.entries.firstOrNull { it.wireValue == value }?.resolved == true
    }
}
