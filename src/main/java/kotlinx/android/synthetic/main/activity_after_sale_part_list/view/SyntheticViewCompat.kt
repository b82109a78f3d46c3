/*
 * Only the View-receiver lookups for rv_list and title, so code holding an inflated view can
 * import them without the Activity, Dialog and Fragment forms.
 */
package kotlinx.android.synthetic.main.activity_after_sale_part_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

// Automatic end import

public val View.rv_list: RecyclerView
  get() = syntheticFindRequiredView(R.id.rv_list) as RecyclerView

public val View.title: View
  get() = syntheticFindRequiredView(R.id.title)
