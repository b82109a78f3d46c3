/*
 * Exposes each view id of one layout as a typed extension property on View, Activity, Dialog and
 * Fragment, so callers read a name instead of writing a lookup and cast. Every property is a
 * getter with no backing field. Each read passes an id from R.id to a shared lookup, then casts
 * the result to the declared widget class. The View form uses syntheticFindRequiredView on the
 * receiver, and the other three use SyntheticViewCache.findRequiredView with the receiver passed
 * in. No state is kept here, so any caching or missing-view behaviour comes from those helpers.
 */
package kotlinx.android.synthetic.main.activity_parity_detail_new

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The View form resolves the id through the receiver itself rather than through a host, so it fits
 * code that holds an inflated root or row view. What happens when the id is absent is decided by
 * syntheticFindRequiredView, not here.
 */
public val View.appBarLayout: AppBarLayout
    get() = syntheticFindRequiredView(R.id.appBarLayout) as AppBarLayout
/**
 * The Activity, Dialog and Fragment forms differ only in the receiver handed to
 * SyntheticViewCache.findRequiredView. Kotlin picks the form by the static type of the receiver,
 * so a bare appBarLayout inside a Fragment subclass resolves to the Fragment version.
 */
public val Activity.appBarLayout: AppBarLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.appBarLayout) as AppBarLayout
public val Dialog.appBarLayout: AppBarLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.appBarLayout) as AppBarLayout
public val Fragment.appBarLayout: AppBarLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.appBarLayout) as AppBarLayout
/**
 * Declared as TextView, so the cast accepts any TextView subclass. A Button under R.id.btn_bao
 * passes because Button extends TextView, while an ImageButton there would throw
 * ClassCastException on the first read.
 */
public val View.btn_bao: TextView
    get() = syntheticFindRequiredView(R.id.btn_bao) as TextView
public val Activity.btn_bao: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_bao) as TextView
public val Dialog.btn_bao: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_bao) as TextView
public val Fragment.btn_bao: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_bao) as TextView
/**
 * With no backing field, every read repeats the lookup and the cast. A handler that touches
 * btn_confirm_order three times makes three lookup calls, so holding the result in a local val
 * avoids the repeats.
 */
public val View.btn_confirm_order: TextView
    get() = syntheticFindRequiredView(R.id.btn_confirm_order) as TextView
public val Activity.btn_confirm_order: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm_order) as TextView
public val Dialog.btn_confirm_order: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm_order) as TextView
public val Fragment.btn_confirm_order: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm_order) as TextView
public val View.btn_management_cost: TextView
    get() = syntheticFindRequiredView(R.id.btn_management_cost) as TextView
public val Activity.btn_management_cost: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_management_cost) as TextView
public val Dialog.btn_management_cost: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_management_cost) as TextView
public val Fragment.btn_management_cost: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_management_cost) as TextView
/**
 * The cast targets the androidx ConstraintLayout. A LinearLayout or FrameLayout under
 * R.id.cl_bottom inflates without complaint and only fails here with ClassCastException, at the
 * first read rather than at inflation.
 */
public val View.cl_bottom: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_bottom) as ConstraintLayout
public val Activity.cl_bottom: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_bottom) as ConstraintLayout
public val Dialog.cl_bottom: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_bottom) as ConstraintLayout
public val Fragment.cl_bottom: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_bottom) as ConstraintLayout
/**
 * Each getter names its id through R.id at compile time. Removing or renaming cl_bottom_btn in the
 * layout without updating its four properties breaks compilation instead of failing at run time.
 */
public val View.cl_bottom_btn: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_bottom_btn) as ConstraintLayout
public val Activity.cl_bottom_btn: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_bottom_btn) as ConstraintLayout
public val Dialog.cl_bottom_btn: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_bottom_btn) as ConstraintLayout
public val Fragment.cl_bottom_btn: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_bottom_btn) as ConstraintLayout
public val View.cl_info_top: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_info_top) as ConstraintLayout
public val Activity.cl_info_top: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_info_top) as ConstraintLayout
public val Dialog.cl_info_top: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_info_top) as ConstraintLayout
public val Fragment.cl_info_top: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_info_top) as ConstraintLayout
public val View.cl_list: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_list) as ConstraintLayout
public val Activity.cl_list: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_list) as ConstraintLayout
public val Dialog.cl_list: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_list) as ConstraintLayout
public val Fragment.cl_list: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_list) as ConstraintLayout
public val View.cl_logistics: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_logistics) as ConstraintLayout
public val Activity.cl_logistics: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_logistics) as ConstraintLayout
public val Dialog.cl_logistics: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_logistics) as ConstraintLayout
public val Fragment.cl_logistics: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_logistics) as ConstraintLayout
/**
 * CollapsingToolbarLayout, AppBarLayout and FloatingActionButton come from the Material components
 * library, so these properties compile only while that dependency is on the classpath.
 */
public val View.collapsingToolbarLayout: CollapsingToolbarLayout
    get() = syntheticFindRequiredView(R.id.collapsingToolbarLayout) as CollapsingToolbarLayout
public val Activity.collapsingToolbarLayout: CollapsingToolbarLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.collapsingToolbarLayout) as CollapsingToolbarLayout
public val Dialog.collapsingToolbarLayout: CollapsingToolbarLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.collapsingToolbarLayout) as CollapsingToolbarLayout
public val Fragment.collapsingToolbarLayout: CollapsingToolbarLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.collapsingToolbarLayout) as CollapsingToolbarLayout
/**
 * fab_im must be a FloatingActionButton or a subclass of it. A plain ImageButton or ImageView
 * under that id compiles fine but throws ClassCastException when read.
 */
public val View.fab_im: FloatingActionButton
    get() = syntheticFindRequiredView(R.id.fab_im) as FloatingActionButton
public val Activity.fab_im: FloatingActionButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.fab_im) as FloatingActionButton
public val Dialog.fab_im: FloatingActionButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.fab_im) as FloatingActionButton
public val Fragment.fab_im: FloatingActionButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.fab_im) as FloatingActionButton
/**
 * iv_cart_parts is typed as the framework ImageView, so an AppCompatImageView under that id also
 * passes, because it extends ImageView.
 */
public val View.iv_cart_parts: ImageView
    get() = syntheticFindRequiredView(R.id.iv_cart_parts) as ImageView
public val Activity.iv_cart_parts: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_cart_parts) as ImageView
public val Dialog.iv_cart_parts: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_cart_parts) as ImageView
public val Fragment.iv_cart_parts: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_cart_parts) as ImageView
/**
 * By contrast, iv_logistics_fold and iv_top_arrow_right require AppCompatImageView, so a plain
 * ImageView object under these ids fails the cast. A layout inflated through AppCompat's view
 * inflater creates ImageView tags as AppCompatImageView, which satisfies it.
 */
public val View.iv_logistics_fold: AppCompatImageView
    get() = syntheticFindRequiredView(R.id.iv_logistics_fold) as AppCompatImageView
public val Activity.iv_logistics_fold: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_logistics_fold) as AppCompatImageView
public val Dialog.iv_logistics_fold: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_logistics_fold) as AppCompatImageView
public val Fragment.iv_logistics_fold: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_logistics_fold) as AppCompatImageView
public val View.iv_top_arrow_right: AppCompatImageView
    get() = syntheticFindRequiredView(R.id.iv_top_arrow_right) as AppCompatImageView
public val Activity.iv_top_arrow_right: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_top_arrow_right) as AppCompatImageView
public val Dialog.iv_top_arrow_right: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_top_arrow_right) as AppCompatImageView
public val Fragment.iv_top_arrow_right: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_top_arrow_right) as AppCompatImageView
/**
 * The ll_* properties accept a LinearLayout or any subclass. AppBarLayout extends LinearLayout and
 * would pass, while a ConstraintLayout under these ids would throw.
 */
public val View.ll_bottom_all: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_bottom_all) as LinearLayout
public val Activity.ll_bottom_all: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom_all) as LinearLayout
public val Dialog.ll_bottom_all: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom_all) as LinearLayout
public val Fragment.ll_bottom_all: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom_all) as LinearLayout
public val View.ll_list_lift: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_list_lift) as LinearLayout
public val Activity.ll_list_lift: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_list_lift) as LinearLayout
public val Dialog.ll_list_lift: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_list_lift) as LinearLayout
public val Fragment.ll_list_lift: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_list_lift) as LinearLayout
/**
 * If a receiver class declares its own member named ll_supplier, Kotlin resolves calls in that
 * class to the member. This extension is then silently skipped there.
 */
public val View.ll_supplier: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_supplier) as LinearLayout
public val Activity.ll_supplier: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_supplier) as LinearLayout
public val Dialog.ll_supplier: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_supplier) as LinearLayout
public val Fragment.ll_supplier: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_supplier) as LinearLayout
/**
 * The cast is to the androidx RecyclerView, so a framework ListView under rv_logistics fails at
 * read time. These accessors only return the view; setting its adapter and layout manager is left
 * to callers.
 */
public val View.rv_logistics: RecyclerView
    get() = syntheticFindRequiredView(R.id.rv_logistics) as RecyclerView
public val Activity.rv_logistics: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_logistics) as RecyclerView
public val Dialog.rv_logistics: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_logistics) as RecyclerView
public val Fragment.rv_logistics: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_logistics) as RecyclerView
public val View.rv_part_category: RecyclerView
    get() = syntheticFindRequiredView(R.id.rv_part_category) as RecyclerView
public val Activity.rv_part_category: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_part_category) as RecyclerView
public val Dialog.rv_part_category: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_part_category) as RecyclerView
public val Fragment.rv_part_category: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_part_category) as RecyclerView
public val View.rv_part_detail: RecyclerView
    get() = syntheticFindRequiredView(R.id.rv_part_detail) as RecyclerView
public val Activity.rv_part_detail: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_part_detail) as RecyclerView
public val Dialog.rv_part_detail: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_part_detail) as RecyclerView
public val Fragment.rv_part_detail: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_part_detail) as RecyclerView
/**
 * This is androidx.appcompat.widget.Toolbar, which does not extend android.widget.Toolbar. A
 * layout declaring the framework Toolbar under R.id.toolbar therefore throws ClassCastException
 * here. If another imported package also declares a toolbar extension for the same receiver,
 * unqualified reads become ambiguous and fail to compile.
 */
public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar
public val Activity.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar
public val Dialog.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar
public val Fragment.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar
/**
 * Every name here is declared four times, with identical bodies apart from the receiver type.
 * Adding a new id means writing all four, so that each host type keeps compiling against it.
 */
public val View.tv_all_logistics: TextView
    get() = syntheticFindRequiredView(R.id.tv_all_logistics) as TextView
public val Activity.tv_all_logistics: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_all_logistics) as TextView
public val Dialog.tv_all_logistics: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_all_logistics) as TextView
public val Fragment.tv_all_logistics: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_all_logistics) as TextView
/**
 * tv_all_price and the other tv_* properties return the TextView itself. Any text shown in it is
 * set by callers, and these getters neither read nor format it.
 */
public val View.tv_all_price: TextView
    get() = syntheticFindRequiredView(R.id.tv_all_price) as TextView
public val Activity.tv_all_price: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_all_price) as TextView
public val Dialog.tv_all_price: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_all_price) as TextView
public val Fragment.tv_all_price: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_all_price) as TextView
public val View.tv_car_info: TextView
    get() = syntheticFindRequiredView(R.id.tv_car_info) as TextView
public val Activity.tv_car_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_info) as TextView
public val Dialog.tv_car_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_info) as TextView
public val Fragment.tv_car_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_info) as TextView
public val View.tv_logistics_detail: TextView
    get() = syntheticFindRequiredView(R.id.tv_logistics_detail) as TextView
public val Activity.tv_logistics_detail: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_logistics_detail) as TextView
public val Dialog.tv_logistics_detail: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_logistics_detail) as TextView
public val Fragment.tv_logistics_detail: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_logistics_detail) as TextView
/**
 * tv_part_count, tv_part_count_left and tv_part_count_right are three distinct ids, each looked up
 * on its own. Refreshing all three on every update costs three lookups each time.
 */
public val View.tv_part_count: TextView
    get() = syntheticFindRequiredView(R.id.tv_part_count) as TextView
public val Activity.tv_part_count: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_count) as TextView
public val Dialog.tv_part_count: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_count) as TextView
public val Fragment.tv_part_count: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_count) as TextView
public val View.tv_part_count_left: TextView
    get() = syntheticFindRequiredView(R.id.tv_part_count_left) as TextView
public val Activity.tv_part_count_left: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_count_left) as TextView
public val Dialog.tv_part_count_left: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_count_left) as TextView
public val Fragment.tv_part_count_left: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_count_left) as TextView
public val View.tv_part_count_right: TextView
    get() = syntheticFindRequiredView(R.id.tv_part_count_right) as TextView
public val Activity.tv_part_count_right: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_count_right) as TextView
public val Dialog.tv_part_count_right: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_count_right) as TextView
public val Fragment.tv_part_count_right: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_count_right) as TextView
public val View.tv_quality: TextView
    get() = syntheticFindRequiredView(R.id.tv_quality) as TextView
public val Activity.tv_quality: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_quality) as TextView
public val Dialog.tv_quality: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_quality) as TextView
public val Fragment.tv_quality: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_quality) as TextView
public val View.tv_supplier_num: TextView
    get() = syntheticFindRequiredView(R.id.tv_supplier_num) as TextView
public val Activity.tv_supplier_num: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_supplier_num) as TextView
public val Dialog.tv_supplier_num: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_supplier_num) as TextView
public val Fragment.tv_supplier_num: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_supplier_num) as TextView
/**
 * view_divider_logistics is declared as plain View, so no cast is written and any widget class
 * under this id is accepted. Only the lookup itself can fail for this property.
 */
public val View.view_divider_logistics: View
    get() = syntheticFindRequiredView(R.id.view_divider_logistics)
public val Activity.view_divider_logistics: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_divider_logistics)
public val Dialog.view_divider_logistics: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_divider_logistics)
/**
 * Like the other Fragment forms, this one passes the fragment rather than its root view. Any
 * handling of a missing view or an unattached fragment is left to
 * SyntheticViewCache.findRequiredView.
 */
public val Fragment.view_divider_logistics: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_divider_logistics)
