/*
 * Gives the applicable-models details layout's RecyclerView to a View, Activity, Dialog or
 * Fragment receiver. The View form calls syntheticFindRequiredView on the view itself, while the
 * other three hand the receiver to SyntheticViewCache.findRequiredView.
 */
package kotlinx.android.synthetic.main.fragment_applicable_models_details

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
 * Every read repeats the lookup and the cast, so keep the result in a local when it is used many
 * times.
 */
public val Activity.recycle: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.recycle) as RecyclerView

public val Dialog.recycle: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.recycle) as RecyclerView

public val Fragment.recycle: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.recycle) as RecyclerView
