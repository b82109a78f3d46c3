/*
 * Adds typed View properties for the children of the activity_compare_li_pei_price layout, each a
 * thin inline getter that calls syntheticFindRequiredView with its R.id on the receiver View.
 * There is no backing field or cache, so each read performs a new lookup. Code that touches one
 * view several times, for example to set an adapter and then a layout manager, can keep the result
 * in a local. The declared property types are what callers get back, and nothing here checks them
 * against the layout.
 */
@file:JvmName("SyntheticViewCompatKt")

package kotlinx.android.synthetic.main.activity_compare_li_pei_price.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * AppBarLayout comes from the Material Components library, so this property compiles only while
 * that dependency is on the classpath.
 */
@Suppress("NOTHING_TO_INLINE")
val View.`appbar` : AppBarLayout inline get() =
        syntheticFindRequiredView(R.id.appbar)


/**
 * The type is TextView, not Button, so callers get only TextView's API here despite the btn_
 * prefix.
 */
@Suppress("NOTHING_TO_INLINE")
val View.`btn_confirm_order1` : TextView inline get() =
        syntheticFindRequiredView(R.id.btn_confirm_order1)


@Suppress("NOTHING_TO_INLINE")
val View.`btn_managementfee` : TextView inline get() =
        syntheticFindRequiredView(R.id.btn_managementfee)


/**
 * cl_bottom_btn is typed ConstraintLayout, so callers can adjust its constraints directly without
 * a cast.
 */
@Suppress("NOTHING_TO_INLINE")
val View.`cl_bottom_btn` : ConstraintLayout inline get() =
        syntheticFindRequiredView(R.id.cl_bottom_btn)


@Suppress("NOTHING_TO_INLINE")
val View.`dropdown` : LinearLayout inline get() =
        syntheticFindRequiredView(R.id.dropdown)


@Suppress("NOTHING_TO_INLINE")
val View.`header` : LinearLayout inline get() =
        syntheticFindRequiredView(R.id.header)


@Suppress("NOTHING_TO_INLINE")
val View.`ic_quality` : ImageView inline get() =
        syntheticFindRequiredView(R.id.ic_quality)


@Suppress("NOTHING_TO_INLINE")
val View.`ic_supplier` : ImageView inline get() =
        syntheticFindRequiredView(R.id.ic_supplier)


@Suppress("NOTHING_TO_INLINE")
val View.`img_cart_parts` : ImageView inline get() =
        syntheticFindRequiredView(R.id.img_cart_parts)


@Suppress("NOTHING_TO_INLINE")
val View.`ll_bottom_all` : LinearLayout inline get() =
        syntheticFindRequiredView(R.id.ll_bottom_all)


@Suppress("NOTHING_TO_INLINE")
val View.`ll_supplier_remark` : LinearLayout inline get() =
        syntheticFindRequiredView(R.id.ll_supplier_remark)


/**
 * The two RecyclerView properties are looked up separately, and each read resolves its own id
 * again rather than sharing a result.
 */
@Suppress("NOTHING_TO_INLINE")
val View.`rv_category` : RecyclerView inline get() =
        syntheticFindRequiredView(R.id.rv_category)


@Suppress("NOTHING_TO_INLINE")
val View.`rv_parts` : RecyclerView inline get() =
        syntheticFindRequiredView(R.id.rv_parts)


/**
 * The name and id match the toolbar property of the other layout package, and only the package
 * separates them, so the import chooses between them.
 */
@Suppress("NOTHING_TO_INLINE")
val View.`toolbar` : Toolbar inline get() =
        syntheticFindRequiredView(R.id.toolbar)


@Suppress("NOTHING_TO_INLINE")
val View.`tv_all_part` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_all_part)


@Suppress("NOTHING_TO_INLINE")
val View.`tv_all_quality` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_all_quality)


@Suppress("NOTHING_TO_INLINE")
val View.`tv_all_supplier` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_all_supplier)


@Suppress("NOTHING_TO_INLINE")
val View.`tv_car_count` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_car_count)


@Suppress("NOTHING_TO_INLINE")
val View.`tv_car_name` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_car_name)


@Suppress("NOTHING_TO_INLINE")
val View.`tv_car_quality` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_car_quality)


@Suppress("NOTHING_TO_INLINE")
val View.`tv_category` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_category)


@Suppress("NOTHING_TO_INLINE")
val View.`tv_lipei_conpare_supplier_name` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_lipei_conpare_supplier_name)


@Suppress("NOTHING_TO_INLINE")
val View.`tv_order_remark` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_order_remark)


@Suppress("NOTHING_TO_INLINE")
val View.`tv_refer_inquire` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_refer_inquire)


/**
 * The property name follows the resource id's spelling exactly; if the layout id changes,
 * R.id.tv_remark_badage stops existing and this line no longer compiles.
 */
@Suppress("NOTHING_TO_INLINE")
val View.`tv_remark_badage` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_remark_badage)


@Suppress("NOTHING_TO_INLINE")
val View.`tv_supplier_remark` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_supplier_remark)


@Suppress("NOTHING_TO_INLINE")
val View.`tv_total_price` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_total_price)


@Suppress("NOTHING_TO_INLINE")
val View.`tv_total_transfee` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_total_transfee)


@Suppress("NOTHING_TO_INLINE")
val View.`tv_trans_fee` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_trans_fee)


/**
 * Like tv_remark_badage, this getter is bound to its id's spelling, so both need renaming together
 * if the layout changes.
 */
@Suppress("NOTHING_TO_INLINE")
val View.`tv_trans_fee_badage` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_trans_fee_badage)
