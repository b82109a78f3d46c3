/*
 * Offers each view of one layout as an extension property on four receivers: View, Activity,
 * Dialog and Fragment. The View form calls syntheticFindRequiredView with the receiver, while the
 * other three pass their receiver to SyntheticViewCache.findRequiredView, so the path a lookup
 * takes depends on which receiver the caller holds. Each property's declared type is the type the
 * caller gets back, and every getter repeats its lookup on each read. The JvmName annotation gives
 * Java callers the class name SyntheticCompatKt.
 */
@file:JvmName("SyntheticCompatKt")

package kotlinx.android.synthetic.main.activity_return_write

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.third.superbutton.SuperButton

/**
 * Takes any View as receiver, so the id can be read starting from a view other than an Activity,
 * Dialog or Fragment; the declared LinearLayout type is what the lookup's result must be.
 */
public val View.ll_send_info: LinearLayout
    get() = syntheticFindRequiredView(this, R.id.ll_send_info)

/**
 * The Activity, Dialog and Fragment forms hand the receiver to SyntheticViewCache instead of the
 * plain function, so changes to how these three resolve belong in that object, not in these
 * getters.
 */
public val Activity.ll_send_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_send_info)

public val Dialog.ll_send_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_send_info)

/**
 * A Fragment has a view only after its view has been created; what a read outside that span does
 * depends on SyntheticViewCache.
 */
public val Fragment.ll_send_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_send_info)

public val View.tv_send_info: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_send_info)

public val Activity.tv_send_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_send_info)

public val Dialog.tv_send_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_send_info)

public val Fragment.tv_send_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_send_info)

/**
 * Typed as EditText, so callers can read and set text without a cast; the et_ properties differ
 * only in their id.
 */
public val View.et_transfer_no: EditText
    get() = syntheticFindRequiredView(this, R.id.et_transfer_no)

public val Activity.et_transfer_no: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_transfer_no)

public val Dialog.et_transfer_no: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_transfer_no)

public val Fragment.et_transfer_no: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_transfer_no)

public val View.et_erp_no: EditText
    get() = syntheticFindRequiredView(this, R.id.et_erp_no)

public val Activity.et_erp_no: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_erp_no)

public val Dialog.et_erp_no: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_erp_no)

public val Fragment.et_erp_no: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_erp_no)

public val View.et_transfer_org_name: EditText
    get() = syntheticFindRequiredView(this, R.id.et_transfer_org_name)

public val Activity.et_transfer_org_name: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_transfer_org_name)

public val Dialog.et_transfer_org_name: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_transfer_org_name)

public val Fragment.et_transfer_org_name: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_transfer_org_name)

public val View.et_remark: EditText
    get() = syntheticFindRequiredView(this, R.id.et_remark)

public val Activity.et_remark: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_remark)

public val Dialog.et_remark: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_remark)

public val Fragment.et_remark: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_remark)

/**
 * Typed as RecyclerView, so an adapter and layout manager can be set straight on the returned
 * value.
 */
public val View.rv_pic: RecyclerView
    get() = syntheticFindRequiredView(this, R.id.rv_pic)

public val Activity.rv_pic: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_pic)

public val Dialog.rv_pic: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_pic)

public val Fragment.rv_pic: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_pic)

/**
 * Declared as plain View, so only View members are reachable without a cast; changing the declared
 * type changes what the lookup must return.
 */
public val View.divider: View
    get() = syntheticFindRequiredView(this, R.id.divider)

public val Activity.divider: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider)

public val Dialog.divider: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider)

public val Fragment.divider: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider)

/**
 * Typed as NestedScrollView, which lets callers scroll the container programmatically without a
 * cast.
 */
public val View.sv_container: NestedScrollView
    get() = syntheticFindRequiredView(this, R.id.sv_container)

public val Activity.sv_container: NestedScrollView
    get() = SyntheticViewCache.findRequiredView(this, R.id.sv_container)

public val Dialog.sv_container: NestedScrollView
    get() = SyntheticViewCache.findRequiredView(this, R.id.sv_container)

public val Fragment.sv_container: NestedScrollView
    get() = SyntheticViewCache.findRequiredView(this, R.id.sv_container)

/**
 * Typed as the app's SuperButton, so that class's own API is available on the result without a
 * cast.
 */
public val View.btn_confirm: SuperButton
    get() = syntheticFindRequiredView(this, R.id.btn_confirm)

public val Activity.btn_confirm: SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm)

public val Dialog.btn_confirm: SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm)

public val Fragment.btn_confirm: SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm)

/**
 * View.title and View.ll_receive_info are also declared, with the same types, in the
 * activity_return_info view package; star-importing both packages makes these names ambiguous on a
 * View, so one must be imported explicitly.
 */
public val View.title: View
    get() = syntheticFindRequiredView(this, R.id.title)

public val Activity.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Dialog.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Fragment.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

/**
 * Because every read repeats the lookup, code that touches a view several times can keep it in a
 * local val.
 */
public val View.ll_receive_info: View
    get() = syntheticFindRequiredView(this, R.id.ll_receive_info)

public val Activity.ll_receive_info: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_receive_info)

public val Dialog.ll_receive_info: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_receive_info)

public val Fragment.ll_receive_info: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_receive_info)
