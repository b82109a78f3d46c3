/*
 * Resolves a RegionCandidate, which mixes provider codes, stored ids and free-text names, to
 * catalog entries at province, city and district level. It tries codes from most specific to
 * least: the provider district code, then the legacy district id, then province and city codes.
 * After that it falls back to names, so a partial match still keeps the province or city it found.
 * Every lookup returns a Lookup that tells "no match" apart from "several matches". Several
 * matches stop resolution with AMBIGUOUS_CODE rather than guessing. Name comparison first tries
 * trimmed equality and then suffix-stripped normalized names.
 */
package com.cyradex.autoparts.region

class RegionResolver(private val catalog: RegionCatalog) {
    /**
     * Keeps each city paired with its owning province, so a lookup by city code still knows which
     * province the city belongs to.
     */
    private data class RegionCityPath(
        val province: RegionProvince,
        val city: RegionCity,
    )

    /**
     * The value is set only when exactly one candidate remains. A default Lookup means nothing
     * matched, and ambiguous=true means more than one candidate survived filtering.
     */
    private data class Lookup<T>(
        val value: T? = null,
        val ambiguous: Boolean = false,
    )

    /**
     * Built once from the catalog in province order. A null cityList counts as no cities.
     */
    private val cityPaths = catalog.provinces.flatMap { province ->
        province.cityList.orEmpty().map { city -> RegionCityPath(province, city) }
    }
    /**
     * Blank city codes are left out so they can never match. Grouping keeps every path for a code,
     * and findCityByCode narrows them afterwards.
     */
    private val cityPathsByCode = cityPaths
        .filter { it.city.code.isNotBlank() }
        .groupBy { it.city.code }

    fun resolve(candidate: RegionCandidate): RegionResolution {
        // Values such as "0", "null" or anything that is not a six-digit code become null here, so
        // they skip every code-based step below.
        val providerDistrictCode = candidate.providerAdCode.cleanCode().takeIf(::isAdministrativeCode)
        val districtId = candidate.districtId.cleanCode().takeIf(::isAdministrativeCode)
        if (providerDistrictCode != null) {
            val district = findDistrictByCode(providerDistrictCode, candidate)
            district.value?.let { path ->
                return path.toResolution(path.resolutionStatusFor(candidate, RegionResolutionStatus.RESOLVED_BY_DISTRICT_CODE))
            }
            // An ambiguous provider code ends resolution at once, with no partial province or
            // city.
            if (district.ambiguous) return RegionResolution(status = RegionResolutionStatus.AMBIGUOUS_CODE)
        }

        // The provider code may also be a city or province code, so it is retried against all
        // cities (no province filter) and then against provinces.
        val providerCity = providerDistrictCode?.let {
            findCityByCode(it, province = null, cityName = candidate.cityName)
        }
        if (providerCity?.ambiguous == true) return RegionResolution(status = RegionResolutionStatus.AMBIGUOUS_CODE)
        val providerProvince = providerDistrictCode?.let {
            findProvinceByCode(it, candidate.provinceName)
        }
        if (providerProvince?.ambiguous == true) return RegionResolution(status = RegionResolutionStatus.AMBIGUOUS_CODE)
        val providerPath = providerCity?.value
        val providerProvinceByCode = providerProvince?.value
        // The legacy districtId is consulted only when the provider code matched nothing at any
        // level.
        if (providerPath == null && providerProvinceByCode == null && districtId != null) {
            val legacyDistrict = findDistrictByCode(districtId, candidate)
            legacyDistrict.value?.let { path ->
                return path.toResolution(path.resolutionStatusFor(candidate, RegionResolutionStatus.RESOLVED_BY_DISTRICT_CODE))
            }
            if (legacyDistrict.ambiguous) return RegionResolution(status = RegionResolutionStatus.AMBIGUOUS_CODE)
        }

        // provinceId wins over providerProvinceCode when both are valid codes.
        val provinceCode = candidate.provinceId.cleanCode().takeIf(::isAdministrativeCode)
            ?: candidate.providerProvinceCode.cleanCode().takeIf(::isAdministrativeCode)
        // Priority: the province of a provider city match, then a provider province match, then
        // the candidate's own province code, and finally a unique province name.
        val provinceLookup = when {
            providerPath != null -> Lookup(providerPath.province)
            providerProvinceByCode != null -> Lookup(providerProvinceByCode)
            provinceCode != null -> findProvinceByCode(provinceCode, candidate.provinceName)
            else -> lookupUniqueByName(catalog.provinces, candidate.provinceName) { it.name }
        }
        if (provinceLookup.ambiguous) return RegionResolution(status = RegionResolutionStatus.AMBIGUOUS_CODE)
        // Without a province, the result is an empty RegionResolution.
        val province = provinceLookup.value ?: return RegionResolution()

        val cityCode = candidate.cityId.cleanCode().takeIf(::isAdministrativeCode)
        val cityLookup = when {
            providerPath != null -> Lookup(providerPath.city)
            cityCode != null -> findCityByCode(cityCode, province, candidate.cityName).toCityLookup()
            else -> lookupUniqueByName(province.cityList.orEmpty(), candidate.cityName) { it.name }
        }
        if (cityLookup.ambiguous) return toPartialResolution(province, RegionResolutionStatus.AMBIGUOUS_CODE)
        // Direct-administered municipalities fall back to their only city entry.
        val city = cityLookup.value
            ?: if (
                province.code.isDirectMunicipality() &&
                (candidate.cityName.isBlank() || candidate.cityName.normalizeName() == province.name.normalizeName())
            ) {
                // singleOrNull gives null when the municipality has zero or several city entries,
                // which leaves a province-only result.
                province.cityList.orEmpty().singleOrNull()
            } else {
                null
            }
        if (city == null) return toPartialResolution(province)

        // Unlike the earlier district-code attempts, this lookup is restricted to the province and
        // city already chosen.
        if (districtId != null) {
            val district = findDistrictByCode(districtId, candidate, province, city)
            district.value?.let { path ->
                return path.toResolution(path.resolutionStatusFor(candidate, RegionResolutionStatus.RESOLVED_BY_DISTRICT_CODE))
            }
            if (district.ambiguous) return toPartialResolution(RegionCityPath(province, city), RegionResolutionStatus.AMBIGUOUS_CODE)
        }

        // No district id match and no district name, so the result stops at city level with the
        // default UNRESOLVED status.
        if (candidate.districtName.isBlank()) return toPartialResolution(RegionCityPath(province, city))

        val districtLookup = lookupUniqueByName(city.districtList.orEmpty(), candidate.districtName) { it.name }
        if (districtLookup.ambiguous) return toPartialResolution(RegionCityPath(province, city), RegionResolutionStatus.AMBIGUOUS_CODE)
        val district = districtLookup.value ?: return toPartialResolution(RegionCityPath(province, city))
        // RESOLVED_BY_NAME is reported even when the province and city came from codes.
        return RegionPath(province, city, district).toResolution(RegionResolutionStatus.RESOLVED_BY_NAME)
    }

    /**
     * A name only narrows when a code maps to several provinces; see filterByName.
     */
    private fun findProvinceByCode(code: String, provinceName: String): Lookup<RegionProvince> =
        catalog.provincesByCode[code].orEmpty()
            .filterByName(provinceName) { it.name }
            .uniqueLookup()

    /**
     * `===` requires the very same catalog province instance, not just an equal one.
     */
    private fun findCityByCode(code: String, province: RegionProvince?, cityName: String): Lookup<RegionCityPath> =
        cityPathsByCode[code].orEmpty()
            .filter { path -> province == null || path.province === province }
            .filterByName(cityName) { it.city.name }
            .uniqueLookup()

    /**
     * Every filter keeps the original list when it would remove everything, so the candidate's
     * fields only break ties between several paths and never turn a single match into no match.
     */
    private fun findDistrictByCode(
        code: String,
        candidate: RegionCandidate,
        province: RegionProvince? = null,
        city: RegionCity? = null,
    ): Lookup<RegionPath> {
        var paths = catalog.pathsByDistrictCode[code].orEmpty()
            .filter { province == null || it.province === province }
            .filter { city == null || it.city === city }
        paths = paths
            .filterByCode(candidate.provinceId.cleanCode().takeIf(::isAdministrativeCode)) { it.province.code }
            .filterByCode(candidate.cityId.cleanCode().takeIf(::isAdministrativeCode)) { it.city.code }
            .filterByName(candidate.provinceName) { it.province.name }
            .filterByName(candidate.cityName) { it.city.name }
            .filterByName(candidate.districtName) { it.district.name }
        return paths.uniqueLookup()
    }

    /**
     * Turns the size of the filtered list into a Lookup: empty, single value or ambiguous.
     */
    private fun <T> List<T>.uniqueLookup(): Lookup<T> =
        when (size) {
            0 -> Lookup()
            1 -> Lookup(first())
            else -> Lookup(ambiguous = true)
        }

    private fun Lookup<RegionCityPath>.toCityLookup(): Lookup<RegionCity> =
        Lookup(value?.city, ambiguous)

    private fun <T> lookupUniqueByName(
        candidates: List<T>,
        sourceName: String,
        nameOf: (T) -> String,
    ): Lookup<T> {
        if (sourceName.isBlank()) return Lookup()
        val exact = candidates.filter { nameOf(it).trim() == sourceName.trim() }
        if (exact.isNotEmpty()) return exact.uniqueLookup()
        val normalizedSourceName = sourceName.normalizeName()
        return candidates.filter { nameOf(it).normalizeName() == normalizedSourceName }.uniqueLookup()
    }

    /**
     * Returns the list unchanged for a missing code, for lists with one item or fewer, or when
     * nothing matches. For example, paths with province codes 110000 and 120000 filtered by 120000
     * leave one path, while filtering by 130000 keeps both.
     */
    private fun <T> List<T>.filterByCode(code: String?, codeOf: (T) -> String): List<T> =
        if (code.isNullOrBlank() || size <= 1) this else filter { codeOf(it) == code }.ifEmpty { this }

    /**
     * Exact trimmed names are tried before normalized ones, so an exact hit is never widened by
     * suffix stripping.
     */
    private fun <T> List<T>.filterByName(sourceName: String, nameOf: (T) -> String): List<T> =
        if (sourceName.isBlank() || size <= 1) {
            this
        } else {
            filter { nameOf(it).trim() == sourceName.trim() }.ifEmpty {
                val normalizedSourceName = sourceName.normalizeName()
                filter { nameOf(it).normalizeName() == normalizedSourceName }.ifEmpty { this }
            }
        }

    private fun RegionPath.toResolution(status: RegionResolutionStatus): RegionResolution =
        RegionResolution(
            provinceId = province.code,
            cityId = city.code,
            districtId = district.code,
            provinceName = province.name,
            cityName = city.name,
            districtName = district.name,
            status = status,
        )

    /**
     * Only cleaned, valid candidate codes that differ from the path count as conflicts.
     * VALIDATED_EXISTING_CODES needs the raw, untrimmed fields to equal all three codes. So a
     * districtId of " 110101" matching district 110101 raises no conflict but still returns the
     * fallback status.
     */
    private fun RegionPath.resolutionStatusFor(
        candidate: RegionCandidate,
        fallback: RegionResolutionStatus,
    ): RegionResolutionStatus {
        val conflicts = listOf(
            candidate.provinceId.cleanCode().takeIf(::isAdministrativeCode)?.let { it != province.code } == true,
            candidate.cityId.cleanCode().takeIf(::isAdministrativeCode)?.let { it != city.code } == true,
            candidate.districtId.cleanCode().takeIf(::isAdministrativeCode)?.let { it != district.code } == true,
        )
        return when {
            conflicts.any { it } -> RegionResolutionStatus.CONFLICTING_CODES
            candidate.provinceId == province.code &&
                candidate.cityId == city.code &&
                candidate.districtId == district.code -> RegionResolutionStatus.VALIDATED_EXISTING_CODES
            else -> fallback
        }
    }

    /**
     * Province-only result; city and district stay at RegionResolution's defaults.
     */
    private fun toPartialResolution(
        province: RegionProvince,
        status: RegionResolutionStatus = RegionResolutionStatus.UNRESOLVED,
    ): RegionResolution = RegionResolution(
        provinceId = province.code,
        provinceName = province.name,
        status = status,
    )

    /**
     * Province and city result with no district.
     */
    private fun toPartialResolution(
        path: RegionCityPath,
        status: RegionResolutionStatus = RegionResolutionStatus.UNRESOLVED,
    ): RegionResolution = RegionResolution(
        provinceId = path.province.code,
        cityId = path.city.code,
        provinceName = path.province.name,
        cityName = path.city.name,
        status = status,
    )

    /**
     * Trims the input and maps "0" and "null" in any case to empty, which then fails
     * isAdministrativeCode.
     */
    private fun String.cleanCode(): String = trim().takeIf { it != "0" && !it.equals("null", ignoreCase = true) }.orEmpty()

    /**
     * Requires exactly six characters, all digits as judged by Char.isDigit.
     */
    private fun isAdministrativeCode(code: String): Boolean =
        code.length == 6 && code.all(Char::isDigit)

    /**
     * Compares only the first two characters of the province code against the prefix set.
     */
    private fun String.isDirectMunicipality(): Boolean = take(2) in DIRECT_MUNICIPALITY_PREFIXES

    /**
     * Removes all whitespace, then repeatedly strips the first listed suffix the name ends with,
     * starting over after each strip. The length check means a name is never stripped to empty.
     * For example, "新疆维吾尔自治区" becomes "新疆".
     */
    private fun String.normalizeName(): String {
        var value = filterNot { it.isWhitespace() }
        var changed = true
        // The loop runs until a full pass over the suffixes strips nothing.
        while (changed) {
            changed = false
            for (suffix in REGION_SUFFIXES) {
                if (value.length > suffix.length && value.endsWith(suffix)) {
                    value = value.dropLast(suffix.length)
                    changed = true
                    break
                }
            }
        }
        return value
    }

    companion object {
        private val DIRECT_MUNICIPALITY_PREFIXES = setOf("11", "12", "31", "50")
        /**
         * Longer suffixes come before the shorter ones they end with, so "自治区" is removed whole
         * rather than only its last "区".
         */
        private val REGION_SUFFIXES = listOf(
            "特别行政区",
            "维吾尔自治区",
            "壮族自治区",
            "回族自治区",
            "自治区",
            "自治州",
            "市辖区",
            "地区",
            "省",
            "市",
            "区",
            "县",
            "盟",
        )
    }
}
