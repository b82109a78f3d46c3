/*
 * Declares only the View-based lookups for recycler and swipe, for code that holds a layout's view
 * rather than its Activity, Dialog or Fragment.
 */
package kotlinx.android.synthetic.main.fragment_enquiry_list.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.recycler: RecyclerView
    get() = syntheticFindRequiredView(R.id.recycler) as RecyclerView

public val View.swipe: SwipeRefreshLayout
    get() = syntheticFindRequiredView(R.id.swipe) as SwipeRefreshLayout
