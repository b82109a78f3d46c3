/*
 * Gives any View typed access to nine child views by resource id: each getter passes its receiver
 * and an id to syntheticFindRequiredView and returns the result as the declared widget type. The
 * lookup runs again on every read, because nothing in this file stores the result.
 */
@file:JvmName("SyntheticViewCompatKt")

package kotlinx.android.synthetic.main.activity_pay_order_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

val View.iv_month: ImageView
  get() = syntheticFindRequiredView(this, R.id.iv_month)

val View.iv_type: ImageView
  get() = syntheticFindRequiredView(this, R.id.iv_type)

val View.ll_month: LinearLayout
  get() = syntheticFindRequiredView(this, R.id.ll_month)

val View.ll_type: LinearLayout
  get() = syntheticFindRequiredView(this, R.id.ll_type)

/**
 * Only View receivers exist here, so an Activity or Fragment must first obtain an inflated root or
 * row view and read these properties off that view.
 */
val View.rv_order_list: RecyclerView
  get() = syntheticFindRequiredView(this, R.id.rv_order_list)

val View.swipe: SwipeRefreshLayout
  get() = syntheticFindRequiredView(this, R.id.swipe)

val View.toolbar: Toolbar
  get() = syntheticFindRequiredView(this, R.id.toolbar)

val View.tv_month: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_month)

val View.tv_type: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_type)
