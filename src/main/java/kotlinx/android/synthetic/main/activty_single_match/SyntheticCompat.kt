/*
 * Exposes the single-match layout's RecyclerView and title for four kinds of receiver. A View
 * calls syntheticFindRequiredView on itself. Activity, Dialog and Fragment pass themselves to
 * SyntheticViewCache.findRequiredView. None of the properties has a backing field, so every read
 * repeats the lookup and cast.
 */
package kotlinx.android.synthetic.main.activty_single_match

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.recycle: RecyclerView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.recycle) as RecyclerView

/**
 * The cast throws ClassCastException if the id resolves to a view that is not a RecyclerView.
 */
public val Activity.recycle: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.recycle) as RecyclerView

public val Dialog.recycle: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.recycle) as RecyclerView

public val Fragment.recycle: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.recycle) as RecyclerView

public val View.title: View
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.title)

public val Activity.title: View
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.title)

public val Dialog.title: View
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.title)

public val Fragment.title: View
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.title)
