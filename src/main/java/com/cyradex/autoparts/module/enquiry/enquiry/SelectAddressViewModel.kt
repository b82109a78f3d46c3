/*
 * Groups the picker's results as LiveData: lists of provinces or cities, one province or city, a
 * nationwide label, and a close signal, plus clickProvinceData, which tells the city list which
 * province to show.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyradex.autoparts.view.MyCityParseHelper

class SelectAddressViewModel: ViewModel() {

    var selectProvinceLiveData = MutableLiveData<List<MyCityParseHelper.ProvinceBean>>()
    var selectCityLiveData = MutableLiveData<List<MyCityParseHelper.CityBean>>()
    var selectOneProvinceLiveData = MutableLiveData<MyCityParseHelper.ProvinceBean>()
    var selectOneCityLiveData = MutableLiveData<MyCityParseHelper.CityBean>()
    var closeDrawData = MutableLiveData<String>()
    var clickNationwide = MutableLiveData<String>()
    var clickProvinceData = MutableLiveData<MyCityParseHelper.ProvinceBean>()

}
