package com.cyradex.autoparts.beans.car_owner_offer

/**
 * No field has a default or allows null, so every one must be supplied when constructing this
 * bean.
 */
data class ParameterConfigurationDetailsBeans(
    val brand: String,//品牌
    val chassiscode: String,//底盘代码
    val displacement: String,//发动机排量
    val driveMode: String,//驱动方式
    val emissionstandard: String,//排放标准
    val engineModel: String,//发动机型号
    val frontrim: String,//前轮辋规格
    val fueltype: String,//燃料类型
    val gearNumber: String,//齿轮个数
    val idlingYear: String,//怠速年份
    val induction: String,//进气方式
    val listingyear: String,//发布年份
    val manufacturers:String,
    val models: String,//型号
    val parkingbraketype: String,//停车
    val producedyear:String,
    val rearTyre: String,//后轮规格
    val salesName: String,//销售名称
    val transmissionType: String,//变速器类型
    val transmissiondescription: String,//传动描述
    val vehicleAttributes: String,//车辆属性
    val year: String,//年份
)
