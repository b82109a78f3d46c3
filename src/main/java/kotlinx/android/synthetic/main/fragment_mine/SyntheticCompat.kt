/*
 * Exposes the views of one layout as read-only extension properties. Each name is declared four
 * times, so the same property works on a View, an Activity, a Dialog or a Fragment. No getter has
 * a backing field, so every read runs a fresh lookup with the R.id constant of the same name and
 * then casts the result to the declared widget type. View receivers call syntheticFindRequiredView
 * on themselves, while the other three pass their receiver to SyntheticViewCache.findRequiredView.
 * A cast to a type that the layout does not hold under that id throws ClassCastException where the
 * property is read.
 */
package kotlinx.android.synthetic.main.fragment_mine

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
 * The lookup is called on the receiver view itself, so the caller's choice of view decides where
 * the search starts. The as cast needs the element under R.id.cl_me_header to be a
 * ConstraintLayout or a subclass of it, or the read throws ClassCastException.
 */
public val View.cl_me_header: ConstraintLayout
    get() {
        return syntheticFindRequiredView(R.id.cl_me_header) as ConstraintLayout
    }

/**
 * Passes the activity itself as the owner argument. With no backing field, reading cl_me_header
 * twice calls findRequiredView twice, and any reuse of the first result is up to
 * SyntheticViewCache, not to this getter.
 */
public val Activity.cl_me_header: ConstraintLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.cl_me_header) as ConstraintLayout
    }

/**
 * Uses the same id and cast as the Activity form. Only the owner passed to findRequiredView
 * differs, so a dialog and an activity that both contain this id are looked up with different
 * first arguments.
 */
public val Dialog.cl_me_header: ConstraintLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.cl_me_header) as ConstraintLayout
    }

/**
 * Inside a Fragment subclass, a bare cl_me_header resolves to this overload because Kotlin picks
 * the innermost implicit receiver. Inside a view.apply block the View overload wins instead, and
 * the two lookups start from different receivers.
 */
public val Fragment.cl_me_header: ConstraintLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.cl_me_header) as ConstraintLayout
    }

/**
 * Returns a plain View and adds no cast, so any widget class placed under R.id.divider_header is
 * accepted. A caller that needs a subtype has to cast the result itself.
 */
public val View.divider_header: View
    get() {
        return syntheticFindRequiredView(R.id.divider_header)
    }

public val Activity.divider_header: View
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.divider_header)
    }

public val Dialog.divider_header: View
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.divider_header)
    }

public val Fragment.divider_header: View
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.divider_header)
    }

/**
 * Follows the same uncast pattern as divider_header but is keyed on its own id, so the two
 * dividers are separate views even though both are typed only as View.
 */
public val View.divider_header_bill: View
    get() {
        return syntheticFindRequiredView(R.id.divider_header_bill)
    }

public val Activity.divider_header_bill: View
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.divider_header_bill)
    }

public val Dialog.divider_header_bill: View
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.divider_header_bill)
    }

public val Fragment.divider_header_bill: View
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.divider_header_bill)
    }

/**
 * Like the two dividers above, all four overloads return bare View. Changing one of them to a
 * narrower type adds a cast that can fail, so the return types should change together.
 */
public val View.divider_org_info: View
    get() {
        return syntheticFindRequiredView(R.id.divider_org_info)
    }

public val Activity.divider_org_info: View
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.divider_org_info)
    }

public val Dialog.divider_org_info: View
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.divider_org_info)
    }

public val Fragment.divider_org_info: View
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.divider_org_info)
    }

/**
 * Casts to android.widget.ImageView, which also accepts AppCompatImageView and other subclasses.
 * For example, an AppCompatImageView under R.id.iv_header_right passes this cast, while a TextView
 * there throws.
 */
public val View.iv_header_right: ImageView
    get() {
        return syntheticFindRequiredView(R.id.iv_header_right) as ImageView
    }

public val Activity.iv_header_right: ImageView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.iv_header_right) as ImageView
    }

public val Dialog.iv_header_right: ImageView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.iv_header_right) as ImageView
    }

public val Fragment.iv_header_right: ImageView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.iv_header_right) as ImageView
    }

/**
 * Same ImageView cast as iv_header_right. A subclass of ImageView in the layout still satisfies
 * it.
 */
public val View.iv_icon: ImageView
    get() {
        return syntheticFindRequiredView(R.id.iv_icon) as ImageView
    }

public val Activity.iv_icon: ImageView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.iv_icon) as ImageView
    }

public val Dialog.iv_icon: ImageView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.iv_icon) as ImageView
    }

public val Fragment.iv_icon: ImageView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.iv_icon) as ImageView
    }

/**
 * Casts to AppCompatImageView, which is narrower than the ImageView used by the other image
 * properties. A plain ImageView under R.id.iv_org_info makes this read throw ClassCastException,
 * while an AppCompatImageView satisfies both kinds of cast.
 */
public val View.iv_org_info: AppCompatImageView
    get() {
        return syntheticFindRequiredView(R.id.iv_org_info) as AppCompatImageView
    }

/**
 * Keeps the AppCompatImageView cast of the View overload. Relaxing the type in one overload but
 * not the others would give different call sites different static types for the same id.
 */
public val Activity.iv_org_info: AppCompatImageView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.iv_org_info) as AppCompatImageView
    }

public val Dialog.iv_org_info: AppCompatImageView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.iv_org_info) as AppCompatImageView
    }

public val Fragment.iv_org_info: AppCompatImageView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.iv_org_info) as AppCompatImageView
    }

/**
 * Each overload repeats the id and the cast. Changing the element type of iv_vip in the layout
 * therefore means editing all four getters together.
 */
public val View.iv_vip: ImageView
    get() {
        return syntheticFindRequiredView(R.id.iv_vip) as ImageView
    }

public val Activity.iv_vip: ImageView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.iv_vip) as ImageView
    }

public val Dialog.iv_vip: ImageView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.iv_vip) as ImageView
    }

public val Fragment.iv_vip: ImageView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.iv_vip) as ImageView
    }

/**
 * Casts to LinearLayout, so a LinearLayout subclass is accepted, but a different ViewGroup such as
 * a FrameLayout under R.id.ll_header throws on read.
 */
public val View.ll_header: LinearLayout
    get() {
        return syntheticFindRequiredView(R.id.ll_header) as LinearLayout
    }

public val Activity.ll_header: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_header) as LinearLayout
    }

public val Dialog.ll_header: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_header) as LinearLayout
    }

public val Fragment.ll_header: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_header) as LinearLayout
    }

/**
 * Every ll_o_ property below casts to LinearLayout. Moving one of these rows into a RelativeLayout
 * or ConstraintLayout breaks every overload for that id until its casts are changed.
 */
public val View.ll_o_attach_repair: LinearLayout
    get() {
        return syntheticFindRequiredView(R.id.ll_o_attach_repair) as LinearLayout
    }

public val Activity.ll_o_attach_repair: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_o_attach_repair) as LinearLayout
    }

public val Dialog.ll_o_attach_repair: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_o_attach_repair) as LinearLayout
    }

public val Fragment.ll_o_attach_repair: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_o_attach_repair) as LinearLayout
    }

/**
 * Same LinearLayout cast as ll_o_attach_repair, keyed on R.id.ll_o_brands.
 */
public val View.ll_o_brands: LinearLayout
    get() {
        return syntheticFindRequiredView(R.id.ll_o_brands) as LinearLayout
    }

public val Activity.ll_o_brands: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_o_brands) as LinearLayout
    }

public val Dialog.ll_o_brands: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_o_brands) as LinearLayout
    }

public val Fragment.ll_o_brands: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_o_brands) as LinearLayout
    }

/**
 * Reads R.id.ll_o_invite_supplier with the same LinearLayout cast. Its four overloads differ only
 * in the receiver they pass.
 */
public val View.ll_o_invite_supplier: LinearLayout
    get() {
        return syntheticFindRequiredView(R.id.ll_o_invite_supplier) as LinearLayout
    }

public val Activity.ll_o_invite_supplier: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_o_invite_supplier) as LinearLayout
    }

public val Dialog.ll_o_invite_supplier: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_o_invite_supplier) as LinearLayout
    }

public val Fragment.ll_o_invite_supplier: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_o_invite_supplier) as LinearLayout
    }

/**
 * Same LinearLayout rule, for R.id.ll_o_she_zhi.
 */
public val View.ll_o_she_zhi: LinearLayout
    get() {
        return syntheticFindRequiredView(R.id.ll_o_she_zhi) as LinearLayout
    }

public val Activity.ll_o_she_zhi: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_o_she_zhi) as LinearLayout
    }

public val Dialog.ll_o_she_zhi: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_o_she_zhi) as LinearLayout
    }

/**
 * In a Fragment this overload hands the fragment itself to findRequiredView, rather than a view
 * the caller picks, unlike the View form above.
 */
public val Fragment.ll_o_she_zhi: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_o_she_zhi) as LinearLayout
    }

/**
 * Same LinearLayout rule, for R.id.ll_o_tui_jian_gys.
 */
public val View.ll_o_tui_jian_gys: LinearLayout
    get() {
        return syntheticFindRequiredView(R.id.ll_o_tui_jian_gys) as LinearLayout
    }

public val Activity.ll_o_tui_jian_gys: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_o_tui_jian_gys) as LinearLayout
    }

public val Dialog.ll_o_tui_jian_gys: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_o_tui_jian_gys) as LinearLayout
    }

public val Fragment.ll_o_tui_jian_gys: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_o_tui_jian_gys) as LinearLayout
    }

/**
 * Casts to LinearLayout. A subclass is accepted, and any other ViewGroup under
 * R.id.ll_order_detail throws ClassCastException.
 */
public val View.ll_order_detail: LinearLayout
    get() {
        return syntheticFindRequiredView(R.id.ll_order_detail) as LinearLayout
    }

public val Activity.ll_order_detail: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_order_detail) as LinearLayout
    }

public val Dialog.ll_order_detail: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_order_detail) as LinearLayout
    }

public val Fragment.ll_order_detail: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_order_detail) as LinearLayout
    }

/**
 * Same LinearLayout cast, for R.id.ll_org_employee.
 */
public val View.ll_org_employee: LinearLayout
    get() {
        return syntheticFindRequiredView(R.id.ll_org_employee) as LinearLayout
    }

public val Activity.ll_org_employee: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_org_employee) as LinearLayout
    }

public val Dialog.ll_org_employee: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_org_employee) as LinearLayout
    }

public val Fragment.ll_org_employee: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_org_employee) as LinearLayout
    }

/**
 * Although it shares the ll_ prefix with the LinearLayout properties, this one casts to
 * ConstraintLayout. The type comes from the cast, not the prefix: a ConstraintLayout under
 * R.id.ll_org_info is returned, and a LinearLayout there throws ClassCastException.
 */
public val View.ll_org_info: ConstraintLayout
    get() {
        return syntheticFindRequiredView(R.id.ll_org_info) as ConstraintLayout
    }

public val Activity.ll_org_info: ConstraintLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_org_info) as ConstraintLayout
    }

public val Dialog.ll_org_info: ConstraintLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_org_info) as ConstraintLayout
    }

public val Fragment.ll_org_info: ConstraintLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_org_info) as ConstraintLayout
    }

/**
 * Back to a LinearLayout cast for R.id.ll_org_invoice.
 */
public val View.ll_org_invoice: LinearLayout
    get() {
        return syntheticFindRequiredView(R.id.ll_org_invoice) as LinearLayout
    }

public val Activity.ll_org_invoice: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_org_invoice) as LinearLayout
    }

public val Dialog.ll_org_invoice: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_org_invoice) as LinearLayout
    }

public val Fragment.ll_org_invoice: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_org_invoice) as LinearLayout
    }

/**
 * Casts to RelativeLayout. If R.id.ll_pay holds a RelativeLayout the read returns it, and if it
 * holds a LinearLayout the as cast throws, whatever the prefix suggests.
 */
public val View.ll_pay: RelativeLayout
    get() {
        return syntheticFindRequiredView(R.id.ll_pay) as RelativeLayout
    }

public val Activity.ll_pay: RelativeLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_pay) as RelativeLayout
    }

public val Dialog.ll_pay: RelativeLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_pay) as RelativeLayout
    }

public val Fragment.ll_pay: RelativeLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_pay) as RelativeLayout
    }

/**
 * Casts to LinearLayout, unlike ll_pay just above. The two ids must hold different layout classes
 * for both getters to succeed.
 */
public val View.ll_pay_order: LinearLayout
    get() {
        return syntheticFindRequiredView(R.id.ll_pay_order) as LinearLayout
    }

public val Activity.ll_pay_order: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_pay_order) as LinearLayout
    }

public val Dialog.ll_pay_order: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_pay_order) as LinearLayout
    }

public val Fragment.ll_pay_order: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_pay_order) as LinearLayout
    }

/**
 * LinearLayout cast for R.id.ll_vip. It is separate from iv_vip, which reads another id and casts
 * to ImageView.
 */
public val View.ll_vip: LinearLayout
    get() {
        return syntheticFindRequiredView(R.id.ll_vip) as LinearLayout
    }

public val Activity.ll_vip: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_vip) as LinearLayout
    }

public val Dialog.ll_vip: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_vip) as LinearLayout
    }

public val Fragment.ll_vip: LinearLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.ll_vip) as LinearLayout
    }

/**
 * Casts to androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. The two classes are
 * unrelated, so a platform Toolbar under R.id.toolbar makes this read throw ClassCastException.
 */
public val View.toolbar: Toolbar
    get() {
        return syntheticFindRequiredView(R.id.toolbar) as Toolbar
    }

public val Activity.toolbar: Toolbar
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar
    }

public val Dialog.toolbar: Toolbar
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar
    }

/**
 * toolbar is a common name. If another package that declares a toolbar extension is star-imported
 * next to this one, a bare toolbar reference becomes ambiguous and needs an explicit import.
 */
public val Fragment.toolbar: Toolbar
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar
    }

/**
 * The TextView cast accepts subclasses. For example, a Button under R.id.tv_bill passes because
 * Button extends TextView, while an ImageView there throws.
 */
public val View.tv_bill: TextView
    get() {
        return syntheticFindRequiredView(R.id.tv_bill) as TextView
    }

public val Activity.tv_bill: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_bill) as TextView
    }

public val Dialog.tv_bill: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_bill) as TextView
    }

public val Fragment.tv_bill: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_bill) as TextView
    }

/**
 * Same TextView cast, keyed on R.id.tv_kangaroo_bean.
 */
public val View.tv_kangaroo_bean: TextView
    get() {
        return syntheticFindRequiredView(R.id.tv_kangaroo_bean) as TextView
    }

public val Activity.tv_kangaroo_bean: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_kangaroo_bean) as TextView
    }

public val Dialog.tv_kangaroo_bean: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_kangaroo_bean) as TextView
    }

public val Fragment.tv_kangaroo_bean: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_kangaroo_bean) as TextView
    }

/**
 * TextView cast for R.id.tv_left_days. As with every getter here, each read performs a new lookup.
 */
public val View.tv_left_days: TextView
    get() {
        return syntheticFindRequiredView(R.id.tv_left_days) as TextView
    }

public val Activity.tv_left_days: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_left_days) as TextView
    }

public val Dialog.tv_left_days: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_left_days) as TextView
    }

public val Fragment.tv_left_days: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_left_days) as TextView
    }

/**
 * TextView cast for R.id.tv_left_oe_count.
 */
public val View.tv_left_oe_count: TextView
    get() {
        return syntheticFindRequiredView(R.id.tv_left_oe_count) as TextView
    }

public val Activity.tv_left_oe_count: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_left_oe_count) as TextView
    }

public val Dialog.tv_left_oe_count: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_left_oe_count) as TextView
    }

public val Fragment.tv_left_oe_count: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_left_oe_count) as TextView
    }

/**
 * TextView cast for R.id.tv_left_times, following the same four-receiver pattern.
 */
public val View.tv_left_times: TextView
    get() {
        return syntheticFindRequiredView(R.id.tv_left_times) as TextView
    }

public val Activity.tv_left_times: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_left_times) as TextView
    }

public val Dialog.tv_left_times: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_left_times) as TextView
    }

public val Fragment.tv_left_times: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_left_times) as TextView
    }

/**
 * TextView cast for R.id.tv_me_name. The View overload reads it from whichever view the caller
 * supplies.
 */
public val View.tv_me_name: TextView
    get() {
        return syntheticFindRequiredView(R.id.tv_me_name) as TextView
    }

public val Activity.tv_me_name: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_me_name) as TextView
    }

public val Dialog.tv_me_name: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_me_name) as TextView
    }

public val Fragment.tv_me_name: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_me_name) as TextView
    }

/**
 * TextView cast for R.id.tv_me_phone.
 */
public val View.tv_me_phone: TextView
    get() {
        return syntheticFindRequiredView(R.id.tv_me_phone) as TextView
    }

public val Activity.tv_me_phone: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_me_phone) as TextView
    }

public val Dialog.tv_me_phone: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_me_phone) as TextView
    }

public val Fragment.tv_me_phone: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_me_phone) as TextView
    }

/**
 * TextView cast for R.id.tv_org_inf. The property name matches this id exactly, and renaming one
 * without the other breaks the reference to R.id.
 */
public val View.tv_org_inf: TextView
    get() {
        return syntheticFindRequiredView(R.id.tv_org_inf) as TextView
    }

public val Activity.tv_org_inf: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_org_inf) as TextView
    }

public val Dialog.tv_org_inf: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_org_inf) as TextView
    }

public val Fragment.tv_org_inf: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_org_inf) as TextView
    }

/**
 * TextView cast for R.id.tv_other.
 */
public val View.tv_other: TextView
    get() {
        return syntheticFindRequiredView(R.id.tv_other) as TextView
    }

public val Activity.tv_other: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_other) as TextView
    }

public val Dialog.tv_other: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_other) as TextView
    }

public val Fragment.tv_other: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_other) as TextView
    }

/**
 * TextView cast for R.id.tv_status_flag.
 */
public val View.tv_status_flag: TextView
    get() {
        return syntheticFindRequiredView(R.id.tv_status_flag) as TextView
    }

public val Activity.tv_status_flag: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_status_flag) as TextView
    }

public val Dialog.tv_status_flag: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_status_flag) as TextView
    }

public val Fragment.tv_status_flag: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_status_flag) as TextView
    }

/**
 * TextView cast for R.id.tv_user_pay.
 */
public val View.tv_user_pay: TextView
    get() {
        return syntheticFindRequiredView(R.id.tv_user_pay) as TextView
    }

public val Activity.tv_user_pay: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_user_pay) as TextView
    }

public val Dialog.tv_user_pay: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_user_pay) as TextView
    }

public val Fragment.tv_user_pay: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_user_pay) as TextView
    }

/**
 * TextView cast for R.id.tv_user_type, the last id in this layout's set.
 */
public val View.tv_user_type: TextView
    get() {
        return syntheticFindRequiredView(R.id.tv_user_type) as TextView
    }

public val Activity.tv_user_type: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_user_type) as TextView
    }

public val Dialog.tv_user_type: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_user_type) as TextView
    }

/**
 * Like every Fragment overload, it passes the fragment itself as the owner, so it shares no lookup
 * state with the View overload's receiver.
 */
public val Fragment.tv_user_type: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, R.id.tv_user_type) as TextView
    }
