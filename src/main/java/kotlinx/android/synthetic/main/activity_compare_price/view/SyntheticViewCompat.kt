/*
 * Typed shortcuts that let any inflated View fetch the compare-price layout's children by resource
 * id. Each extension property has only a getter and no backing field, so every read calls
 * syntheticFindRequiredView on the receiver again and then casts the returned View to the widget
 * class in its type. Nothing is kept between reads, and the receiver must be a view whose
 * hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.activity_compare_price.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The cast uses as, not as?, so if the view found for this id is not an AppBarLayout, the read
 * throws ClassCastException instead of yielding null.
 */
public val View.appbar: AppBarLayout get() = syntheticFindRequiredView(R.id.appbar) as AppBarLayout

/**
 * Barrier is a ConstraintLayout helper but still a View subclass, so the same lookup and cast
 * apply to it.
 */
public val View.barrier: Barrier get() = syntheticFindRequiredView(R.id.barrier) as Barrier

public val View.btn_confirm_order: TextView get() = syntheticFindRequiredView(R.id.btn_confirm_order) as TextView

public val View.btn_managementfee: TextView get() = syntheticFindRequiredView(R.id.btn_managementfee) as TextView

public val View.btn_reorder: TextView get() = syntheticFindRequiredView(R.id.btn_reorder) as TextView

/**
 * This container is typed as ConstraintLayout. If the layout puts this id on another view group,
 * the cast fails when the property is read, not at compile time.
 */
public val View.cl_bottom_btn: ConstraintLayout get() = syntheticFindRequiredView(R.id.cl_bottom_btn) as ConstraintLayout

public val View.dropdown: LinearLayout get() = syntheticFindRequiredView(R.id.dropdown) as LinearLayout

public val View.header: LinearLayout get() = syntheticFindRequiredView(R.id.header) as LinearLayout

public val View.img_cart_parts: ImageView get() = syntheticFindRequiredView(R.id.img_cart_parts) as ImageView

public val View.ll_bottom_all: LinearLayout get() = syntheticFindRequiredView(R.id.ll_bottom_all) as LinearLayout

public val View.ll_supplier_remark: LinearLayout get() = syntheticFindRequiredView(R.id.ll_supplier_remark) as LinearLayout

/**
 * rv_category and rv_parts are separate lookups. Reading either one repeatedly, for example inside
 * a loop, repeats the syntheticFindRequiredView call each time, so keeping the result in a local
 * variable avoids that.
 */
public val View.rv_category: RecyclerView get() = syntheticFindRequiredView(R.id.rv_category) as RecyclerView

public val View.rv_parts: RecyclerView get() = syntheticFindRequiredView(R.id.rv_parts) as RecyclerView

public val View.toolbar: Toolbar get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val View.tv_all_quality: TextView get() = syntheticFindRequiredView(R.id.tv_all_quality) as TextView

public val View.tv_all_supplier: TextView get() = syntheticFindRequiredView(R.id.tv_all_supplier) as TextView

public val View.tv_car_count: TextView get() = syntheticFindRequiredView(R.id.tv_car_count) as TextView

public val View.tv_car_name: TextView get() = syntheticFindRequiredView(R.id.tv_car_name) as TextView

public val View.tv_car_quality: TextView get() = syntheticFindRequiredView(R.id.tv_car_quality) as TextView

public val View.tv_category: TextView get() = syntheticFindRequiredView(R.id.tv_category) as TextView

public val View.tv_order_remark: TextView get() = syntheticFindRequiredView(R.id.tv_order_remark) as TextView

public val View.tv_refer_inquire: TextView get() = syntheticFindRequiredView(R.id.tv_refer_inquire) as TextView

public val View.tv_remark_badage: TextView get() = syntheticFindRequiredView(R.id.tv_remark_badage) as TextView

public val View.tv_supplier_remark: TextView get() = syntheticFindRequiredView(R.id.tv_supplier_remark) as TextView

public val View.tv_total_price: TextView get() = syntheticFindRequiredView(R.id.tv_total_price) as TextView

public val View.tv_total_transfee: TextView get() = syntheticFindRequiredView(R.id.tv_total_transfee) as TextView

public val View.tv_trans_fee: TextView get() = syntheticFindRequiredView(R.id.tv_trans_fee) as TextView

/**
 * Property names copy the ids exactly, spelling included, so changing an id in R.id means renaming
 * the matching property here and at every call site.
 */
public val View.tv_trans_fee_badage: TextView get() = syntheticFindRequiredView(R.id.tv_trans_fee_badage) as TextView
