/*
 * Gives typed access to the views of one layout through read-only extension properties keyed by
 * resource ID. Each ID gets four getters, one per receiver: a View, an Activity, a Dialog and an
 * androidx Fragment. The View getter calls syntheticFindRequiredView on the view itself. The other
 * three pass their receiver and the ID to SyntheticViewCache.findRequiredView. Most getters then
 * cast the result to a widget class. No getter has a backing field, so nothing is stored in this
 * file and any state lives only in those two helpers.
 */
package kotlinx.android.synthetic.main.fragment_me

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Here syntheticFindRequiredView runs with this view as its receiver and R.id.cl_me_header as the
 * ID. The cast to ConstraintLayout throws ClassCastException if the view with that ID is of
 * another class. Changing the widget in the layout therefore means changing the declared type here
 * too.
 */
public val View.cl_me_header: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_me_header) as ConstraintLayout

/**
 * The activity itself is the first argument to SyntheticViewCache.findRequiredView, so the helper,
 * not this getter, decides where the lookup for an activity runs.
 */
public val Activity.cl_me_header: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_me_header) as ConstraintLayout

public val Dialog.cl_me_header: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_me_header) as ConstraintLayout

/**
 * These four getters share one name but differ in receiver type. Kotlin chooses among them
 * statically from the declared type of the expression, not its runtime class. A Dialog held in a
 * variable typed as Any therefore reaches none of them.
 */
public val Fragment.cl_me_header: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_me_header) as ConstraintLayout

/**
 * This getter returns the result uncast, as a plain View. Because it compiles with a non-null View
 * result, both lookup helpers must return a non-null View. That is why the casts elsewhere in this
 * file never meet null and can fail only on a class mismatch.
 */
public val View.divider_header: View
    get() = syntheticFindRequiredView(R.id.divider_header)

/**
 * Any view class with this ID satisfies the Activity form, since no narrowing cast is applied.
 */
public val Activity.divider_header: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_header)

public val Dialog.divider_header: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_header)

public val Fragment.divider_header: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_header)

/**
 * Like divider_header, this is a plain View getter, so replacing the element in the layout with
 * any other view class needs no change here.
 */
public val View.divider_header_bill: View
    get() = syntheticFindRequiredView(R.id.divider_header_bill)

public val Activity.divider_header_bill: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_header_bill)

public val Dialog.divider_header_bill: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_header_bill)

public val Fragment.divider_header_bill: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_header_bill)

/**
 * Each read repeats the lookup, because a getter without a backing field runs its body on every
 * access. A caller that touches divider_order several times in a row can keep it in a local val.
 */
public val View.divider_order: View
    get() = syntheticFindRequiredView(R.id.divider_order)

public val Activity.divider_order: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_order)

public val Dialog.divider_order: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_order)

public val Fragment.divider_order: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_order)

/**
 * Worked case: on a Fragment, fragment.divider_org_info becomes
 * SyntheticViewCache.findRequiredView(fragment, R.id.divider_org_info), and the View it returns is
 * handed back with no cast step.
 */
public val View.divider_org_info: View
    get() = syntheticFindRequiredView(R.id.divider_org_info)

public val Activity.divider_org_info: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_org_info)

public val Dialog.divider_org_info: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_org_info)

public val Fragment.divider_org_info: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_org_info)

/**
 * The cast is to android.widget.ImageView, so the element may be an ImageView or any subclass such
 * as AppCompatImageView. A TextView or plain View with this ID fails at the cast.
 */
public val View.iv_header_right: ImageView
    get() = syntheticFindRequiredView(R.id.iv_header_right) as ImageView

public val Activity.iv_header_right: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_header_right) as ImageView

public val Dialog.iv_header_right: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_header_right) as ImageView

public val Fragment.iv_header_right: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_header_right) as ImageView

/**
 * Nothing in these getters checks that the receiver actually shows this layout. Any View,
 * Activity, Dialog or Fragment can call them, and the result depends only on the helper finding
 * R.id.iv_icon for that receiver.
 */
public val View.iv_icon: ImageView
    get() = syntheticFindRequiredView(R.id.iv_icon) as ImageView

public val Activity.iv_icon: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_icon) as ImageView

public val Dialog.iv_icon: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_icon) as ImageView

public val Fragment.iv_icon: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_icon) as ImageView

/**
 * This cast is narrower than the other image getters: the result must be an AppCompatImageView or
 * a subclass of it. A view that is a plain ImageView at runtime throws ClassCastException here,
 * even though it would pass iv_icon's cast.
 */
public val View.iv_org_info: AppCompatImageView
    get() = syntheticFindRequiredView(R.id.iv_org_info) as AppCompatImageView

public val Activity.iv_org_info: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_org_info) as AppCompatImageView

public val Dialog.iv_org_info: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_org_info) as AppCompatImageView

public val Fragment.iv_org_info: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_org_info) as AppCompatImageView

/**
 * Called on a child view, this getter passes that child, not the screen's root, as the receiver of
 * syntheticFindRequiredView.
 */
public val View.iv_vip: ImageView
    get() = syntheticFindRequiredView(R.id.iv_vip) as ImageView

public val Activity.iv_vip: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_vip) as ImageView

public val Dialog.iv_vip: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_vip) as ImageView

public val Fragment.iv_vip: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_vip) as ImageView

/**
 * The getter is typed as LinearLayout, so callers compile against LinearLayout members. The cast
 * fails if the layout turns this element into another ViewGroup.
 */
public val View.ll_header: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_header) as LinearLayout

public val Activity.ll_header: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_header) as LinearLayout

public val Dialog.ll_header: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_header) as LinearLayout

public val Fragment.ll_header: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_header) as LinearLayout

/**
 * The ll_o_ getters from here through ll_o_yao_qing_tong_shi share one shape: an ID from R.id and
 * a cast to LinearLayout, with no other logic.
 */
public val View.ll_o_invite_supplier: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_o_invite_supplier) as LinearLayout

public val Activity.ll_o_invite_supplier: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_o_invite_supplier) as LinearLayout

public val Dialog.ll_o_invite_supplier: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_o_invite_supplier) as LinearLayout

public val Fragment.ll_o_invite_supplier: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_o_invite_supplier) as LinearLayout

/**
 * Only the R.id constant differs from the neighbouring getters. Renaming the ID in the layout
 * renames the generated constant, which breaks compilation here until this property follows.
 */
public val View.ll_o_she_zhi: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_o_she_zhi) as LinearLayout

public val Activity.ll_o_she_zhi: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_o_she_zhi) as LinearLayout

public val Dialog.ll_o_she_zhi: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_o_she_zhi) as LinearLayout

public val Fragment.ll_o_she_zhi: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_o_she_zhi) as LinearLayout

/**
 * The Activity, Dialog and Fragment forms pass this exact ID and differ only in their first
 * argument, so one helper serves all three non-View receivers.
 */
public val View.ll_o_supplier_manager: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_o_supplier_manager) as LinearLayout

public val Activity.ll_o_supplier_manager: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_o_supplier_manager) as LinearLayout

public val Dialog.ll_o_supplier_manager: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_o_supplier_manager) as LinearLayout

public val Fragment.ll_o_supplier_manager: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_o_supplier_manager) as LinearLayout

/**
 * Example of the View form: rootView.ll_o_tui_jian_gys becomes
 * rootView.syntheticFindRequiredView(R.id.ll_o_tui_jian_gys), followed by a cast to LinearLayout.
 */
public val View.ll_o_tui_jian_gys: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_o_tui_jian_gys) as LinearLayout

public val Activity.ll_o_tui_jian_gys: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_o_tui_jian_gys) as LinearLayout

public val Dialog.ll_o_tui_jian_gys: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_o_tui_jian_gys) as LinearLayout

public val Fragment.ll_o_tui_jian_gys: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_o_tui_jian_gys) as LinearLayout

/**
 * Property names keep the exact spelling of the R.id names, underscores included, so callers write
 * the same identifier the resource uses.
 */
public val View.ll_o_yao_qing_tong_shi: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_o_yao_qing_tong_shi) as LinearLayout

public val Activity.ll_o_yao_qing_tong_shi: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_o_yao_qing_tong_shi) as LinearLayout

public val Dialog.ll_o_yao_qing_tong_shi: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_o_yao_qing_tong_shi) as LinearLayout

public val Fragment.ll_o_yao_qing_tong_shi: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_o_yao_qing_tong_shi) as LinearLayout

/**
 * This starts the ll_order_ group. Each getter reads one LinearLayout by ID, and none reads
 * another, so they can be called in any order.
 */
public val View.ll_order_all: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_order_all) as LinearLayout

public val Activity.ll_order_all: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_all) as LinearLayout

public val Dialog.ll_order_all: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_all) as LinearLayout

public val Fragment.ll_order_all: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_all) as LinearLayout

/**
 * A missing ID has no branch or fallback here. Whatever the helper does when
 * R.id.ll_order_completed is absent is exactly what the caller sees.
 */
public val View.ll_order_completed: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_order_completed) as LinearLayout

public val Activity.ll_order_completed: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_completed) as LinearLayout

public val Dialog.ll_order_completed: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_completed) as LinearLayout

public val Fragment.ll_order_completed: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_completed) as LinearLayout

/**
 * All getters are public top-level extensions. Any code that imports this package gets every
 * receiver form, including forms for receivers that never show this layout.
 */
public val View.ll_order_detail: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_order_detail) as LinearLayout

public val Activity.ll_order_detail: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_detail) as LinearLayout

public val Dialog.ll_order_detail: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_detail) as LinearLayout

public val Fragment.ll_order_detail: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_detail) as LinearLayout

/**
 * The cast runs after the lookup. When the type is wrong, the lookup has already happened and the
 * failure surfaces as ClassCastException at the caller's property access.
 */
public val View.ll_order_return: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_order_return) as LinearLayout

public val Activity.ll_order_return: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_return) as LinearLayout

public val Dialog.ll_order_return: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_return) as LinearLayout

public val Fragment.ll_order_return: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_return) as LinearLayout

/**
 * The cast is the throwing form `as`, not `as?`. A mismatch is therefore an exception, never a
 * null, which matches the non-null LinearLayout return type.
 */
public val View.ll_order_will_pay: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_order_will_pay) as LinearLayout

public val Activity.ll_order_will_pay: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_will_pay) as LinearLayout

public val Dialog.ll_order_will_pay: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_will_pay) as LinearLayout

public val Fragment.ll_order_will_pay: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_will_pay) as LinearLayout

/**
 * Callers compile against the declared LinearLayout type. Widening it to ViewGroup would break any
 * caller that uses LinearLayout-only members on the result.
 */
public val View.ll_order_will_receive: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_order_will_receive) as LinearLayout

public val Activity.ll_order_will_receive: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_will_receive) as LinearLayout

public val Dialog.ll_order_will_receive: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_will_receive) as LinearLayout

public val Fragment.ll_order_will_receive: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_will_receive) as LinearLayout

/**
 * This getter follows the same ID-then-cast steps as the other LinearLayout getters, with only
 * R.id.ll_org_employee differing.
 */
public val View.ll_org_employee: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_org_employee) as LinearLayout

public val Activity.ll_org_employee: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_org_employee) as LinearLayout

public val Dialog.ll_org_employee: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_org_employee) as LinearLayout

public val Fragment.ll_org_employee: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_org_employee) as LinearLayout

/**
 * Despite the ll_ prefix, this getter casts to ConstraintLayout. The prefix is never checked; the
 * cast type, not the name, has to match the element in the layout.
 */
public val View.ll_org_info: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.ll_org_info) as ConstraintLayout

public val Activity.ll_org_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_org_info) as ConstraintLayout

public val Dialog.ll_org_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_org_info) as ConstraintLayout

public val Fragment.ll_org_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_org_info) as ConstraintLayout

/**
 * The Fragment form of this getter, like every Fragment form, passes the fragment object itself as
 * the helper's first argument.
 */
public val View.ll_org_invoice: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_org_invoice) as LinearLayout

public val Activity.ll_org_invoice: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_org_invoice) as LinearLayout

public val Dialog.ll_org_invoice: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_org_invoice) as LinearLayout

public val Fragment.ll_org_invoice: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_org_invoice) as LinearLayout

/**
 * This getter has the same shape again. Its result is a LinearLayout, and each call performs a
 * fresh lookup for R.id.ll_org_receive_address.
 */
public val View.ll_org_receive_address: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_org_receive_address) as LinearLayout

public val Activity.ll_org_receive_address: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_org_receive_address) as LinearLayout

public val Dialog.ll_org_receive_address: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_org_receive_address) as LinearLayout

public val Fragment.ll_org_receive_address: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_org_receive_address) as LinearLayout

/**
 * This is another case where the ll_ prefix does not mean LinearLayout, since the cast is to
 * RelativeLayout. Code that assigns ll_pay to a LinearLayout will not compile, because
 * RelativeLayout is not a subtype of it.
 */
public val View.ll_pay: RelativeLayout
    get() = syntheticFindRequiredView(R.id.ll_pay) as RelativeLayout

public val Activity.ll_pay: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_pay) as RelativeLayout

public val Dialog.ll_pay: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_pay) as RelativeLayout

public val Fragment.ll_pay: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_pay) as RelativeLayout

/**
 * Unlike ll_pay just above, this one is a LinearLayout. The two use separate IDs, so reading one
 * never returns the other.
 */
public val View.ll_pay_order: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_pay_order) as LinearLayout

public val Activity.ll_pay_order: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_pay_order) as LinearLayout

public val Dialog.ll_pay_order: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_pay_order) as LinearLayout

public val Fragment.ll_pay_order: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_pay_order) as LinearLayout

/**
 * The getter casts to LinearLayout, while the neighbouring iv_vip casts to ImageView. Each uses
 * its own ID, and neither getter consults the other.
 */
public val View.ll_vip: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_vip) as LinearLayout

public val Activity.ll_vip: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_vip) as LinearLayout

public val Dialog.ll_vip: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_vip) as LinearLayout

public val Fragment.ll_vip: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_vip) as LinearLayout

/**
 * The cast is to the androidx.appcompat Toolbar, not android.widget.Toolbar, so a framework
 * Toolbar with this ID fails the cast. If a receiver type has a member property named toolbar,
 * Kotlin calls that member instead, because members win over extensions.
 */
public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val Activity.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Dialog.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Fragment.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * The tv_ getters from here on cast to android.widget.TextView, so subclasses such as Button,
 * EditText or AppCompatTextView also pass.
 */
public val View.tv_bill: TextView
    get() = syntheticFindRequiredView(R.id.tv_bill) as TextView

public val Activity.tv_bill: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_bill) as TextView

public val Dialog.tv_bill: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_bill) as TextView

public val Fragment.tv_bill: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_bill) as TextView

/**
 * This getter returns the TextView itself, not its text; reading the shown value needs a further
 * access to text on the result.
 */
public val View.tv_kangaroo_bean: TextView
    get() = syntheticFindRequiredView(R.id.tv_kangaroo_bean) as TextView

public val Activity.tv_kangaroo_bean: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_kangaroo_bean) as TextView

public val Dialog.tv_kangaroo_bean: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_kangaroo_bean) as TextView

public val Fragment.tv_kangaroo_bean: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_kangaroo_bean) as TextView

/**
 * Its Dialog and Fragment forms below run the same lookup and cast, with only the receiver
 * changed.
 */
public val View.tv_left_days: TextView
    get() = syntheticFindRequiredView(R.id.tv_left_days) as TextView

public val Activity.tv_left_days: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_left_days) as TextView

public val Dialog.tv_left_days: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_left_days) as TextView

public val Fragment.tv_left_days: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_left_days) as TextView

/**
 * The name stays as the R.id constant spells it, and the getter reads only R.id.tv_left_oe_count.
 */
public val View.tv_left_oe_count: TextView
    get() = syntheticFindRequiredView(R.id.tv_left_oe_count) as TextView

public val Activity.tv_left_oe_count: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_left_oe_count) as TextView

public val Dialog.tv_left_oe_count: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_left_oe_count) as TextView

public val Fragment.tv_left_oe_count: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_left_oe_count) as TextView

/**
 * This getter has the same pattern as tv_left_days, but it is a separate ID, so the two never
 * return the same view.
 */
public val View.tv_left_times: TextView
    get() = syntheticFindRequiredView(R.id.tv_left_times) as TextView

public val Activity.tv_left_times: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_left_times) as TextView

public val Dialog.tv_left_times: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_left_times) as TextView

public val Fragment.tv_left_times: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_left_times) as TextView

/**
 * Like every getter here, this one only locates and casts the view. Setting or formatting its text
 * is left to the caller.
 */
public val View.tv_me_name: TextView
    get() = syntheticFindRequiredView(R.id.tv_me_name) as TextView

public val Activity.tv_me_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_me_name) as TextView

public val Dialog.tv_me_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_me_name) as TextView

public val Fragment.tv_me_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_me_name) as TextView

/**
 * No content check or formatting happens here; the caller receives the TextView and reads or
 * writes it directly.
 */
public val View.tv_me_phone: TextView
    get() = syntheticFindRequiredView(R.id.tv_me_phone) as TextView

public val Activity.tv_me_phone: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_me_phone) as TextView

public val Dialog.tv_me_phone: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_me_phone) as TextView

public val Fragment.tv_me_phone: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_me_phone) as TextView

/**
 * tv_order and divider_order are distinct IDs with distinct getters. The shared word in their
 * names links nothing in code.
 */
public val View.tv_order: TextView
    get() = syntheticFindRequiredView(R.id.tv_order) as TextView

public val Activity.tv_order: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order) as TextView

public val Dialog.tv_order: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order) as TextView

public val Fragment.tv_order: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order) as TextView

/**
 * The property keeps the shortened spelling of its resource ID. Writing tv_org_info would not
 * resolve, since no getter of that name exists in this package.
 */
public val View.tv_org_inf: TextView
    get() = syntheticFindRequiredView(R.id.tv_org_inf) as TextView

public val Activity.tv_org_inf: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_org_inf) as TextView

public val Dialog.tv_org_inf: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_org_inf) as TextView

public val Fragment.tv_org_inf: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_org_inf) as TextView

/**
 * This getter uses the same TextView cast as the other tv_ getters; a view of any other class
 * under R.id.tv_other throws at the cast.
 */
public val View.tv_other: TextView
    get() = syntheticFindRequiredView(R.id.tv_other) as TextView

public val Activity.tv_other: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_other) as TextView

public val Dialog.tv_other: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_other) as TextView

public val Fragment.tv_other: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_other) as TextView

/**
 * Each receiver form here repeats the lookup on every access, so a value read earlier is not
 * refreshed unless the property is read again.
 */
public val View.tv_status_flag: TextView
    get() = syntheticFindRequiredView(R.id.tv_status_flag) as TextView

public val Activity.tv_status_flag: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_status_flag) as TextView

public val Dialog.tv_status_flag: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_status_flag) as TextView

public val Fragment.tv_status_flag: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_status_flag) as TextView

/**
 * The Activity, Dialog and Fragment forms all delegate to SyntheticViewCache.findRequiredView with
 * R.id.tv_user_pay and differ only in what they pass first.
 */
public val View.tv_user_pay: TextView
    get() = syntheticFindRequiredView(R.id.tv_user_pay) as TextView

public val Activity.tv_user_pay: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_user_pay) as TextView

public val Dialog.tv_user_pay: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_user_pay) as TextView

public val Fragment.tv_user_pay: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_user_pay) as TextView

/**
 * This is the last group. Like every other getter, it has no setter, so assigning to tv_user_type
 * does not compile; change the view through the returned TextView instead.
 */
public val View.tv_user_type: TextView
    get() = syntheticFindRequiredView(R.id.tv_user_type) as TextView

public val Activity.tv_user_type: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_user_type) as TextView

public val Dialog.tv_user_type: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_user_type) as TextView

public val Fragment.tv_user_type: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_user_type) as TextView
