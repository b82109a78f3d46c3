/*
 * Exposes each child of the fragment_select_car_diff layout as an extension property on four
 * receivers: View, Activity, Dialog and Fragment. The View form calls syntheticFindRequiredView
 * with the id. The other three pass the receiver itself, together with the id, to
 * SyntheticViewCache.findRequiredView, so those lookups go through that shared object. Kotlin
 * picks among the four forms by the caller's static receiver type. No getter has a backing field,
 * so every read performs the lookup again. The R class here comes from com.cyradex.cmr, so the ids
 * belong to that package's resources.
 */
package kotlinx.android.synthetic.main.fragment_select_car_diff

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.SyntheticViewCache
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

/**
 * The View form works on an inflated root or any View. The declared TextView type is what the
 * caller receives, whatever kind of widget the id's name suggests.
 */
public val View.btn_give_up: TextView
  get() = syntheticFindRequiredView(R.id.btn_give_up)

/**
 * The Activity form passes the Activity itself as the first argument, which leaves how the view is
 * found to SyntheticViewCache.
 */
public val Activity.btn_give_up: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_give_up)

public val Dialog.btn_give_up: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_give_up)

/**
 * The Fragment form likewise passes the Fragment. Calling it inside a Fragment body picks this
 * form, while calling it on the fragment's view picks the View form.
 */
public val Fragment.btn_give_up: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_give_up)

public val View.iv_refresh: ImageView
  get() = syntheticFindRequiredView(R.id.iv_refresh)

public val Activity.iv_refresh: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_refresh)

public val Dialog.iv_refresh: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_refresh)

public val Fragment.iv_refresh: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_refresh)

public val View.recycler_car_options_diff: RecyclerView
  get() = syntheticFindRequiredView(R.id.recycler_car_options_diff)

public val Activity.recycler_car_options_diff: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycler_car_options_diff)

public val Dialog.recycler_car_options_diff: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycler_car_options_diff)

public val Fragment.recycler_car_options_diff: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycler_car_options_diff)

public val View.recycler_car_style: RecyclerView
  get() = syntheticFindRequiredView(R.id.recycler_car_style)

public val Activity.recycler_car_style: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycler_car_style)

public val Dialog.recycler_car_style: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycler_car_style)

public val Fragment.recycler_car_style: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycler_car_style)

/**
 * The name toolbar is common. If another package declares the same extension for the same receiver
 * and both are imported, the call is ambiguous and needs an alias import.
 */
public val View.toolbar: Toolbar
  get() = syntheticFindRequiredView(R.id.toolbar)

public val Activity.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val Dialog.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val Fragment.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val View.tv_car_brand: TextView
  get() = syntheticFindRequiredView(R.id.tv_car_brand)

public val Activity.tv_car_brand: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_brand)

public val Dialog.tv_car_brand: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_brand)

public val Fragment.tv_car_brand: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_brand)

public val View.tv_refresh: TextView
  get() = syntheticFindRequiredView(R.id.tv_refresh)

public val Activity.tv_refresh: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refresh)

public val Dialog.tv_refresh: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refresh)

public val Fragment.tv_refresh: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refresh)

public val View.tv_refresh_tips: TextView
  get() = syntheticFindRequiredView(R.id.tv_refresh_tips)

public val Activity.tv_refresh_tips: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refresh_tips)

public val Dialog.tv_refresh_tips: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refresh_tips)

public val Fragment.tv_refresh_tips: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refresh_tips)

/**
 * This property is typed as plain View, so only base View members are reachable without a cast.
 */
public val View.view_empty: View
  get() = syntheticFindRequiredView(R.id.view_empty)

public val Activity.view_empty: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_empty)

public val Dialog.view_empty: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_empty)

public val Fragment.view_empty: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_empty)

public val View.view_top: LinearLayout
  get() = syntheticFindRequiredView(R.id.view_top)

public val Activity.view_top: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_top)

public val Dialog.view_top: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_top)

/**
 * This is the last of the four view_top forms. All four return LinearLayout, so the caller gets
 * the same type whichever receiver is used.
 */
public val Fragment.view_top: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_top)
