/*
 * Exposes a RecyclerView plus the changjia TextView and LinearLayout as extension properties on
 * View, Activity, Dialog and Fragment. Each read runs a lookup by resource id and then a cast.
 * Extension properties have no backing field, so nothing is stored between reads. The View forms
 * call syntheticFindRequiredView on the receiver. The other three pass the receiver to
 * SyntheticViewCache.findRequiredView, so all four forms of one name resolve the same id.
 */
package kotlinx.android.synthetic.main.fragment_pick_car_series

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.SyntheticViewCache
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

public inline val View.recycler: RecyclerView
    get() {
        return (syntheticFindRequiredView(R.id.recycler) as RecyclerView)
    }

/**
 * Because the getter is public inline, its body is copied into every caller.
 * SyntheticViewCache.findRequiredView and syntheticFindRequiredView must therefore stay public for
 * callers to compile.
 */
public inline val Activity.recycler: RecyclerView
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView)
    }

public inline val Dialog.recycler: RecyclerView
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView)
    }

public inline val Fragment.recycler: RecyclerView
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView)
    }

public inline val View.tv_car_changjia: TextView
    get() {
        return (syntheticFindRequiredView(R.id.tv_car_changjia) as TextView)
    }

public inline val Activity.tv_car_changjia: TextView
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.tv_car_changjia) as TextView)
    }

public inline val Dialog.tv_car_changjia: TextView
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.tv_car_changjia) as TextView)
    }

public inline val Fragment.tv_car_changjia: TextView
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.tv_car_changjia) as TextView)
    }

/**
 * The cast throws ClassCastException if the view carrying this id is not a LinearLayout, for
 * instance after the layout changes the element type.
 */
public inline val View.viewgroup_changjia: LinearLayout
    get() {
        return (syntheticFindRequiredView(R.id.viewgroup_changjia) as LinearLayout)
    }

public inline val Activity.viewgroup_changjia: LinearLayout
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.viewgroup_changjia) as LinearLayout)
    }

public inline val Dialog.viewgroup_changjia: LinearLayout
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.viewgroup_changjia) as LinearLayout)
    }

public inline val Fragment.viewgroup_changjia: LinearLayout
    get() {
        return (SyntheticViewCache.findRequiredView(this, R.id.viewgroup_changjia) as LinearLayout)
    }
