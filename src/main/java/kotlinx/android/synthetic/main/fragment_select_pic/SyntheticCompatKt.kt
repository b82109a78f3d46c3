/*
 * Gives rv_list the same RecyclerView lookup by R.id.rv_list on four receiver types. A View goes
 * through syntheticFindRequiredView, while Activity, Dialog and Fragment go through
 * SyntheticViewCache.findRequiredView.
 */
@file:JvmName("SyntheticCompatKt")

package kotlinx.android.synthetic.main.fragment_select_pic

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * This View overload has the same name and receiver as the one in the .view package, so importing
 * both makes rv_list on a View ambiguous.
 */
public val View.rv_list: RecyclerView
  get() = syntheticFindRequiredView(this, R.id.rv_list)

public val Activity.rv_list: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list)

public val Dialog.rv_list: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list)

public val Fragment.rv_list: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list)
