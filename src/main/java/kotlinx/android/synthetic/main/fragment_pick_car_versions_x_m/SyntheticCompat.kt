/*
 * Exposes the same kind of typed widget accessors for a layout with transmission, year and
 * pailiang rows plus a next-step button, each defined four times for View, Activity, Dialog and
 * Fragment receivers. View receivers resolve ids through syntheticFindRequiredView, while the
 * other three go through SyntheticViewCache.findRequiredView with the receiver and id. Every
 * getter casts its result to a non-null widget type, so a missing id or a mismatched widget class
 * throws at the point of access.
 */
package kotlinx.android.synthetic.main.fragment_pick_car_versions_x_m

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment

import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.SyntheticViewCache
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

/**
 * The View variant starts its search from the given view, so it suits a row or inflated subtree
 * that is not the screen's root content.
 */
public val View.viewgroup_bianshuxiang: LinearLayout
  get() = syntheticFindRequiredView(this, R.id.viewgroup_bianshuxiang) as LinearLayout

/**
 * Activity, Dialog and Fragment receivers share one lookup entry point, and only the receiver
 * passed in differs between them.
 */
public val Activity.viewgroup_bianshuxiang: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_bianshuxiang) as LinearLayout

public val Dialog.viewgroup_bianshuxiang: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_bianshuxiang) as LinearLayout

/**
 * For a Fragment the lookup has to find a view hierarchy for that fragment, so reading this before
 * its view exists, or after it is gone, can end in the cast throwing.
 */
public val Fragment.viewgroup_bianshuxiang: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_bianshuxiang) as LinearLayout

public val View.tv_car_bianshuxiang: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_car_bianshuxiang) as TextView

public val Activity.tv_car_bianshuxiang: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_bianshuxiang) as TextView

public val Dialog.tv_car_bianshuxiang: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_bianshuxiang) as TextView

public val Fragment.tv_car_bianshuxiang: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_bianshuxiang) as TextView

/**
 * The other package declares a View.viewgroup_year with the same name, so a file importing both
 * needs an import alias to tell them apart.
 */
public val View.viewgroup_year: LinearLayout
  get() = syntheticFindRequiredView(this, R.id.viewgroup_year) as LinearLayout

public val Activity.viewgroup_year: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_year) as LinearLayout

public val Dialog.viewgroup_year: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_year) as LinearLayout

public val Fragment.viewgroup_year: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_year) as LinearLayout

/**
 * Reading this twice performs two lookups, since the getter keeps no backing field.
 */
public val View.tv_car_year: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_car_year) as TextView

public val Activity.tv_car_year: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_year) as TextView

public val Dialog.tv_car_year: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_year) as TextView

public val Fragment.tv_car_year: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_year) as TextView

public val View.viewgroup_pailiang: LinearLayout
  get() = syntheticFindRequiredView(this, R.id.viewgroup_pailiang) as LinearLayout

public val Activity.viewgroup_pailiang: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_pailiang) as LinearLayout

public val Dialog.viewgroup_pailiang: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_pailiang) as LinearLayout

public val Fragment.viewgroup_pailiang: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_pailiang) as LinearLayout

/**
 * Same id as the matching accessor in the other package, so either accessor reaches the same
 * widget when called on the same view tree.
 */
public val View.tv_car_pailiang: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_car_pailiang) as TextView

public val Activity.tv_car_pailiang: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_pailiang) as TextView

public val Dialog.tv_car_pailiang: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_pailiang) as TextView

public val Fragment.tv_car_pailiang: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_pailiang) as TextView

/**
 * The button is typed as AppCompatButton, so a plain Button under this id fails the cast.
 */
public val View.btn_next_step: AppCompatButton
  get() = syntheticFindRequiredView(this, R.id.btn_next_step) as AppCompatButton

public val Activity.btn_next_step: AppCompatButton
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_next_step) as AppCompatButton

public val Dialog.btn_next_step: AppCompatButton
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_next_step) as AppCompatButton

/**
 * The Fragment variant of the button, with the same lookup path and cast rules as the other
 * Fragment accessors above.
 */
public val Fragment.btn_next_step: AppCompatButton
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_next_step) as AppCompatButton
