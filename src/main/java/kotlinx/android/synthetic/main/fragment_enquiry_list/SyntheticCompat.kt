/*
 * Gives Activity, Dialog, Fragment and View receivers typed access to the recycler and swipe views
 * by resource ID. The first three pass the receiver itself to SyntheticViewCache.findRequiredView,
 * while the View form calls syntheticFindRequiredView on that view.
 */
package kotlinx.android.synthetic.main.fragment_enquiry_list

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val Activity.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

public val Dialog.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

/**
 * The .view subpackage also declares View.recycler, so a file should not star-import both packages
 * or calls to it become ambiguous.
 */
public val View.recycler: RecyclerView
    get() = syntheticFindRequiredView(R.id.recycler) as RecyclerView

public val Fragment.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

public val Activity.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.swipe) as SwipeRefreshLayout

public val Dialog.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.swipe) as SwipeRefreshLayout

public val View.swipe: SwipeRefreshLayout
    get() = syntheticFindRequiredView(R.id.swipe) as SwipeRefreshLayout

public val Fragment.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.swipe) as SwipeRefreshLayout
