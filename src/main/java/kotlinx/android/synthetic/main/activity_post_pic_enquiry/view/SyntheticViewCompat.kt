/*
 * Gives typed access to views of the activity_post_pic_enquiry layout as extension properties on
 * View. Each property calls syntheticFindRequiredView on the receiver with an id from
 * com.cyradex.autoparts.R and casts the result. Nothing is cached here, so every read repeats the
 * lookup, and a caller touching a view in a loop can keep it in a local. A declared type that no
 * longer matches the widget in the layout fails only at runtime, with ClassCastException on the
 * first read.
 */
package kotlinx.android.synthetic.main.activity_post_pic_enquiry.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * btn_send and btn_submit are typed TextView, so any TextView subclass in the layout, Button
 * included, passes the cast. Only TextView members are visible without a further cast.
 */
public val View.btn_send: TextView
    get() = syntheticFindRequiredView(R.id.btn_send) as TextView

public val View.btn_submit: TextView
    get() = syntheticFindRequiredView(R.id.btn_submit) as TextView

public val View.carTip: TextView
    get() = syntheticFindRequiredView(R.id.carTip) as TextView

public val View.changguibanche: TextView
    get() = syntheticFindRequiredView(R.id.changguibanche) as TextView

/**
 * con_t2 is cast to ConstraintLayout, so changing that element to another layout class in the XML
 * breaks the read at runtime, not at compile time.
 */
public val View.con_t2: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.con_t2) as ConstraintLayout

public val View.edit_des: EditText
    get() = syntheticFindRequiredView(R.id.edit_des) as EditText

public val View.et_input_lincense: EditText
    get() = syntheticFindRequiredView(R.id.et_input_lincense) as EditText

public val View.frame_layout: FrameLayout
    get() = syntheticFindRequiredView(R.id.frame_layout) as FrameLayout

public val View.iv_camera_lincense: ImageView
    get() = syntheticFindRequiredView(R.id.iv_camera_lincense) as ImageView

public val View.kuaidi: TextView
    get() = syntheticFindRequiredView(R.id.kuaidi) as TextView

public val View.l1: LinearLayout
    get() = syntheticFindRequiredView(R.id.l1) as LinearLayout

public val View.lin_lin1: LinearLayout
    get() = syntheticFindRequiredView(R.id.lin_lin1) as LinearLayout

public val View.lin_lin2: LinearLayout
    get() = syntheticFindRequiredView(R.id.lin_lin2) as LinearLayout

public val View.lin_wuliu: LinearLayout
    get() = syntheticFindRequiredView(R.id.lin_wuliu) as LinearLayout

/**
 * ll_car_model is cast to ConstraintLayout, not LinearLayout, so the layout must use
 * ConstraintLayout or a subclass under this id.
 */
public val View.ll_car_model: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.ll_car_model) as ConstraintLayout

public val View.motuoche: TextView
    get() = syntheticFindRequiredView(R.id.motuoche) as TextView

public val View.pinpaijian: TextView
    get() = syntheticFindRequiredView(R.id.pinpaijian) as TextView

public val View.putongfapiao: TextView
    get() = syntheticFindRequiredView(R.id.putongfapiao) as TextView

/**
 * The cast targets the androidx RecyclerView, and only the view is returned here, so the caller
 * must attach the adapter and the layout manager.
 */
public val View.recycleView: RecyclerView
    get() = syntheticFindRequiredView(R.id.recycleView) as RecyclerView

/**
 * rg_invoice is typed LinearLayout, so any LinearLayout subclass passes the cast, but
 * subclass-specific members need an extra cast by the caller.
 */
public val View.rg_invoice: LinearLayout
    get() = syntheticFindRequiredView(R.id.rg_invoice) as LinearLayout

public val View.shioyngjian: TextView
    get() = syntheticFindRequiredView(R.id.shioyngjian) as TextView

public val View.t1: TextView
    get() = syntheticFindRequiredView(R.id.t1) as TextView

public val View.t2: TextView
    get() = syntheticFindRequiredView(R.id.t2) as TextView

/**
 * This uses the same id name as in activity_pick_car, but it is resolved against
 * com.cyradex.autoparts.R, so its numeric value belongs to that module's resources.
 */
public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val View.tv_car_model: TextView
    get() = syntheticFindRequiredView(R.id.tv_car_model) as TextView

public val View.tv_edit_invoice: TextView
    get() = syntheticFindRequiredView(R.id.tv_edit_invoice) as TextView

public val View.tv_input_lincense: TextView
    get() = syntheticFindRequiredView(R.id.tv_input_lincense) as TextView

public val View.tv_qwpz: TextView
    get() = syntheticFindRequiredView(R.id.tv_qwpz) as TextView

/**
 * view, view_remark and vinPic return plain View with no cast, so any widget class under these ids
 * is accepted.
 */
public val View.view: View
    get() = syntheticFindRequiredView(R.id.view)

public val View.view_invoice: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_invoice) as LinearLayout

public val View.view_qwpz: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_qwpz) as LinearLayout

public val View.view_remark: View
    get() = syntheticFindRequiredView(R.id.view_remark)

public val View.view_wl: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_wl) as LinearLayout

/**
 * vinCode is typed TextView while vinPic below is plain View, so text can be read or set through
 * the first, but the second needs a cast by the caller.
 */
public val View.vinCode: TextView
    get() = syntheticFindRequiredView(R.id.vinCode) as TextView

public val View.vinPic: View
    get() = syntheticFindRequiredView(R.id.vinPic)

public val View.vinTip: TextView
    get() = syntheticFindRequiredView(R.id.vinTip) as TextView

public val View.vin_remark: TextView
    get() = syntheticFindRequiredView(R.id.vin_remark) as TextView

/**
 * Every getter from here to the end casts to TextView, so swapping any of these elements to a
 * non-TextView widget in the layout makes its read throw.
 */
public val View.wuquestion: TextView
    get() = syntheticFindRequiredView(R.id.wuquestion) as TextView

public val View.wuxufapiao: TextView
    get() = syntheticFindRequiredView(R.id.wuxufapiao) as TextView

public val View.xianxia: TextView
    get() = syntheticFindRequiredView(R.id.xianxia) as TextView

public val View.yuanchangjian: TextView
    get() = syntheticFindRequiredView(R.id.yuanchangjian) as TextView

public val View.zaizhizao: TextView
    get() = syntheticFindRequiredView(R.id.zaizhizao) as TextView

public val View.zengzhifapiao: TextView
    get() = syntheticFindRequiredView(R.id.zengzhifapiao) as TextView
