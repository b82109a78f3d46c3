/*
 * Maps a TJGaodeLocation to a TJGaodeLocationResult; the JvmName annotation fixes the class name
 * Java callers use for this top-level function.
 */
@file:JvmName("TJGaodeLocationResultKt")

package com.cyradex.gaodeh5

/**
 * Copies each field by name unchanged, so default 0.0 and empty values pass straight through.
 */
fun TJGaodeLocation.toLocationResult(): TJGaodeLocationResult =
    TJGaodeLocationResult(
        latitude = latitude,
        longitude = longitude,
        province = province,
        city = city,
        district = district,
        provinceCode = provinceCode,
        cityCode = cityCode,
        adCode = adCode,
        provinceId = provinceId,
        cityId = cityId,
        districtId = districtId,
        regionResolutionStatus = regionResolutionStatus,
        address = address,
        street = street,
        poiName = poiName,
    )
