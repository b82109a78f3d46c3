/*
 * Extension properties that fetch the views with IDs R.id.rv_list and R.id.title from a View,
 * Activity, Dialog or Fragment. View receivers search through syntheticFindRequiredView, and the
 * other three pass themselves and the ID to SyntheticViewCache.findRequiredView. No property has a
 * backing field, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_after_sale_part_list

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

// Automatic end import

public val View.rv_list: RecyclerView
  get() = syntheticFindRequiredView(R.id.rv_list) as RecyclerView

/**
 * If the view under rv_list is not a RecyclerView or subclass, this cast throws ClassCastException
 * on each read.
 */
public val Activity.rv_list: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as RecyclerView

public val Dialog.rv_list: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as RecyclerView

public val Fragment.rv_list: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as RecyclerView

/**
 * There is no cast, so any widget under this ID is accepted.
 */
public val View.title: View
  get() = syntheticFindRequiredView(R.id.title)

public val Activity.title: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Dialog.title: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Fragment.title: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.title)
