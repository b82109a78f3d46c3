/*
 * Exposes each view of one layout as a typed extension property on View, Activity, Dialog and
 * Fragment, so callers can write `appbar` or `tv_total_price` instead of a find-and-cast. Every
 * property takes the same two steps: it looks the id up through a shared helper, then casts the
 * result to the declared widget type. View receivers search through the View extension
 * syntheticFindRequiredView, while Activity, Dialog and Fragment receivers pass themselves to
 * SyntheticViewCache.findRequiredView. No state lives here, and each read repeats the lookup call,
 * so the result depends on whatever hierarchy the receiver holds at that moment.
 */
package kotlinx.android.synthetic.main.activity_compare_price

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The View variant makes the receiver view the starting point of the lookup, while the other three
 * variants hand the owning Activity, Dialog or Fragment to SyntheticViewCache instead.
 */
public val View.appbar: AppBarLayout
  /**
   * Because the getter is inline, this body is copied into every call site, so a change to
   * syntheticFindRequiredView or to the id needs the callers recompiled. The helper must also stay
   * public, because a public inline getter cannot reference less visible declarations.
   */
  inline get() = syntheticFindRequiredView(R.id.appbar) as AppBarLayout

/**
 * Kotlin chooses among the four same-named properties by the static receiver type. Inside an
 * Activity subclass, a bare `appbar` binds here, while `someView.appbar` binds to the View variant
 * above.
 */
public val Activity.appbar: AppBarLayout
  /**
   * The cast targets the non-null type AppBarLayout, so the read throws if the lookup yields null
   * or a view of another class. No variant in this file returns null.
   */
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.appbar) as AppBarLayout

/**
 * The Dialog itself is passed as the lookup key, so the id is resolved against whatever the helper
 * finds for that dialog, not against the activity that shows it.
 */
public val Dialog.appbar: AppBarLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.appbar) as AppBarLayout

/**
 * The helper receives the Fragment itself rather than a view, so the root it derives from the
 * Fragment decides where the id is searched.
 */
public val Fragment.appbar: AppBarLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.appbar) as AppBarLayout

/**
 * Barrier is a ConstraintLayout helper but still a View subclass, which is why it can be fetched
 * and cast like any ordinary widget.
 */
public val View.barrier: Barrier
  inline get() = syntheticFindRequiredView(R.id.barrier) as Barrier

public val Activity.barrier: Barrier
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.barrier) as Barrier

public val Dialog.barrier: Barrier
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.barrier) as Barrier

public val Fragment.barrier: Barrier
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.barrier) as Barrier

/**
 * The cast succeeds for any TextView subclass. If R.id.btn_confirm_order is a Button in the
 * layout, `as TextView` passes because Button extends TextView, but an ImageView with this id
 * would throw ClassCastException on the first read.
 */
public val View.btn_confirm_order: TextView
  inline get() = syntheticFindRequiredView(R.id.btn_confirm_order) as TextView

public val Activity.btn_confirm_order: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm_order) as TextView

public val Dialog.btn_confirm_order: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm_order) as TextView

public val Fragment.btn_confirm_order: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm_order) as TextView

/**
 * Like btn_confirm_order, this button-named id is typed as TextView, so callers get only TextView
 * members unless they cast further themselves.
 */
public val View.btn_managementfee: TextView
  inline get() = syntheticFindRequiredView(R.id.btn_managementfee) as TextView

public val Activity.btn_managementfee: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.btn_managementfee) as TextView

public val Dialog.btn_managementfee: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.btn_managementfee) as TextView

public val Fragment.btn_managementfee: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.btn_managementfee) as TextView

public val View.btn_reorder: TextView
  inline get() = syntheticFindRequiredView(R.id.btn_reorder) as TextView

public val Activity.btn_reorder: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.btn_reorder) as TextView

public val Dialog.btn_reorder: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.btn_reorder) as TextView

public val Fragment.btn_reorder: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.btn_reorder) as TextView

/**
 * The cast names the androidx ConstraintLayout, so the layout element must be that class or a
 * subclass of it for the read to succeed.
 */
public val View.cl_bottom_btn: ConstraintLayout
  inline get() = syntheticFindRequiredView(R.id.cl_bottom_btn) as ConstraintLayout

public val Activity.cl_bottom_btn: ConstraintLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.cl_bottom_btn) as ConstraintLayout

public val Dialog.cl_bottom_btn: ConstraintLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.cl_bottom_btn) as ConstraintLayout

public val Fragment.cl_bottom_btn: ConstraintLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.cl_bottom_btn) as ConstraintLayout

/**
 * The names mirror the ids exactly, including short generic ones such as `dropdown` and `header`.
 * Once this package is imported, they apply to every View, Activity, Dialog and Fragment in the
 * importing file, not only to the screen whose layout defines them.
 */
public val View.dropdown: LinearLayout
  inline get() = syntheticFindRequiredView(R.id.dropdown) as LinearLayout

public val Activity.dropdown: LinearLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.dropdown) as LinearLayout

public val Dialog.dropdown: LinearLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.dropdown) as LinearLayout

public val Fragment.dropdown: LinearLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.dropdown) as LinearLayout

public val View.header: LinearLayout
  inline get() = syntheticFindRequiredView(R.id.header) as LinearLayout

public val Activity.header: LinearLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.header) as LinearLayout

public val Dialog.header: LinearLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.header) as LinearLayout

public val Fragment.header: LinearLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.header) as LinearLayout

/**
 * ImageView is cast directly, so an id bound to any non-ImageView element throws on access instead
 * of degrading quietly.
 */
public val View.img_cart_parts: ImageView
  inline get() = syntheticFindRequiredView(R.id.img_cart_parts) as ImageView

public val Activity.img_cart_parts: ImageView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.img_cart_parts) as ImageView

public val Dialog.img_cart_parts: ImageView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.img_cart_parts) as ImageView

public val Fragment.img_cart_parts: ImageView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.img_cart_parts) as ImageView

/**
 * LinearLayout subclasses pass this cast too, so a layout may use a specialised LinearLayout under
 * this id without touching these getters.
 */
public val View.ll_bottom_all: LinearLayout
  inline get() = syntheticFindRequiredView(R.id.ll_bottom_all) as LinearLayout

public val Activity.ll_bottom_all: LinearLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom_all) as LinearLayout

public val Dialog.ll_bottom_all: LinearLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom_all) as LinearLayout

public val Fragment.ll_bottom_all: LinearLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom_all) as LinearLayout

public val View.ll_supplier_remark: LinearLayout
  inline get() = syntheticFindRequiredView(R.id.ll_supplier_remark) as LinearLayout

public val Activity.ll_supplier_remark: LinearLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.ll_supplier_remark) as LinearLayout

public val Dialog.ll_supplier_remark: LinearLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.ll_supplier_remark) as LinearLayout

public val Fragment.ll_supplier_remark: LinearLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.ll_supplier_remark) as LinearLayout

/**
 * Each read repeats the lookup and the cast, so setting an adapter and a layout manager through
 * two property reads performs two lookups. Holding the returned RecyclerView in a local avoids
 * that repeat work.
 */
public val View.rv_category: RecyclerView
  inline get() = syntheticFindRequiredView(R.id.rv_category) as RecyclerView

public val Activity.rv_category: RecyclerView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.rv_category) as RecyclerView

public val Dialog.rv_category: RecyclerView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.rv_category) as RecyclerView

public val Fragment.rv_category: RecyclerView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.rv_category) as RecyclerView

/**
 * rv_parts and rv_category are separate ids with separate accessors. Mixing them up compiles
 * without error, because both have the same declared type.
 */
public val View.rv_parts: RecyclerView
  inline get() = syntheticFindRequiredView(R.id.rv_parts) as RecyclerView

public val Activity.rv_parts: RecyclerView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.rv_parts) as RecyclerView

public val Dialog.rv_parts: RecyclerView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.rv_parts) as RecyclerView

public val Fragment.rv_parts: RecyclerView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.rv_parts) as RecyclerView

/**
 * The type here is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. The two classes
 * are unrelated, so a layout that uses the platform Toolbar under this id would make this cast
 * throw.
 */
public val View.toolbar: Toolbar
  inline get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val Activity.toolbar: Toolbar
  /**
   * The Activity variant returns the appcompat Toolbar itself, so passing it to an API that
   * expects that type needs no further cast.
   */
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Dialog.toolbar: Toolbar
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Fragment.toolbar: Toolbar
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val View.tv_all_quality: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_all_quality) as TextView

public val Activity.tv_all_quality: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_all_quality) as TextView

public val Dialog.tv_all_quality: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_all_quality) as TextView

public val Fragment.tv_all_quality: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_all_quality) as TextView

public val View.tv_all_supplier: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_all_supplier) as TextView

public val Activity.tv_all_supplier: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_all_supplier) as TextView

public val Dialog.tv_all_supplier: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_all_supplier) as TextView

public val Fragment.tv_all_supplier: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_all_supplier) as TextView

/**
 * All four tv_car_count getters share R.id.tv_car_count, so renaming the id in the layout breaks
 * all four at compile time rather than at run time.
 */
public val View.tv_car_count: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_car_count) as TextView

public val Activity.tv_car_count: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_count) as TextView

public val Dialog.tv_car_count: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_count) as TextView

public val Fragment.tv_car_count: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_count) as TextView

public val View.tv_car_name: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_car_name) as TextView

public val Activity.tv_car_name: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_name) as TextView

public val Dialog.tv_car_name: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_name) as TextView

public val Fragment.tv_car_name: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_name) as TextView

public val View.tv_car_quality: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_car_quality) as TextView

public val Activity.tv_car_quality: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_quality) as TextView

public val Dialog.tv_car_quality: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_quality) as TextView

public val Fragment.tv_car_quality: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_quality) as TextView

public val View.tv_category: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_category) as TextView

public val Activity.tv_category: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_category) as TextView

public val Dialog.tv_category: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_category) as TextView

public val Fragment.tv_category: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_category) as TextView

public val View.tv_order_remark: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_order_remark) as TextView

public val Activity.tv_order_remark: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_remark) as TextView

public val Dialog.tv_order_remark: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_remark) as TextView

public val Fragment.tv_order_remark: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_remark) as TextView

public val View.tv_refer_inquire: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_refer_inquire) as TextView

public val Activity.tv_refer_inquire: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refer_inquire) as TextView

public val Dialog.tv_refer_inquire: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refer_inquire) as TextView

public val Fragment.tv_refer_inquire: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refer_inquire) as TextView

/**
 * The property name must match the id spelling exactly, tv_remark_badage, because
 * R.id.tv_remark_badage is referenced by that name. Respelling the id in the layout without
 * updating these four getters stops them compiling.
 */
public val View.tv_remark_badage: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_remark_badage) as TextView

public val Activity.tv_remark_badage: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark_badage) as TextView

public val Dialog.tv_remark_badage: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark_badage) as TextView

public val Fragment.tv_remark_badage: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark_badage) as TextView

public val View.tv_supplier_remark: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_supplier_remark) as TextView

public val Activity.tv_supplier_remark: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_supplier_remark) as TextView

public val Dialog.tv_supplier_remark: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_supplier_remark) as TextView

public val Fragment.tv_supplier_remark: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_supplier_remark) as TextView

/**
 * For example, in an Activity, `tv_total_price.text = "12.50"` expands inline to
 * `(SyntheticViewCache.findRequiredView(this, R.id.tv_total_price) as TextView).text = "12.50"`.
 * Reading it from a Fragment passes the Fragment as `this` to the same helper instead.
 */
public val View.tv_total_price: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_total_price) as TextView

public val Activity.tv_total_price: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_total_price) as TextView

public val Dialog.tv_total_price: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_total_price) as TextView

public val Fragment.tv_total_price: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_total_price) as TextView

/**
 * tv_total_transfee and tv_trans_fee are distinct ids despite their similar names. Each property
 * is bound only to its own R.id constant, so a rename affects only the four accessors of that id.
 */
public val View.tv_total_transfee: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_total_transfee) as TextView

public val Activity.tv_total_transfee: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_total_transfee) as TextView

public val Dialog.tv_total_transfee: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_total_transfee) as TextView

public val Fragment.tv_total_transfee: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_total_transfee) as TextView

/**
 * This TextView is independent of tv_trans_fee_badage below. Setting one never changes the other,
 * because each getter performs its own lookup.
 */
public val View.tv_trans_fee: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_trans_fee) as TextView

public val Activity.tv_trans_fee: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_trans_fee) as TextView

public val Dialog.tv_trans_fee: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_trans_fee) as TextView

public val Fragment.tv_trans_fee: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_trans_fee) as TextView

/**
 * The last accessor follows the same rule as the rest: its name copies the id's spelling, its type
 * must match the layout element or one of its superclasses, and a failed lookup or cast surfaces
 * as an exception at the point of the read.
 */
public val View.tv_trans_fee_badage: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_trans_fee_badage) as TextView

public val Activity.tv_trans_fee_badage: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_trans_fee_badage) as TextView

public val Dialog.tv_trans_fee_badage: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_trans_fee_badage) as TextView

public val Fragment.tv_trans_fee_badage: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_trans_fee_badage) as TextView
