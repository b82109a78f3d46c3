/*
 * Exposes views of a layout as extension properties on View. Each one resolves its R.id through
 * syntheticFindRequiredView on every read, because a custom getter stores nothing. The
 * @file:JvmName annotation lets Java callers reach them as static methods such as
 * SyntheticViewCompatKt.getIcon_empty(view).
 */
@file:JvmName("SyntheticViewCompatKt")

package kotlinx.android.synthetic.main.fragment_select_part.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.icon_empty: AppCompatImageView
  get() = syntheticFindRequiredView(this, R.id.icon_empty)

public val View.isempty: ConstraintLayout
  get() = syntheticFindRequiredView(this, R.id.isempty)

public val View.part_recy: RecyclerView
  get() = syntheticFindRequiredView(this, R.id.part_recy)

public val View.tv_empty: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_empty)

public val View.tv_part_oe: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_part_oe)
