package com.cyradex.cmr.pick_car

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Hands the wheel dialog's pick to the page that opened it. */
class PickCarWheelDialogViewModel : ViewModel() {
    /**
     * The last pick. A page that has read a pick puts an empty one in its place; a value equal to
     * the one held is not handed on again, so that reset reaches the observers once.
     */
    val data = object : MutableLiveData<PickCarWheelDialogSelectBean>() {
        override fun setValue(value: PickCarWheelDialogSelectBean?) {
            if (value != getValue()) {
                super.setValue(value)
            }
        }
    }
}
