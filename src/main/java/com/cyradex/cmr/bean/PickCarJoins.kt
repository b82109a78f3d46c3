package com.cyradex.cmr.bean

/** The pick-car beans stand in beans.pick_car; these names join them. */
typealias AllCarBrandBeanItem = com.cyradex.autoparts.beans.pick_car.AllCarBrandBeanItem
typealias CarBrandAndMakerNameVO = com.cyradex.autoparts.beans.pick_car.CarBrandAndMakerNameVO
typealias CarGroupsBean = com.cyradex.autoparts.beans.pick_car.CarGroupsBean
typealias CarModelsBean = com.cyradex.autoparts.beans.pick_car.CarModelsBean
typealias CarSeriesBean = com.cyradex.autoparts.beans.pick_car.CarSeriesBean
