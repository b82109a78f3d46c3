package com.cyradex.cmr.pick_car

/** The entry picked on the wheel dialog, and what it was picked for. */
data class PickCarWheelDialogSelectBean(
    var requestKey: PickCarWheelDialogRequestKeyEnum = PickCarWheelDialogRequestKeyEnum.NONE,
    var selectStr: String = ""
)
