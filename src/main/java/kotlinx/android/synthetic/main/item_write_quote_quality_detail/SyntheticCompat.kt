/*
 * Exposes each view of a quote-quality detail item layout as a read-only extension property, with
 * the same name on four receivers: View, Activity, Dialog and Fragment. The View form calls
 * syntheticFindRequiredView on the view it extends. The other three pass their receiver to
 * SyntheticViewCache.findRequiredView. Both lookups take the receiver and an R.id constant and
 * return a View, which each getter then casts to the widget class it declares. No property has a
 * backing field, so every read runs the lookup again, and the properties share no state and need
 * no call order.
 */
package kotlinx.android.synthetic.main.item_write_quote_quality_detail

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The View form searches from the view it is called on, so code holding some other view reaches it
 * as thatView.cl_quality_price. The cast uses as rather than as?, so a view under this id that is
 * not a LinearLayout throws ClassCastException at the read instead of yielding null.
 */
val View.cl_quality_price: LinearLayout
    get() = syntheticFindRequiredView(R.id.cl_quality_price) as LinearLayout

/**
 * Inside an Activity subclass the bare name resolves to this overload through the implicit
 * receiver. Only the activity and the id are passed to the lookup, so nothing here ties the result
 * to a particular layout file: any view carrying R.id.cl_quality_price that the lookup finds for
 * this activity is returned.
 */
val Activity.cl_quality_price: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_quality_price) as LinearLayout

/**
 * Dialog receivers use the same SyntheticViewCache entry point as activities, so a dialog showing
 * this item's views reads them under the same names and types.
 */
val Dialog.cl_quality_price: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_quality_price) as LinearLayout

/**
 * The Fragment itself, not a view it owns, is handed to the lookup, so which hierarchy gets
 * searched for a fragment is decided inside SyntheticViewCache.findRequiredView and not by this
 * getter.
 */
val Fragment.cl_quality_price: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_quality_price) as LinearLayout

/**
 * Dividers are returned as plain View with no cast, so their getters never fail on type; only the
 * members every View has, such as visibility and layout parameters, are reachable through them.
 */
val View.divider_quality_brand_name: View
    get() = syntheticFindRequiredView(R.id.divider_quality_brand_name)

val Activity.divider_quality_brand_name: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_brand_name)

val Dialog.divider_quality_brand_name: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_brand_name)

val Fragment.divider_quality_brand_name: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_brand_name)

val View.divider_quality_origin_place: View
    get() = syntheticFindRequiredView(R.id.divider_quality_origin_place)

val Activity.divider_quality_origin_place: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_origin_place)

val Dialog.divider_quality_origin_place: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_origin_place)

val Fragment.divider_quality_origin_place: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_origin_place)

val View.divider_quality_price: View
    get() = syntheticFindRequiredView(R.id.divider_quality_price)

val Activity.divider_quality_price: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_price)

val Dialog.divider_quality_price: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_price)

val Fragment.divider_quality_price: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_price)

val View.divider_quality_remark: View
    get() = syntheticFindRequiredView(R.id.divider_quality_remark)

val Activity.divider_quality_remark: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_remark)

val Dialog.divider_quality_remark: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_remark)

val Fragment.divider_quality_remark: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_remark)

val View.divider_quality_time: View
    get() = syntheticFindRequiredView(R.id.divider_quality_time)

val Activity.divider_quality_time: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_time)

val Dialog.divider_quality_time: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_time)

val Fragment.divider_quality_time: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_time)

/**
 * As with every getter here, two reads of this divider perform two lookups. A caller that touches
 * it repeatedly within one pass can hold the result in a local val.
 */
val View.divider_quality_wl: View
    get() = syntheticFindRequiredView(R.id.divider_quality_wl)

val Activity.divider_quality_wl: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_wl)

val Dialog.divider_quality_wl: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_wl)

val Fragment.divider_quality_wl: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_quality_wl)

/**
 * The edit-text properties cast to TextInputEditText. That class extends EditText, which extends
 * TextView, so the result exposes text and input listeners directly, and a plain EditText placed
 * under this id would fail the cast.
 */
val View.et_quality_brand_name: TextInputEditText
    get() = syntheticFindRequiredView(R.id.et_quality_brand_name) as TextInputEditText

val Activity.et_quality_brand_name: TextInputEditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_quality_brand_name) as TextInputEditText

val Dialog.et_quality_brand_name: TextInputEditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_quality_brand_name) as TextInputEditText

val Fragment.et_quality_brand_name: TextInputEditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_quality_brand_name) as TextInputEditText

val View.et_quality_origin_place: TextInputEditText
    get() = syntheticFindRequiredView(R.id.et_quality_origin_place) as TextInputEditText

val Activity.et_quality_origin_place: TextInputEditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_quality_origin_place) as TextInputEditText

val Dialog.et_quality_origin_place: TextInputEditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_quality_origin_place) as TextInputEditText

val Fragment.et_quality_origin_place: TextInputEditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_quality_origin_place) as TextInputEditText

val View.et_quality_price: TextInputEditText
    get() = syntheticFindRequiredView(R.id.et_quality_price) as TextInputEditText

val Activity.et_quality_price: TextInputEditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_quality_price) as TextInputEditText

val Dialog.et_quality_price: TextInputEditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_quality_price) as TextInputEditText

val Fragment.et_quality_price: TextInputEditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_quality_price) as TextInputEditText

val View.et_quality_remark: TextInputEditText
    get() = syntheticFindRequiredView(R.id.et_quality_remark) as TextInputEditText

val Activity.et_quality_remark: TextInputEditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_quality_remark) as TextInputEditText

val Dialog.et_quality_remark: TextInputEditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_quality_remark) as TextInputEditText

val Fragment.et_quality_remark: TextInputEditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_quality_remark) as TextInputEditText

/**
 * The time field follows the same pattern as the price field: an edit text, a TextInputLayout and
 * a unit TextView, each under its own id. Changing one of those ids in the resources means
 * changing all four receiver versions of the matching property.
 */
val View.et_quality_time: TextInputEditText
    get() = syntheticFindRequiredView(R.id.et_quality_time) as TextInputEditText

val Activity.et_quality_time: TextInputEditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_quality_time) as TextInputEditText

val Dialog.et_quality_time: TextInputEditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_quality_time) as TextInputEditText

val Fragment.et_quality_time: TextInputEditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_quality_time) as TextInputEditText

/**
 * The wl result and time views are cast only to TextView. Because TextInputEditText is itself a
 * TextView subclass, this cast would also accept an edit text under the same id, so it checks less
 * than the et_ casts do.
 */
val View.text_quality_wl_result: TextView
    get() = syntheticFindRequiredView(R.id.text_quality_wl_result) as TextView

val Activity.text_quality_wl_result: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.text_quality_wl_result) as TextView

val Dialog.text_quality_wl_result: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.text_quality_wl_result) as TextView

val Fragment.text_quality_wl_result: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.text_quality_wl_result) as TextView

val View.text_quality_wl_time: TextView
    get() = syntheticFindRequiredView(R.id.text_quality_wl_time) as TextView

val Activity.text_quality_wl_time: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.text_quality_wl_time) as TextView

val Dialog.text_quality_wl_time: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.text_quality_wl_time) as TextView

val Fragment.text_quality_wl_time: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.text_quality_wl_time) as TextView

/**
 * TextInputLayout carries the floating hint and error display for a field, while the matching et_
 * property returns the widget that holds the typed text. Both are looked up independently by their
 * own ids, so setting an error here leaves the edit text's content unchanged.
 */
val View.tl_quality_brand_name: TextInputLayout
    get() = syntheticFindRequiredView(R.id.tl_quality_brand_name) as TextInputLayout

val Activity.tl_quality_brand_name: TextInputLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tl_quality_brand_name) as TextInputLayout

val Dialog.tl_quality_brand_name: TextInputLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tl_quality_brand_name) as TextInputLayout

val Fragment.tl_quality_brand_name: TextInputLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tl_quality_brand_name) as TextInputLayout

val View.tl_quality_origin_place: TextInputLayout
    get() = syntheticFindRequiredView(R.id.tl_quality_origin_place) as TextInputLayout

val Activity.tl_quality_origin_place: TextInputLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tl_quality_origin_place) as TextInputLayout

val Dialog.tl_quality_origin_place: TextInputLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tl_quality_origin_place) as TextInputLayout

val Fragment.tl_quality_origin_place: TextInputLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tl_quality_origin_place) as TextInputLayout

val View.tl_quality_price: TextInputLayout
    get() = syntheticFindRequiredView(R.id.tl_quality_price) as TextInputLayout

val Activity.tl_quality_price: TextInputLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tl_quality_price) as TextInputLayout

val Dialog.tl_quality_price: TextInputLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tl_quality_price) as TextInputLayout

val Fragment.tl_quality_price: TextInputLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tl_quality_price) as TextInputLayout

val View.tl_quality_remark: TextInputLayout
    get() = syntheticFindRequiredView(R.id.tl_quality_remark) as TextInputLayout

val Activity.tl_quality_remark: TextInputLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tl_quality_remark) as TextInputLayout

val Dialog.tl_quality_remark: TextInputLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tl_quality_remark) as TextInputLayout

val Fragment.tl_quality_remark: TextInputLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tl_quality_remark) as TextInputLayout

val View.tl_quality_time: TextInputLayout
    get() = syntheticFindRequiredView(R.id.tl_quality_time) as TextInputLayout

val Activity.tl_quality_time: TextInputLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tl_quality_time) as TextInputLayout

val Dialog.tl_quality_time: TextInputLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tl_quality_time) as TextInputLayout

val Fragment.tl_quality_time: TextInputLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tl_quality_time) as TextInputLayout

/**
 * Unit labels are read as TextView, like the wl views. The price unit has its own id, separate
 * from et_quality_price and tl_quality_price, so code updating all three performs three lookups.
 */
val View.tv_quality_price_unit: TextView
    get() = syntheticFindRequiredView(R.id.tv_quality_price_unit) as TextView

val Activity.tv_quality_price_unit: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_quality_price_unit) as TextView

val Dialog.tv_quality_price_unit: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_quality_price_unit) as TextView

val Fragment.tv_quality_price_unit: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_quality_price_unit) as TextView

/**
 * Every id used here must exist in the generated R class when this compiles. Removing a view id
 * from the resources without deleting its four properties therefore stops the build rather than
 * failing at run time.
 */
val View.tv_quality_time_unit: TextView
    get() = syntheticFindRequiredView(R.id.tv_quality_time_unit) as TextView

val Activity.tv_quality_time_unit: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_quality_time_unit) as TextView

val Dialog.tv_quality_time_unit: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_quality_time_unit) as TextView

val Fragment.tv_quality_time_unit: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_quality_time_unit) as TextView
