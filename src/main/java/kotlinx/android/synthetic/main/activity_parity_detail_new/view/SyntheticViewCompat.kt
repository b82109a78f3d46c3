/*
 * Gives any View typed shortcuts to the children of one layout. Each extension property passes its
 * receiver and a fixed R.id to syntheticFindRequiredView, then casts the returned view to the
 * declared widget type. The getters keep no state of their own and call syntheticFindRequiredView
 * again on every read, so code that reads a property repeatedly should hold the result in a local.
 */
package kotlinx.android.synthetic.main.activity_parity_detail_new.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The `as` cast throws ClassCastException when the view returned for this id is not an
 * AppBarLayout. Changing the widget in the layout therefore means changing the declared type here
 * too, and the same holds for every cast getter below.
 */
val View.appBarLayout: AppBarLayout
   get() = syntheticFindRequiredView(this, R.id.appBarLayout) as AppBarLayout

val View.btn_bao: TextView
   get() = syntheticFindRequiredView(this, R.id.btn_bao) as TextView

val View.btn_confirm_order: TextView
   get() = syntheticFindRequiredView(this, R.id.btn_confirm_order) as TextView

val View.btn_management_cost: TextView
   get() = syntheticFindRequiredView(this, R.id.btn_management_cost) as TextView

/**
 * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar. A layout that puts the
 * platform Toolbar under this id would fail the cast.
 */
val View.toolbar: Toolbar
   get() = syntheticFindRequiredView(this, R.id.toolbar) as Toolbar

val View.cl_bottom: ConstraintLayout
   get() = syntheticFindRequiredView(this, R.id.cl_bottom) as ConstraintLayout

val View.cl_bottom_btn: ConstraintLayout
   get() = syntheticFindRequiredView(this, R.id.cl_bottom_btn) as ConstraintLayout

val View.cl_info_top: ConstraintLayout
   get() = syntheticFindRequiredView(this, R.id.cl_info_top) as ConstraintLayout

val View.cl_list: ConstraintLayout
   get() = syntheticFindRequiredView(this, R.id.cl_list) as ConstraintLayout

val View.cl_logistics: ConstraintLayout
   get() = syntheticFindRequiredView(this, R.id.cl_logistics) as ConstraintLayout

val View.fab_im: FloatingActionButton
   get() = syntheticFindRequiredView(this, R.id.fab_im) as FloatingActionButton

val View.ll_bottom_all: LinearLayout
   get() = syntheticFindRequiredView(this, R.id.ll_bottom_all) as LinearLayout

val View.ll_list_lift: LinearLayout
   get() = syntheticFindRequiredView(this, R.id.ll_list_lift) as LinearLayout

val View.ll_supplier: LinearLayout
   get() = syntheticFindRequiredView(this, R.id.ll_supplier) as LinearLayout

val View.collapsingToolbarLayout: CollapsingToolbarLayout
   get() = syntheticFindRequiredView(this, R.id.collapsingToolbarLayout) as CollapsingToolbarLayout

val View.rv_logistics: RecyclerView
   get() = syntheticFindRequiredView(this, R.id.rv_logistics) as RecyclerView

val View.rv_part_detail: RecyclerView
   get() = syntheticFindRequiredView(this, R.id.rv_part_detail) as RecyclerView

val View.rv_part_category: RecyclerView
   get() = syntheticFindRequiredView(this, R.id.rv_part_category) as RecyclerView

val View.tv_all_price: TextView
   get() = syntheticFindRequiredView(this, R.id.tv_all_price) as TextView

/**
 * Declared as plain ImageView, so an AppCompatImageView under this id also passes the cast. By
 * contrast, iv_logistics_fold and iv_top_arrow_right below accept only AppCompatImageView or its
 * subclasses.
 */
val View.iv_cart_parts: ImageView
   get() = syntheticFindRequiredView(this, R.id.iv_cart_parts) as ImageView

val View.tv_car_info: TextView
   get() = syntheticFindRequiredView(this, R.id.tv_car_info) as TextView

/**
 * This is the only getter without a cast. It returns whatever View syntheticFindRequiredView
 * gives, so any widget type under this id is accepted.
 */
val View.view_divider_logistics: View
   get() = syntheticFindRequiredView(this, R.id.view_divider_logistics)

val View.tv_part_count_left: TextView
   get() = syntheticFindRequiredView(this, R.id.tv_part_count_left) as TextView

val View.tv_part_count_right: TextView
   get() = syntheticFindRequiredView(this, R.id.tv_part_count_right) as TextView

val View.tv_part_count: TextView
   get() = syntheticFindRequiredView(this, R.id.tv_part_count) as TextView

val View.tv_logistics_detail: TextView
   get() = syntheticFindRequiredView(this, R.id.tv_logistics_detail) as TextView

val View.tv_supplier_num: TextView
   get() = syntheticFindRequiredView(this, R.id.tv_supplier_num) as TextView

val View.tv_quality: TextView
   get() = syntheticFindRequiredView(this, R.id.tv_quality) as TextView

val View.tv_all_logistics: TextView
   get() = syntheticFindRequiredView(this, R.id.tv_all_logistics) as TextView

/**
 * This getter requires AppCompatImageView, so a plain ImageView under this id throws
 * ClassCastException on read.
 */
val View.iv_logistics_fold: AppCompatImageView
   get() = syntheticFindRequiredView(this, R.id.iv_logistics_fold) as AppCompatImageView

val View.iv_top_arrow_right: AppCompatImageView
   get() = syntheticFindRequiredView(this, R.id.iv_top_arrow_right) as AppCompatImageView
