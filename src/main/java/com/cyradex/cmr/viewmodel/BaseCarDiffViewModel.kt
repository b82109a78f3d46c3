/*
 * Keeps car-selection state shared by subclasses and their observers as LiveData: the chosen
 * model, priority names, priority sets and a chosen LY model.
 */
package com.cyradex.cmr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyradex.cmr.bean.RebuildLySalesVinInfoBean
import com.cyradex.cmr.bean.SalesVINInfoBean

/**
 * Open so that subclasses such as the pick-car view model inherit all four holders.
 */
open class BaseCarDiffViewModel : ViewModel() {


    //选择的车型
    var selectCarModelData = MutableLiveData<SalesVINInfoBean>()

    //优先级名称数据
    var priorityNamesData = MutableLiveData<MutableMap<String, String?>>()

    //优先级数据
    var priorityData = MutableLiveData<Map<String, Set<String>>>()

    // LY车型
    var selectlyCarModelData = MutableLiveData<RebuildLySalesVinInfoBean>()
}
