/*
 * Each id here gets four properties of the same name, one per receiver: View, Activity, Dialog and
 * androidx Fragment. Kotlin picks the matching one by the receiver's static type. The View forms
 * call syntheticFindRequiredView on the view they are called on. The other three pass the receiver
 * and the id to SyntheticViewCache.findRequiredView, with an explicit type argument naming the
 * expected class. Every getter runs its lookup again on each read, because no property has a
 * backing field. Adding a new id to this screen means adding all four forms if every receiver
 * should reach it.
 */
package kotlinx.android.synthetic.main.activity_member_management_delivery

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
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
 * The View form searches from whatever view it is called on, so callers can use it on an inflated
 * item or a container without any Activity or Fragment.
 */
public val View.et_search: EditText
  get() = syntheticFindRequiredView(R.id.et_search)

/**
 * The Activity form hands the activity itself to SyntheticViewCache rather than calling a lookup
 * on a view.
 */
public val Activity.et_search: EditText
  get() = SyntheticViewCache.findRequiredView<EditText>(this, R.id.et_search)

/**
 * The Dialog form works the same way, with the dialog passed as the receiver argument.
 */
public val Dialog.et_search: EditText
  get() = SyntheticViewCache.findRequiredView<EditText>(this, R.id.et_search)

/**
 * The receiver is androidx.fragment.app.Fragment, so a framework android.app.Fragment does not get
 * this property.
 */
public val Fragment.et_search: EditText
  get() = SyntheticViewCache.findRequiredView<EditText>(this, R.id.et_search)

public val View.ll_search: LinearLayout
  get() = syntheticFindRequiredView(R.id.ll_search)

public val Activity.ll_search: LinearLayout
  get() = SyntheticViewCache.findRequiredView<LinearLayout>(this, R.id.ll_search)

public val Dialog.ll_search: LinearLayout
  get() = SyntheticViewCache.findRequiredView<LinearLayout>(this, R.id.ll_search)

public val Fragment.ll_search: LinearLayout
  get() = SyntheticViewCache.findRequiredView<LinearLayout>(this, R.id.ll_search)

public val View.recycler: RecyclerView
  get() = syntheticFindRequiredView(R.id.recycler)

public val Activity.recycler: RecyclerView
  get() = SyntheticViewCache.findRequiredView<RecyclerView>(this, R.id.recycler)

public val Dialog.recycler: RecyclerView
  get() = SyntheticViewCache.findRequiredView<RecyclerView>(this, R.id.recycler)

public val Fragment.recycler: RecyclerView
  get() = SyntheticViewCache.findRequiredView<RecyclerView>(this, R.id.recycler)

/**
 * SwipeRefreshLayout comes from the androidx swiperefreshlayout library, so that dependency must
 * be present for this file to compile.
 */
public val View.swipe_refresh: SwipeRefreshLayout
  get() = syntheticFindRequiredView(R.id.swipe_refresh)

public val Activity.swipe_refresh: SwipeRefreshLayout
  get() = SyntheticViewCache.findRequiredView<SwipeRefreshLayout>(this, R.id.swipe_refresh)

public val Dialog.swipe_refresh: SwipeRefreshLayout
  get() = SyntheticViewCache.findRequiredView<SwipeRefreshLayout>(this, R.id.swipe_refresh)

public val Fragment.swipe_refresh: SwipeRefreshLayout
  get() = SyntheticViewCache.findRequiredView<SwipeRefreshLayout>(this, R.id.swipe_refresh)

/**
 * Toolbar here is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, so the widget in
 * that slot must be the AppCompat class for the typed result to match.
 */
public val View.toolbar: Toolbar
  get() = syntheticFindRequiredView(R.id.toolbar)

public val Activity.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView<Toolbar>(this, R.id.toolbar)

public val Dialog.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView<Toolbar>(this, R.id.toolbar)

public val Fragment.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView<Toolbar>(this, R.id.toolbar)

/**
 * tv_add_staff repeats the same four-receiver pattern and follows the same resolution rules as the
 * properties above.
 */
public val View.tv_add_staff: TextView
  get() = syntheticFindRequiredView(R.id.tv_add_staff)

public val Activity.tv_add_staff: TextView
  get() = SyntheticViewCache.findRequiredView<TextView>(this, R.id.tv_add_staff)

public val Dialog.tv_add_staff: TextView
  get() = SyntheticViewCache.findRequiredView<TextView>(this, R.id.tv_add_staff)

public val Fragment.tv_add_staff: TextView
  get() = SyntheticViewCache.findRequiredView<TextView>(this, R.id.tv_add_staff)
