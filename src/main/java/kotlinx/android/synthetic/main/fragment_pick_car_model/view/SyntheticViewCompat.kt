/*
 * Gives any View a recycler property that finds its descendant with id recycler and casts it to
 * RecyclerView.
 */
package kotlinx.android.synthetic.main.fragment_pick_car_model.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

public inline val View.recycler: RecyclerView
    get() {
        return (syntheticFindRequiredView(R.id.recycler) as RecyclerView)
    }
