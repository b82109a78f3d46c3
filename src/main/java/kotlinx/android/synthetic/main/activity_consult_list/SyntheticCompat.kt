/*
 * Gives Activity, Dialog, Fragment and View receivers typed access to the consult-list layout's
 * rv_list and title. The View versions call syntheticFindRequiredView on the view itself, while
 * the other three pass the receiver to SyntheticViewCache.findRequiredView.
 */
package kotlinx.android.synthetic.main.activity_consult_list

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.rv_list: RecyclerView get() = syntheticFindRequiredView(R.id.rv_list) as RecyclerView

public val Activity.rv_list: RecyclerView get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as RecyclerView

public val Dialog.rv_list: RecyclerView get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as RecyclerView

public val Fragment.rv_list: RecyclerView get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as RecyclerView

/**
 * title is returned as a plain View with no cast, so callers must cast it themselves to reach any
 * widget-specific members.
 */
public val View.title: View get() = syntheticFindRequiredView(R.id.title)

public val Activity.title: View get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Dialog.title: View get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Fragment.title: View get() = SyntheticViewCache.findRequiredView(this, R.id.title)
