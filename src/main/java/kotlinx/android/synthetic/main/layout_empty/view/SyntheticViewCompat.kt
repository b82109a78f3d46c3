/*
 * Extension properties on View that, on every read, look up the icon_empty image and tv_empty text
 * by id.
 */
package kotlinx.android.synthetic.main.layout_empty.view

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

val android.view.View.icon_empty: androidx.appcompat.widget.AppCompatImageView
  get() = this.syntheticFindRequiredView(R.id.icon_empty)

val android.view.View.tv_empty: android.widget.TextView
  get() = this.syntheticFindRequiredView(R.id.tv_empty)
