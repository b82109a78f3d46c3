/*
 * Extension properties that give any View typed access to the children of one layout, each by
 * passing a resource id from R to syntheticFindRequiredView on the receiver and casting the result
 * with as. No value is stored here, and every read of a property runs its getter again. If the
 * view under an id is not of the declared type, the cast throws ClassCastException when the
 * property is read, not at compile time. Each declared type must therefore keep step with the
 * widget the layout uses for that id.
 */
package kotlinx.android.synthetic.main.activity_write_quote_new.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

val View.appBarLayout: AppBarLayout
    get() = syntheticFindRequiredView(R.id.appBarLayout) as AppBarLayout

/**
 * cl_logistics is cast to LinearLayout while cl_write_quote_info is cast to ConstraintLayout, so
 * the prefix says nothing about the type each expects.
 */
val View.cl_logistics: LinearLayout
    get() = syntheticFindRequiredView(R.id.cl_logistics) as LinearLayout

val View.cl_write_quote_info: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_write_quote_info) as ConstraintLayout

val View.collapsingToolbarLayout: CollapsingToolbarLayout
    get() = syntheticFindRequiredView(R.id.collapsingToolbarLayout) as CollapsingToolbarLayout

/**
 * divider has no cast and returns plain View, so any widget type under that id is accepted.
 */
val View.divider: View
    get() = syntheticFindRequiredView(R.id.divider)

/**
 * et_logistics is read as TextView, not EditText; an EditText under this id still passes, since
 * EditText extends TextView.
 */
val View.et_logistics: TextView
    get() = syntheticFindRequiredView(R.id.et_logistics) as TextView

/**
 * This cast needs an EditText or a subclass under this id.
 */
val View.et_logistics_price: EditText
    get() = syntheticFindRequiredView(R.id.et_logistics_price) as EditText

val View.tl_logistics: LinearLayout
    get() = syntheticFindRequiredView(R.id.tl_logistics) as LinearLayout

val View.tl_logistics_price: LinearLayout
    get() = syntheticFindRequiredView(R.id.tl_logistics_price) as LinearLayout

val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

val View.tv_brand: TextView
    get() = syntheticFindRequiredView(R.id.tv_brand) as TextView

val View.tv_brand_tip: TextView
    get() = syntheticFindRequiredView(R.id.tv_brand_tip) as TextView

val View.tv_car_no: TextView
    get() = syntheticFindRequiredView(R.id.tv_car_no) as TextView

val View.tv_car_no_tip: TextView
    get() = syntheticFindRequiredView(R.id.tv_car_no_tip) as TextView

val View.tv_freight_tips: TextView
    get() = syntheticFindRequiredView(R.id.tv_freight_tips) as TextView

val View.tv_rfq_save: TextView
    get() = syntheticFindRequiredView(R.id.tv_rfq_save) as TextView

val View.vp_rfq: ViewPager
    get() = syntheticFindRequiredView(R.id.vp_rfq) as ViewPager
