/*
 * Typed lookups of two views from one layout, each declared for View, Activity, Dialog and
 * Fragment receivers. View receivers search through syntheticFindRequiredView on themselves. The
 * other three pass themselves and the id to SyntheticViewCache.findRequiredView, then cast the
 * result where a type is given.
 */
package kotlinx.android.synthetic.main.activty_common_problem

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

val View.recy_problem: RecyclerView
    get() = syntheticFindRequiredView(R.id.recy_problem) as RecyclerView

val Activity.recy_problem: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recy_problem) as RecyclerView

val Dialog.recy_problem: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recy_problem) as RecyclerView

val Fragment.recy_problem: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recy_problem) as RecyclerView

/**
 * title is not cast, so its four variants accept any View type under that id.
 */
val View.title: View
    get() = syntheticFindRequiredView(R.id.title)

val Activity.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

val Dialog.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

val Fragment.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)
