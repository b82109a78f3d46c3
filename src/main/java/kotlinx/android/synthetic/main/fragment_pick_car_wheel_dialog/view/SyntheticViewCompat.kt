/*
 * Offers only the View-receiver properties of the wheel dialog layout. Each one calls
 * syntheticFindRequiredView on the receiver and casts the result to TextView or WheelView, for
 * code that holds an inflated view rather than an Activity, Fragment or Dialog.
 */
package kotlinx.android.synthetic.main.fragment_pick_car_wheel_dialog.view

import android.view.View
import android.widget.TextView
import com.melvebex.city_picker.style.citypickerview.widget.wheel.WheelView
import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

public val View.tv_cancel: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_cancel) as TextView

public val View.tv_title: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_title) as TextView

public val View.tv_submit: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_submit) as TextView

public val View.wheelView: WheelView
    get() = syntheticFindRequiredView(this, R.id.wheelView) as WheelView
