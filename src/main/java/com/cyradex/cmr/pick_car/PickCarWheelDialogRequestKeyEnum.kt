package com.cyradex.cmr.pick_car

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the wheel dialog is picking. */
@Parcelize
enum class PickCarWheelDialogRequestKeyEnum : Parcelable {
    NONE, Factory, LY_Year, LY_Displacement, XM_Year, XM_Displacement, XM_Engine
}
