/*
 * Provides the RecyclerView with id recycler to Activity, Fragment, Dialog and View receivers,
 * sending host lookups to SyntheticViewCache.findRequiredView and View lookups to
 * syntheticFindRequiredView, then casting each result to RecyclerView.
 */
package kotlinx.android.synthetic.main.fragment_pick_car_model

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.Fragment

import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.SyntheticViewCache
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

@Suppress("unused") public val Activity.recycler: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as androidx.recyclerview.widget.RecyclerView

@Suppress("unused") public val Fragment.recycler: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as androidx.recyclerview.widget.RecyclerView

/**
 * If the view found under the id recycler is not a RecyclerView, this getter throws
 * ClassCastException at the cast.
 */
@Suppress("unused") public val View.recycler: androidx.recyclerview.widget.RecyclerView
    get() = syntheticFindRequiredView(R.id.recycler) as androidx.recyclerview.widget.RecyclerView

@Suppress("unused") public val Dialog.recycler: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as androidx.recyclerview.widget.RecyclerView
