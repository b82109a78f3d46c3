/*
 * Gives typed access to the widgets of the item_write_quote layout through extension properties on
 * View, Activity, Dialog and Fragment, four properties per view id. Every property has only a
 * getter and no backing field, so each read performs a fresh lookup by R.id and then casts the
 * result to the declared widget class. The View receivers search from that view through
 * syntheticFindRequiredView, while the other three receivers pass themselves as owner to
 * SyntheticViewCache.findRequiredView. A cast throws ClassCastException when the widget behind an
 * id is of an unrelated class.
 */
package kotlinx.android.synthetic.main.item_write_quote

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

// Lookups go through the synthetic view cache and require the view to be present.

val View.cl_brand: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.cl_brand) as ConstraintLayout

/**
 * The Activity form passes only the activity and the id, so it cannot tell several inflated copies
 * of this layout apart. Per-item access needs the View form, which starts from one particular
 * view.
 */
val Activity.cl_brand: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_brand) as ConstraintLayout

/**
 * The Dialog form works like the Activity form, with the dialog as owner. It yields the same
 * ConstraintLayout type for R.id.cl_brand as the other three receivers.
 */
val Dialog.cl_brand: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_brand) as ConstraintLayout

/**
 * The Fragment form hands the fragment object itself to SyntheticViewCache.findRequiredView, not a
 * View. The owner passed is therefore the fragment, whatever view hierarchy it currently holds.
 */
val Fragment.cl_brand: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_brand) as ConstraintLayout

/**
 * The View form calls syntheticFindRequiredView on the receiver, so the search is scoped to that
 * view. For example, holder.itemView.cl_open_price gives that row's own container, not one from a
 * neighbouring row.
 */
val View.cl_open_price: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.cl_open_price) as ConstraintLayout

/**
 * The activity-level lookup resolves R.id.cl_open_price from the activity alone. When this layout
 * is repeated inside a list, the View form is the one that picks a specific copy.
 */
val Activity.cl_open_price: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_open_price) as ConstraintLayout

val Dialog.cl_open_price: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_open_price) as ConstraintLayout

val Fragment.cl_open_price: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_open_price) as ConstraintLayout

/**
 * The ConstraintLayout cast runs after every lookup. If the layout declared an unrelated class
 * under R.id.cl_original_price, every read would throw rather than return null, because the
 * property type is non-null.
 */
val View.cl_original_price: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.cl_original_price) as ConstraintLayout

val Activity.cl_original_price: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_original_price) as ConstraintLayout

val Dialog.cl_original_price: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_original_price) as ConstraintLayout

/**
 * The Fragment receiver uses the same id and cast as the other forms. Only the owner handed to the
 * lookup differs.
 */
val Fragment.cl_original_price: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_original_price) as ConstraintLayout

/**
 * With no backing field, two reads in a row mean two lookups. For example, a binder touching
 * cl_top three times pays three lookups, while one local val reduces that to one.
 */
val View.cl_top: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.cl_top) as ConstraintLayout

val Activity.cl_top: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_top) as ConstraintLayout

/**
 * The Dialog form for cl_top follows the same pattern: owner plus id, then the ConstraintLayout
 * cast.
 */
val Dialog.cl_top: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_top) as ConstraintLayout

val Fragment.cl_top: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_top) as ConstraintLayout

/**
 * Returned as plain View with no cast, so the lookup's own result type must already be View.
 * Callers get only View members, such as visibility, unless they cast further themselves.
 */
val View.dash_brand_line_4: View
  get() = syntheticFindRequiredView(R.id.dash_brand_line_4)

val Activity.dash_brand_line_4: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_brand_line_4)

val Dialog.dash_brand_line_4: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_brand_line_4)

val Fragment.dash_brand_line_4: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_brand_line_4)

/**
 * The dash_ and divider_ getters are typed View, so changing the widget class behind these ids
 * cannot make these getters fail a cast, unlike the typed getters further down.
 */
val View.dash_line_1: View
  get() = syntheticFindRequiredView(R.id.dash_line_1)

val Activity.dash_line_1: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_line_1)

/**
 * The Dialog form of dash_line_1 passes the dialog and R.id.dash_line_1 and returns the result
 * unchanged.
 */
val Dialog.dash_line_1: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_line_1)

val Fragment.dash_line_1: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_line_1)

/**
 * Uses the same uncast View pattern as dash_line_1. A typical use is toggling visibility on the
 * returned View.
 */
val View.dash_line_3: View
  get() = syntheticFindRequiredView(R.id.dash_line_3)

val Activity.dash_line_3: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_line_3)

val Dialog.dash_line_3: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_line_3)

val Fragment.dash_line_3: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_line_3)

/**
 * Each read of dash_line_4 is a fresh lookup, so a visibility change made through one read is seen
 * through the next read only if both resolve to the same view.
 */
val View.dash_line_4: View
  get() = syntheticFindRequiredView(R.id.dash_line_4)

val Activity.dash_line_4: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_line_4)

val Dialog.dash_line_4: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_line_4)

val Fragment.dash_line_4: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_line_4)

/**
 * Uses the plain View pattern. Setting visibility to GONE on the returned view also removes its
 * space from its parent's layout, which is standard View behaviour.
 */
val View.dash_line_5: View
  get() = syntheticFindRequiredView(R.id.dash_line_5)

val Activity.dash_line_5: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_line_5)

val Dialog.dash_line_5: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_line_5)

val Fragment.dash_line_5: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_line_5)

/**
 * A View-typed getter for R.id.dash_ori_line_4. The View form scopes the search to the receiver
 * view.
 */
val View.dash_ori_line_4: View
  get() = syntheticFindRequiredView(R.id.dash_ori_line_4)

val Activity.dash_ori_line_4: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_ori_line_4)

val Dialog.dash_ori_line_4: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_ori_line_4)

val Fragment.dash_ori_line_4: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.dash_ori_line_4)

/**
 * The bare name divider sits in this package alongside the others. If another imported package
 * declares a same-named extension on the same receiver, Kotlin reports an ambiguity at the call
 * site.
 */
val View.divider: View
  get() = syntheticFindRequiredView(R.id.divider)

val Activity.divider: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider)

val Dialog.divider: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider)

val Fragment.divider: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider)

/**
 * Uses the uncast View pattern. Only View members are available on the result without an explicit
 * cast.
 */
val View.divider_10: View
  get() = syntheticFindRequiredView(R.id.divider_10)

val Activity.divider_10: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_10)

val Dialog.divider_10: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_10)

val Fragment.divider_10: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_10)

/**
 * Like the other divider getters, the result is returned as View, and the Activity, Dialog and
 * Fragment forms below differ only in the owner passed.
 */
val View.divider_11: View
  get() = syntheticFindRequiredView(R.id.divider_11)

val Activity.divider_11: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_11)

val Dialog.divider_11: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_11)

val Fragment.divider_11: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_11)

/**
 * Performs a fresh uncast View lookup for R.id.divider_12 on every access.
 */
val View.divider_12: View
  get() = syntheticFindRequiredView(R.id.divider_12)

val Activity.divider_12: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_12)

val Dialog.divider_12: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_12)

val Fragment.divider_12: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_12)

/**
 * The View form for divider_3. It searches from the receiver view, so the same property read on
 * two different item views returns two different dividers.
 */
val View.divider_3: View
  get() = syntheticFindRequiredView(R.id.divider_3)

val Activity.divider_3: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_3)

val Dialog.divider_3: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_3)

val Fragment.divider_3: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_3)

/**
 * An uncast View getter. Its Fragment form below passes the fragment itself as owner.
 */
val View.divider_4: View
  get() = syntheticFindRequiredView(R.id.divider_4)

val Activity.divider_4: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_4)

val Dialog.divider_4: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_4)

val Fragment.divider_4: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_4)

/**
 * A View-typed getter for R.id.divider_9. No cast is applied, so no ClassCastException can arise
 * from this getter itself.
 */
val View.divider_9: View
  get() = syntheticFindRequiredView(R.id.divider_9)

val Activity.divider_9: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_9)

val Dialog.divider_9: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_9)

val Fragment.divider_9: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_9)

/**
 * Follows the same View pattern as the numbered dividers, resolved by
 * R.id.divider_open_brand_name.
 */
val View.divider_open_brand_name: View
  get() = syntheticFindRequiredView(R.id.divider_open_brand_name)

val Activity.divider_open_brand_name: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_open_brand_name)

val Dialog.divider_open_brand_name: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_open_brand_name)

val Fragment.divider_open_brand_name: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_open_brand_name)

/**
 * A plain View getter for R.id.divider_open_origin_place. It is looked up again on every read.
 */
val View.divider_open_origin_place: View
  get() = syntheticFindRequiredView(R.id.divider_open_origin_place)

val Activity.divider_open_origin_place: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_open_origin_place)

val Dialog.divider_open_origin_place: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_open_origin_place)

val Fragment.divider_open_origin_place: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_open_origin_place)

/**
 * Cast to TextInputEditText, the Material EditText subclass. Reading text yields the live
 * Editable, so take toString() before storing the value, because later typing mutates that same
 * object.
 */
val View.et_brand_name: TextInputEditText
  get() = syntheticFindRequiredView(R.id.et_brand_name) as TextInputEditText

val Activity.et_brand_name: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_brand_name) as TextInputEditText

/**
 * The Dialog form of et_brand_name returns the same TextInputEditText type, cast after the
 * owner-based lookup.
 */
val Dialog.et_brand_name: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_brand_name) as TextInputEditText

val Fragment.et_brand_name: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_brand_name) as TextInputEditText

/**
 * Calling setText on this field fires any TextWatcher attached to it, which is standard EditText
 * behaviour. Code that fills the field programmatically can therefore trigger its own listeners.
 */
val View.et_brand_place: TextInputEditText
  get() = syntheticFindRequiredView(R.id.et_brand_place) as TextInputEditText

val Activity.et_brand_place: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_brand_place) as TextInputEditText

val Dialog.et_brand_place: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_brand_place) as TextInputEditText

val Fragment.et_brand_place: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_brand_place) as TextInputEditText

/**
 * TextInputEditText getter for R.id.et_brand_price. Its text is a CharSequence, so any numeric use
 * requires the caller to parse it and handle input that is empty or not a number.
 */
val View.et_brand_price: TextInputEditText
  get() = syntheticFindRequiredView(R.id.et_brand_price) as TextInputEditText

val Activity.et_brand_price: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_brand_price) as TextInputEditText

val Dialog.et_brand_price: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_brand_price) as TextInputEditText

val Fragment.et_brand_price: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_brand_price) as TextInputEditText

/**
 * The cast target is TextInputEditText. A plain EditText under this id would fail the cast,
 * because EditText is a superclass of TextInputEditText, not a subclass.
 */
val View.et_brand_time: TextInputEditText
  get() = syntheticFindRequiredView(R.id.et_brand_time) as TextInputEditText

val Activity.et_brand_time: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_brand_time) as TextInputEditText

val Dialog.et_brand_time: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_brand_time) as TextInputEditText

val Fragment.et_brand_time: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_brand_time) as TextInputEditText

/**
 * The View form resolves et_open_brand_name inside the receiver view. Filling one item's field
 * through holder.itemView leaves other items untouched.
 */
val View.et_open_brand_name: TextInputEditText
  get() = syntheticFindRequiredView(R.id.et_open_brand_name) as TextInputEditText

val Activity.et_open_brand_name: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_brand_name) as TextInputEditText

val Dialog.et_open_brand_name: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_brand_name) as TextInputEditText

val Fragment.et_open_brand_name: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_brand_name) as TextInputEditText

/**
 * TextInputEditText getter for R.id.et_open_origin_place, looked up and cast on each read.
 */
val View.et_open_origin_place: TextInputEditText
  get() = syntheticFindRequiredView(R.id.et_open_origin_place) as TextInputEditText

val Activity.et_open_origin_place: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_origin_place) as TextInputEditText

/**
 * The Dialog form passes the dialog as owner, then casts the result to TextInputEditText.
 */
val Dialog.et_open_origin_place: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_origin_place) as TextInputEditText

val Fragment.et_open_origin_place: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_origin_place) as TextInputEditText

/**
 * Every read repeats the lookup and cast. For example, reading et_open_price.text and then setting
 * et_open_price.error costs two lookups, which one local val would reduce to one.
 */
val View.et_open_price: TextInputEditText
  get() = syntheticFindRequiredView(R.id.et_open_price) as TextInputEditText

val Activity.et_open_price: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_price) as TextInputEditText

val Dialog.et_open_price: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_price) as TextInputEditText

val Fragment.et_open_price: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_price) as TextInputEditText

/**
 * TextInputEditText getter for R.id.et_open_remark. Listeners attached through one read stay on
 * the view and remain active for later reads, because every read returns the same widget.
 */
val View.et_open_remark: TextInputEditText
  get() = syntheticFindRequiredView(R.id.et_open_remark) as TextInputEditText

val Activity.et_open_remark: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_remark) as TextInputEditText

val Dialog.et_open_remark: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_remark) as TextInputEditText

val Fragment.et_open_remark: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_remark) as TextInputEditText

/**
 * Uses the same TextInputEditText pattern, resolved by R.id.et_open_time. Whether the field
 * accepts typing depends on its own settings, not on this getter.
 */
val View.et_open_time: TextInputEditText
  get() = syntheticFindRequiredView(R.id.et_open_time) as TextInputEditText

val Activity.et_open_time: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_time) as TextInputEditText

val Dialog.et_open_time: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_time) as TextInputEditText

val Fragment.et_open_time: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_time) as TextInputEditText

/**
 * The cast to TextInputEditText is applied to the lookup result for R.id.et_origin_time on every
 * access.
 */
val View.et_origin_time: TextInputEditText
  get() = syntheticFindRequiredView(R.id.et_origin_time) as TextInputEditText

val Activity.et_origin_time: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_origin_time) as TextInputEditText

val Dialog.et_origin_time: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_origin_time) as TextInputEditText

val Fragment.et_origin_time: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_origin_time) as TextInputEditText

/**
 * TextInputEditText getter for R.id.et_original_price. Any parsing or validation of its text
 * happens in the caller, because this getter returns only the widget.
 */
val View.et_original_price: TextInputEditText
  get() = syntheticFindRequiredView(R.id.et_original_price) as TextInputEditText

val Activity.et_original_price: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_original_price) as TextInputEditText

val Dialog.et_original_price: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_original_price) as TextInputEditText

val Fragment.et_original_price: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_original_price) as TextInputEditText

/**
 * TextInputEditText getter for R.id.et_remark. If the receiver view is reused for other data, text
 * set here stays until it is set again.
 */
val View.et_remark: TextInputEditText
  get() = syntheticFindRequiredView(R.id.et_remark) as TextInputEditText

val Activity.et_remark: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_remark) as TextInputEditText

val Dialog.et_remark: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_remark) as TextInputEditText

val Fragment.et_remark: TextInputEditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_remark) as TextInputEditText

/**
 * Cast to LinearLayout, so the widget behind R.id.ll_quality_detail_container must be a
 * LinearLayout or a subclass of it. Children added through one read are seen through every later
 * read.
 */
val View.ll_quality_detail_container: LinearLayout
  get() = syntheticFindRequiredView(R.id.ll_quality_detail_container) as LinearLayout

val Activity.ll_quality_detail_container: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_quality_detail_container) as LinearLayout

/**
 * The Dialog form of the container getter: the dialog as owner, then the LinearLayout cast.
 */
val Dialog.ll_quality_detail_container: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_quality_detail_container) as LinearLayout

val Fragment.ll_quality_detail_container: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_quality_detail_container) as LinearLayout

/**
 * Cast to LinearLayout regardless of the property's prefix. The layout must declare a LinearLayout
 * or subclass under R.id.rl_images, or each read throws ClassCastException.
 */
val View.rl_images: LinearLayout
  get() = syntheticFindRequiredView(R.id.rl_images) as LinearLayout

val Activity.rl_images: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.rl_images) as LinearLayout

val Dialog.rl_images: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.rl_images) as LinearLayout

val Fragment.rl_images: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.rl_images) as LinearLayout

/**
 * Cast to RecyclerView. The returned widget shows nothing until the caller sets a layout manager
 * and an adapter on it, as RecyclerView requires.
 */
val View.rv_image: RecyclerView
  get() = syntheticFindRequiredView(R.id.rv_image) as RecyclerView

val Activity.rv_image: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_image) as RecyclerView

/**
 * The Dialog form resolves the same RecyclerView by R.id.rv_image with the dialog as owner.
 */
val Dialog.rv_image: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_image) as RecyclerView

val Fragment.rv_image: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_image) as RecyclerView

/**
 * TextView getter for R.id.text_brand_wl_result. setText on the result changes the displayed text
 * immediately on the calling thread, which must be the UI thread for Android views.
 */
val View.text_brand_wl_result: TextView
  get() = syntheticFindRequiredView(R.id.text_brand_wl_result) as TextView

val Activity.text_brand_wl_result: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_brand_wl_result) as TextView

val Dialog.text_brand_wl_result: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_brand_wl_result) as TextView

val Fragment.text_brand_wl_result: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_brand_wl_result) as TextView

/**
 * Uses the TextView pattern; the value is cast after each lookup of R.id.text_brand_wl_time.
 */
val View.text_brand_wl_time: TextView
  get() = syntheticFindRequiredView(R.id.text_brand_wl_time) as TextView

val Activity.text_brand_wl_time: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_brand_wl_time) as TextView

val Dialog.text_brand_wl_time: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_brand_wl_time) as TextView

val Fragment.text_brand_wl_time: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_brand_wl_time) as TextView

/**
 * TextView getter for R.id.text_open_wl_result. The View form scopes the search to the receiver
 * view.
 */
val View.text_open_wl_result: TextView
  get() = syntheticFindRequiredView(R.id.text_open_wl_result) as TextView

val Activity.text_open_wl_result: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_open_wl_result) as TextView

val Dialog.text_open_wl_result: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_open_wl_result) as TextView

val Fragment.text_open_wl_result: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_open_wl_result) as TextView

/**
 * Another TextView getter of the same shape, resolved by R.id.text_open_wl_time.
 */
val View.text_open_wl_time: TextView
  get() = syntheticFindRequiredView(R.id.text_open_wl_time) as TextView

val Activity.text_open_wl_time: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_open_wl_time) as TextView

val Dialog.text_open_wl_time: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_open_wl_time) as TextView

val Fragment.text_open_wl_time: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_open_wl_time) as TextView

/**
 * TextView getter for R.id.text_ori_wl_result. The Activity, Dialog and Fragment forms below pass
 * their owner instead of a view.
 */
val View.text_ori_wl_result: TextView
  get() = syntheticFindRequiredView(R.id.text_ori_wl_result) as TextView

val Activity.text_ori_wl_result: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_ori_wl_result) as TextView

val Dialog.text_ori_wl_result: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_ori_wl_result) as TextView

val Fragment.text_ori_wl_result: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_ori_wl_result) as TextView

/**
 * TextView getter for R.id.text_ori_wl_time, looked up and cast anew on each access.
 */
val View.text_ori_wl_time: TextView
  get() = syntheticFindRequiredView(R.id.text_ori_wl_time) as TextView

val Activity.text_ori_wl_time: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_ori_wl_time) as TextView

val Dialog.text_ori_wl_time: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_ori_wl_time) as TextView

val Fragment.text_ori_wl_time: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text_ori_wl_time) as TextView

/**
 * Cast to the Material TextInputLayout, the wrapper that holds a child edit field and can show a
 * hint and an error message. Setting error on it, for example, displays text below its field.
 */
val View.tl_brand_name: TextInputLayout
  get() = syntheticFindRequiredView(R.id.tl_brand_name) as TextInputLayout

val Activity.tl_brand_name: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_brand_name) as TextInputLayout

val Dialog.tl_brand_name: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_brand_name) as TextInputLayout

val Fragment.tl_brand_name: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_brand_name) as TextInputLayout

/**
 * TextInputLayout getter for R.id.tl_brand_place. An error set through one read persists on the
 * widget until it is cleared, for example by setting error to null.
 */
val View.tl_brand_place: TextInputLayout
  get() = syntheticFindRequiredView(R.id.tl_brand_place) as TextInputLayout

val Activity.tl_brand_place: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_brand_place) as TextInputLayout

val Dialog.tl_brand_place: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_brand_place) as TextInputLayout

val Fragment.tl_brand_place: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_brand_place) as TextInputLayout

/**
 * Uses the TextInputLayout pattern for R.id.tl_brand_price. The property only locates the wrapper
 * and does no validation itself.
 */
val View.tl_brand_price: TextInputLayout
  get() = syntheticFindRequiredView(R.id.tl_brand_price) as TextInputLayout

val Activity.tl_brand_price: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_brand_price) as TextInputLayout

val Dialog.tl_brand_price: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_brand_price) as TextInputLayout

val Fragment.tl_brand_price: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_brand_price) as TextInputLayout

/**
 * TextInputLayout getter resolved by R.id.tl_brand_time with the usual per-read lookup and cast.
 */
val View.tl_brand_time: TextInputLayout
  get() = syntheticFindRequiredView(R.id.tl_brand_time) as TextInputLayout

val Activity.tl_brand_time: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_brand_time) as TextInputLayout

val Dialog.tl_brand_time: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_brand_time) as TextInputLayout

val Fragment.tl_brand_time: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_brand_time) as TextInputLayout

/**
 * TextInputLayout getter for R.id.tl_open_brand_name. A widget of another class under this id
 * would make every read throw.
 */
val View.tl_open_brand_name: TextInputLayout
  get() = syntheticFindRequiredView(R.id.tl_open_brand_name) as TextInputLayout

val Activity.tl_open_brand_name: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_open_brand_name) as TextInputLayout

val Dialog.tl_open_brand_name: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_open_brand_name) as TextInputLayout

val Fragment.tl_open_brand_name: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_open_brand_name) as TextInputLayout

/**
 * Uses the TextInputLayout pattern, resolved by R.id.tl_open_origin_place.
 */
val View.tl_open_origin_place: TextInputLayout
  get() = syntheticFindRequiredView(R.id.tl_open_origin_place) as TextInputLayout

val Activity.tl_open_origin_place: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_open_origin_place) as TextInputLayout

val Dialog.tl_open_origin_place: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_open_origin_place) as TextInputLayout

val Fragment.tl_open_origin_place: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_open_origin_place) as TextInputLayout

/**
 * TextInputLayout getter for R.id.tl_open_price. A caller setting hint and then error performs two
 * lookups unless it keeps the result in a local val.
 */
val View.tl_open_price: TextInputLayout
  get() = syntheticFindRequiredView(R.id.tl_open_price) as TextInputLayout

val Activity.tl_open_price: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_open_price) as TextInputLayout

val Dialog.tl_open_price: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_open_price) as TextInputLayout

val Fragment.tl_open_price: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_open_price) as TextInputLayout

/**
 * The property name tl_open_remaek matches the resource id R.id.tl_open_remaek exactly, so callers
 * must use this spelling. Changing one without the other breaks compilation.
 */
val View.tl_open_remaek: TextInputLayout
  get() = syntheticFindRequiredView(R.id.tl_open_remaek) as TextInputLayout

val Activity.tl_open_remaek: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_open_remaek) as TextInputLayout

val Dialog.tl_open_remaek: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_open_remaek) as TextInputLayout

val Fragment.tl_open_remaek: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_open_remaek) as TextInputLayout

/**
 * TextInputLayout getter for R.id.tl_open_time, using the same pattern as its neighbours.
 */
val View.tl_open_time: TextInputLayout
  get() = syntheticFindRequiredView(R.id.tl_open_time) as TextInputLayout

val Activity.tl_open_time: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_open_time) as TextInputLayout

val Dialog.tl_open_time: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_open_time) as TextInputLayout

val Fragment.tl_open_time: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_open_time) as TextInputLayout

/**
 * TextInputLayout getter resolved by R.id.tl_origin_time on every access.
 */
val View.tl_origin_time: TextInputLayout
  get() = syntheticFindRequiredView(R.id.tl_origin_time) as TextInputLayout

val Activity.tl_origin_time: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_origin_time) as TextInputLayout

val Dialog.tl_origin_time: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_origin_time) as TextInputLayout

val Fragment.tl_origin_time: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_origin_time) as TextInputLayout

/**
 * Uses the TextInputLayout pattern for R.id.tl_original_price, cast after each lookup.
 */
val View.tl_original_price: TextInputLayout
  get() = syntheticFindRequiredView(R.id.tl_original_price) as TextInputLayout

val Activity.tl_original_price: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_original_price) as TextInputLayout

val Dialog.tl_original_price: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_original_price) as TextInputLayout

val Fragment.tl_original_price: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_original_price) as TextInputLayout

/**
 * TextInputLayout getter for R.id.tl_remark. The Fragment form below passes the fragment as owner.
 */
val View.tl_remark: TextInputLayout
  get() = syntheticFindRequiredView(R.id.tl_remark) as TextInputLayout

val Activity.tl_remark: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_remark) as TextInputLayout

val Dialog.tl_remark: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_remark) as TextInputLayout

val Fragment.tl_remark: TextInputLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tl_remark) as TextInputLayout

/**
 * TextView getter for R.id.tv_assessments. The remaining getters in this file all share this
 * cast-to-TextView shape.
 */
val View.tv_assessments: TextView
  get() = syntheticFindRequiredView(R.id.tv_assessments) as TextView

val Activity.tv_assessments: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_assessments) as TextView

val Dialog.tv_assessments: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_assessments) as TextView

val Fragment.tv_assessments: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_assessments) as TextView

/**
 * TextView getter for R.id.tv_assessments_tip. Visibility changes through it persist on the view
 * across reads.
 */
val View.tv_assessments_tip: TextView
  get() = syntheticFindRequiredView(R.id.tv_assessments_tip) as TextView

val Activity.tv_assessments_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_assessments_tip) as TextView

val Dialog.tv_assessments_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_assessments_tip) as TextView

val Fragment.tv_assessments_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_assessments_tip) as TextView

/**
 * TextView getter for R.id.tv_error_oe_code, looked up by id and cast on each access.
 */
val View.tv_error_oe_code: TextView
  get() = syntheticFindRequiredView(R.id.tv_error_oe_code) as TextView

val Activity.tv_error_oe_code: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_oe_code) as TextView

val Dialog.tv_error_oe_code: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_oe_code) as TextView

val Fragment.tv_error_oe_code: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_oe_code) as TextView

/**
 * TextView getter for R.id.tv_error_oe_code_tip. The View form scopes the search to the receiver
 * view.
 */
val View.tv_error_oe_code_tip: TextView
  get() = syntheticFindRequiredView(R.id.tv_error_oe_code_tip) as TextView

val Activity.tv_error_oe_code_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_oe_code_tip) as TextView

val Dialog.tv_error_oe_code_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_oe_code_tip) as TextView

val Fragment.tv_error_oe_code_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_oe_code_tip) as TextView

/**
 * TextView getter for R.id.tv_error_parts_name, using the same pattern.
 */
val View.tv_error_parts_name: TextView
  get() = syntheticFindRequiredView(R.id.tv_error_parts_name) as TextView

val Activity.tv_error_parts_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_parts_name) as TextView

val Dialog.tv_error_parts_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_parts_name) as TextView

val Fragment.tv_error_parts_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_parts_name) as TextView

/**
 * TextView getter for R.id.tv_error_parts_name_tip. Text set here stays until it is overwritten.
 */
val View.tv_error_parts_name_tip: TextView
  get() = syntheticFindRequiredView(R.id.tv_error_parts_name_tip) as TextView

val Activity.tv_error_parts_name_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_parts_name_tip) as TextView

val Dialog.tv_error_parts_name_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_parts_name_tip) as TextView

val Fragment.tv_error_parts_name_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_parts_name_tip) as TextView

/**
 * TextView getter for R.id.tv_image_hint. Like every getter here, it returns a widget, not a
 * stored value.
 */
val View.tv_image_hint: TextView
  get() = syntheticFindRequiredView(R.id.tv_image_hint) as TextView

val Activity.tv_image_hint: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_image_hint) as TextView

val Dialog.tv_image_hint: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_image_hint) as TextView

val Fragment.tv_image_hint: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_image_hint) as TextView

/**
 * TextView getter for R.id.tv_oe_code, resolved again on every read.
 */
val View.tv_oe_code: TextView
  get() = syntheticFindRequiredView(R.id.tv_oe_code) as TextView

val Activity.tv_oe_code: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_oe_code) as TextView

val Dialog.tv_oe_code: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_oe_code) as TextView

val Fragment.tv_oe_code: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_oe_code) as TextView

/**
 * TextView getter for R.id.tv_oe_code_tip, using the same lookup-and-cast shape.
 */
val View.tv_oe_code_tip: TextView
  get() = syntheticFindRequiredView(R.id.tv_oe_code_tip) as TextView

val Activity.tv_oe_code_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_oe_code_tip) as TextView

val Dialog.tv_oe_code_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_oe_code_tip) as TextView

val Fragment.tv_oe_code_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_oe_code_tip) as TextView

/**
 * TextView getter for R.id.tv_old_code. The Activity form below cannot tell repeated copies of
 * this layout apart.
 */
val View.tv_old_code: TextView
  get() = syntheticFindRequiredView(R.id.tv_old_code) as TextView

val Activity.tv_old_code: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_old_code) as TextView

val Dialog.tv_old_code: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_old_code) as TextView

val Fragment.tv_old_code: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_old_code) as TextView

/**
 * TextView getter for R.id.tv_old_code_tip, cast after each lookup.
 */
val View.tv_old_code_tip: TextView
  get() = syntheticFindRequiredView(R.id.tv_old_code_tip) as TextView

val Activity.tv_old_code_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_old_code_tip) as TextView

val Dialog.tv_old_code_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_old_code_tip) as TextView

val Fragment.tv_old_code_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_old_code_tip) as TextView

/**
 * TextView getter for R.id.tv_parts_name. Setting an empty string leaves the view in place but
 * shows no text.
 */
val View.tv_parts_name: TextView
  get() = syntheticFindRequiredView(R.id.tv_parts_name) as TextView

val Activity.tv_parts_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_parts_name) as TextView

val Dialog.tv_parts_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_parts_name) as TextView

val Fragment.tv_parts_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_parts_name) as TextView

/**
 * TextView getter for R.id.tv_refer_price. Any number shown must be formatted by the caller, since
 * setText takes a CharSequence.
 */
val View.tv_refer_price: TextView
  get() = syntheticFindRequiredView(R.id.tv_refer_price) as TextView

val Activity.tv_refer_price: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refer_price) as TextView

val Dialog.tv_refer_price: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refer_price) as TextView

val Fragment.tv_refer_price: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refer_price) as TextView

/**
 * TextView getter for R.id.tv_refer_price_tip, using the same pattern.
 */
val View.tv_refer_price_tip: TextView
  get() = syntheticFindRequiredView(R.id.tv_refer_price_tip) as TextView

val Activity.tv_refer_price_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refer_price_tip) as TextView

val Dialog.tv_refer_price_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refer_price_tip) as TextView

val Fragment.tv_refer_price_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refer_price_tip) as TextView

/**
 * TextView getter for R.id.tv_remark. It is distinct from et_remark, which resolves its own id to
 * a TextInputEditText.
 */
val View.tv_remark: TextView
  get() = syntheticFindRequiredView(R.id.tv_remark) as TextView

val Activity.tv_remark: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark) as TextView

val Dialog.tv_remark: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark) as TextView

val Fragment.tv_remark: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark) as TextView

/**
 * TextView getter for R.id.tv_remark_tip, looked up and cast per read.
 */
val View.tv_remark_tip: TextView
  get() = syntheticFindRequiredView(R.id.tv_remark_tip) as TextView

val Activity.tv_remark_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark_tip) as TextView

val Dialog.tv_remark_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark_tip) as TextView

val Fragment.tv_remark_tip: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark_tip) as TextView

/**
 * TextView getter for R.id.tv_req_quality. The Dialog form below passes the dialog as owner.
 */
val View.tv_req_quality: TextView
  get() = syntheticFindRequiredView(R.id.tv_req_quality) as TextView

val Activity.tv_req_quality: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_req_quality) as TextView

val Dialog.tv_req_quality: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_req_quality) as TextView

val Fragment.tv_req_quality: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_req_quality) as TextView

/**
 * The tv_rmb_ series, 0 to 3, then 8 and 9, are six separate ids, each with its own four TextView
 * getters. There are no properties for the numbers in between.
 */
val View.tv_rmb_0: TextView
  get() = syntheticFindRequiredView(R.id.tv_rmb_0) as TextView

val Activity.tv_rmb_0: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_0) as TextView

val Dialog.tv_rmb_0: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_0) as TextView

val Fragment.tv_rmb_0: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_0) as TextView

/**
 * TextView getter for R.id.tv_rmb_1, following the same pattern as tv_rmb_0.
 */
val View.tv_rmb_1: TextView
  get() = syntheticFindRequiredView(R.id.tv_rmb_1) as TextView

val Activity.tv_rmb_1: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_1) as TextView

val Dialog.tv_rmb_1: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_1) as TextView

val Fragment.tv_rmb_1: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_1) as TextView

/**
 * TextView getter for R.id.tv_rmb_2.
 */
val View.tv_rmb_2: TextView
  get() = syntheticFindRequiredView(R.id.tv_rmb_2) as TextView

val Activity.tv_rmb_2: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_2) as TextView

val Dialog.tv_rmb_2: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_2) as TextView

val Fragment.tv_rmb_2: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_2) as TextView

/**
 * TextView getter for R.id.tv_rmb_3, the last of the consecutive ids before tv_rmb_8.
 */
val View.tv_rmb_3: TextView
  get() = syntheticFindRequiredView(R.id.tv_rmb_3) as TextView

val Activity.tv_rmb_3: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_3) as TextView

val Dialog.tv_rmb_3: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_3) as TextView

val Fragment.tv_rmb_3: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_3) as TextView

/**
 * TextView getter for R.id.tv_rmb_8.
 */
val View.tv_rmb_8: TextView
  get() = syntheticFindRequiredView(R.id.tv_rmb_8) as TextView

val Activity.tv_rmb_8: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_8) as TextView

val Dialog.tv_rmb_8: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_8) as TextView

val Fragment.tv_rmb_8: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_8) as TextView

/**
 * TextView getter for R.id.tv_rmb_9.
 */
val View.tv_rmb_9: TextView
  get() = syntheticFindRequiredView(R.id.tv_rmb_9) as TextView

val Activity.tv_rmb_9: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_9) as TextView

val Dialog.tv_rmb_9: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_9) as TextView

val Fragment.tv_rmb_9: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rmb_9) as TextView

/**
 * TextView getter for R.id.tv_write_rfq_position. Setting its text from a position requires
 * converting the number to a string, for example (position + 1).toString(); passing an Int
 * directly to setText would look up a string resource instead.
 */
val View.tv_write_rfq_position: TextView
  get() = syntheticFindRequiredView(R.id.tv_write_rfq_position) as TextView

val Activity.tv_write_rfq_position: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_write_rfq_position) as TextView

val Dialog.tv_write_rfq_position: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_write_rfq_position) as TextView

val Fragment.tv_write_rfq_position: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_write_rfq_position) as TextView
