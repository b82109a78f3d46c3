/*
 * Gives Activity, Fragment, Dialog and View typed properties for one screen's views. The first
 * three pass their owner to SyntheticViewCache.findRequiredView, and the View form calls
 * syntheticFindRequiredView on the receiver itself. Every getter reruns its lookup and cast on
 * each read.
 */
package kotlinx.android.synthetic.main.activity_upkeep_logs

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * R.id names are shared across the whole app, so this finds whatever view with id recycler the
 * owner holds, not one bound to this layout; swipe and toolbar behave the same way.
 */
public val Activity.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

public val Fragment.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

public val Dialog.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

public val View.recycler: RecyclerView
    get() = syntheticFindRequiredView(R.id.recycler) as RecyclerView

public val Activity.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.swipe) as SwipeRefreshLayout

public val Fragment.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.swipe) as SwipeRefreshLayout

public val Dialog.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.swipe) as SwipeRefreshLayout

public val View.swipe: SwipeRefreshLayout
    get() = syntheticFindRequiredView(R.id.swipe) as SwipeRefreshLayout

/**
 * The cast targets the androidx.appcompat Toolbar, so a platform android.widget.Toolbar carrying
 * this id would throw ClassCastException.
 */
public val Activity.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Fragment.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Dialog.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar
