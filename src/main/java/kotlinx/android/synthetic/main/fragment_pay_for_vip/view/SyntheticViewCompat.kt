/*
 * Exposes four views of one layout as extension properties on any View, each getter looking up its
 * resource id through syntheticFindRequiredView on that view and casting the result to its widget
 * type.
 */
package kotlinx.android.synthetic.main.fragment_pay_for_vip.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.tv_desc: TextView
    get() = syntheticFindRequiredView(R.id.tv_desc) as TextView

public val View.ll_info: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_info) as LinearLayout

public val View.rv_bean: androidx.recyclerview.widget.RecyclerView
    get() = syntheticFindRequiredView(R.id.rv_bean) as androidx.recyclerview.widget.RecyclerView

public val View.tv_content: TextView
    get() = syntheticFindRequiredView(R.id.tv_content) as TextView
