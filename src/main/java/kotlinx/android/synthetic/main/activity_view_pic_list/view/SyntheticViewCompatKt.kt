/*
 * View-only lookups of rv_list and title, for reading them from any root through
 * syntheticFindRequiredView.
 */
package kotlinx.android.synthetic.main.activity_view_pic_list.view

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val android.view.View.rv_list: androidx.recyclerview.widget.RecyclerView
@JvmName("getRv_list")
get() = syntheticFindRequiredView(this, R.id.rv_list) as androidx.recyclerview.widget.RecyclerView

public val android.view.View.title: android.view.View
@JvmName("getTitle")
get() = syntheticFindRequiredView(this, R.id.title)
