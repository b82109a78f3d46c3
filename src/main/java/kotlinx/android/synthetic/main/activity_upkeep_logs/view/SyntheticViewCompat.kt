/*
 * Offers View-only versions of this screen's view properties. The activity_upkeep_logs and
 * activity_upkeep_detail.view packages define the same names, so wildcard-importing two of them
 * makes uses such as view.toolbar ambiguous.
 */
package kotlinx.android.synthetic.main.activity_upkeep_logs.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.recycler: RecyclerView
    get() = syntheticFindRequiredView(R.id.recycler) as RecyclerView

public val View.swipe: SwipeRefreshLayout
    get() = syntheticFindRequiredView(R.id.swipe) as SwipeRefreshLayout

public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar
