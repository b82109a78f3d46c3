/*
 * Gives any View typed read-only accessors for the widgets of one larger layout: toolbar and
 * header, counters, order rows, billing and organisation rows. Every getter forwards the receiver
 * and one R.id constant to syntheticFindRequiredView and asserts the result with !!. An absent id
 * therefore fails with NullPointerException at the moment of access, not when the layout is
 * inflated. No getter keeps a reference between reads, so each property access performs a fresh
 * lookup.
 */
package kotlinx.android.synthetic.main.fragment_me.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * toolbar is the androidx.appcompat Toolbar rather than android.widget.Toolbar, so the layout must
 * declare that class under this id for the declared type to hold.
 */
public val View.toolbar: Toolbar
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.toolbar)!!

public val View.iv_header_right: ImageView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.iv_header_right)!!

/**
 * ll_header is a LinearLayout while cl_me_header below is a ConstraintLayout. Children added to
 * either in code need the layout params class of that container.
 */
public val View.ll_header: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_header)!!

public val View.cl_me_header: ConstraintLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.cl_me_header)!!

/**
 * Image-loading code that uses iv_icon several times should hold the returned ImageView in a
 * local, since each read looks it up again.
 */
public val View.iv_icon: ImageView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.iv_icon)!!

public val View.tv_me_name: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_me_name)!!

/**
 * Because a missing id throws here, hide iv_vip through its visibility rather than removing it
 * from the layout.
 */
public val View.iv_vip: ImageView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.iv_vip)!!

public val View.tv_user_type: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_user_type)!!

public val View.tv_status_flag: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_status_flag)!!

public val View.tv_user_pay: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_user_pay)!!

public val View.tv_me_phone: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_me_phone)!!

public val View.ll_vip: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_vip)!!

/**
 * tv_left_times, tv_left_days and tv_left_oe_count are plain TextViews. The caller must turn
 * numbers into text first, because setText with an Int is read as a string resource id.
 */
public val View.tv_left_times: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_left_times)!!

public val View.tv_left_days: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_left_days)!!

public val View.tv_left_oe_count: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_left_oe_count)!!

public val View.tv_kangaroo_bean: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_kangaroo_bean)!!

public val View.tv_order: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_order)!!

public val View.ll_order_detail: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_order_detail)!!

/**
 * divider_order is typed as the base View, so only View members such as visibility are available
 * without a cast.
 */
public val View.divider_order: View
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.divider_order)!!

/**
 * Each ll_order_* row needs its own id in the layout. A missing one throws only when that property
 * is read, not when the screen is built.
 */
public val View.ll_order_all: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_order_all)!!

public val View.ll_order_will_pay: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_order_will_pay)!!

public val View.ll_order_will_receive: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_order_will_receive)!!

public val View.ll_order_completed: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_order_completed)!!

public val View.ll_order_return: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_order_return)!!

public val View.ll_pay_order: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_pay_order)!!

public val View.tv_bill: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_bill)!!

public val View.divider_header_bill: View
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.divider_header_bill)!!

/**
 * ll_pay is declared as a RelativeLayout despite the ll_ prefix the LinearLayout rows share. Code
 * that treats it as a LinearLayout will not compile against this getter.
 */
public val View.ll_pay: RelativeLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_pay)!!

public val View.tv_other: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_other)!!

/**
 * divider_header, divider_header_bill and divider_org_info are distinct ids, so changing one
 * divider's visibility leaves the others as they are.
 */
public val View.divider_header: View
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.divider_header)!!

public val View.tv_org_inf: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_org_inf)!!

/**
 * ll_org_info is a ConstraintLayout, not a LinearLayout as the prefix suggests. Children added in
 * code need ConstraintLayout.LayoutParams with constraints, or they sit at the top-left corner.
 */
public val View.ll_org_info: ConstraintLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_org_info)!!

/**
 * AppCompatImageView subclasses ImageView, so iv_org_info can be passed wherever an ImageView is
 * expected while also exposing the AppCompat tint API.
 */
public val View.iv_org_info: AppCompatImageView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.iv_org_info)!!

public val View.divider_org_info: View
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.divider_org_info)!!

/**
 * The rows from ll_org_invoice through ll_o_tui_jian_gys are all LinearLayouts, so click handlers
 * can be attached uniformly. Each read still performs its own lookup.
 */
public val View.ll_org_invoice: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_org_invoice)!!

public val View.ll_org_receive_address: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_org_receive_address)!!

public val View.ll_org_employee: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_org_employee)!!

public val View.ll_o_she_zhi: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_o_she_zhi)!!

public val View.ll_o_supplier_manager: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_o_supplier_manager)!!

public val View.ll_o_invite_supplier: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_o_invite_supplier)!!

public val View.ll_o_yao_qing_tong_shi: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_o_yao_qing_tong_shi)!!

/**
 * This is the last accessor. A row added to the layout needs a new getter of this same shape, with
 * matching type and id, to be reachable this way.
 */
public val View.ll_o_tui_jian_gys: LinearLayout
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ll_o_tui_jian_gys)!!
