/*
 * Exposes recycle as a RecyclerView on any View, looked up from that view by resource ID on each
 * read.
 */
package kotlinx.android.synthetic.main.fragment_factory_e_p_c.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.recycle: RecyclerView
    get() = syntheticFindRequiredView(R.id.recycle) as RecyclerView
