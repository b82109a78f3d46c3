/*
 * Exposes the layout_common_list views rvList and swipe on four receiver kinds. A View receiver
 * looks up its own child through syntheticFindRequiredView. Activity, Dialog and Fragment
 * receivers pass themselves and the id to SyntheticViewCache.findRequiredView. Each read repeats
 * that call.
 */
package kotlinx.android.synthetic.main.layout_common_list

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.rvList: RecyclerView
  inline get() = syntheticFindRequiredView(R.id.rvList)

/**
 * This uses the same id as the View variant above. Kotlin picks among the same-named properties by
 * the receiver's static type.
 */
public val Activity.rvList: RecyclerView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.rvList)

public val Dialog.rvList: RecyclerView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.rvList)

public val Fragment.rvList: RecyclerView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.rvList)

public val View.swipe: SwipeRefreshLayout
  inline get() = syntheticFindRequiredView(R.id.swipe)

public val Activity.swipe: SwipeRefreshLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.swipe)

public val Dialog.swipe: SwipeRefreshLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.swipe)

public val Fragment.swipe: SwipeRefreshLayout
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.swipe)
