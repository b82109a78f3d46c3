/*
 * Provides View-only versions of recycler, tv_car_changjia and viewgroup_changjia, each a fresh
 * syntheticFindRequiredView lookup plus a cast. Wildcard-importing this package together with its
 * parent makes unqualified calls ambiguous.
 */
package kotlinx.android.synthetic.main.fragment_pick_car_series.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

public inline val View.recycler: RecyclerView
    get() {
        return (syntheticFindRequiredView(R.id.recycler) as RecyclerView)
    }

public inline val View.tv_car_changjia: TextView
    get() {
        return (syntheticFindRequiredView(R.id.tv_car_changjia) as TextView)
    }

public inline val View.viewgroup_changjia: LinearLayout
    get() {
        return (syntheticFindRequiredView(R.id.viewgroup_changjia) as LinearLayout)
    }
