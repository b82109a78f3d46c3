/*
 * Gives typed access to the views of one layout by ID, declaring each name four times so it reads
 * the same on a View, Activity, Dialog or Fragment receiver. The View form passes the receiver to
 * syntheticFindRequiredView, while the Activity, Dialog and Fragment forms go through
 * SyntheticViewCache.findRequiredView. No property has a backing field, so each read makes its
 * call again. The declared type is the only statement of which widget class the lookup must yield.
 */
package kotlinx.android.synthetic.main.activity_pay_order_list

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The receiver passed here is the view itself, so the same name can give different widgets when
 * read on different parent views.
 */
val View.iv_month: ImageView
    get() = syntheticFindRequiredView(this,R.id.iv_month)

/**
 * The Activity, Dialog and Fragment forms hand the receiver itself to SyntheticViewCache, not one
 * of its views.
 */
val Activity.iv_month: ImageView
    get() = SyntheticViewCache.findRequiredView(this,R.id.iv_month)

val Dialog.iv_month: ImageView
    get() = SyntheticViewCache.findRequiredView(this,R.id.iv_month)

val Fragment.iv_month: ImageView
    get() = SyntheticViewCache.findRequiredView(this,R.id.iv_month)

val View.iv_type: ImageView
    get() = syntheticFindRequiredView(this,R.id.iv_type)

val Activity.iv_type: ImageView
    get() = SyntheticViewCache.findRequiredView(this,R.id.iv_type)

val Dialog.iv_type: ImageView
    get() = SyntheticViewCache.findRequiredView(this,R.id.iv_type)

val Fragment.iv_type: ImageView
    get() = SyntheticViewCache.findRequiredView(this,R.id.iv_type)

val View.ll_month: LinearLayout
    get() = syntheticFindRequiredView(this,R.id.ll_month)

val Activity.ll_month: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this,R.id.ll_month)

val Dialog.ll_month: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this,R.id.ll_month)

val Fragment.ll_month: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this,R.id.ll_month)

val View.ll_type: LinearLayout
    get() = syntheticFindRequiredView(this,R.id.ll_type)

val Activity.ll_type: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this,R.id.ll_type)

val Dialog.ll_type: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this,R.id.ll_type)

val Fragment.ll_type: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this,R.id.ll_type)

/**
 * The declared types name the AndroidX RecyclerView and SwipeRefreshLayout classes, and the
 * layout's widgets must match them for the returned type to hold.
 */
val View.rv_order_list: RecyclerView
    get() = syntheticFindRequiredView(this,R.id.rv_order_list)

val Activity.rv_order_list: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this,R.id.rv_order_list)

val Dialog.rv_order_list: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this,R.id.rv_order_list)

val Fragment.rv_order_list: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this,R.id.rv_order_list)

/**
 * Each group of four repeats one ID with one declared type, so changing a widget's class in the
 * layout means updating all four declarations together.
 */
val View.swipe: SwipeRefreshLayout
    get() = syntheticFindRequiredView(this,R.id.swipe)

val Activity.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this,R.id.swipe)

val Dialog.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this,R.id.swipe)

val Fragment.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this,R.id.swipe)

/**
 * View.toolbar is also declared in the activity_pay_for_vip.view package with the same type and ID
 * name, so a file that wildcard-imports both packages gets an ambiguous reference.
 */
val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(this,R.id.toolbar)

val Activity.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this,R.id.toolbar)

val Dialog.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this,R.id.toolbar)

val Fragment.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this,R.id.toolbar)

val View.tv_month: TextView
    get() = syntheticFindRequiredView(this,R.id.tv_month)

val Activity.tv_month: TextView
    get() = SyntheticViewCache.findRequiredView(this,R.id.tv_month)

val Dialog.tv_month: TextView
    get() = SyntheticViewCache.findRequiredView(this,R.id.tv_month)

val Fragment.tv_month: TextView
    get() = SyntheticViewCache.findRequiredView(this,R.id.tv_month)

/**
 * tv_type shares only a name pattern with iv_type and ll_type; each read here is a separate lookup
 * with nothing linking them.
 */
val View.tv_type: TextView
    get() = syntheticFindRequiredView(this,R.id.tv_type)

val Activity.tv_type: TextView
    get() = SyntheticViewCache.findRequiredView(this,R.id.tv_type)

val Dialog.tv_type: TextView
    get() = SyntheticViewCache.findRequiredView(this,R.id.tv_type)

val Fragment.tv_type: TextView
    get() = SyntheticViewCache.findRequiredView(this,R.id.tv_type)
