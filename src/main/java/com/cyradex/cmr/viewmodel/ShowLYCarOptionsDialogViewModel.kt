/*
 * Holds the LY sales options a dialog shows and the model picked there. Its selection is a plain
 * ViewModel field, separate from the base class's LY model.
 */
package com.cyradex.cmr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyradex.cmr.bean.LySalesInfo
import com.cyradex.cmr.bean.SalesVINInfoBaseBean

class ShowLYCarOptionsDialogViewModel : ViewModel() {

    //车型选项数据
    var carOptionData = MutableLiveData<LySalesInfo>()

    //选择的车型
    var selectlyCarModelData = MutableLiveData<SalesVINInfoBaseBean>()
}
