/*
 * Gives typed access to the views of one layout as extension properties on View, Activity, Dialog
 * and Fragment, one property per view id. Each property is a getter with no backing field, so
 * every read looks up R.id.<name> again. View receivers do this through syntheticFindRequiredView,
 * called on that view. Activity, Dialog and Fragment pass themselves to
 * SyntheticViewCache.findRequiredView. The result is cast with as to the widget class declared for
 * that id, and all four overloads of one id must name the same class, or the same id gives a
 * different type depending on where it is read.
 */
package kotlinx.android.synthetic.main.activity_post_pic_enquiry

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The View overload calls syntheticFindRequiredView with this view as receiver, while the other
 * three overloads go through SyntheticViewCache. A Button or EditText under this id passes the
 * TextView cast because both extend TextView; any other class throws ClassCastException on read.
 */
public val View.btn_send: TextView
    get() = syntheticFindRequiredView(R.id.btn_send) as TextView

/**
 * The Activity itself is passed, not its content view. A read made before setContentView has run
 * meets an Activity whose hierarchy does not yet hold this id, and what happens then is decided by
 * findRequiredView.
 */
public val Activity.btn_send: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_send) as TextView

/**
 * The Dialog is passed in the same way as the Activity above. The id only exists in its hierarchy
 * once content has been set on the dialog, so read these properties after that point.
 */
public val Dialog.btn_send: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_send) as TextView

/**
 * The fragment object is passed, not requireView(), so this compiles in any Fragment subclass. A
 * fragment has no view before onCreateView returns or after onDestroyView, so reads outside that
 * span reach no hierarchy.
 */
public val Fragment.btn_send: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_send) as TextView

/**
 * With no backing field, every access repeats the lookup and the cast. A handler that reads
 * btn_submit several times can keep it in a local val to make one call instead of several.
 */
public val View.btn_submit: TextView
    get() = syntheticFindRequiredView(R.id.btn_submit) as TextView

public val Activity.btn_submit: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as TextView

public val Dialog.btn_submit: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as TextView

public val Fragment.btn_submit: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as TextView

/**
 * The compiler checks only the declared property type, because R.id.carTip is a plain Int. If the
 * layout puts this id on a plain View, the code compiles and then throws ClassCastException at the
 * first read.
 */
public val View.carTip: TextView
    get() = syntheticFindRequiredView(R.id.carTip) as TextView

public val Activity.carTip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.carTip) as TextView

public val Dialog.carTip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.carTip) as TextView

public val Fragment.carTip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.carTip) as TextView

/**
 * Property names copy the id names exactly, spelling included. Renaming the id in the layout
 * changes the R.id field, so all four getters stop compiling until they are renamed too.
 */
public val View.changguibanche: TextView
    get() = syntheticFindRequiredView(R.id.changguibanche) as TextView

public val Activity.changguibanche: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.changguibanche) as TextView

public val Dialog.changguibanche: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.changguibanche) as TextView

public val Fragment.changguibanche: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.changguibanche) as TextView

/**
 * The cast is to the androidx ConstraintLayout. If this id is moved to another ViewGroup, such as
 * a LinearLayout, it still builds and fails only at runtime, since as is not checked against the
 * layout.
 */
public val View.con_t2: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.con_t2) as ConstraintLayout

public val Activity.con_t2: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.con_t2) as ConstraintLayout

public val Dialog.con_t2: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.con_t2) as ConstraintLayout

public val Fragment.con_t2: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.con_t2) as ConstraintLayout

/**
 * Declared as EditText rather than TextView, so callers get getText() as an Editable with no extra
 * cast. The layout element must be an EditText or a subclass of it.
 */
public val View.edit_des: EditText
    get() = syntheticFindRequiredView(R.id.edit_des) as EditText

public val Activity.edit_des: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.edit_des) as EditText

public val Dialog.edit_des: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.edit_des) as EditText

public val Fragment.edit_des: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.edit_des) as EditText

/**
 * R.id values are shared across all layouts of the app. This getter therefore compiles on a
 * receiver inflated from some other layout, and only findRequiredView decides the result when that
 * hierarchy lacks the id.
 */
public val View.et_input_lincense: EditText
    get() = syntheticFindRequiredView(R.id.et_input_lincense) as EditText

public val Activity.et_input_lincense: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_input_lincense) as EditText

public val Dialog.et_input_lincense: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_input_lincense) as EditText

public val Fragment.et_input_lincense: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_input_lincense) as EditText

/**
 * To switch this element to another container, change the cast in all four overloads of
 * frame_layout together. Otherwise the same id yields FrameLayout on one receiver and a failing
 * cast on another.
 */
public val View.frame_layout: FrameLayout
    get() = syntheticFindRequiredView(R.id.frame_layout) as FrameLayout

public val Activity.frame_layout: FrameLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.frame_layout) as FrameLayout

public val Dialog.frame_layout: FrameLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.frame_layout) as FrameLayout

public val Fragment.frame_layout: FrameLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.frame_layout) as FrameLayout

/**
 * ImageView is not a TextView, so this id must stay on an ImageView or a subclass, such as
 * ImageButton. Anything else is rejected by the cast when the property is read.
 */
public val View.iv_camera_lincense: ImageView
    get() = syntheticFindRequiredView(R.id.iv_camera_lincense) as ImageView

public val Activity.iv_camera_lincense: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_camera_lincense) as ImageView

public val Dialog.iv_camera_lincense: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_camera_lincense) as ImageView

public val Fragment.iv_camera_lincense: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_camera_lincense) as ImageView

public val View.kuaidi: TextView
    get() = syntheticFindRequiredView(R.id.kuaidi) as TextView

public val Activity.kuaidi: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.kuaidi) as TextView

public val Dialog.kuaidi: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.kuaidi) as TextView

public val Fragment.kuaidi: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.kuaidi) as TextView

/**
 * Looked up by R.id.l1 and cast to LinearLayout. These are top-level properties in this package,
 * so if another star-imported package also defines l1 for the same receiver, uses of l1 become
 * ambiguous until one is imported explicitly.
 */
public val View.l1: LinearLayout
    get() = syntheticFindRequiredView(R.id.l1) as LinearLayout

public val Activity.l1: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.l1) as LinearLayout

public val Dialog.l1: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.l1) as LinearLayout

public val Fragment.l1: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.l1) as LinearLayout

public val View.lin_lin1: LinearLayout
    get() = syntheticFindRequiredView(R.id.lin_lin1) as LinearLayout

public val Activity.lin_lin1: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_lin1) as LinearLayout

public val Dialog.lin_lin1: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_lin1) as LinearLayout

public val Fragment.lin_lin1: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_lin1) as LinearLayout

/**
 * Copying a block for a new id means changing the property name, the R.id reference and the cast
 * in each of the four overloads. A leftover R.id from the block copied returns the wrong view
 * without any compile error.
 */
public val View.lin_lin2: LinearLayout
    get() = syntheticFindRequiredView(R.id.lin_lin2) as LinearLayout

public val Activity.lin_lin2: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_lin2) as LinearLayout

public val Dialog.lin_lin2: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_lin2) as LinearLayout

public val Fragment.lin_lin2: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_lin2) as LinearLayout

public val View.lin_wuliu: LinearLayout
    get() = syntheticFindRequiredView(R.id.lin_wuliu) as LinearLayout

public val Activity.lin_wuliu: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_wuliu) as LinearLayout

public val Dialog.lin_wuliu: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_wuliu) as LinearLayout

public val Fragment.lin_wuliu: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_wuliu) as LinearLayout

/**
 * This one is cast to ConstraintLayout, not LinearLayout. The type follows the element in the
 * layout, not the prefix of the id, so callers must go by the declared type.
 */
public val View.ll_car_model: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.ll_car_model) as ConstraintLayout

public val Activity.ll_car_model: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_car_model) as ConstraintLayout

public val Dialog.ll_car_model: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_car_model) as ConstraintLayout

public val Fragment.ll_car_model: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_car_model) as ConstraintLayout

public val View.motuoche: TextView
    get() = syntheticFindRequiredView(R.id.motuoche) as TextView

public val Activity.motuoche: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.motuoche) as TextView

public val Dialog.motuoche: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.motuoche) as TextView

public val Fragment.motuoche: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.motuoche) as TextView

public val View.pinpaijian: TextView
    get() = syntheticFindRequiredView(R.id.pinpaijian) as TextView

public val Activity.pinpaijian: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.pinpaijian) as TextView

public val Dialog.pinpaijian: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.pinpaijian) as TextView

public val Fragment.pinpaijian: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.pinpaijian) as TextView

public val View.putongfapiao: TextView
    get() = syntheticFindRequiredView(R.id.putongfapiao) as TextView

public val Activity.putongfapiao: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.putongfapiao) as TextView

public val Dialog.putongfapiao: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.putongfapiao) as TextView

public val Fragment.putongfapiao: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.putongfapiao) as TextView

/**
 * The cast names androidx.recyclerview.widget.RecyclerView, imported above. A layout declaring
 * this id on any other list widget compiles but fails on the first read.
 */
public val View.recycleView: RecyclerView
    get() = syntheticFindRequiredView(R.id.recycleView) as RecyclerView

public val Activity.recycleView: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycleView) as RecyclerView

public val Dialog.recycleView: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycleView) as RecyclerView

public val Fragment.recycleView: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycleView) as RecyclerView

/**
 * Declared as LinearLayout, so any LinearLayout subclass under this id passes the cast. Methods of
 * that subclass still need a further cast by the caller.
 */
public val View.rg_invoice: LinearLayout
    get() = syntheticFindRequiredView(R.id.rg_invoice) as LinearLayout

public val Activity.rg_invoice: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.rg_invoice) as LinearLayout

public val Dialog.rg_invoice: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.rg_invoice) as LinearLayout

public val Fragment.rg_invoice: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.rg_invoice) as LinearLayout

public val View.shioyngjian: TextView
    get() = syntheticFindRequiredView(R.id.shioyngjian) as TextView

public val Activity.shioyngjian: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.shioyngjian) as TextView

public val Dialog.shioyngjian: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.shioyngjian) as TextView

public val Fragment.shioyngjian: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.shioyngjian) as TextView

public val View.t1: TextView
    get() = syntheticFindRequiredView(R.id.t1) as TextView

public val Activity.t1: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.t1) as TextView

public val Dialog.t1: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.t1) as TextView

public val Fragment.t1: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.t1) as TextView

public val View.t2: TextView
    get() = syntheticFindRequiredView(R.id.t2) as TextView

public val Activity.t2: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.t2) as TextView

public val Dialog.t2: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.t2) as TextView

public val Fragment.t2: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.t2) as TextView

/**
 * This is androidx.appcompat.widget.Toolbar. It and android.widget.Toolbar are unrelated classes,
 * so the layout must use the appcompat one or this cast throws.
 */
public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val Activity.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Dialog.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Fragment.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val View.tv_car_model: TextView
    get() = syntheticFindRequiredView(R.id.tv_car_model) as TextView

public val Activity.tv_car_model: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_model) as TextView

public val Dialog.tv_car_model: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_model) as TextView

public val Fragment.tv_car_model: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_model) as TextView

public val View.tv_edit_invoice: TextView
    get() = syntheticFindRequiredView(R.id.tv_edit_invoice) as TextView

public val Activity.tv_edit_invoice: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_edit_invoice) as TextView

public val Dialog.tv_edit_invoice: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_edit_invoice) as TextView

public val Fragment.tv_edit_invoice: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_edit_invoice) as TextView

public val View.tv_input_lincense: TextView
    get() = syntheticFindRequiredView(R.id.tv_input_lincense) as TextView

public val Activity.tv_input_lincense: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_input_lincense) as TextView

public val Dialog.tv_input_lincense: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_input_lincense) as TextView

public val Fragment.tv_input_lincense: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_input_lincense) as TextView

public val View.tv_qwpz: TextView
    get() = syntheticFindRequiredView(R.id.tv_qwpz) as TextView

public val Activity.tv_qwpz: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_qwpz) as TextView

public val Dialog.tv_qwpz: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_qwpz) as TextView

public val Fragment.tv_qwpz: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_qwpz) as TextView

/**
 * No cast is applied here, so the lookup result is returned as it is. Any widget class can carry
 * this id without a read failing.
 */
public val View.view: android.view.View
    get() = syntheticFindRequiredView(R.id.view)

/**
 * Because this uncast getter returns findRequiredView's result directly as a non-null
 * android.view.View, that function's result is a non-null View. So none of these properties hand
 * back null.
 */
public val Activity.view: android.view.View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view)

public val Dialog.view: android.view.View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view)

public val Fragment.view: android.view.View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view)

public val View.view_invoice: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_invoice) as LinearLayout

public val Activity.view_invoice: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_invoice) as LinearLayout

public val Dialog.view_invoice: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_invoice) as LinearLayout

public val Fragment.view_invoice: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_invoice) as LinearLayout

public val View.view_qwpz: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_qwpz) as LinearLayout

public val Activity.view_qwpz: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_qwpz) as LinearLayout

public val Dialog.view_qwpz: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_qwpz) as LinearLayout

public val Fragment.view_qwpz: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_qwpz) as LinearLayout

/**
 * Typed as a plain View, so callers can use only View members, such as visibility and click
 * listeners, unless they cast. Narrowing the type later has to be done in all four overloads.
 */
public val View.view_remark: android.view.View
    get() = syntheticFindRequiredView(R.id.view_remark)

public val Activity.view_remark: android.view.View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_remark)

public val Dialog.view_remark: android.view.View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_remark)

public val Fragment.view_remark: android.view.View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_remark)

public val View.view_wl: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_wl) as LinearLayout

public val Activity.view_wl: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_wl) as LinearLayout

public val Dialog.view_wl: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_wl) as LinearLayout

public val Fragment.view_wl: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_wl) as LinearLayout

/**
 * vinCode is a TextView, while vinPic below is a plain View. These types come only from the
 * declarations, never from the names.
 */
public val View.vinCode: TextView
    get() = syntheticFindRequiredView(R.id.vinCode) as TextView

public val Activity.vinCode: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.vinCode) as TextView

public val Dialog.vinCode: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.vinCode) as TextView

public val Fragment.vinCode: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.vinCode) as TextView

public val View.vinPic: android.view.View
    get() = syntheticFindRequiredView(R.id.vinPic)

public val Activity.vinPic: android.view.View
    get() = SyntheticViewCache.findRequiredView(this, R.id.vinPic)

public val Dialog.vinPic: android.view.View
    get() = SyntheticViewCache.findRequiredView(this, R.id.vinPic)

public val Fragment.vinPic: android.view.View
    get() = SyntheticViewCache.findRequiredView(this, R.id.vinPic)

/**
 * Views may only be touched on the main thread. Work done with the returned TextView, such as
 * setText, must run there, whichever receiver the lookup started from.
 */
public val View.vinTip: TextView
    get() = syntheticFindRequiredView(R.id.vinTip) as TextView

public val Activity.vinTip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.vinTip) as TextView

public val Dialog.vinTip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.vinTip) as TextView

public val Fragment.vinTip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.vinTip) as TextView

/**
 * vin_remark (a TextView) and view_remark (a plain View) are separate ids with separate getters.
 * Mixing them up still compiles for View members, so check the id when editing.
 */
public val View.vin_remark: TextView
    get() = syntheticFindRequiredView(R.id.vin_remark) as TextView

public val Activity.vin_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.vin_remark) as TextView

public val Dialog.vin_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.vin_remark) as TextView

public val Fragment.vin_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.vin_remark) as TextView

public val View.wuquestion: TextView
    get() = syntheticFindRequiredView(R.id.wuquestion) as TextView

public val Activity.wuquestion: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.wuquestion) as TextView

public val Dialog.wuquestion: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.wuquestion) as TextView

public val Fragment.wuquestion: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.wuquestion) as TextView

public val View.wuxufapiao: TextView
    get() = syntheticFindRequiredView(R.id.wuxufapiao) as TextView

public val Activity.wuxufapiao: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.wuxufapiao) as TextView

public val Dialog.wuxufapiao: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.wuxufapiao) as TextView

public val Fragment.wuxufapiao: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.wuxufapiao) as TextView

public val View.xianxia: TextView
    get() = syntheticFindRequiredView(R.id.xianxia) as TextView

public val Activity.xianxia: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.xianxia) as TextView

public val Dialog.xianxia: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.xianxia) as TextView

public val Fragment.xianxia: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.xianxia) as TextView

public val View.yuanchangjian: TextView
    get() = syntheticFindRequiredView(R.id.yuanchangjian) as TextView

public val Activity.yuanchangjian: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.yuanchangjian) as TextView

public val Dialog.yuanchangjian: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.yuanchangjian) as TextView

public val Fragment.yuanchangjian: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.yuanchangjian) as TextView

public val View.zaizhizao: TextView
    get() = syntheticFindRequiredView(R.id.zaizhizao) as TextView

public val Activity.zaizhizao: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.zaizhizao) as TextView

public val Dialog.zaizhizao: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.zaizhizao) as TextView

public val Fragment.zaizhizao: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.zaizhizao) as TextView

/**
 * Ids appear in sorted order, each with its View, Activity, Dialog and Fragment overloads in that
 * order. New ids follow the same pattern so the four overloads of an id stay together and agree on
 * the cast.
 */
public val View.zengzhifapiao: TextView
    get() = syntheticFindRequiredView(R.id.zengzhifapiao) as TextView

public val Activity.zengzhifapiao: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.zengzhifapiao) as TextView

public val Dialog.zengzhifapiao: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.zengzhifapiao) as TextView

public val Fragment.zengzhifapiao: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.zengzhifapiao) as TextView
