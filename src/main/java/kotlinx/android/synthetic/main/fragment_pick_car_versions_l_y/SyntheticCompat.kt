/*
 * Binds the views of a layout with a next-step AppCompatButton, the recycler_car_options_diff
 * list, and year and pailiang rows to typed extension properties. Each row is a TextView paired
 * with a LinearLayout. Every name has four receivers: the View form searches through itself via
 * syntheticFindRequiredView. The Activity, Dialog and Fragment forms hand themselves to
 * SyntheticViewCache.findRequiredView. Each read repeats both the lookup and the cast, since no
 * value is kept in the property.
 */
package kotlinx.android.synthetic.main.fragment_pick_car_versions_l_y

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.SyntheticViewCache
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

/**
 * The view with this id must be an AppCompatButton or a subclass of it; a plain Button there would
 * make the cast throw.
 */
public inline val View.btn_next_step: AppCompatButton
    get() {
        return (syntheticFindRequiredView(R.id.btn_next_step) as AppCompatButton)
    }

/**
 * The receiver is passed as this, so one call shape serves Activity, Dialog and Fragment, and any
 * receiver-specific lookup lives inside SyntheticViewCache.
 */
public inline val Activity.btn_next_step: AppCompatButton
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.btn_next_step) as AppCompatButton)
    }

public inline val Dialog.btn_next_step: AppCompatButton
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.btn_next_step) as AppCompatButton)
    }

public inline val Fragment.btn_next_step: AppCompatButton
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.btn_next_step) as AppCompatButton)
    }

/**
 * This list uses its own id, recycler_car_options_diff, so these properties never resolve the view
 * with id recycler that the series layout exposes.
 */
public inline val View.recycler_car_options_diff: RecyclerView
    get() {
        return (syntheticFindRequiredView(R.id.recycler_car_options_diff) as RecyclerView)
    }

public inline val Activity.recycler_car_options_diff: RecyclerView
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.recycler_car_options_diff) as RecyclerView)
    }

public inline val Dialog.recycler_car_options_diff: RecyclerView
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.recycler_car_options_diff) as RecyclerView)
    }

public inline val Fragment.recycler_car_options_diff: RecyclerView
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.recycler_car_options_diff) as RecyclerView)
    }

/**
 * tv_car_pailiang and viewgroup_pailiang are separate ids, so the text and its LinearLayout are
 * looked up independently, and each can fail on its own.
 */
public inline val View.tv_car_pailiang: TextView
    get() {
        return (syntheticFindRequiredView(R.id.tv_car_pailiang) as TextView)
    }

public inline val Activity.tv_car_pailiang: TextView
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.tv_car_pailiang) as TextView)
    }

public inline val Dialog.tv_car_pailiang: TextView
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.tv_car_pailiang) as TextView)
    }

public inline val Fragment.tv_car_pailiang: TextView
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.tv_car_pailiang) as TextView)
    }

/**
 * For example, fragment.tv_car_year expands at the call site to
 * SyntheticViewCache.findRequiredView(fragment, R.id.tv_car_year) cast to TextView.
 */
public inline val View.tv_car_year: TextView
    get() {
        return (syntheticFindRequiredView(R.id.tv_car_year) as TextView)
    }

public inline val Activity.tv_car_year: TextView
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.tv_car_year) as TextView)
    }

public inline val Dialog.tv_car_year: TextView
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.tv_car_year) as TextView)
    }

public inline val Fragment.tv_car_year: TextView
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.tv_car_year) as TextView)
    }

/**
 * The cast throws ClassCastException when the element with this id is not a LinearLayout or one of
 * its subclasses.
 */
public inline val View.viewgroup_pailiang: LinearLayout
    get() {
        return (syntheticFindRequiredView(R.id.viewgroup_pailiang) as LinearLayout)
    }

public inline val Activity.viewgroup_pailiang: LinearLayout
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.viewgroup_pailiang) as LinearLayout)
    }

public inline val Dialog.viewgroup_pailiang: LinearLayout
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.viewgroup_pailiang) as LinearLayout)
    }

public inline val Fragment.viewgroup_pailiang: LinearLayout
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.viewgroup_pailiang) as LinearLayout)
    }

public inline val View.viewgroup_year: LinearLayout
    get() {
        return (syntheticFindRequiredView(R.id.viewgroup_year) as LinearLayout)
    }

public inline val Activity.viewgroup_year: LinearLayout
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.viewgroup_year) as LinearLayout)
    }

public inline val Dialog.viewgroup_year: LinearLayout
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.viewgroup_year) as LinearLayout)
    }

/**
 * Like every Fragment form here, this passes the Fragment itself, not its root view, to
 * SyntheticViewCache.findRequiredView.
 */
public inline val Fragment.viewgroup_year: LinearLayout
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.viewgroup_year) as LinearLayout)
    }
