/*
 * Exposes the widgets of one screen layout as read-only extension properties on View. Each
 * property resolves a fixed resource id from the imported R class through
 * syntheticFindRequiredView and casts the result to its concrete widget type. None of the
 * properties has a backing field, so every read repeats the lookup. The receiver must be a view
 * from which syntheticFindRequiredView can reach these ids.
 */
package kotlinx.android.synthetic.main.fragment_select_car_series.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

/**
 * The as cast is not checked against the layout, so if the id resolves to a view of another class,
 * the read throws ClassCastException.
 */
public val View.btn_give_up: TextView
  get() = syntheticFindRequiredView(R.id.btn_give_up) as TextView

public val View.btn_next: TextView
  get() = syntheticFindRequiredView(R.id.btn_next) as TextView

/**
 * Flow is a ConstraintLayout helper view, distinct from the matching viewgroup_car_ container
 * declared further down.
 */
public val View.flow_car_group: Flow
  get() = syntheticFindRequiredView(R.id.flow_car_group) as Flow

public val View.flow_car_motor: Flow
  get() = syntheticFindRequiredView(R.id.flow_car_motor) as Flow

public val View.flow_car_series: Flow
  get() = syntheticFindRequiredView(R.id.flow_car_series) as Flow

public val View.flow_car_transMission: Flow
  get() = syntheticFindRequiredView(R.id.flow_car_transMission) as Flow

public val View.flow_car_year: Flow
  get() = syntheticFindRequiredView(R.id.flow_car_year) as Flow

/**
 * The property is typed as the AndroidX AppCompat Toolbar, so the layout must use that class
 * rather than the platform android.widget.Toolbar, or the cast fails.
 */
public val View.toolbar: Toolbar
  get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val View.tv_car_brand: TextView
  get() = syntheticFindRequiredView(R.id.tv_car_brand) as TextView

public val View.tv_car_brand_model: TextView
  get() = syntheticFindRequiredView(R.id.tv_car_brand_model) as TextView

public val View.tv_reset: TextView
  get() = syntheticFindRequiredView(R.id.tv_reset) as TextView

public val View.view_next_step: LinearLayout
  get() = syntheticFindRequiredView(R.id.view_next_step) as LinearLayout

public val View.viewgroup_car_group: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.viewgroup_car_group) as ConstraintLayout

public val View.viewgroup_car_motor: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.viewgroup_car_motor) as ConstraintLayout

public val View.viewgroup_car_series: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.viewgroup_car_series) as ConstraintLayout

public val View.viewgroup_car_transMission: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.viewgroup_car_transMission) as ConstraintLayout

public val View.viewgroup_car_year: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.viewgroup_car_year) as ConstraintLayout
