/*
 * Gives any View typed shortcuts to the children of one layout. Each extension property passes an
 * R.id to syntheticFindRequiredView on the receiver and casts the result to the class named in its
 * type. The properties share no state and can be read in any order, and every read calls the
 * lookup again. JvmName sets the Java class that holds these top-level properties, so Java callers
 * reach them through SyntheticViewCompatKt.
 */
@file:JvmName("SyntheticViewCompatKt")

package kotlinx.android.synthetic.main.activity_home_union.view

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.cl_center_info: ConstraintLayout
    inline get() = syntheticFindRequiredView(R.id.cl_center_info) as ConstraintLayout

public val View.cl_top_info: ConstraintLayout
    inline get() = syntheticFindRequiredView(R.id.cl_top_info) as ConstraintLayout

public val View.divider: View
    /**
     * Typed as plain View, so no cast is applied and the element under R.id.divider may be any
     * view class.
     */
    inline get() = syntheticFindRequiredView(R.id.divider)

public val View.divider_top: View
    inline get() = syntheticFindRequiredView(R.id.divider_top)

public val View.iv_union_pic: ImageView
    inline get() = syntheticFindRequiredView(R.id.iv_union_pic) as ImageView

public val View.ll_bottom_info: LinearLayout
    inline get() = syntheticFindRequiredView(R.id.ll_bottom_info) as LinearLayout

public val View.nsv_content: NestedScrollView
    inline get() = syntheticFindRequiredView(R.id.nsv_content) as NestedScrollView

public val View.rv_brand: RecyclerView
    inline get() = syntheticFindRequiredView(R.id.rv_brand) as RecyclerView

public val View.rv_latter_index: RecyclerView
    inline get() = syntheticFindRequiredView(R.id.rv_latter_index) as RecyclerView

public val View.title: View
    inline get() = syntheticFindRequiredView(R.id.title)

public val View.tv_union_brief: TextView
    inline get() = syntheticFindRequiredView(R.id.tv_union_brief) as TextView

public val View.tv_union_desc: WebView
    /**
     * The cast requires the element with this ID to be a WebView or a subclass of it. Any other
     * class throws ClassCastException when the property is read.
     */
    inline get() = syntheticFindRequiredView(R.id.tv_union_desc) as WebView

public val View.tv_union_name: TextView
    inline get() = syntheticFindRequiredView(R.id.tv_union_name) as TextView
