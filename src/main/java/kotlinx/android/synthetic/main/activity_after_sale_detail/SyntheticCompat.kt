/*
 * Exposes each view of one screen's layout as a property readable from a View, an Activity, a
 * Dialog or a Fragment, so callers can write a name such as tv_state instead of looking it up by
 * id. Every name comes in four variants with the same id and the same result type. The View
 * variant calls syntheticFindRequiredView on that view, and the other three pass their receiver to
 * SyntheticViewCache.findRequiredView. Each getter casts the found view to the declared type, so a
 * type mismatch surfaces only when the property is read. No state is kept here, and the properties
 * can be read in any order.
 */
package kotlinx.android.synthetic.main.activity_after_sale_detail

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Calls syntheticFindRequiredView with this view as receiver and the btn_action_left id, then
 * casts with a plain as. If the view behind that id is not a SuperButton or a subclass of it, the
 * read throws ClassCastException instead of returning a wrong type. Extension properties have no
 * backing field, so every read repeats the lookup and the cast.
 */
public val View.btn_action_left: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = syntheticFindRequiredView(R.id.btn_action_left) as com.cyradex.autoparts.third.superbutton.SuperButton

/**
 * Kotlin picks among the four same-named extensions by the static type of the receiver, so code
 * inside an Activity subclass binds here. This variant passes the activity itself to
 * SyntheticViewCache.findRequiredView with the same id that the View variant uses.
 */
public val Activity.btn_action_left: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_action_left) as com.cyradex.autoparts.third.superbutton.SuperButton

/**
 * The cast is split across two lines, but the expression matches the other variants: a lookup
 * through SyntheticViewCache with the dialog as first argument, then a cast to SuperButton.
 */
public val Dialog.btn_action_left: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_action_left) as
            com.cyradex.autoparts.third.superbutton.SuperButton

/**
 * A Fragment receiver goes through the same SyntheticViewCache entry point as Activity and Dialog,
 * so any rule that lookup keeps for fragments applies to every Fragment property here.
 */
public val Fragment.btn_action_left: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_action_left) as com.cyradex.autoparts.third.superbutton.SuperButton

/**
 * btn_action_right uses its own id, R.id.btn_action_right. If the layout changes this button's
 * class, all four casts for the name must change together, or the variants that were not updated
 * will throw ClassCastException on read.
 */
public val View.btn_action_right: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = syntheticFindRequiredView(R.id.btn_action_right) as com.cyradex.autoparts.third.superbutton.SuperButton

/**
 * Matches btn_action_left on the Activity path apart from the id. Swapping the two ids would
 * compile but return the other button.
 */
public val Activity.btn_action_right: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_action_right) as com.cyradex.autoparts.third.superbutton.SuperButton

public val Dialog.btn_action_right: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_action_right) as
            com.cyradex.autoparts.third.superbutton.SuperButton

public val Fragment.btn_action_right: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_action_right) as com.cyradex.autoparts.third.superbutton.SuperButton

/**
 * ConstraintLayout is written fully qualified because it is not among the imports. The cast
 * accepts ConstraintLayout or any subclass, and any other layout class makes it throw.
 */
public val View.cl_bottom: androidx.constraintlayout.widget.ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_bottom) as androidx.constraintlayout.widget.ConstraintLayout

/**
 * Activity lookup for cl_bottom. The result is cast at every read and never stored.
 */
public val Activity.cl_bottom: androidx.constraintlayout.widget.ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_bottom) as androidx.constraintlayout.widget.ConstraintLayout

public val Dialog.cl_bottom: androidx.constraintlayout.widget.ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_bottom) as
            androidx.constraintlayout.widget.ConstraintLayout

public val Fragment.cl_bottom: androidx.constraintlayout.widget.ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_bottom) as androidx.constraintlayout.widget.ConstraintLayout

/**
 * cl_order_info follows the same View path. The id and the cast type are the only parts that
 * differ from the neighbouring entries.
 */
public val View.cl_order_info: androidx.constraintlayout.widget.ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_order_info) as androidx.constraintlayout.widget.ConstraintLayout

public val Activity.cl_order_info: androidx.constraintlayout.widget.ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_order_info) as androidx.constraintlayout.widget.ConstraintLayout

public val Dialog.cl_order_info: androidx.constraintlayout.widget.ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_order_info) as
            androidx.constraintlayout.widget.ConstraintLayout

public val Fragment.cl_order_info: androidx.constraintlayout.widget.ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_order_info) as androidx.constraintlayout.widget.ConstraintLayout

/**
 * cl_part_info is also cast to ConstraintLayout, so the layout must declare that id with that
 * class or a subclass of it.
 */
public val View.cl_part_info: androidx.constraintlayout.widget.ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_part_info) as androidx.constraintlayout.widget.ConstraintLayout

public val Activity.cl_part_info: androidx.constraintlayout.widget.ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_part_info) as androidx.constraintlayout.widget.ConstraintLayout

public val Dialog.cl_part_info: androidx.constraintlayout.widget.ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_part_info) as
            androidx.constraintlayout.widget.ConstraintLayout

public val Fragment.cl_part_info: androidx.constraintlayout.widget.ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_part_info) as androidx.constraintlayout.widget.ConstraintLayout

/**
 * The cast here is wrapped onto a second line, which does not change the lookup or the cast.
 */
public val View.cl_top_state: androidx.constraintlayout.widget.ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_top_state) as
            androidx.constraintlayout.widget.ConstraintLayout

public val Activity.cl_top_state: androidx.constraintlayout.widget.ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_top_state) as androidx.constraintlayout.widget.ConstraintLayout

public val Dialog.cl_top_state: androidx.constraintlayout.widget.ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_top_state) as
            androidx.constraintlayout.widget.ConstraintLayout

public val Fragment.cl_top_state: androidx.constraintlayout.widget.ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_top_state) as androidx.constraintlayout.widget.ConstraintLayout

/**
 * Unlike the other cl_ entries, cl_will_apply is cast to LinearLayout. The prefix of a name says
 * nothing reliable about its type, so go by the cast when changing the layout.
 */
public val View.cl_will_apply: LinearLayout
    get() = syntheticFindRequiredView(R.id.cl_will_apply) as LinearLayout

/**
 * The Activity variant uses the same LinearLayout cast, which keeps all four receivers agreeing on
 * the type.
 */
public val Activity.cl_will_apply: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_will_apply) as LinearLayout

public val Dialog.cl_will_apply: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_will_apply) as LinearLayout

public val Fragment.cl_will_apply: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_will_apply) as LinearLayout

/**
 * No cast follows the lookup, so divider_1 returns whatever view sits at that id, with any class
 * accepted. Callers that need members of a subclass must cast it themselves.
 */
public val View.divider_1: View
    get() = syntheticFindRequiredView(R.id.divider_1)

/**
 * Because the declared type is plain View, this getter cannot throw ClassCastException, unlike the
 * typed entries above.
 */
public val Activity.divider_1: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_1)

public val Dialog.divider_1: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_1)

public val Fragment.divider_1: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_1)

/**
 * divider_2 uses the same untyped pattern as divider_1 with its own id.
 */
public val View.divider_2: View
    get() = syntheticFindRequiredView(R.id.divider_2)

public val Activity.divider_2: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_2)

public val Dialog.divider_2: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_2)

public val Fragment.divider_2: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_2)

/**
 * divider_3 is also untyped. Each divider name maps to exactly one id, so the numeric suffix is
 * part of the id, not an index computed at runtime.
 */
public val View.divider_3: View
    get() = syntheticFindRequiredView(R.id.divider_3)

public val Activity.divider_3: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_3)

public val Dialog.divider_3: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_3)

public val Fragment.divider_3: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_3)

/**
 * divider_4 follows the same pattern. Reading it from a Dialog or a Fragment uses the
 * SyntheticViewCache path below.
 */
public val View.divider_4: View
    get() = syntheticFindRequiredView(R.id.divider_4)

public val Activity.divider_4: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_4)

public val Dialog.divider_4: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_4)

public val Fragment.divider_4: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_4)

/**
 * divider_5 is the last untyped divider. Its four variants differ only in how the receiver reaches
 * the lookup.
 */
public val View.divider_5: View
    get() = syntheticFindRequiredView(R.id.divider_5)

public val Activity.divider_5: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_5)

public val Dialog.divider_5: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_5)

public val Fragment.divider_5: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_5)

/**
 * icon_call is cast to ImageView, so a subclass of ImageView at that id passes the cast and a
 * TextView or layout fails it.
 */
public val View.icon_call: ImageView
    get() = syntheticFindRequiredView(R.id.icon_call) as ImageView

public val Activity.icon_call: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.icon_call) as ImageView

public val Dialog.icon_call: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.icon_call) as ImageView

public val Fragment.icon_call: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.icon_call) as ImageView

/**
 * icon_im uses the same ImageView cast with a separate id.
 */
public val View.icon_im: ImageView
    get() = syntheticFindRequiredView(R.id.icon_im) as ImageView

public val Activity.icon_im: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.icon_im) as ImageView

public val Dialog.icon_im: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.icon_im) as ImageView

public val Fragment.icon_im: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.icon_im) as ImageView

/**
 * ll_consult_list is cast to LinearLayout. Adding children to it through this property acts on
 * whichever instance the lookup returns at that moment.
 */
public val View.ll_consult_list: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_consult_list) as LinearLayout

public val Activity.ll_consult_list: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_consult_list) as LinearLayout

public val Dialog.ll_consult_list: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_consult_list) as LinearLayout

public val Fragment.ll_consult_list: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_consult_list) as LinearLayout

/**
 * ll_count_more follows the LinearLayout pattern, with one lookup per read.
 */
public val View.ll_count_more: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_count_more) as LinearLayout

public val Activity.ll_count_more: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_count_more) as LinearLayout

public val Dialog.ll_count_more: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_count_more) as LinearLayout

public val Fragment.ll_count_more: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_count_more) as LinearLayout

/**
 * ll_order_detail is another LinearLayout. The Activity, Dialog and Fragment variants below differ
 * only in the receiver passed to SyntheticViewCache.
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
 * ll_return_info is cast to LinearLayout on every receiver.
 */
public val View.ll_return_info: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_return_info) as LinearLayout

public val Activity.ll_return_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_return_info) as LinearLayout

public val Dialog.ll_return_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_return_info) as LinearLayout

public val Fragment.ll_return_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_return_info) as LinearLayout

/**
 * ll_transport is cast to LinearLayout. Repeated reads in a tight loop repeat the lookup each
 * time, so holding the result in a local variable avoids that.
 */
public val View.ll_transport: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_transport) as LinearLayout

public val Activity.ll_transport: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_transport) as LinearLayout

public val Dialog.ll_transport: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_transport) as LinearLayout

public val Fragment.ll_transport: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_transport) as LinearLayout

/**
 * RecyclerView comes from the androidx import, so the view at rv_order_return_pic must be an
 * androidx RecyclerView or a subclass for the cast to pass.
 */
public val View.rv_order_return_pic: RecyclerView
    get() = syntheticFindRequiredView(R.id.rv_order_return_pic) as RecyclerView

public val Activity.rv_order_return_pic: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_order_return_pic) as RecyclerView

public val Dialog.rv_order_return_pic: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_order_return_pic) as RecyclerView

public val Fragment.rv_order_return_pic: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_order_return_pic) as RecyclerView

/**
 * rv_parts is cast the same way. Setting an adapter through any of the four variants acts on the
 * view that the lookup returns.
 */
public val View.rv_parts: RecyclerView
    get() = syntheticFindRequiredView(R.id.rv_parts) as RecyclerView

public val Activity.rv_parts: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_parts) as RecyclerView

public val Dialog.rv_parts: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_parts) as RecyclerView

public val Fragment.rv_parts: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_parts) as RecyclerView

/**
 * NestedScrollView is written fully qualified and is not imported. The cast rejects any other
 * scroll container at this id.
 */
public val View.sv_container: androidx.core.widget.NestedScrollView
    get() = syntheticFindRequiredView(R.id.sv_container) as androidx.core.widget.NestedScrollView

public val Activity.sv_container: androidx.core.widget.NestedScrollView
    get() = SyntheticViewCache.findRequiredView(this, R.id.sv_container) as androidx.core.widget.NestedScrollView

public val Dialog.sv_container: androidx.core.widget.NestedScrollView
    get() = SyntheticViewCache.findRequiredView(this, R.id.sv_container) as androidx.core.widget.NestedScrollView

public val Fragment.sv_container: androidx.core.widget.NestedScrollView
    get() = SyntheticViewCache.findRequiredView(this, R.id.sv_container) as androidx.core.widget.NestedScrollView

/**
 * title is declared as plain View with no cast, so it returns the view at R.id.title whatever its
 * class. Text or image calls need an explicit cast by the caller.
 */
public val View.title: View
    get() = syntheticFindRequiredView(R.id.title)

/**
 * The Activity variant also returns an untyped View through SyntheticViewCache with the activity
 * as argument.
 */
public val Activity.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Dialog.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Fragment.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

/**
 * tv_back is cast to TextView. Button extends TextView, so a Button declared at this id would
 * still pass, while an ImageView would throw at the read.
 */
public val View.tv_back: TextView
    get() = syntheticFindRequiredView(R.id.tv_back) as TextView

public val Activity.tv_back: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_back) as TextView

public val Dialog.tv_back: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_back) as TextView

public val Fragment.tv_back: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_back) as TextView

/**
 * tv_left_time follows the TextView pattern: one lookup, then one cast, on each access.
 */
public val View.tv_left_time: TextView
    get() = syntheticFindRequiredView(R.id.tv_left_time) as TextView

public val Activity.tv_left_time: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_left_time) as TextView

public val Dialog.tv_left_time: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_left_time) as TextView

public val Fragment.tv_left_time: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_left_time) as TextView

/**
 * tv_money_hint is cast to TextView, and all four receivers share the single id
 * R.id.tv_money_hint.
 */
public val View.tv_money_hint: TextView
    get() = syntheticFindRequiredView(R.id.tv_money_hint) as TextView

public val Activity.tv_money_hint: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_money_hint) as TextView

public val Dialog.tv_money_hint: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_money_hint) as TextView

public val Fragment.tv_money_hint: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_money_hint) as TextView

/**
 * tv_order uses the TextView cast on each receiver.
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
 * tv_order_no_pre is a separate id from tv_order. Each has its own four variants, and they do not
 * share a lookup.
 */
public val View.tv_order_no_pre: TextView
    get() = syntheticFindRequiredView(R.id.tv_order_no_pre) as TextView

public val Activity.tv_order_no_pre: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_no_pre) as TextView

public val Dialog.tv_order_no_pre: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_no_pre) as TextView

public val Fragment.tv_order_no_pre: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_no_pre) as TextView

/**
 * tv_order_return_desc is cast to TextView. This entry and the tv_order_return_ entries that
 * follow each map to one distinct id.
 */
public val View.tv_order_return_desc: TextView
    get() = syntheticFindRequiredView(R.id.tv_order_return_desc) as TextView

public val Activity.tv_order_return_desc: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_desc) as TextView

public val Dialog.tv_order_return_desc: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_desc) as TextView

public val Fragment.tv_order_return_desc: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_desc) as TextView

/**
 * tv_order_return_money and tv_order_return_money_bottom below use different ids. Writing text
 * through one does not touch the view bound to the other.
 */
public val View.tv_order_return_money: TextView
    get() = syntheticFindRequiredView(R.id.tv_order_return_money) as TextView

public val Activity.tv_order_return_money: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_money) as TextView

public val Dialog.tv_order_return_money: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_money) as TextView

public val Fragment.tv_order_return_money: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_money) as TextView

/**
 * tv_order_return_money_bottom follows the same TextView cast pattern with its own id.
 */
public val View.tv_order_return_money_bottom: TextView
    get() = syntheticFindRequiredView(R.id.tv_order_return_money_bottom) as TextView

public val Activity.tv_order_return_money_bottom: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_money_bottom) as TextView

public val Dialog.tv_order_return_money_bottom: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_money_bottom) as TextView

public val Fragment.tv_order_return_money_bottom: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_money_bottom) as TextView

/**
 * tv_order_return_no uses the TextView cast on the View path and the SyntheticViewCache path
 * alike.
 */
public val View.tv_order_return_no: TextView
    get() = syntheticFindRequiredView(R.id.tv_order_return_no) as TextView

public val Activity.tv_order_return_no: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_no) as TextView

public val Dialog.tv_order_return_no: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_no) as TextView

public val Fragment.tv_order_return_no: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_no) as TextView

/**
 * tv_order_return_remark is cast to TextView. The four variants must stay in step if the view's
 * class changes.
 */
public val View.tv_order_return_remark: TextView
    get() = syntheticFindRequiredView(R.id.tv_order_return_remark) as TextView

public val Activity.tv_order_return_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_remark) as TextView

public val Dialog.tv_order_return_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_remark) as TextView

public val Fragment.tv_order_return_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_remark) as TextView

/**
 * tv_order_return_time follows the same single-id, TextView-cast pattern.
 */
public val View.tv_order_return_time: TextView
    get() = syntheticFindRequiredView(R.id.tv_order_return_time) as TextView

public val Activity.tv_order_return_time: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_time) as TextView

public val Dialog.tv_order_return_time: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_time) as TextView

public val Fragment.tv_order_return_time: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_return_time) as TextView

/**
 * tv_org_name uses the same pattern on all four receivers.
 */
public val View.tv_org_name: TextView
    get() = syntheticFindRequiredView(R.id.tv_org_name) as TextView

public val Activity.tv_org_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_org_name) as TextView

public val Dialog.tv_org_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_org_name) as TextView

public val Fragment.tv_org_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_org_name) as TextView

/**
 * tv_part_count is cast to TextView, so any count shown through it has to be set as text by the
 * caller.
 */
public val View.tv_part_count: TextView
    get() = syntheticFindRequiredView(R.id.tv_part_count) as TextView

public val Activity.tv_part_count: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_count) as TextView

public val Dialog.tv_part_count: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_count) as TextView

public val Fragment.tv_part_count: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_count) as TextView

/**
 * tv_state is a TextView lookup. Reading it from an Activity calls
 * SyntheticViewCache.findRequiredView(activity, R.id.tv_state) and then casts the result.
 */
public val View.tv_state: TextView
    get() = syntheticFindRequiredView(R.id.tv_state) as TextView

public val Activity.tv_state: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_state) as TextView

public val Dialog.tv_state: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_state) as TextView

public val Fragment.tv_state: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_state) as TextView

/**
 * tv_transfer_price follows the TextView pattern with its own id.
 */
public val View.tv_transfer_price: TextView
    get() = syntheticFindRequiredView(R.id.tv_transfer_price) as TextView

public val Activity.tv_transfer_price: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transfer_price) as TextView

public val Dialog.tv_transfer_price: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transfer_price) as TextView

public val Fragment.tv_transfer_price: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transfer_price) as TextView

/**
 * tv_transfer_type is the last name in the set. It keeps the same four-receiver layout and the
 * same TextView cast.
 */
public val View.tv_transfer_type: TextView
    get() = syntheticFindRequiredView(R.id.tv_transfer_type) as TextView

public val Activity.tv_transfer_type: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transfer_type) as TextView

public val Dialog.tv_transfer_type: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transfer_type) as TextView

/**
 * The Fragment variant passes the fragment to SyntheticViewCache, matching the other Fragment
 * entries in this file.
 */
public val Fragment.tv_transfer_type: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transfer_type) as TextView
