/*
 * Gives named access to the views of one layout from four kinds of receiver. Each id gets four
 * extension properties: the View form calls syntheticFindRequiredView on the view itself, while
 * the Activity, Dialog and Fragment forms pass the receiver and the id to
 * SyntheticViewCache.findRequiredView. Callers use the same name whatever object they hold, and
 * Kotlin picks the property by the receiver's static type. The properties hold no state, so all
 * lookup behaviour lives in those two helpers.
 */
package kotlinx.android.synthetic.main.activity_fee_bill_list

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
 * The View form goes straight to syntheticFindRequiredView with no SyntheticViewCache involved, so
 * it needs no Activity, Dialog or Fragment around the view.
 */
public val View.iv_month: ImageView
    get() = this.syntheticFindRequiredView(R.id.iv_month)

/**
 * The Activity form hands the activity itself, not a root view, to SyntheticViewCache, which
 * decides how that activity's views are reached.
 */
public val Activity.iv_month: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_month)

/**
 * Dialog uses the same helper as Activity; only the receiver type differs, so a dialog can use the
 * same property names as its host screen.
 */
public val Dialog.iv_month: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_month)

/**
 * For a Fragment the result depends entirely on what SyntheticViewCache finds for that fragment
 * when the call is made; the getter adds no checks of its own.
 */
public val Fragment.iv_month: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_month)

public val View.ll_month: LinearLayout
    get() = this.syntheticFindRequiredView(R.id.ll_month)

public val Activity.ll_month: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_month)

public val Dialog.ll_month: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_month)

public val Fragment.ll_month: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_month)

public val View.rv_order_list: RecyclerView
    get() = this.syntheticFindRequiredView(R.id.rv_order_list)

public val Activity.rv_order_list: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_order_list)

public val Dialog.rv_order_list: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_order_list)

public val Fragment.rv_order_list: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_order_list)

public val View.swipe: SwipeRefreshLayout
    get() = this.syntheticFindRequiredView(R.id.swipe)

public val Activity.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.swipe)

public val Dialog.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.swipe)

public val Fragment.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.swipe)

/**
 * The enquiry-detail view package also declares View.toolbar with the same id; importing both
 * packages would make the name ambiguous, so a file should import only the one it needs.
 */
public val View.toolbar: Toolbar
    get() = this.syntheticFindRequiredView(R.id.toolbar)

public val Activity.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val Dialog.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val Fragment.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val View.tv_beans: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_beans)

public val Activity.tv_beans: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_beans)

public val Dialog.tv_beans: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_beans)

public val Fragment.tv_beans: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_beans)

public val View.tv_month: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_month)

public val Activity.tv_month: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_month)

public val Dialog.tv_month: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_month)

/**
 * The four tv_month forms mirror every other id here; a new view needs all four, or callers
 * holding the missing receiver type cannot use the name.
 */
public val Fragment.tv_month: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_month)
