/*
 * Holds the state of a car-picking screen as LiveData: brands, maker, series, model or group lists
 * and choices, and XM or LY extra parameters. Concrete subclasses implement the abstract request
 * methods that fill these holders. The setters only post a choice. Loading the next level, such as
 * the series for a maker, happens only when a caller invokes the matching request.
 */
package com.cyradex.cmr.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.cyradex.cmr.bean.CarBrandAndMakerNameVO
import com.cyradex.cmr.bean.CarSeriesBean
import com.cyradex.cmr.bean.LYCarOtherParamBean
import com.cyradex.cmr.bean.XMCarOtherParamBean

/**
 * 选车页面
 */
abstract class PickCarViewModel : BaseCarDiffViewModel() {

    //所有车牌数据
    var allCarBrandsData = MutableLiveData<List<CarBrandAndMakerNameVO>>()

    //选择的车牌
    var selectCarBrandData = MutableLiveData<CarBrandAndMakerNameVO>()

    //所有车系车型数据
    var allCarSeriesData = MutableLiveData<CarSeriesBean>()

    //选择的制造商
    var selectCarMarker = MutableLiveData<String>()

    //选择的车系
    var selectCarSeriesData = MutableLiveData<String>()

    //所有车型或者车组数据
    var allCarModelOrGroupData = MutableLiveData<List<String>>()

    //选择的车型或者车组数据
    var selectCarModelOrGroupData = MutableLiveData<String>()

    //XM车的其他参数数据
    var xmCarOtherParamData = MutableLiveData<XMCarOtherParamBean>()

    //LY车的其他参数数据
    var lyCarOtherParamData = MutableLiveData<LYCarOtherParamBean>()


    abstract fun requestAllCarBrands()

    abstract fun requestCarSeries(carMaker: String)

    abstract fun requestCarGroups()

    abstract fun requestCarModel()

    abstract fun requestXMSalesVinInfo(content: String)

    abstract fun requestLySalesVinInfo()

    /**
     * Overrides cannot redeclare these defaults, so every call through this type can omit any of
     * the filters.
     */
    abstract fun requestXMCarOtherParam(
        displacement: String = "",
        year: String = "",
        engine: String = ""
    )

    abstract fun requestLyCarOtherParam(motor: String = "", year: String = "")

    /**
     * postValue may be called from any thread, but it sets the value later on the main thread.
     * Reading value right after this call can still return the old brand, and of several quick
     * posts only the last is delivered.
     */
    fun setSelectCarBrand(bean: CarBrandAndMakerNameVO) {
        selectCarBrandData.postValue(bean)
    }

    fun setSelectCarSeries(carSeries: String) {
        selectCarSeriesData.postValue(carSeries)
    }

    fun setSelectCarModelOrGroupData(carModelOrGroup: String) {
        selectCarModelOrGroupData.postValue(carModelOrGroup)
    }

    /**
     * 为用户数据添加Tips
     */
    abstract fun requestUserDataTips(context: Context, eventFun: (warnMsg: String) -> Unit)
}
