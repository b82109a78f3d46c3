/*
 * Gives typed access to the activity_write_quote layout's views from four receivers. A View goes
 * through syntheticFindRequiredView, while an Activity, Dialog or Fragment passes itself and the
 * id to SyntheticViewCache.findRequiredView. Each property is only a getter with no backing field,
 * so every read repeats the lookup call and the cast, and nothing is stored in this package. Reads
 * must wait until the receiver holds the inflated layout, and each cast throws if the view under
 * that id has a different class.
 */
package kotlinx.android.synthetic.main.activity_write_quote

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The View form passes only the id, so what comes back depends on the view the property is read
 * on; a view whose hierarchy lacks this layout has nothing under R.id.cl_logistics.
 */
public val View.cl_logistics: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.cl_logistics) as ConstraintLayout

/**
 * An Activity holds these views only once setContentView has installed this layout, so reading
 * earlier leaves nothing under the id.
 */
public val Activity.cl_logistics: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_logistics) as ConstraintLayout

/**
 * A Dialog has views only after its content view is set, so this getter belongs after that point.
 */
public val Dialog.cl_logistics: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_logistics) as ConstraintLayout

/**
 * A Fragment has a view hierarchy only between onCreateView and onDestroyView, so reads outside
 * that window have no layout to search.
 */
public val Fragment.cl_logistics: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_logistics) as ConstraintLayout

public val View.cl_write_quote_info: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.cl_write_quote_info) as ConstraintLayout

public val Activity.cl_write_quote_info: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_write_quote_info) as ConstraintLayout

public val Dialog.cl_write_quote_info: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_write_quote_info) as ConstraintLayout

public val Fragment.cl_write_quote_info: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_write_quote_info) as ConstraintLayout

/**
 * There is no cast here because the property type is plain View, so any widget class declared
 * under R.id.divider satisfies it.
 */
public val View.divider: View
  get() = syntheticFindRequiredView(R.id.divider)

public val Activity.divider: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider)

public val Dialog.divider: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider)

public val Fragment.divider: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider)

/**
 * The property name and its R.id constant match, so renaming an id in the layout means renaming it
 * in all four receiver forms.
 */
public val View.divider_2: View
  get() = syntheticFindRequiredView(R.id.divider_2)

public val Activity.divider_2: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_2)

public val Dialog.divider_2: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_2)

public val Fragment.divider_2: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_2)

public val View.divider_3: View
  get() = syntheticFindRequiredView(R.id.divider_3)

public val Activity.divider_3: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_3)

public val Dialog.divider_3: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_3)

public val Fragment.divider_3: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_3)

/**
 * The value is cast to the Material TextInputEditText, so the layout entry must be that class or a
 * subclass; a plain EditText would make the cast throw.
 */
public val View.et_logistics: TextInputEditText
  get() = syntheticFindRequiredView(R.id.et_logistics) as TextInputEditText

public val Activity.et_logistics: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_logistics) as TextInputEditText

public val Dialog.et_logistics: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_logistics) as TextInputEditText

public val Fragment.et_logistics: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_logistics) as TextInputEditText

/**
 * The same cast rule applies to the price input. These getters only return the widget, and nothing
 * here parses or checks its text.
 */
public val View.et_logistics_price: TextInputEditText
  get() = syntheticFindRequiredView(R.id.et_logistics_price) as TextInputEditText

public val Activity.et_logistics_price: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_logistics_price) as TextInputEditText

public val Dialog.et_logistics_price: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_logistics_price) as TextInputEditText

public val Fragment.et_logistics_price: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_logistics_price) as TextInputEditText

/**
 * The cast requires tl_logistics to be declared as the Material TextInputLayout or a subclass of
 * it.
 */
public val View.tl_logistics: TextInputLayout
  get() = syntheticFindRequiredView(R.id.tl_logistics) as TextInputLayout

public val Activity.tl_logistics: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_logistics) as TextInputLayout

public val Dialog.tl_logistics: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_logistics) as TextInputLayout

public val Fragment.tl_logistics: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_logistics) as TextInputLayout

public val View.tl_logistics_price: TextInputLayout
  get() = syntheticFindRequiredView(R.id.tl_logistics_price) as TextInputLayout

public val Activity.tl_logistics_price: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_logistics_price) as TextInputLayout

public val Dialog.tl_logistics_price: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_logistics_price) as TextInputLayout

public val Fragment.tl_logistics_price: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_logistics_price) as TextInputLayout

/**
 * The view package for activity_web also declares View.toolbar, so the import at the call site
 * decides which getter runs. Importing both without an alias makes the call ambiguous.
 */
public val View.toolbar: Toolbar
  get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

/**
 * The Toolbar here is the androidx.appcompat class, so a framework android.widget.Toolbar under
 * this id would fail the cast.
 */
public val Activity.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Dialog.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Fragment.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * tv_brand and tv_brand_tip are separate ids that resolve independently, so reading both means two
 * lookups.
 */
public val View.tv_brand: TextView
  get() = syntheticFindRequiredView(R.id.tv_brand) as TextView

public val Activity.tv_brand: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand) as TextView

public val Dialog.tv_brand: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand) as TextView

public val Fragment.tv_brand: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand) as TextView

public val View.tv_brand_tip: TextView
  get() = syntheticFindRequiredView(R.id.tv_brand_tip) as TextView

public val Activity.tv_brand_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand_tip) as TextView

public val Dialog.tv_brand_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand_tip) as TextView

public val Fragment.tv_brand_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand_tip) as TextView

public val View.tv_car_no: TextView
  get() = syntheticFindRequiredView(R.id.tv_car_no) as TextView

public val Activity.tv_car_no: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_no) as TextView

public val Dialog.tv_car_no: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_no) as TextView

public val Fragment.tv_car_no: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_no) as TextView

public val View.tv_car_no_tip: TextView
  get() = syntheticFindRequiredView(R.id.tv_car_no_tip) as TextView

public val Activity.tv_car_no_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_no_tip) as TextView

public val Dialog.tv_car_no_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_no_tip) as TextView

public val Fragment.tv_car_no_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_no_tip) as TextView

public val View.tv_freight_tips: TextView
  get() = syntheticFindRequiredView(R.id.tv_freight_tips) as TextView

public val Activity.tv_freight_tips: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_freight_tips) as TextView

public val Dialog.tv_freight_tips: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_freight_tips) as TextView

public val Fragment.tv_freight_tips: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_freight_tips) as TextView

/**
 * The type is TextView, so a subclass such as Button in the layout still passes the cast, but only
 * TextView members are reachable without a further cast.
 */
public val View.tv_rfq_save: TextView
  get() = syntheticFindRequiredView(R.id.tv_rfq_save) as TextView

public val Activity.tv_rfq_save: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_save) as TextView

public val Dialog.tv_rfq_save: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_save) as TextView

public val Fragment.tv_rfq_save: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_save) as TextView

public val View.tv_rmb: TextView
  get() = syntheticFindRequiredView(R.id.tv_rmb) as TextView

public val Activity.tv_rmb: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb) as TextView

public val Dialog.tv_rmb: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb) as TextView

public val Fragment.tv_rmb: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb) as TextView

/**
 * The cast targets androidx.viewpager.widget.ViewPager; a ViewPager2 is not a subclass of it, so
 * using one under this id would throw.
 */
public val View.vp_rfq: ViewPager
  get() = syntheticFindRequiredView(R.id.vp_rfq) as ViewPager

/**
 * Each read of this getter calls findRequiredView again and re-casts the result, so code that uses
 * the pager many times in a row can keep the returned instance in a local.
 */
public val Activity.vp_rfq: ViewPager
  get() = SyntheticViewCache.findRequiredView(this, R.id.vp_rfq) as ViewPager

public val Dialog.vp_rfq: ViewPager
  get() = SyntheticViewCache.findRequiredView(this, R.id.vp_rfq) as ViewPager

public val Fragment.vp_rfq: ViewPager
  get() = SyntheticViewCache.findRequiredView(this, R.id.vp_rfq) as ViewPager
