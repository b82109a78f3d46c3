/*
 * Extension properties that find views by id from a View receiver, repeating the lookup on every
 * read because no value is stored.
 */
package kotlinx.android.synthetic.main.activity_part_big_img.view

import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

val android.view.View.rv_part_img_list: androidx.recyclerview.widget.RecyclerView
  get() = syntheticFindRequiredView(R.id.rv_part_img_list) as RecyclerView
/**
 * Returns a plain View with no cast, so callers must cast it to reach widget-specific members.
 */
val android.view.View.title: android.view.View
  get() = syntheticFindRequiredView(R.id.title)
