/*
 * Gives any View typed access to four child widgets by id; each getter runs
 * syntheticFindRequiredView on the receiver and casts the result to the declared widget class.
 */
package kotlinx.android.synthetic.main.fragment_guide.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Nothing is stored, so every read repeats the lookup, and a view of another class under this id
 * fails the cast with ClassCastException.
 */
public val View.imageV: AppCompatImageView
  get() = syntheticFindRequiredView(R.id.imageV) as AppCompatImageView

public val View.tv_content1: TextView
  get() = syntheticFindRequiredView(R.id.tv_content1) as TextView

public val View.tv_content2: TextView
  get() = syntheticFindRequiredView(R.id.tv_content2) as TextView

public val View.tv_content_title: TextView
  get() = syntheticFindRequiredView(R.id.tv_content_title) as TextView
