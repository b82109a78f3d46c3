package com.cyradex.cmr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyradex.cmr.bean.HeterogeneityBean
import com.cyradex.cmr.bean.SalesVINInfoBaseBean

/** The version whose options the dialog shows, and the car it belongs to. */
class ShowCarOptionsDialogViewModel : ViewModel() {
    var carOptionData = MutableLiveData<HeterogeneityBean>()
    var selectCarModelData = MutableLiveData<SalesVINInfoBaseBean>()
}
