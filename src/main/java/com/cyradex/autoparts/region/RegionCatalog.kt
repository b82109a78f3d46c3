/*
 * Turns region JSON into a validated province, city and district tree with lookup tables built
 * over it. Only parse creates an instance: it trims the text and deserializes it with Gson, and
 * the constructor then eagerly flattens districts into paths and groups provinces and paths by
 * code. Validation of the tree's shape, six-digit codes and sibling duplicates runs last, and
 * every rejection raised here is a JsonParseException.
 */
package com.cyradex.autoparts.region

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class RegionCatalog private constructor(
    val rawJson: String,
    val provinces: List<RegionProvince>
) {
    /**
     * There is one entry per district, so a province or city with a null or empty child list
     * contributes nothing; parse relies on this to detect a catalog with no complete chain.
     */
    internal val paths: List<RegionPath> = provinces.flatMap { province ->
        province.cityList.orEmpty().flatMap { city ->
            city.districtList.orEmpty().map { district -> RegionPath(province, city, district) }
        }
    }

    internal val provincesByCode: Map<String, List<RegionProvince>> =
        provinces
            .filter { it.code.isNotBlank() }
            .groupBy(RegionProvince::code)

    /**
     * Values are lists because only the code-and-name pair must be unique, and only among
     * siblings, so one district code can appear in several paths.
     */
    internal val pathsByDistrictCode: Map<String, List<RegionPath>> =
        paths
            .filter { it.district.code.isNotBlank() }
            .groupBy { it.district.code }

    companion object {
        private val provinceListType: Type = object : TypeToken<List<RegionProvince>>() {}.type

        fun parse(
            json: String,
            gson: Gson = Gson()
        ): RegionCatalog {
            val rawJson = json.trim()
            if (rawJson.isEmpty()) {
                throw JsonParseException("行政区目录为空")
            }
            // A literal null document deserializes to null and becomes an empty list, so it fails
            // the next check instead of passing through.
            val provinces = gson.fromJson<List<RegionProvince>?>(rawJson, provinceListType).orEmpty()
            val catalog = RegionCatalog(rawJson = rawJson, provinces = provinces)
            if (catalog.provinces.isEmpty() || catalog.paths.isEmpty()) {
                throw JsonParseException("行政区目录缺少省市区数据")
            }
            validate(catalog)
            return catalog
        }

        private fun validate(catalog: RegionCatalog) {
            val provinces = catalog.provinces
            val cities = provinces.flatMap { it.cityList.orEmpty() }
            val districts = cities.flatMap { it.districtList.orEmpty() }
            val isInvalid = provinces.any { !isValidNode(it.code, it.name) || it.cityList.isNullOrEmpty() } ||
                cities.any { !isValidNode(it.code, it.name) || it.districtList.isNullOrEmpty() } ||
                districts.any { !isValidNode(it.code, it.name) } ||
                hasDuplicateNodes(provinces)
            if (isInvalid) {
                throw JsonParseException("行政区目录层级或编码无效")
            }
        }

        private fun hasDuplicateNodes(provinces: List<RegionProvince>): Boolean {
            // Keys pair the code with the name stripped of whitespace, so code 110000 named "North
            // Side" duplicates one named "NorthSide", but the same pair under two different
            // parents is allowed.
            if (provinces.hasDuplicateKey { it.code to it.name.normalizedName() }) {
                return true
            }
            return provinces.any { province ->
                val cities = province.cityList.orEmpty()
                cities.hasDuplicateKey { it.code to it.name.normalizedName() } || cities.any { city ->
                    city.districtList.orEmpty().hasDuplicateKey { it.code to it.name.normalizedName() }
                }
            }
        }

        private fun <T> List<T>.hasDuplicateKey(keySelector: (T) -> Pair<String, String>): Boolean {
            val seen = mutableSetOf<Pair<String, String>>()
            // Set.add returns false for a key it already holds, so any stops at the first repeat.
            return any { !seen.add(keySelector(it)) }
        }

        // A node needs a six-digit code and a non-blank name.
        private fun isValidNode(code: String, name: String): Boolean =
            code.length == 6 && code.all(Char::isDigit) && name.isNotBlank()

        private fun String.normalizedName(): String = filterNot(Char::isWhitespace)
    }
}
