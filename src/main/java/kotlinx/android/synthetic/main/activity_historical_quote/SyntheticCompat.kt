/*
 * Typed accessors for rv_list and toolbar on View, Activity, Dialog and Fragment receivers. The
 * View forms search beneath the receiver with syntheticFindRequiredView. The others hand the
 * receiver to SyntheticViewCache.findRequiredView. Every read redoes the lookup and casts,
 * throwing if the view has a different class.
 */
package kotlinx.android.synthetic.main.activity_historical_quote

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

val View.rv_list: `RecyclerView`
    get() = syntheticFindRequiredView(R.id.rv_list) as RecyclerView

val Activity.rv_list: `RecyclerView`
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as RecyclerView

val Dialog.rv_list: `RecyclerView`
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as RecyclerView

val androidx.fragment.app.Fragment.rv_list: `RecyclerView`
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as RecyclerView

/**
 * View.toolbar is also declared in other layout packages, so the one that applies depends on which
 * package the caller imports.
 */
val View.toolbar: `Toolbar`
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

val Activity.toolbar: `Toolbar`
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

val Dialog.toolbar: `Toolbar`
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

val androidx.fragment.app.Fragment.toolbar: `Toolbar`
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar
