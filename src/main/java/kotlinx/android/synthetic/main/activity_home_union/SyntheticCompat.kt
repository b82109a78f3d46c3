/*
 * Exposes each view of the activity_home_union layout as a typed, read-only extension property on
 * Activity, Fragment, Dialog and View, so callers can write receiver.rv_brand instead of looking
 * up R.id values themselves. For Activity, Fragment and Dialog, the getter passes the receiver and
 * the id to SyntheticViewCache.findRequiredView. For a View, it calls syntheticFindRequiredView on
 * that view. The getter then casts the found view to the declared widget type. Extension
 * properties cannot have backing fields, so every read runs the lookup again instead of keeping a
 * reference here.
 */
package kotlinx.android.synthetic.main.activity_home_union

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The cast uses as, not as?, so if the view found for R.id.cl_center_info is not a
 * ConstraintLayout, the read throws ClassCastException instead of returning null. The same holds
 * for every cast in this file.
 */
val Activity.cl_center_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_center_info) as ConstraintLayout

val Fragment.cl_center_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_center_info) as ConstraintLayout

val Dialog.cl_center_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_center_info) as ConstraintLayout

/**
 * The View variant passes no receiver argument. It calls syntheticFindRequiredView with this view
 * as its receiver, while the three variants above go through SyntheticViewCache with the Activity,
 * Fragment or Dialog.
 */
val View.cl_center_info: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_center_info) as ConstraintLayout

val Activity.cl_top_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_top_info) as ConstraintLayout

val Fragment.cl_top_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_top_info) as ConstraintLayout

val Dialog.cl_top_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_top_info) as ConstraintLayout

val View.cl_top_info: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_top_info) as ConstraintLayout

/**
 * divider is typed as plain View and returned without a cast, so any widget class carrying this id
 * is accepted. Callers that need a subclass must cast the result themselves.
 */
val Activity.divider: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider)

val Fragment.divider: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider)

val Dialog.divider: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider)

val View.divider: View
    get() = syntheticFindRequiredView(R.id.divider)

val Activity.divider_top: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_top)

val Fragment.divider_top: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_top)

val Dialog.divider_top: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_top)

val View.divider_top: View
    get() = syntheticFindRequiredView(R.id.divider_top)

/**
 * iv_union_pic must be an ImageView or one of its subclasses in the layout, since the as cast
 * accepts subclasses but not unrelated widgets.
 */
val Activity.iv_union_pic: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_union_pic) as ImageView

val Fragment.iv_union_pic: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_union_pic) as ImageView

val Dialog.iv_union_pic: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_union_pic) as ImageView

val View.iv_union_pic: ImageView
    get() = syntheticFindRequiredView(R.id.iv_union_pic) as ImageView

val Activity.ll_bottom_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom_info) as LinearLayout

val Fragment.ll_bottom_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom_info) as LinearLayout

val Dialog.ll_bottom_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom_info) as LinearLayout

val View.ll_bottom_info: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_bottom_info) as LinearLayout

/**
 * The cast targets androidx.core.widget.NestedScrollView, not the framework ScrollView. A plain
 * ScrollView under this id would fail the cast at the first read.
 */
val Activity.nsv_content: NestedScrollView
    get() = SyntheticViewCache.findRequiredView(this, R.id.nsv_content) as NestedScrollView

val Fragment.nsv_content: NestedScrollView
    get() = SyntheticViewCache.findRequiredView(this, R.id.nsv_content) as NestedScrollView

val Dialog.nsv_content: NestedScrollView
    get() = SyntheticViewCache.findRequiredView(this, R.id.nsv_content) as NestedScrollView

val View.nsv_content: NestedScrollView
    get() = syntheticFindRequiredView(R.id.nsv_content) as NestedScrollView

/**
 * rv_brand and rv_latter_index both resolve to androidx RecyclerView. Reading the property only
 * returns the view, so the caller must still attach any adapter or layout manager.
 */
val Activity.rv_brand: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_brand) as RecyclerView

val Fragment.rv_brand: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_brand) as RecyclerView

val Dialog.rv_brand: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_brand) as RecyclerView

val View.rv_brand: RecyclerView
    get() = syntheticFindRequiredView(R.id.rv_brand) as RecyclerView

val Activity.rv_latter_index: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_latter_index) as RecyclerView

val Fragment.rv_latter_index: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_latter_index) as RecyclerView

val Dialog.rv_latter_index: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_latter_index) as RecyclerView

val View.rv_latter_index: RecyclerView
    get() = syntheticFindRequiredView(R.id.rv_latter_index) as RecyclerView

/**
 * Like divider, title is declared as View and returned uncast, so its widget class can change in
 * the layout without touching these four getters.
 */
val Activity.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

val Fragment.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

val Dialog.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

val View.title: View
    get() = syntheticFindRequiredView(R.id.title)

val Activity.tv_union_brief: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_union_brief) as TextView

val Fragment.tv_union_brief: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_union_brief) as TextView

val Dialog.tv_union_brief: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_union_brief) as TextView

val View.tv_union_brief: TextView
    get() = syntheticFindRequiredView(R.id.tv_union_brief) as TextView

/**
 * tv_union_desc is cast to WebView, not TextView, so the declared type here must match the tag
 * used in the layout. If the widget changes, all four declarations for this id must change
 * together.
 */
val Activity.tv_union_desc: WebView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_union_desc) as WebView

val Fragment.tv_union_desc: WebView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_union_desc) as WebView

val Dialog.tv_union_desc: WebView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_union_desc) as WebView

val View.tv_union_desc: WebView
    get() = syntheticFindRequiredView(R.id.tv_union_desc) as WebView

val Activity.tv_union_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_union_name) as TextView

val Fragment.tv_union_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_union_name) as TextView

val Dialog.tv_union_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_union_name) as TextView

/**
 * Each id has one getter per receiver type. Adding a view to the layout means adding four
 * declarations that follow this same pattern.
 */
val View.tv_union_name: TextView
    get() = syntheticFindRequiredView(R.id.tv_union_name) as TextView
