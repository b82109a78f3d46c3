/*
 * Exposes the layout_empty views icon_empty and tv_empty on View, Activity, Dialog and Fragment
 * receivers. The View getter calls syntheticFindRequiredView on itself. The other receivers hand
 * themselves and the id to SyntheticViewCache.findRequiredView. Every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.layout_empty

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.icon_empty: AppCompatImageView
  inline get() = syntheticFindRequiredView(R.id.icon_empty)

public val Activity.icon_empty: AppCompatImageView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.icon_empty)

public val Dialog.icon_empty: AppCompatImageView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.icon_empty)

public val Fragment.icon_empty: AppCompatImageView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.icon_empty)

/**
 * tv_empty is declared as a plain TextView, while icon_empty is an AppCompatImageView. Callers get
 * those declared types directly.
 */
public val View.tv_empty: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_empty)

public val Activity.tv_empty: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_empty)

public val Dialog.tv_empty: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_empty)

public val Fragment.tv_empty: TextView
  inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_empty)
