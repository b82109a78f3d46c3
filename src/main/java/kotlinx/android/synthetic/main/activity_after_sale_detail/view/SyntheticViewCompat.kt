/*
 * Adds to every View one read-only extension property per widget id, each an inline getter that
 * passes its R.id and expected widget class to syntheticFindRequiredView and returns the result
 * typed as that class. The properties hold no state and need no call order; each read starts a
 * fresh lookup from the receiver. Because the getters are public and inline, their bodies are
 * copied into calling code, so the helper and the R ids they reference must stay visible to those
 * callers.
 */
package kotlinx.android.synthetic.main.activity_after_sale_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.third.superbutton.SuperButton

/**
 * Kotlin resolves a member before an extension, so on a Toolbar, whose class declares its own
 * title property, reading title returns the toolbar's text and never reaches this lookup.
 */
public inline val View.title: View
    get() {
        return syntheticFindRequiredView<View>(R.id.title)
    }
public inline val View.cl_bottom: ConstraintLayout
    get() {
        return syntheticFindRequiredView<ConstraintLayout>(R.id.cl_bottom)
    }
/**
 * The type argument fixes the result as SuperButton, so callers use it without a cast; every
 * getter here follows the same pattern with its own widget class.
 */
public inline val View.btn_action_right: SuperButton
    get() {
        return syntheticFindRequiredView<SuperButton>(R.id.btn_action_right)
    }
public inline val View.btn_action_left: SuperButton
    get() {
        return syntheticFindRequiredView<SuperButton>(R.id.btn_action_left)
    }
/**
 * Property names repeat the id names exactly, so renaming an id means changing both the R.id
 * reference and the property that callers use.
 */
public inline val View.sv_container: NestedScrollView
    get() {
        return syntheticFindRequiredView<NestedScrollView>(R.id.sv_container)
    }
public inline val View.cl_top_state: ConstraintLayout
    get() {
        return syntheticFindRequiredView<ConstraintLayout>(R.id.cl_top_state)
    }
public inline val View.tv_left_time: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_left_time)
    }
public inline val View.tv_state: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_state)
    }
public inline val View.cl_part_info: ConstraintLayout
    get() {
        return syntheticFindRequiredView<ConstraintLayout>(R.id.cl_part_info)
    }
public inline val View.tv_org_name: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_org_name)
    }
public inline val View.tv_part_count: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_part_count)
    }
public inline val View.icon_im: ImageView
    get() {
        return syntheticFindRequiredView<ImageView>(R.id.icon_im)
    }
public inline val View.icon_call: ImageView
    get() {
        return syntheticFindRequiredView<ImageView>(R.id.icon_call)
    }
/**
 * Each read of rv_parts runs the lookup again; code that sets up the list in several steps should
 * read it once into a local.
 */
public inline val View.rv_parts: RecyclerView
    get() {
        return syntheticFindRequiredView<RecyclerView>(R.id.rv_parts)
    }
public inline val View.ll_count_more: LinearLayout
    get() {
        return syntheticFindRequiredView<LinearLayout>(R.id.ll_count_more)
    }
public inline val View.cl_order_info: ConstraintLayout
    get() {
        return syntheticFindRequiredView<ConstraintLayout>(R.id.cl_order_info)
    }
public inline val View.tv_order: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_order)
    }
public inline val View.tv_order_no_pre: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_order_no_pre)
    }
public inline val View.tv_back: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_back)
    }
public inline val View.tv_transfer_price: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_transfer_price)
    }
public inline val View.tv_transfer_type: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_transfer_type)
    }
/**
 * Divider ids are typed as plain View, so only View members are available on the result.
 */
public inline val View.divider_1: View
    get() {
        return syntheticFindRequiredView<View>(R.id.divider_1)
    }
public inline val View.tv_money_hint: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_money_hint)
    }
public inline val View.divider_2: View
    get() {
        return syntheticFindRequiredView<View>(R.id.divider_2)
    }
public inline val View.ll_return_info: LinearLayout
    get() {
        return syntheticFindRequiredView<LinearLayout>(R.id.ll_return_info)
    }
public inline val View.tv_order_return_no: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_order_return_no)
    }
public inline val View.tv_order_return_money: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_order_return_money)
    }
public inline val View.tv_order_return_desc: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_order_return_desc)
    }
public inline val View.tv_order_return_remark: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_order_return_remark)
    }
public inline val View.tv_order_return_time: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_order_return_time)
    }
public inline val View.divider_3: View
    get() {
        return syntheticFindRequiredView<View>(R.id.divider_3)
    }
public inline val View.rv_order_return_pic: RecyclerView
    get() {
        return syntheticFindRequiredView<RecyclerView>(R.id.rv_order_return_pic)
    }
public inline val View.divider_4: View
    get() {
        return syntheticFindRequiredView<View>(R.id.divider_4)
    }
/**
 * This has its own R.id, distinct from tv_order_return_money, so the two properties resolve
 * separately.
 */
public inline val View.tv_order_return_money_bottom: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_order_return_money_bottom)
    }
public inline val View.divider_5: View
    get() {
        return syntheticFindRequiredView<View>(R.id.divider_5)
    }
public inline val View.ll_transport: LinearLayout
    get() {
        return syntheticFindRequiredView<LinearLayout>(R.id.ll_transport)
    }
/**
 * The result type is LinearLayout, taken from the type argument and not from the cl prefix of the
 * name.
 */
public inline val View.cl_will_apply: LinearLayout
    get() {
        return syntheticFindRequiredView<LinearLayout>(R.id.cl_will_apply)
    }
public inline val View.ll_consult_list: LinearLayout
    get() {
        return syntheticFindRequiredView<LinearLayout>(R.id.ll_consult_list)
    }
public inline val View.ll_order_detail: LinearLayout
    get() {
        // No field backs this getter either: the id is resolved again from the receiver on every
        // access, like all the properties above.
        return syntheticFindRequiredView<LinearLayout>(R.id.ll_order_detail)
    }
