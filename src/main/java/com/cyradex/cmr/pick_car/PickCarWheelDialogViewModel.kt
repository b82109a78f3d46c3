package com.cyradex.cmr.pick_car

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Hands the wheel dialog's pick to the page that opened it. */
class PickCarWheelDialogViewModel : ViewModel() {
    val data = MutableLiveData<PickCarWheelDialogSelectBean>()
}
