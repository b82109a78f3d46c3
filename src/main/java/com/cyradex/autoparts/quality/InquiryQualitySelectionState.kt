/*
 * Tracks which part-quality codes are selected for an inquiry by combining a catalog of quality
 * metadata with the codes of a previous inquiry. The companion's create sets the first selection:
 * history wins if there is any, and otherwise the catalog defaults apply. items derives the
 * display list on every read, and toggle changes the selection in place. refreshCatalog returns a
 * new state for a fresh catalog and carries over the history and the touched flag. A catalog
 * counts as using the inquiry contract when any entry sets partsInquiryEnabled or
 * partsInquiryDefaultSelected; otherwise only the legacy codes are selectable.
 */
package com.cyradex.autoparts.quality

import com.cyradex.autoparts.beans.enums.PartQualityEnum

/**
 * Null becomes empty and surrounding whitespace is trimmed, so " 1 " and "1" compare equal.
 */
internal fun String?.normalized(): String = this?.trim().orEmpty()

/**
 * The constructor is private, so instances come only from create or refreshCatalog; each one owns
 * its selected set.
 */
class InquiryQualitySelectionState private constructor(
    private val catalog: List<QualityMetadata>,
    private val historicalCodes: List<String>,
    private val usesInquiryContract: Boolean,
    private val selected: LinkedHashSet<String>,
    private var selectionTouched: Boolean
) {
    // The list is rebuilt on each read: catalog codes first, then historical codes the catalog
    // lacks. For example, catalog [1, 2] and history [2, 9] give the order 1, 2, 9.
    val items: List<InquiryQualitySelectionItem>
        get() {
            val byCode = catalog.associateBy { it.qualityCode }
            val order = linkedSetOf<String>().apply {
                addAll(catalog.map { it.qualityCode })
                addAll(historicalCodes)
            }
            return order.mapNotNull { code ->
                val metadata = byCode[code]
                val historical = code in historicalCodes
                when {
                    // A historical code the current catalog makes unselectable is marked
                    // read-only. Its selected flag still reflects the actual set.
                    metadata != null -> InquiryQualitySelectionItem(
                        qualityCode = code,
                        qualityName = metadata.qualityName.ifBlank { PartQualityEnum.getQualityDesc(code) },
                        selectable = isSelectable(metadata),
                        readOnlySelected = historical && !isSelectable(metadata),
                        selected = code in selected
                    )
                    // A historical code absent from the catalog is shown only while it is still
                    // selected, always as read-only.
                    historical && code in selected -> InquiryQualitySelectionItem(
                        qualityCode = code,
                        qualityName = PartQualityEnum.getQualityDesc(code),
                        selectable = false,
                        readOnlySelected = true,
                        selected = true
                    )
                    else -> null
                }
            }
        }

    fun selectedCodes(): List<String> = selected.toList()

    // Codes are joined in insertion order with no spaces, the same format parseCsv reads back.
    fun toCsv(): String = selected.joinToString(",")

    fun hasSelection(): Boolean = selected.isNotEmpty()

    fun canSubmit(): Boolean = hasSelection()

    // The lookup goes through items, so unknown, unselectable and read-only codes all return
    // changed=false and leave the selection untouched.
    fun toggle(qualityCode: String?): InquiryQualitySelectionChange {
        val code = qualityCode.normalized()
        val item = items.find { it.qualityCode == code } ?: return InquiryQualitySelectionChange(false)
        if (!item.selectable || item.readOnlySelected) return InquiryQualitySelectionChange(false)
        // add returns false when the code is already present, so one call both selects and
        // deselects.
        if (!selected.add(code)) selected.remove(code)
        // Once this is set, refreshCatalog stops replacing the selection with catalog defaults.
        selectionTouched = true
        return InquiryQualitySelectionChange(true)
    }

    fun refreshCatalog(refreshedCatalog: List<QualityMetadata>): InquiryQualitySelectionState {
        val normalizedCatalog = normalizeCatalog(refreshedCatalog)
        val refreshedContract = normalizedCatalog.any {
            it.partsInquiryEnabled != null || it.partsInquiryDefaultSelected != null
        }
        val nextSelected = linkedSetOf<String>().apply {
            // Historical codes that are still selected survive any refresh, even when the new
            // catalog drops them.
            addAll(historicalCodes.filter { it in selected })
            // Here any earlier non-historical picks are dropped in favour of the new catalog's
            // defaults.
            if (!selectionTouched && historicalCodes.isEmpty() && refreshedContract) {
                // Apply the catalog defaults only while the user has not changed the selection.
                addAll(
                    normalizedCatalog
                        .filter { it.partsInquiryEnabled == 1 && it.partsInquiryDefaultSelected == 1 }
                        .map { it.qualityCode }
                )
            } else {
                // The else branch keeps earlier picks only if the new catalog still has them and
                // they are selectable under its contract flag. For example, selected {1, 5} with
                // only 1 enabled keeps {1}.
                val byCode = normalizedCatalog.associateBy { it.qualityCode }
                addAll(
                    selected
                        .filterNot { it in historicalCodes }
                        .filter { code -> byCode[code]?.let { isSelectable(it, refreshedContract) } == true }
                )
            }
        }
        return InquiryQualitySelectionState(
            normalizedCatalog,
            historicalCodes,
            refreshedContract,
            nextSelected,
            selectionTouched
        )
    }

    private fun isSelectable(metadata: QualityMetadata): Boolean =
        isSelectable(metadata, usesInquiryContract)

    // With the inquiry contract only enabled entries are selectable; otherwise only the legacy codes.
    private fun isSelectable(metadata: QualityMetadata, catalogUsesInquiryContract: Boolean): Boolean {
        return if (catalogUsesInquiryContract) {
            metadata.partsInquiryEnabled == 1
        } else {
            metadata.qualityCode in LEGACY_CODES
        }
    }

    companion object {
        private val LEGACY_CODES = setOf("0", "1", "2", "6")

        @JvmStatic
        @JvmOverloads
        fun create(
            catalog: List<QualityMetadata>,
            historicalCsv: String? = null,
            legacyDefaultCsv: String? = null
        ): InquiryQualitySelectionState {
            val normalizedCatalog = normalizeCatalog(catalog)
            val history = parseCsv(historicalCsv)
            // Any non-null CSV replaces the legacy default set, even one that parses to no codes;
            // only null falls back to LEGACY_CODES.
            val legacyDefaults = parseCsv(legacyDefaultCsv)
                .takeIf { legacyDefaultCsv != null }
                ?.toSet() ?: LEGACY_CODES
            val usesContract = normalizedCatalog.any {
                it.partsInquiryEnabled != null || it.partsInquiryDefaultSelected != null
            }
            val initial = linkedSetOf<String>()
            // History replaces the defaults entirely, and its codes are selected even when the
            // catalog lacks them.
            if (history.isNotEmpty()) {
                initial.addAll(history)
            } else {
                initial.addAll(normalizedCatalog.filter {
                    if (usesContract) {
                        it.partsInquiryEnabled == 1 && it.partsInquiryDefaultSelected == 1
                    } else {
                        it.qualityCode in legacyDefaults
                    }
                }.map { it.qualityCode })
            }
            return InquiryQualitySelectionState(
                catalog = normalizedCatalog,
                historicalCodes = history,
                usesInquiryContract = usesContract,
                selected = initial,
                selectionTouched = false
            )
        }

        @JvmStatic
        fun legacyCatalog(): List<QualityMetadata> = LEGACY_CODES.map { code ->
            QualityMetadata(code, PartQualityEnum.getQualityDesc(code))
        }

        /**
         * For example, "a, ,b,a" gives [a, b]: entries are trimmed, blanks are removed and order
         * is kept.
         */
        private fun parseCsv(csv: String?): List<String> = csv
            ?.split(',')
            ?.map { it.normalized() }
            ?.filter { it.isNotEmpty() }
            ?.distinct()
            .orEmpty()

        /**
         * Codes are trimmed before deduplication, so the first entry wins among duplicates that
         * differ only by whitespace.
         */
        private fun normalizeCatalog(catalog: List<QualityMetadata>): List<QualityMetadata> = catalog
            .map { it.copy(qualityCode = it.qualityCode.normalized()) }
            .filter { it.qualityCode.isNotEmpty() }
            .distinctBy { it.qualityCode }
    }
}
