/*
 * Holds only the View-receiver pair for layout_common_list, in a package apart from the
 * four-receiver set. Importing View.swipe from both packages would make the name ambiguous.
 */
package kotlinx.android.synthetic.main.layout_common_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.swipe: SwipeRefreshLayout
  inline get() = syntheticFindRequiredView(R.id.swipe)

public val View.rvList: RecyclerView
  inline get() = syntheticFindRequiredView(R.id.rvList)
