/*
 * Declares, for any View, getters for the same four resource ids as the host-level file beside it,
 * each resolving the id through syntheticFindRequiredView on that view and casting to TextView,
 * LinearLayout or RecyclerView.
 */
package kotlinx.android.synthetic.main.fragment_pay_kangaroo_bean.view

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
