/*
 * Exposes the return-info screen's child widgets as typed properties on four kinds of host. Each
 * resource id has one getter per receiver: a View calls syntheticFindRequiredView on itself, while
 * an Activity, Dialog or Fragment passes itself and the id to SyntheticViewCache.findRequiredView.
 * Every getter is inline, so each read repeats the lookup at the call site instead of keeping the
 * view in a field, and code that touches a widget often can hold it in a local. The static type of
 * the receiver decides at compile time which of the four same-named getters runs.
 */
package kotlinx.android.synthetic.main.activity_return_info

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Dividers stay typed as View with no cast, so the layout may place any view class under these
 * ids.
 */
public inline val View.divider_1: View
    get() = syntheticFindRequiredView(R.id.divider_1)

/**
 * The host-level forms hand the Activity, Dialog or Fragment itself to SyntheticViewCache rather
 * than a view, and that helper decides how the widget is reached from the host.
 */
public inline val Activity.divider_1: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_1)

public inline val Dialog.divider_1: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_1)

public inline val Fragment.divider_1: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_1)

public inline val View.divider_3: View
    get() = syntheticFindRequiredView(R.id.divider_3)

public inline val Activity.divider_3: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_3)

public inline val Dialog.divider_3: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_3)

public inline val Fragment.divider_3: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_3)

public inline val View.divider_4: View
    get() = syntheticFindRequiredView(R.id.divider_4)

public inline val Activity.divider_4: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_4)

public inline val Dialog.divider_4: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_4)

public inline val Fragment.divider_4: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider_4)

/**
 * For typed widgets the cast with as runs after the lookup: if the layout puts something other
 * than an ImageView under iv_send_pic, the read throws ClassCastException instead of returning
 * null.
 */
public inline val View.iv_send_pic: ImageView
    get() = syntheticFindRequiredView(R.id.iv_send_pic) as ImageView

public inline val Activity.iv_send_pic: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_send_pic) as ImageView

public inline val Dialog.iv_send_pic: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_send_pic) as ImageView

public inline val Fragment.iv_send_pic: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_send_pic) as ImageView

/**
 * ll_order_info is cast to LinearLayout, so callers can use LinearLayout members such as
 * orientation directly; ll_receive_info below stays a plain View and needs its own cast for that.
 */
public inline val View.ll_order_info: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_order_info) as LinearLayout

public inline val Activity.ll_order_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_info) as LinearLayout

public inline val Dialog.ll_order_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_info) as LinearLayout

public inline val Fragment.ll_order_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_order_info) as LinearLayout

public inline val View.ll_receive_info: View
    get() = syntheticFindRequiredView(R.id.ll_receive_info)

public inline val Activity.ll_receive_info: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_receive_info)

public inline val Dialog.ll_receive_info: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_receive_info)

public inline val Fragment.ll_receive_info: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_receive_info)

/**
 * This package declares View.title, and so does the register screen's view package; a file that
 * imports both must choose one with an explicit import or an alias, or the call is ambiguous.
 */
public inline val View.title: View
    get() = syntheticFindRequiredView(R.id.title)

public inline val Activity.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public inline val Dialog.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public inline val Fragment.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

/**
 * The text views from here down follow one pattern: the id is looked up, then cast to TextView, so
 * reading or setting their text needs no further cast.
 */
public inline val View.tv_erp_no: TextView
    get() = syntheticFindRequiredView(R.id.tv_erp_no) as TextView

public inline val Activity.tv_erp_no: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_erp_no) as TextView

public inline val Dialog.tv_erp_no: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_erp_no) as TextView

public inline val Fragment.tv_erp_no: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_erp_no) as TextView

public inline val View.tv_order_info: TextView
    get() = syntheticFindRequiredView(R.id.tv_order_info) as TextView

public inline val Activity.tv_order_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_info) as TextView

public inline val Dialog.tv_order_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_info) as TextView

public inline val Fragment.tv_order_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_info) as TextView

public inline val View.tv_remark: TextView
    get() = syntheticFindRequiredView(R.id.tv_remark) as TextView

public inline val Activity.tv_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark) as TextView

public inline val Dialog.tv_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark) as TextView

public inline val Fragment.tv_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark) as TextView

public inline val View.tv_transfer_no: TextView
    get() = syntheticFindRequiredView(R.id.tv_transfer_no) as TextView

public inline val Activity.tv_transfer_no: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transfer_no) as TextView

public inline val Dialog.tv_transfer_no: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transfer_no) as TextView

public inline val Fragment.tv_transfer_no: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transfer_no) as TextView

public inline val View.tv_transfer_org_name: TextView
    get() = syntheticFindRequiredView(R.id.tv_transfer_org_name) as TextView

public inline val Activity.tv_transfer_org_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transfer_org_name) as TextView

public inline val Dialog.tv_transfer_org_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transfer_org_name) as TextView

/**
 * The View, Activity, Dialog and Fragment forms of tv_transfer_org_name share one name, so moving
 * a call between a Fragment and a view holder silently switches which lookup helper runs without
 * any change to the call itself.
 */
public inline val Fragment.tv_transfer_org_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transfer_org_name) as TextView
