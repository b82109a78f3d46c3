/*
 * Declares the same five widgets of one layout as extension properties on Fragment, View, Activity
 * and Dialog, so code holding any of these receivers can read them by identical names. The
 * Fragment, Activity and Dialog variants delegate to SyntheticViewCache.findRequiredView with the
 * receiver as owner, while the View variants call syntheticFindRequiredView directly on the view.
 * Kotlin chooses among the same-named properties by the static receiver type at the call site, so
 * an expression typed as View always takes the View path, even inside a fragment or activity.
 */
package kotlinx.android.synthetic.main.fragment_select_part

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Passing this hands the fragment itself to the cache as the owner the id is looked up for. The
 * result is cast, so a mismatched widget class throws ClassCastException.
 */
public val Fragment.icon_empty: AppCompatImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.icon_empty) as AppCompatImageView

public val Fragment.isempty: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.isempty) as ConstraintLayout

public val Fragment.part_recy: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.part_recy) as RecyclerView

public val Fragment.tv_empty: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_empty) as TextView

public val Fragment.tv_part_oe: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_oe) as TextView

/**
 * These bypass SyntheticViewCache, and each read runs syntheticFindRequiredView on the receiving
 * view.
 */
public val View.icon_empty: AppCompatImageView
  get() = syntheticFindRequiredView(R.id.icon_empty) as AppCompatImageView

public val View.isempty: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.isempty) as ConstraintLayout

public val View.part_recy: RecyclerView
  get() = syntheticFindRequiredView(R.id.part_recy) as RecyclerView

public val View.tv_empty: TextView
  get() = syntheticFindRequiredView(R.id.tv_empty) as TextView

public val View.tv_part_oe: TextView
  get() = syntheticFindRequiredView(R.id.tv_part_oe) as TextView

public val Activity.icon_empty: AppCompatImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.icon_empty) as AppCompatImageView

public val Activity.isempty: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.isempty) as ConstraintLayout

public val Activity.part_recy: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.part_recy) as RecyclerView

public val Activity.tv_empty: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_empty) as TextView

public val Activity.tv_part_oe: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_oe) as TextView

/**
 * Dialog gets its own overloads because it is not a View, Activity or Fragment, and so would match
 * none of the properties above.
 */
public val Dialog.icon_empty: AppCompatImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.icon_empty) as AppCompatImageView

public val Dialog.isempty: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.isempty) as ConstraintLayout

public val Dialog.part_recy: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.part_recy) as RecyclerView

public val Dialog.tv_empty: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_empty) as TextView

public val Dialog.tv_part_oe: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_oe) as TextView
