/*
 * Adds read-only properties on any View that look up child views by resource id and cast them to
 * RecyclerView and Toolbar.
 */
package kotlinx.android.synthetic.main.activity_business_scope.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

val View.recycle: RecyclerView
  get() = syntheticFindRequiredView(R.id.recycle) as RecyclerView

val View.toolbar: Toolbar
  get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar
