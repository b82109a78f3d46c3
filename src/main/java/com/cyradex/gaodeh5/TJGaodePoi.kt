package com.cyradex.gaodeh5

/**
 * 统一的 POI 数据结构。
 *
 * 包含高德 JS SDK 输出的行政区名称与编码，以及 provinceId/cityId/districtId。
 */
data class TJGaodePoi(
    val id: String = "",
    val title: String = "",
    val snippet: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val provinceName: String = "",
    val cityName: String = "",
    val adName: String = "",
    val provinceCode: String = "",
    val cityCode: String = "",
    val adCode: String = "",
    val provinceId: String = "",
    val cityId: String = "",
    val districtId: String = "",
    val regionResolutionStatus: String = "",
    val distance: String = "",
    val type: String = ""
)
