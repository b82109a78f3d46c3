/*
 * Holds a quality catalog: the serialized JSON kept for caching, plus validated entries indexed by
 * code. Factory methods build it from a bean list, or parse it from JSON and reject blank,
 * malformed or code-less input, or return an empty legacy catalog. Lookups and display names trim
 * the incoming code first, and display names fall back through several sources.
 */
package com.cyradex.autoparts.quality

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.beans.enums.QualityEnumBean
import java.lang.reflect.Type

class QualityCatalog private constructor(
    val rawJson: String,
    val entries: List<QualityMetadata>,
) {

    /**
     * Entries are already distinct by code, so each key maps to the single entry that from kept.
     */
    private val entriesByCode: Map<String, QualityMetadata> = entries.associateBy { it.qualityCode }

    val isUsable: Boolean
        get() = entries.isNotEmpty()

    fun metadataFor(qualityCode: String?): QualityMetadata? {
        return entriesByCode[normalized(qualityCode)]
    }

    fun displayName(qualityCode: String?, detailQualityName: String? = null): String {
        val code = normalized(qualityCode)
        val detailName = normalized(detailQualityName).takeIf { it.isNotEmpty() }
        val metadataName = normalized(metadataFor(code)?.qualityName).takeIf { it.isNotEmpty() }
        val localizedName = PartQualityEnum.getQualityDesc(code).takeIf { it.isNotEmpty() }

        // Precedence is a non-blank detail name, then the catalog's name, then the localized
        // description, then the trimmed code; e.g. code " X " with no names and an empty
        // description yields "X".
        return detailName ?: metadataName ?: localizedName ?: code
    }

    fun toQualityEnumBeans(): List<QualityEnumBean> {
        return entries.map { it.toQualityEnumBean() }
    }

    companion object {
        private val listType: Type = object : TypeToken<List<QualityEnumBean>>() {}.type

        fun from(
            qualityEnums: List<QualityEnumBean>,
            gson: Gson = Gson(),
        ): QualityCatalog {
            // rawJson serializes every input bean, including ones QualityMetadata.from drops,
            // while distinctBy keeps the first entry per code.
            return QualityCatalog(
                rawJson = gson.toJson(qualityEnums),
                entries = qualityEnums.mapNotNull(QualityMetadata::from).distinctBy {
                    it.qualityCode
                },
            )
        }

        fun parse(
            json: String,
            gson: Gson = Gson(),
        ): QualityCatalog {
            val normalizedJson = json.trim()
            if (normalizedJson.isEmpty()) {
                throw JsonParseException("品质目录为空")
            }

            val qualityEnums = gson.fromJson<List<QualityEnumBean>>(normalizedJson, listType)
                ?: throw JsonParseException("品质目录格式无效")
            // The check runs after from, so parse only returns catalogs with at least one entry.
            return from(qualityEnums, gson).also { catalog ->
                if (!catalog.isUsable) {
                    throw JsonParseException("品质目录没有有效编码")
                }
            }
        }

        /**
         * An empty catalog whose isUsable is false; the manager falls back to it when neither
         * cache nor remote yields a catalog.
         */
        fun legacy(): QualityCatalog = QualityCatalog(
            rawJson = "[]",
            entries = emptyList(),
        )
    }
}

private fun normalized(value: String?): String = value?.trim().orEmpty()
