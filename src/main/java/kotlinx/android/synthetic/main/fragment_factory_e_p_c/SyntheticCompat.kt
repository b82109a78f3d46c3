/*
 * Resolves the view with ID recycle as a RecyclerView from an Activity, Dialog, Fragment or View
 * receiver; all four forms use the same ID and cast and differ only in the lookup function they
 * call.
 */
package kotlinx.android.synthetic.main.fragment_factory_e_p_c

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val Activity.recycle: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycle) as RecyclerView

public val Dialog.recycle: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycle) as RecyclerView

public val View.recycle: RecyclerView
    get() = syntheticFindRequiredView(R.id.recycle) as RecyclerView

public val Fragment.recycle: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycle) as RecyclerView
