/*
 * Declares typed accessors for the views of the activity_part_list_find layout, with four receiver
 * forms per id: View, Activity, Dialog and Fragment. The View form searches from the given view
 * through syntheticFindRequiredView. The other forms pass the Activity, Dialog or Fragment to
 * SyntheticViewCache.findRequiredView, so the same property name works wherever the layout is
 * attached. Nothing is stored here, so each read performs a new lookup.
 */
package kotlinx.android.synthetic.main.activity_part_list_find

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * btn_submit reuses the id and name from the activity_part_in_cart package, so a file importing
 * both packages sees two identical extensions on each receiver and must qualify or alias one of
 * the imports.
 */
val android.view.View.btn_submit: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.btn_submit) as TextView
val android.app.Activity.btn_submit: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as TextView
val android.app.Dialog.btn_submit: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as TextView
val androidx.fragment.app.Fragment.btn_submit: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as TextView

/**
 * The result is cast to RecyclerView with as, so if the id were bound to another widget type the
 * read would throw ClassCastException rather than return null.
 */
val android.view.View.rv_match_records: androidx.recyclerview.widget.RecyclerView
  get() = syntheticFindRequiredView(R.id.rv_match_records) as RecyclerView
val android.app.Activity.rv_match_records: androidx.recyclerview.widget.RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_match_records) as RecyclerView
val android.app.Dialog.rv_match_records: androidx.recyclerview.widget.RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_match_records) as RecyclerView
val androidx.fragment.app.Fragment.rv_match_records: androidx.recyclerview.widget.RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_match_records) as RecyclerView

val android.view.View.toolbar: androidx.appcompat.widget.Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar
val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar
val android.app.Dialog.toolbar: androidx.appcompat.widget.Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar
val androidx.fragment.app.Fragment.toolbar: androidx.appcompat.widget.Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * Like every getter in this file, reading this on a hot path such as a list bind repeats the id
 * lookup, so callers that read it often can keep the result in a local.
 */
val android.view.View.tv_select_all: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.tv_select_all) as TextView
val android.app.Activity.tv_select_all: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_select_all) as TextView
val android.app.Dialog.tv_select_all: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_select_all) as TextView
val androidx.fragment.app.Fragment.tv_select_all: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_select_all) as TextView

/**
 * Only the TextView is returned; nothing here formats or computes an amount, so the caller sets
 * whatever text it shows.
 */
val android.view.View.tv_total_money: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.tv_total_money) as TextView
val android.app.Activity.tv_total_money: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_total_money) as TextView
val android.app.Dialog.tv_total_money: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_total_money) as TextView
val androidx.fragment.app.Fragment.tv_total_money: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_total_money) as TextView
