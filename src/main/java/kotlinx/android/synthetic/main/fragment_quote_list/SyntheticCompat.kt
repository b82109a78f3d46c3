/*
 * View accessors of layout fragment_quote_list (swipe, rvList), on a View, an Activity, a Dialog
 * and a Fragment, like the other layouts' synthetic packages.
 */
package kotlinx.android.synthetic.main.fragment_quote_list

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Each access looks the view up again. This View form calls syntheticFindRequiredView on the
 * receiver, while the Activity, Dialog and Fragment forms pass their receiver to
 * SyntheticViewCache.findRequiredView; the cast fails unless the found view is a
 * SwipeRefreshLayout.
 */
public val View.swipe: SwipeRefreshLayout
    get() = syntheticFindRequiredView(R.id.swipe) as SwipeRefreshLayout

public val Activity.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.swipe) as SwipeRefreshLayout

public val Dialog.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.swipe) as SwipeRefreshLayout

public val Fragment.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.swipe) as SwipeRefreshLayout

/**
 * The same four receiver forms are repeated for R.id.rvList, with a cast that requires a
 * RecyclerView.
 */
public val View.rvList: RecyclerView
    get() = syntheticFindRequiredView(R.id.rvList) as RecyclerView

public val Activity.rvList: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rvList) as RecyclerView

public val Dialog.rvList: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rvList) as RecyclerView

public val Fragment.rvList: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rvList) as RecyclerView
