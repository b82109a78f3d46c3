/*
 * Pairs a vehicle's plate number and VIN with its table id.
 */
package com.cyradex.autoparts.beans.car_num_find

data class PlateNumInfoBean(
    val id: Int = 0,// 车辆的表id
    val plateNum: String = "",// 车牌号
    val vin: String = ""// 车辆编码VIN
)
