/*
 * Gives any inflated View typed shortcuts to the search box, list, refresh layout, toolbar and add
 * button of its layout; each getter hands a resource id to syntheticFindRequiredView on the
 * receiver and casts the result.
 */
package kotlinx.android.synthetic.main.activity_member_management_delivery.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * There is no backing field, so every read runs the lookup again, and the cast throws if the view
 * under that id is not an EditText.
 */
val View.et_search : EditText
    get() = syntheticFindRequiredView(R.id.et_search) as EditText

val View.ll_search : LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_search) as LinearLayout

val View.recycler : RecyclerView
    get() = syntheticFindRequiredView(R.id.recycler) as RecyclerView

val View.swipe_refresh : SwipeRefreshLayout
    get() = syntheticFindRequiredView(R.id.swipe_refresh) as SwipeRefreshLayout

val View.toolbar : Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

val View.tv_add_staff : TextView
    get() = syntheticFindRequiredView(R.id.tv_add_staff) as TextView
