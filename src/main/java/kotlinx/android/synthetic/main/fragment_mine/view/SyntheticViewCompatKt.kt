/*
 * Typed accessors for the views of the mine-screen layout, readable on any View that contains
 * them. Each property is a getter, so every read runs a fresh lookup by resource id through
 * syntheticFindRequiredView on the receiver. Most of them then cast the result to the declared
 * widget class. Nothing is stored between reads, so code that touches a view often can keep the
 * returned reference itself. The ids come from the generated R class, so renaming or removing an
 * id in the layout breaks compilation here.
 */
package kotlinx.android.synthetic.main.fragment_mine.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The compiler does not check the cast against the layout. If the view found under this id is not
 * a ConstraintLayout, reading the property throws ClassCastException, and the same holds for every
 * cast below.
 */
public val View.cl_me_header: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_me_header) as ConstraintLayout

/**
 * No cast is needed because the property type is plain View. The declared type is non-null and no
 * cast is applied, so syntheticFindRequiredView must return a non-null View.
 */
public val View.divider_header: View
    get() = syntheticFindRequiredView(R.id.divider_header)

public val View.divider_header_bill: View
    get() = syntheticFindRequiredView(R.id.divider_header_bill)

public val View.divider_org_info: View
    get() = syntheticFindRequiredView(R.id.divider_org_info)

public val View.iv_header_right: ImageView
    get() = syntheticFindRequiredView(R.id.iv_header_right) as ImageView

public val View.iv_icon: ImageView
    get() = syntheticFindRequiredView(R.id.iv_icon) as ImageView

public val View.iv_org_info: AppCompatImageView
    get() = syntheticFindRequiredView(R.id.iv_org_info) as AppCompatImageView

public val View.iv_vip: ImageView
    get() = syntheticFindRequiredView(R.id.iv_vip) as ImageView

public val View.ll_header: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_header) as LinearLayout

public val View.ll_o_attach_repair: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_o_attach_repair) as LinearLayout

public val View.ll_o_brands: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_o_brands) as LinearLayout

public val View.ll_o_invite_supplier: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_o_invite_supplier) as LinearLayout

public val View.ll_o_she_zhi: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_o_she_zhi) as LinearLayout

public val View.ll_o_tui_jian_gys: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_o_tui_jian_gys) as LinearLayout

public val View.ll_order_detail: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_order_detail) as LinearLayout

public val View.ll_org_employee: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_org_employee) as LinearLayout

/**
 * The declared class follows the widget in the layout, not the id prefix: this ll_ id is read as a
 * ConstraintLayout, so changing the element in the XML means changing this cast too.
 */
public val View.ll_org_info: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.ll_org_info) as ConstraintLayout

public val View.ll_org_invoice: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_org_invoice) as LinearLayout

/**
 * Here the cast is to RelativeLayout, not LinearLayout, for the same reason.
 */
public val View.ll_pay: RelativeLayout
    get() = syntheticFindRequiredView(R.id.ll_pay) as RelativeLayout

public val View.ll_pay_order: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_pay_order) as LinearLayout

public val View.ll_vip: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_vip) as LinearLayout

/**
 * The cast targets the androidx.appcompat Toolbar imported above, so a framework
 * android.widget.Toolbar in the layout would fail this cast.
 */
public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val View.tv_bill: TextView
    get() = syntheticFindRequiredView(R.id.tv_bill) as TextView

public val View.tv_kangaroo_bean: TextView
    get() = syntheticFindRequiredView(R.id.tv_kangaroo_bean) as TextView

public val View.tv_left_days: TextView
    get() = syntheticFindRequiredView(R.id.tv_left_days) as TextView

public val View.tv_left_oe_count: TextView
    get() = syntheticFindRequiredView(R.id.tv_left_oe_count) as TextView

public val View.tv_left_times: TextView
    get() = syntheticFindRequiredView(R.id.tv_left_times) as TextView

public val View.tv_me_name: TextView
    get() = syntheticFindRequiredView(R.id.tv_me_name) as TextView

public val View.tv_me_phone: TextView
    get() = syntheticFindRequiredView(R.id.tv_me_phone) as TextView

public val View.tv_org_inf: TextView
    get() = syntheticFindRequiredView(R.id.tv_org_inf) as TextView

public val View.tv_other: TextView
    get() = syntheticFindRequiredView(R.id.tv_other) as TextView

public val View.tv_status_flag: TextView
    get() = syntheticFindRequiredView(R.id.tv_status_flag) as TextView

public val View.tv_user_pay: TextView
    get() = syntheticFindRequiredView(R.id.tv_user_pay) as TextView

public val View.tv_user_type: TextView
    get() = syntheticFindRequiredView(R.id.tv_user_type) as TextView
