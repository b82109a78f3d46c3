/*
 * Maps car option keys, given as the constant names, to Chinese display labels kept in desc.
 */
package com.cyradex.cmr.bean

/**
 * valueOf in getLYCarOptionChineseName matches constant names exactly and case-sensitively, so
 * renaming a constant changes which input keys resolve to a label.
 */
enum class LYCarOptionEnum(val desc: String) {
    manufacturers("厂家"),
    brand("品牌"),
    models("车型"),
    vehicleAttributes("国产合资进口类型"),
    year("年款"),
    idlingYear("停产年份"),
    engineModel("发动机型号"),
    displacement("排量"),
    transmissiondescription("变速器描述"),
    induction("进气形式"),
    fueltype("燃油类型"),
    parkingbraketype("驻车制动类型"),
    salesName("销售名称"),
    airCondition("空调"),
    autoAC("自动空调"),
    chassisCode("底盘号"),
    driveMode("驱动方式"),
    emissionStandard("排放标准"),
    frontFogLamp("前雾灯"),
    frontTyre("前轮胎规格"),
    gearNumber("档位数"),
    hidHeadlamp("氙气大灯"),
    listingYear("上市年份"),
    panoramicSunroof("全景天窗"),
    powerSteering("助力类型"),
    producedYear("生产年份"),
    rearTyre("后轮胎规格"),
    rearWiper("后雨刷"),
    sunroof("电动天窗"),
    transmissionType("变速器类型")
}
