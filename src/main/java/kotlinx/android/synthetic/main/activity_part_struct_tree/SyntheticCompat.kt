/*
 * Exposes six views of activity_part_struct_tree as extension properties on View, Activity,
 * Fragment and Dialog, so one name reads the matching view from whichever of the four holds it. A
 * View receiver goes through syntheticFindRequiredView, while the other three go through
 * SyntheticViewCache.findRequiredView. In both cases the only inputs are the receiver and an R.id
 * constant. No getter has a backing field, so each read runs its lookup again. The four receiver
 * types differ, so one name can be declared four times in this package without a clash.
 */
package kotlinx.android.synthetic.main.activity_part_struct_tree

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.Fragment

import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The View itself is handed to syntheticFindRequiredView. The same View.divider is declared again
 * in the .view subpackage, so importing both into one file makes a bare divider read ambiguous to
 * the compiler.
 */
@get:SuppressLint("all")
val View.divider: View
    get() = syntheticFindRequiredView<View>(this, com.cyradex.autoparts.R.id.divider)

/**
 * Activity, Fragment and Dialog are not Views, so these getters pass the owning object itself to
 * SyntheticViewCache.findRequiredView instead.
 */
@get:SuppressLint("all")
val Activity.divider: View
    get() = SyntheticViewCache.findRequiredView<View>(this, com.cyradex.autoparts.R.id.divider)

@get:SuppressLint("all")
val Fragment.divider: View
    get() = SyntheticViewCache.findRequiredView<View>(this, com.cyradex.autoparts.R.id.divider)

@get:SuppressLint("all")
val Dialog.divider: View
    get() = SyntheticViewCache.findRequiredView<View>(this, com.cyradex.autoparts.R.id.divider)

/**
 * rv_first and rv_second share their type and helper and differ only in R.id. Swapping the two ids
 * would swap which list each name reads, with no compile error.
 */
@get:SuppressLint("all")
val View.rv_first: androidx.recyclerview.widget.RecyclerView
    get() = syntheticFindRequiredView<androidx.recyclerview.widget.RecyclerView>(this, com.cyradex.autoparts.R.id.rv_first)

@get:SuppressLint("all")
val Activity.rv_first: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView<androidx.recyclerview.widget.RecyclerView>(this, com.cyradex.autoparts.R.id.rv_first)

@get:SuppressLint("all")
val Fragment.rv_first: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView<androidx.recyclerview.widget.RecyclerView>(this, com.cyradex.autoparts.R.id.rv_first)

@get:SuppressLint("all")
val Dialog.rv_first: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView<androidx.recyclerview.widget.RecyclerView>(this, com.cyradex.autoparts.R.id.rv_first)

@get:SuppressLint("all")
val View.rv_second: androidx.recyclerview.widget.RecyclerView
    get() = syntheticFindRequiredView<androidx.recyclerview.widget.RecyclerView>(this, com.cyradex.autoparts.R.id.rv_second)

@get:SuppressLint("all")
val Activity.rv_second: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView<androidx.recyclerview.widget.RecyclerView>(this, com.cyradex.autoparts.R.id.rv_second)

@get:SuppressLint("all")
val Fragment.rv_second: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView<androidx.recyclerview.widget.RecyclerView>(this, com.cyradex.autoparts.R.id.rv_second)

@get:SuppressLint("all")
val Dialog.rv_second: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView<androidx.recyclerview.widget.RecyclerView>(this, com.cyradex.autoparts.R.id.rv_second)

/**
 * title is typed as plain View, as is divider, so callers get only View methods and must cast to
 * reach anything more specific.
 */
@get:SuppressLint("all")
val View.title: View
    get() = syntheticFindRequiredView<View>(this, com.cyradex.autoparts.R.id.title)

@get:SuppressLint("all")
val Activity.title: View
    get() = SyntheticViewCache.findRequiredView<View>(this, com.cyradex.autoparts.R.id.title)

@get:SuppressLint("all")
val Fragment.title: View
    get() = SyntheticViewCache.findRequiredView<View>(this, com.cyradex.autoparts.R.id.title)

@get:SuppressLint("all")
val Dialog.title: View
    get() = SyntheticViewCache.findRequiredView<View>(this, com.cyradex.autoparts.R.id.title)

/**
 * tv_car_info and tv_vin_code are TextViews, so callers can set text on the result directly
 * without a cast.
 */
@get:SuppressLint("all")
val View.tv_car_info: android.widget.TextView
    get() = syntheticFindRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.tv_car_info)

@get:SuppressLint("all")
val Activity.tv_car_info: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.tv_car_info)

@get:SuppressLint("all")
val Fragment.tv_car_info: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.tv_car_info)

@get:SuppressLint("all")
val Dialog.tv_car_info: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.tv_car_info)

@get:SuppressLint("all")
val View.tv_vin_code: android.widget.TextView
    get() = syntheticFindRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.tv_vin_code)

@get:SuppressLint("all")
val Activity.tv_vin_code: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.tv_vin_code)

@get:SuppressLint("all")
val Fragment.tv_vin_code: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.tv_vin_code)

/**
 * Dialog is the last receiver for each name. Like Activity and Fragment, it goes through the cache
 * helper, not syntheticFindRequiredView.
 */
@get:SuppressLint("all")
val Dialog.tv_vin_code: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.tv_vin_code)
