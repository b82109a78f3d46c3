/*
 * Exposes views of one layout as extension properties on any View, each getter passing the
 * receiver and an R.id to syntheticFindRequiredView on every read. The JvmName annotation fixes
 * the JVM class name, so Java callers use static getters such as
 * SyntheticViewCompatKt.getTv_remark(view).
 */
@file:JvmName("SyntheticViewCompatKt")

package kotlinx.android.synthetic.main.activity_return_info.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Each property has only a getter and no backing field, so nothing is stored: reading one twice
 * runs the lookup twice.
 */
public val View.ll_order_info: LinearLayout
    get() = syntheticFindRequiredView(this, R.id.ll_order_info)

public val View.tv_order_info: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_order_info)

public val View.tv_transfer_no: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_transfer_no)

public val View.tv_erp_no: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_erp_no)

public val View.tv_transfer_org_name: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_transfer_org_name)

/**
 * Declared as plain View, so only View members are reachable without a cast.
 */
public val View.divider_3: View
    get() = syntheticFindRequiredView(this, R.id.divider_3)

public val View.tv_remark: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_remark)

public val View.divider_4: View
    get() = syntheticFindRequiredView(this, R.id.divider_4)

public val View.iv_send_pic: ImageView
    get() = syntheticFindRequiredView(this, R.id.iv_send_pic)

/**
 * View.title also exists in the activity_return_write package, so star-importing both makes this
 * name ambiguous.
 */
public val View.title: View
    get() = syntheticFindRequiredView(this, R.id.title)

public val View.divider_1: View
    get() = syntheticFindRequiredView(this, R.id.divider_1)

public val View.ll_receive_info: View
    get() = syntheticFindRequiredView(this, R.id.ll_receive_info)
