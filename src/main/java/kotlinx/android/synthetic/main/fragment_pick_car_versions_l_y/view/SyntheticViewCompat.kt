/*
 * Gives any View read-only extension properties that return six child widgets by their R.id
 * constants, each cast to its widget type. No value is stored: every read calls
 * syntheticFindRequiredView again on the receiver, so holding the result in a local is cheaper in
 * loops.
 */
package kotlinx.android.synthetic.main.fragment_pick_car_versions_l_y.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

/**
 * If the lookup returns null, or a view that is not a LinearLayout, the non-null cast throws
 * rather than handing back null.
 */
public val View.viewgroup_year: LinearLayout
  get() = syntheticFindRequiredView(this, R.id.viewgroup_year) as LinearLayout

public val View.tv_car_year: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_car_year) as TextView

public val View.viewgroup_pailiang: LinearLayout
  get() = syntheticFindRequiredView(this, R.id.viewgroup_pailiang) as LinearLayout

public val View.tv_car_pailiang: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_car_pailiang) as TextView

/**
 * The declared type must match the widget in the layout, or this cast fails at runtime.
 */
public val View.recycler_car_options_diff: RecyclerView
  get() = syntheticFindRequiredView(this, R.id.recycler_car_options_diff) as RecyclerView

public val View.btn_next_step: AppCompatButton
  get() = syntheticFindRequiredView(this, R.id.btn_next_step) as AppCompatButton
