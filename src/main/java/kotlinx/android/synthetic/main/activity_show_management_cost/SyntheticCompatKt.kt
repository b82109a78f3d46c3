/*
 * Maps the list and title of the activity_show_management_cost layout to extension properties on
 * View, Activity, Dialog and Fragment. Host receivers go through SyntheticViewCache, and View
 * receivers go through syntheticFindRequiredView.
 */
@file:JvmName("SyntheticCompatKt")

package kotlinx.android.synthetic.main.activity_show_management_cost

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.rv_list: RecyclerView
    get() = syntheticFindRequiredView(R.id.rv_list) as RecyclerView

/**
 * Passing the Activity as this selects the host-level lookup rather than a search from a given
 * view.
 */
public val Activity.rv_list: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as RecyclerView

public val Dialog.rv_list: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as RecyclerView

public val Fragment.rv_list: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as RecyclerView

/**
 * These title getters are typed as plain View and have no cast, so they return whatever the lookup
 * yields under R.id.title.
 */
public val View.title: View
    get() = syntheticFindRequiredView(R.id.title)

public val Activity.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Dialog.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Fragment.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)
