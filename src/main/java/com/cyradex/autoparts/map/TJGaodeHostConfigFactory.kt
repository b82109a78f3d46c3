/*
 * Turns Gaode H5 location results and picked POIs into the host's GdLocationInfo and
 * SelectAddressEvent, filling missing region IDs from a RegionResolver. Both paths build a
 * RegionCandidate from names, codes and IDs and ask the resolver. Each ID then passes through
 * mergeRegionId, so IDs already present in the input always win over resolved ones. The resolver
 * defaults to RegionCatalogRepository.currentResolver(), read again on every call that omits it;
 * passing null skips resolution and leaves missing IDs empty. The H5 overload of toGdLocationInfo
 * only unpacks the result and delegates to the field-based one.
 */
package com.cyradex.autoparts.map

import com.cyradex.autoparts.event.SelectAddressEvent
import com.cyradex.autoparts.module.gdlocation.GdLocationInfo
import com.cyradex.autoparts.region.RegionCandidate
import com.cyradex.autoparts.region.RegionCatalogRepository
import com.cyradex.autoparts.region.RegionResolution
import com.cyradex.autoparts.region.RegionResolutionStatus
import com.cyradex.autoparts.region.RegionResolver
import com.cyradex.gaodeh5.TJGaodeConfig
import com.cyradex.gaodeh5.TJGaodeLocation
import com.cyradex.gaodeh5.TJGaodeLocationResult
import com.cyradex.gaodeh5.TJGaodePoi

/**
 * 将高德 H5 的定位与选点结果转换为宿主使用的地址数据。
 */
object TJGaodeHostConfigFactory {
    /**
     * Passes the three keys positionally, in the same order the TJGaodeConfig constructor takes
     * them.
     */
    fun createFallbackConfig(jsKey: String, webKey: String, securitySecret: String): TJGaodeConfig {
        return TJGaodeConfig(jsKey, webKey, securitySecret)
    }

    fun toGdLocationInfo(
        latitude: Double,
        longitude: Double,
        province: String,
        city: String,
        district: String,
        adCode: String,
        provinceCode: String = "",
        provinceId: String = "",
        cityId: String = "",
        districtId: String = "",
        resolver: RegionResolver? = RegionCatalogRepository.currentResolver()
    ): GdLocationInfo {
        // A blank city falls back to the province name, e.g. province "P" with city "" gives city
        // "P"; this value is both sent to the resolver and stored.
        val cityName = city.ifBlank { province }
        val resolution: RegionResolution? = resolver?.resolve(
            RegionCandidate(
                provinceId = provinceId,
                cityId = cityId,
                districtId = districtId,
                provinceName = province,
                cityName = cityName,
                districtName = district,
                providerProvinceCode = provinceCode,
                providerAdCode = adCode
            )
        )
        // A null resolver, a null resolution and an unresolved resolution all count as no
        // resolution, so resolved IDs are ignored in those cases.
        val hasResolution = resolution?.isResolved == true
        // Only the district ID is merged here, and it lands in disCode; the province and city IDs
        // feed the resolver but are not copied to the result.
        val mergedDistrictId = mergeRegionId(districtId, resolution?.districtId, hasResolution)
        return GdLocationInfo().apply {
            this.latitude = latitude
            this.longitude = longitude
            this.province = province
            this.city = cityName
            this.district = district
            this.disCode = mergedDistrictId
            // Reads the fields just set, so pcd uses the fallback city, e.g. "P" + "P" + "D" gives
            // "PPD".
            pcd = "${this.province}${this.city}${this.district}"
        }
    }

    fun toGdLocationInfo(location: TJGaodeLocationResult): GdLocationInfo {
        return toGdLocationInfo(
            latitude = location.latitude,
            longitude = location.longitude,
            province = location.province,
            city = location.city,
            district = location.district,
            adCode = location.adCode,
            provinceCode = location.provinceCode,
            provinceId = location.provinceId,
            cityId = location.cityId,
            districtId = location.districtId
        )
    }

    fun toSelectAddressEvent(
        poi: TJGaodePoi,
        reverseGeocode: TJGaodeLocation? = null,
        resolver: RegionResolver? = RegionCatalogRepository.currentResolver()
    ): SelectAddressEvent {
        // Each field uses the POI value and, only when that is blank, the reverse-geocode value,
        // so one event can mix both sources. With no reverse geocode, the fallback is an empty
        // string.
        val province = poi.provinceName.ifBlank { reverseGeocode?.province.orEmpty() }
        // City falls back to the province only after both the POI city and the reverse-geocode
        // city are blank, and it uses the province already chosen above.
        val city = poi.cityName.ifBlank { reverseGeocode?.city.orEmpty() }.ifBlank { province }
        val district = poi.adName.ifBlank { reverseGeocode?.district.orEmpty() }
        val provinceCode = poi.provinceCode.ifBlank { reverseGeocode?.provinceCode.orEmpty() }
        val adCode = poi.adCode.ifBlank { reverseGeocode?.adCode.orEmpty() }
        val fullAddress = poi.snippet.ifBlank { reverseGeocode?.address.orEmpty() }
        val provinceId = poi.provinceId.ifBlank { reverseGeocode?.provinceId.orEmpty() }
        val cityId = poi.cityId.ifBlank { reverseGeocode?.cityId.orEmpty() }
        val districtId = poi.districtId.ifBlank { reverseGeocode?.districtId.orEmpty() }
        val resolution: RegionResolution? = resolver?.resolve(
            RegionCandidate(
                provinceId = provinceId,
                cityId = cityId,
                districtId = districtId,
                provinceName = province,
                cityName = city,
                districtName = district,
                providerProvinceCode = provinceCode,
                providerAdCode = adCode
            )
        )
        val hasResolution = resolution?.isResolved == true
        val mergedProvinceId = mergeRegionId(provinceId, resolution?.provinceId, hasResolution)
        val mergedCityId = mergeRegionId(cityId, resolution?.cityId, hasResolution)
        val mergedDistrictId = mergeRegionId(districtId, resolution?.districtId, hasResolution)
        // A resolver status wins whenever the resolver returns a resolution with a status, even an
        // unresolved one. Otherwise the POI status is used, then the reverse-geocode status, then
        // the CATALOG_UNAVAILABLE wire value.
        val regionResolutionStatus = resolution?.status?.wireValue
            ?: poi.regionResolutionStatus.ifBlank { reverseGeocode?.regionResolutionStatus.orEmpty() }
                .ifBlank { RegionResolutionStatus.CATALOG_UNAVAILABLE.wireValue }

        // Arguments are positional, so their order must match the SelectAddressEvent constructor:
        // the three names, then the three merged IDs, then the address and the status.
        return SelectAddressEvent(
            province,
            city,
            district,
            mergedProvinceId,
            mergedCityId,
            mergedDistrictId,
            fullAddress,
            regionResolutionStatus
        )
    }

    /**
     * A non-blank input ID always wins, and a resolved ID is used only when the resolution
     * succeeded and gave a non-null value. Otherwise the result is empty, never null. E.g. current
     * "" with resolved "A1" and success gives "A1", while current "B2" keeps "B2".
     */
    private fun mergeRegionId(current: String, resolved: String?, hasResolution: Boolean): String {
        return when {
            current.isNotBlank() -> current
            hasResolution && resolved != null -> resolved
            else -> ""
        }
    }
}
