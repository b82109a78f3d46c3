/*
 * Gives typed access to the views of layout fragment_part_struct_tree from four kinds of receiver:
 * a View, an Activity, a Dialog or a Fragment. Every id gets the same four getters. The View
 * getter asks the view itself through syntheticFindRequiredView. The other three pass the receiver
 * and the id to SyntheticViewCache.findRequiredView. No getter has a backing field, so every read
 * runs the lookup again.
 */
package kotlinx.android.synthetic.main.fragment_part_struct_tree

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

// View accessors for layout fragment_part_struct_tree
public inline val View.divider: View
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.divider)

/**
 * Unlike the View form, the Activity, Dialog and Fragment forms pass their receiver as an
 * argument, so one SyntheticViewCache entry point serves all three owner types. Keep all four
 * forms of an id pointing at the same R.id value.
 */
public inline val Activity.divider: View
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.divider)

public inline val Dialog.divider: View
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.divider)

public inline val Fragment.divider: View
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.divider)

/**
 * Typed as plain View with no cast, like divider, so a caller that needs a specific widget class
 * must cast the result itself.
 */
public inline val View.fragment_epc_factory: View
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.fragment_epc_factory)

public inline val Activity.fragment_epc_factory: View
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.fragment_epc_factory)

public inline val Dialog.fragment_epc_factory: View
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.fragment_epc_factory)

public inline val Fragment.fragment_epc_factory: View
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.fragment_epc_factory)

/**
 * The as RecyclerView cast is checked only when the property is read. If the layout ever gives
 * rv_first another widget class, this throws ClassCastException at that point, not at compile
 * time, so change this type together with the layout.
 */
public inline val View.rv_first: RecyclerView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.rv_first) as RecyclerView

public inline val Activity.rv_first: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.rv_first) as RecyclerView

public inline val Dialog.rv_first: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.rv_first) as RecyclerView

public inline val Fragment.rv_first: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.rv_first) as RecyclerView

public inline val View.rv_second: RecyclerView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.rv_second) as RecyclerView

public inline val Activity.rv_second: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.rv_second) as RecyclerView

public inline val Dialog.rv_second: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.rv_second) as RecyclerView

public inline val Fragment.rv_second: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.rv_second) as RecyclerView

/**
 * tv_car_info and tv_vin_code come back already cast to TextView, so callers can set text on the
 * result directly.
 */
public inline val View.tv_car_info: TextView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_car_info) as TextView

public inline val Activity.tv_car_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_car_info) as TextView

public inline val Dialog.tv_car_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_car_info) as TextView

public inline val Fragment.tv_car_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_car_info) as TextView

public inline val View.tv_vin_code: TextView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_vin_code) as TextView

public inline val Activity.tv_vin_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_vin_code) as TextView

public inline val Dialog.tv_vin_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_vin_code) as TextView

public inline val Fragment.tv_vin_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_vin_code) as TextView

/**
 * These getters are inline, so the id and the cast are copied into every call site. A change here
 * takes effect in a caller only after that caller is recompiled.
 */
public inline val View.viewgroup_cj_epc: FrameLayout
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.viewgroup_cj_epc) as FrameLayout

public inline val Activity.viewgroup_cj_epc: FrameLayout
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.viewgroup_cj_epc) as FrameLayout

public inline val Dialog.viewgroup_cj_epc: FrameLayout
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.viewgroup_cj_epc) as FrameLayout

public inline val Fragment.viewgroup_cj_epc: FrameLayout
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.viewgroup_cj_epc) as FrameLayout
