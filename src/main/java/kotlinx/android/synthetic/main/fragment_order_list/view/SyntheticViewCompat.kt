package kotlinx.android.synthetic.main.fragment_order_list.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

// View accessors for layout fragment_order_list
inline val View.recycler: RecyclerView get() = syntheticFindRequiredView(R.id.recycler) as RecyclerView
