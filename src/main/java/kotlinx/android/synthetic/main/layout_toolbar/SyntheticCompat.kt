/*
 * Exposes the toolbar and the centered title view of one layout as typed extension properties on
 * View, Activity, Dialog and Fragment. A View receiver is handed directly to
 * syntheticFindRequiredView. The other three receivers go through
 * SyntheticViewCache.findRequiredView with the same R.id constant. The getters have no backing
 * field, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.layout_toolbar

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.toolbar: Toolbar
  get() = syntheticFindRequiredView(this, R.id.toolbar)

/**
 * The same findRequiredView call returns a Toolbar here and a TextView below, so its result type
 * is inferred from the property's declared type.
 */
public val Activity.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val Dialog.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val Fragment.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val View.tv_center_title: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_center_title)

public val Activity.tv_center_title: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_center_title)

public val Dialog.tv_center_title: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_center_title)

public val Fragment.tv_center_title: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_center_title)
