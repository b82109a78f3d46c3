/*
 * Exposes the views of layout fragment_pay_for_vip as typed extension getters on View, Activity,
 * Dialog and Fragment, four per id. A View receiver looks up the id on itself with
 * syntheticFindRequiredView. The other three receivers pass themselves and the id to
 * SyntheticViewCache.findRequiredView. Each getter then casts the view it finds to its declared
 * widget type. Nothing is stored, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.fragment_pay_for_vip

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

// View accessors for layout fragment_pay_for_vip
public inline val View.ll_info: LinearLayout
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.ll_info) as LinearLayout

/**
 * ll_info is cast to LinearLayout. If the element with this id in the layout changes class, every
 * read fails with ClassCastException instead of failing at compile time.
 */
public inline val Activity.ll_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.ll_info) as LinearLayout

public inline val Dialog.ll_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.ll_info) as LinearLayout

public inline val Fragment.ll_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.ll_info) as LinearLayout

/**
 * rv_bean is returned already cast to RecyclerView, so callers can attach an adapter or layout
 * manager without another cast.
 */
public inline val View.rv_bean: RecyclerView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.rv_bean) as RecyclerView

public inline val Activity.rv_bean: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.rv_bean) as RecyclerView

public inline val Dialog.rv_bean: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.rv_bean) as RecyclerView

public inline val Fragment.rv_bean: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.rv_bean) as RecyclerView

public inline val View.tv_content: TextView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_content) as TextView

public inline val Activity.tv_content: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_content) as TextView

public inline val Dialog.tv_content: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_content) as TextView

public inline val Fragment.tv_content: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_content) as TextView

/**
 * tv_content and tv_desc follow the same pattern with TextView. Adding a new id here means writing
 * all four receiver forms, as every id in this file does.
 */
public inline val View.tv_desc: TextView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_desc) as TextView

public inline val Activity.tv_desc: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_desc) as TextView

public inline val Dialog.tv_desc: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_desc) as TextView

public inline val Fragment.tv_desc: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_desc) as TextView
