/*
 * Gives each view of the write-quote layout a typed accessor, one property per view id for each of
 * four receivers: View, Activity, Dialog and Fragment. Every property is a computed getter, so
 * each read runs the lookup again and then casts the result to the declared widget type. Nothing
 * is stored in this file itself. The View form calls syntheticFindRequiredView on the receiver.
 * The other three pass the receiver and the id to SyntheticViewCache.findRequiredView. A view of
 * an unexpected class shows up as a ClassCastException at the cast.
 */
package kotlinx.android.synthetic.main.activity_write_quote_new

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

// View lookups: a View searches itself, Activity/Dialog/Fragment go through SyntheticViewCache.

val View.appBarLayout: AppBarLayout get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.appBarLayout) as AppBarLayout

/**
 * Passes the Activity itself along with the id. Finding and keeping the view is up to
 * SyntheticViewCache, and this getter only adds the cast to AppBarLayout.
 */
val Activity.appBarLayout: AppBarLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.appBarLayout) as AppBarLayout

val Dialog.appBarLayout: AppBarLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.appBarLayout) as AppBarLayout

/**
 * Being a getter, each access repeats the cache call. Code that touches appBarLayout many times in
 * one method does one lookup per read unless it keeps the value in a local.
 */
val Fragment.appBarLayout: AppBarLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.appBarLayout) as AppBarLayout

/**
 * The cl_ prefix is shared with cl_write_quote_info, but this id is cast to LinearLayout. The
 * layout must put a LinearLayout, or a subclass, under it, or every read throws.
 */
val View.cl_logistics: LinearLayout get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.cl_logistics) as LinearLayout

val Activity.cl_logistics: LinearLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.cl_logistics) as LinearLayout

val Dialog.cl_logistics: LinearLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.cl_logistics) as LinearLayout

val Fragment.cl_logistics: LinearLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.cl_logistics) as LinearLayout

/**
 * Cast to ConstraintLayout, so the view under cl_write_quote_info must be that class or extend it.
 */
val View.cl_write_quote_info: ConstraintLayout get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.cl_write_quote_info) as ConstraintLayout

val Activity.cl_write_quote_info: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.cl_write_quote_info) as ConstraintLayout

val Dialog.cl_write_quote_info: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.cl_write_quote_info) as ConstraintLayout

val Fragment.cl_write_quote_info: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.cl_write_quote_info) as ConstraintLayout

/**
 * CollapsingToolbarLayout and AppBarLayout come from the Material library, so the layout has to
 * use those exact classes for these casts to pass.
 */
val View.collapsingToolbarLayout: CollapsingToolbarLayout get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.collapsingToolbarLayout) as CollapsingToolbarLayout

val Activity.collapsingToolbarLayout: CollapsingToolbarLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.collapsingToolbarLayout) as CollapsingToolbarLayout

val Dialog.collapsingToolbarLayout: CollapsingToolbarLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.collapsingToolbarLayout) as CollapsingToolbarLayout

val Fragment.collapsingToolbarLayout: CollapsingToolbarLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.collapsingToolbarLayout) as CollapsingToolbarLayout

/**
 * No cast here: the lookup result is returned as a plain View, so any widget type under this id is
 * accepted.
 */
val View.divider: View get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.divider)

val Activity.divider: View get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.divider)

val Dialog.divider: View get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.divider)

val Fragment.divider: View get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.divider)

/**
 * Cast to TextView, not EditText as its neighbour et_logistics_price is. Since EditText extends
 * TextView, the cast passes with either widget in the layout. Callers only reach TextView methods
 * without a second cast.
 */
val View.et_logistics: TextView get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.et_logistics) as TextView

val Activity.et_logistics: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.et_logistics) as TextView

val Dialog.et_logistics: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.et_logistics) as TextView

val Fragment.et_logistics: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.et_logistics) as TextView

/**
 * Typed as EditText, so callers get the editable text directly. A plain TextView under this id
 * would fail the cast.
 */
val View.et_logistics_price: EditText get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.et_logistics_price) as EditText

val Activity.et_logistics_price: EditText get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.et_logistics_price) as EditText

val Dialog.et_logistics_price: EditText get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.et_logistics_price) as EditText

val Fragment.et_logistics_price: EditText get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.et_logistics_price) as EditText

/**
 * tl_logistics and tl_logistics_price below are both cast to LinearLayout. They differ only in the
 * id they look up.
 */
val View.tl_logistics: LinearLayout get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tl_logistics) as LinearLayout

val Activity.tl_logistics: LinearLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tl_logistics) as LinearLayout

val Dialog.tl_logistics: LinearLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tl_logistics) as LinearLayout

val Fragment.tl_logistics: LinearLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tl_logistics) as LinearLayout

val View.tl_logistics_price: LinearLayout get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tl_logistics_price) as LinearLayout

val Activity.tl_logistics_price: LinearLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tl_logistics_price) as LinearLayout

val Dialog.tl_logistics_price: LinearLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tl_logistics_price) as LinearLayout

val Fragment.tl_logistics_price: LinearLayout get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tl_logistics_price) as LinearLayout

/**
 * Toolbar here is the androidx.appcompat class from the imports. A platform android.widget.Toolbar
 * in the layout is a different class and would fail this cast.
 */
val View.toolbar: Toolbar get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.toolbar) as Toolbar

val Activity.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.toolbar) as Toolbar

val Dialog.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.toolbar) as Toolbar

val Fragment.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.toolbar) as Toolbar

/**
 * tv_brand and tv_brand_tip, like tv_car_no and tv_car_no_tip, are separate ids with separate
 * getters. Each pair gives two independent TextViews.
 */
val View.tv_brand: TextView get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_brand) as TextView

val Activity.tv_brand: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_brand) as TextView

val Dialog.tv_brand: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_brand) as TextView

val Fragment.tv_brand: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_brand) as TextView

/**
 * Same lookup path as tv_brand, with only the id changed. Renaming an id in the layout means
 * renaming it in all four receiver forms.
 */
val View.tv_brand_tip: TextView get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_brand_tip) as TextView

val Activity.tv_brand_tip: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_brand_tip) as TextView

val Dialog.tv_brand_tip: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_brand_tip) as TextView

val Fragment.tv_brand_tip: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_brand_tip) as TextView

/**
 * Cast to TextView, so any TextView subclass in the layout, an EditText included, passes.
 */
val View.tv_car_no: TextView get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_car_no) as TextView

val Activity.tv_car_no: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_car_no) as TextView

val Dialog.tv_car_no: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_car_no) as TextView

val Fragment.tv_car_no: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_car_no) as TextView

val View.tv_car_no_tip: TextView get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_car_no_tip) as TextView

val Activity.tv_car_no_tip: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_car_no_tip) as TextView

val Dialog.tv_car_no_tip: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_car_no_tip) as TextView

val Fragment.tv_car_no_tip: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_car_no_tip) as TextView

/**
 * Another TextView accessor. A changed widget class in the layout must be matched by the declared
 * type here in every receiver form.
 */
val View.tv_freight_tips: TextView get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_freight_tips) as TextView

val Activity.tv_freight_tips: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_freight_tips) as TextView

val Dialog.tv_freight_tips: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_freight_tips) as TextView

val Fragment.tv_freight_tips: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_freight_tips) as TextView

/**
 * Exposed as TextView, so callers attach click handling or set its text through the TextView API.
 */
val View.tv_rfq_save: TextView get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_rfq_save) as TextView

val Activity.tv_rfq_save: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_rfq_save) as TextView

val Dialog.tv_rfq_save: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_rfq_save) as TextView

val Fragment.tv_rfq_save: TextView get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_rfq_save) as TextView

/**
 * The type is written fully qualified because ViewPager is not among the imports. It is the
 * androidx.viewpager ViewPager, so a ViewPager2 under this id would fail the cast.
 */
val View.vp_rfq: androidx.viewpager.widget.ViewPager get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.vp_rfq) as androidx.viewpager.widget.ViewPager

val Activity.vp_rfq: androidx.viewpager.widget.ViewPager get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.vp_rfq) as androidx.viewpager.widget.ViewPager

val Dialog.vp_rfq: androidx.viewpager.widget.ViewPager get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.vp_rfq) as androidx.viewpager.widget.ViewPager

/**
 * Last of the four receiver forms for vp_rfq. Like the others, it hands the Fragment to
 * SyntheticViewCache and casts whatever it returns.
 */
val Fragment.vp_rfq: androidx.viewpager.widget.ViewPager get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.vp_rfq) as androidx.viewpager.widget.ViewPager
