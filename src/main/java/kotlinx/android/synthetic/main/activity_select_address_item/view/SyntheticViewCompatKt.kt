/*
 * Exposes the children of the activity_select_address_item layout as extension properties on any
 * View, so a root inflated from that layout can reach them by id. Each getter passes its R.id
 * constant to syntheticFindRequiredView and casts the result to the declared widget type. A
 * getter-only extension property has no backing field, so every read repeats the lookup.
 */
@file:JvmName("SyntheticViewCompatKt")

package kotlinx.android.synthetic.main.activity_select_address_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The cast throws ClassCastException if the view under this id is not a RecyclerView, so the
 * declared type must match the layout.
 */
public val View.address_item_recy: RecyclerView
    get() = syntheticFindRequiredView(R.id.address_item_recy) as RecyclerView

public val View.ic_close: ImageView
    get() = syntheticFindRequiredView(R.id.ic_close) as ImageView

public val View.lin_btn: LinearLayout
    get() = syntheticFindRequiredView(R.id.lin_btn) as LinearLayout

public val View.lin_lin3: LinearLayout
    get() = syntheticFindRequiredView(R.id.lin_lin3) as LinearLayout

public val View.rela: LinearLayout
    get() = syntheticFindRequiredView(R.id.rela) as LinearLayout

public val View.tv_address_name: TextView
    get() = syntheticFindRequiredView(R.id.tv_address_name) as TextView

public val View.tv_choose_more: TextView
    get() = syntheticFindRequiredView(R.id.tv_choose_more) as TextView

public val View.tv_no_limit: TextView
    get() = syntheticFindRequiredView(R.id.tv_no_limit) as TextView

public val View.tv_retry: TextView
    get() = syntheticFindRequiredView(R.id.tv_retry) as TextView

public val View.tv_sure: TextView
    get() = syntheticFindRequiredView(R.id.tv_sure) as TextView

/**
 * No cast here, so this returns whatever View the lookup yields.
 */
public val View.view1: View
    get() = syntheticFindRequiredView(R.id.view1)

public val View.viewd: View
    get() = syntheticFindRequiredView(R.id.viewd)
