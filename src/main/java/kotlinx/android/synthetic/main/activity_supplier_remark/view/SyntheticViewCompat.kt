package kotlinx.android.synthetic.main.activity_supplier_remark.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Accessor for view with ID:R.id.rv_list
 */
public val View.rv_list: RecyclerView
    get() = syntheticFindRequiredView(this, R.id.rv_list) as RecyclerView

/**
 * Accessor for view with ID:R.id.title
 */
public val View.title: View
    get() = syntheticFindRequiredView(this, R.id.title)
