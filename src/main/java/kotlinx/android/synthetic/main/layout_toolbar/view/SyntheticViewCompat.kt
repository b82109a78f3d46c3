/*
 * Offers only the View-receiver lookups for the same two ids, for code that holds a view rather
 * than an Activity, Dialog or Fragment.
 */
package kotlinx.android.synthetic.main.layout_toolbar.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.toolbar: Toolbar
  get() = syntheticFindRequiredView(this, R.id.toolbar)

public val View.tv_center_title: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_center_title)
