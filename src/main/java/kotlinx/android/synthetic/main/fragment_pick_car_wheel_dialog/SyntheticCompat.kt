/*
 * Exposes four views of a wheel dialog layout as extension properties. On Activity, Fragment and
 * Dialog the lookup goes through SyntheticViewCache.findRequiredView, and on View it calls
 * syntheticFindRequiredView on the view itself. Each name is declared once per receiver type, so
 * the same name works from any of these hosts. Every getter repeats its lookup on each read and
 * casts the result.
 */
package kotlinx.android.synthetic.main.fragment_pick_car_wheel_dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.melvebex.city_picker.style.citypickerview.widget.wheel.WheelView
import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.SyntheticViewCache
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

/**
 * Which overload runs depends on the receiver's static type: a reference typed as Fragment picks
 * the Fragment getter, and all four pass the same id.
 */
public val Activity.tv_cancel: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_cancel) as TextView

public val Fragment.tv_cancel: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_cancel) as TextView

public val Dialog.tv_cancel: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_cancel) as TextView

public val View.tv_cancel: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_cancel) as TextView

public val Activity.tv_title: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_title) as TextView

public val Fragment.tv_title: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_title) as TextView

public val Dialog.tv_title: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_title) as TextView

public val View.tv_title: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_title) as TextView

public val Activity.tv_submit: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_submit) as TextView

public val Fragment.tv_submit: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_submit) as TextView

public val Dialog.tv_submit: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_submit) as TextView

public val View.tv_submit: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_submit) as TextView

/**
 * WheelView comes from the city picker library, and the cast throws ClassCastException if the
 * layout puts a different class under this id.
 */
public val Activity.wheelView: WheelView
    get() = SyntheticViewCache.findRequiredView(this, R.id.wheelView) as WheelView

public val Fragment.wheelView: WheelView
    get() = SyntheticViewCache.findRequiredView(this, R.id.wheelView) as WheelView

public val Dialog.wheelView: WheelView
    get() = SyntheticViewCache.findRequiredView(this, R.id.wheelView) as WheelView

/**
 * This does the same lookup as View.wheelView in the .view package, so code that imports both
 * names explicitly gets an ambiguous reference and must choose one.
 */
public val View.wheelView: WheelView
    get() = syntheticFindRequiredView(this, R.id.wheelView) as WheelView
