/*
 * Gives any View the same six typed lookups as the parent package's View getters. Each one calls
 * syntheticFindRequiredView on the receiver with the id and casts the result; with no backing
 * field, every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.aactivity_select_role.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.guideline: Guideline
  get() = syntheticFindRequiredView(R.id.guideline) as Guideline

public val View.iv_repair: AppCompatImageView
  get() = syntheticFindRequiredView(R.id.iv_repair) as AppCompatImageView

public val View.iv_supplier: AppCompatImageView
  get() = syntheticFindRequiredView(R.id.iv_supplier) as AppCompatImageView

/**
 * The title getter is returned uncast, so it is typed only as View.
 */
public val View.title: View
  get() = syntheticFindRequiredView(R.id.title)

public val View.tv_repair: TextView
  get() = syntheticFindRequiredView(R.id.tv_repair) as TextView

public val View.tv_supplier: TextView
  get() = syntheticFindRequiredView(R.id.tv_supplier) as TextView
