/*
 * Gives each view id used here typed, property-style access from four kinds of host: a View, an
 * Activity, a Dialog and a Fragment. Each id gets one extension property per host, and all four
 * getters take the same path: look the id up, then cast the result to the widget class declared
 * for it. The View form calls syntheticFindRequiredView on the receiver itself, while the other
 * three pass the host to SyntheticViewCache.findRequiredView. None of these properties has a
 * backing field, so every read runs the lookup and the cast again.
 */
package kotlinx.android.synthetic.main.activity_pic_inquiry

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Only the receiver and R.id.btn_submit reach the lookup, so nothing here ties the result to one
 * particular layout file. The same holds for every property below.
 */
val View.btn_submit: TextView get() = syntheticFindRequiredView(R.id.btn_submit) as TextView

/**
 * The Activity, Dialog and Fragment forms pass the host object itself, not a root view, to
 * SyntheticViewCache.findRequiredView. That one call decides where each host type is searched.
 */
val Activity.btn_submit: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as TextView

/**
 * A Dialog host takes the same path as an Activity. Only the findRequiredView overload picked by
 * the receiver's static type differs.
 */
val Dialog.btn_submit: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as TextView

/**
 * The Fragment form casts to TextView exactly as the View form does, so all four hosts agree on
 * the widget type for btn_submit.
 */
val Fragment.btn_submit: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as TextView

/**
 * The as cast is checked only at run time. If the view under carTip is not a TextView or a
 * subclass, reading this property throws ClassCastException at the point of access, not when the
 * layout is inflated.
 */
val View.carTip: TextView get() = syntheticFindRequiredView(R.id.carTip) as TextView

val Activity.carTip: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.carTip) as TextView

val Dialog.carTip: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.carTip) as TextView

val Fragment.carTip: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.carTip) as TextView

/**
 * EditText extends TextView, so edit_des could also be typed as a TextView. Declaring EditText
 * here lets callers use text as an Editable without a second cast.
 */
val View.edit_des: EditText get() = syntheticFindRequiredView(R.id.edit_des) as EditText

val Activity.edit_des: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.edit_des) as EditText

val Dialog.edit_des: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.edit_des) as EditText

val Fragment.edit_des: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.edit_des) as EditText

/**
 * The cast target is AppCompatImageView rather than ImageView. The view found for icon_change must
 * therefore be that class or a subclass, or the read fails.
 */
val View.icon_change: AppCompatImageView get() = syntheticFindRequiredView(R.id.icon_change) as AppCompatImageView

val Activity.icon_change: AppCompatImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_change) as AppCompatImageView

val Dialog.icon_change: AppCompatImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_change) as AppCompatImageView

val Fragment.icon_change: AppCompatImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_change) as AppCompatImageView

val View.icon_select1: AppCompatImageView get() = syntheticFindRequiredView(R.id.icon_select1) as AppCompatImageView

val Activity.icon_select1: AppCompatImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_select1) as AppCompatImageView

val Dialog.icon_select1: AppCompatImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_select1) as AppCompatImageView

val Fragment.icon_select1: AppCompatImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_select1) as AppCompatImageView

/**
 * icon_select2 has its own id and its own four getters. Reading it never touches icon_select1, and
 * the reverse also holds.
 */
val View.icon_select2: AppCompatImageView get() = syntheticFindRequiredView(R.id.icon_select2) as AppCompatImageView

val Activity.icon_select2: AppCompatImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_select2) as AppCompatImageView

val Dialog.icon_select2: AppCompatImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_select2) as AppCompatImageView

val Fragment.icon_select2: AppCompatImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_select2) as AppCompatImageView

/**
 * Resolves R.id.l1 and casts it to LinearLayout. As with every entry here, the property name is
 * spelled exactly like the id.
 */
val View.l1: LinearLayout get() = syntheticFindRequiredView(R.id.l1) as LinearLayout

val Activity.l1: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.l1) as LinearLayout

val Dialog.l1: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.l1) as LinearLayout

val Fragment.l1: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.l1) as LinearLayout

/**
 * Despite the ll_ prefix, the declared and cast type is ConstraintLayout. The property type always
 * follows the cast, never the spelling of the id.
 */
val View.ll_car_model: ConstraintLayout get() = syntheticFindRequiredView(R.id.ll_car_model) as ConstraintLayout

val Activity.ll_car_model: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, R.id.ll_car_model) as ConstraintLayout

val Dialog.ll_car_model: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, R.id.ll_car_model) as ConstraintLayout

val Fragment.ll_car_model: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, R.id.ll_car_model) as ConstraintLayout

val Activity.rb_yuanchang: RadioButton get() = SyntheticViewCache.findRequiredView(this, R.id.rb_yuanchang) as RadioButton

val Activity.rb_pinpai: RadioButton get() = SyntheticViewCache.findRequiredView(this, R.id.rb_pinpai) as RadioButton

val Activity.rb_caiche: RadioButton get() = SyntheticViewCache.findRequiredView(this, R.id.rb_caiche) as RadioButton

/**
 * The three invoice RadioButton properties and rg_invoice are independent lookups. Reading a
 * button does not go through the RadioGroup property; each button is found by its own id.
 */
val View.rb_no_invoice: RadioButton get() = syntheticFindRequiredView(R.id.rb_no_invoice) as RadioButton

val Activity.rb_no_invoice: RadioButton get() = SyntheticViewCache.findRequiredView(this, R.id.rb_no_invoice) as RadioButton

val Dialog.rb_no_invoice: RadioButton get() = SyntheticViewCache.findRequiredView(this, R.id.rb_no_invoice) as RadioButton

val Fragment.rb_no_invoice: RadioButton get() = SyntheticViewCache.findRequiredView(this, R.id.rb_no_invoice) as RadioButton

/**
 * Same shape as rb_no_invoice. Reading the property returns the button, and its isChecked state is
 * whatever the widget currently holds.
 */
val View.rb_pt_invoice: RadioButton get() = syntheticFindRequiredView(R.id.rb_pt_invoice) as RadioButton

val Activity.rb_pt_invoice: RadioButton get() = SyntheticViewCache.findRequiredView(this, R.id.rb_pt_invoice) as RadioButton

val Dialog.rb_pt_invoice: RadioButton get() = SyntheticViewCache.findRequiredView(this, R.id.rb_pt_invoice) as RadioButton

val Fragment.rb_pt_invoice: RadioButton get() = SyntheticViewCache.findRequiredView(this, R.id.rb_pt_invoice) as RadioButton

val View.rb_zz_invoice: RadioButton get() = syntheticFindRequiredView(R.id.rb_zz_invoice) as RadioButton

val Activity.rb_zz_invoice: RadioButton get() = SyntheticViewCache.findRequiredView(this, R.id.rb_zz_invoice) as RadioButton

val Dialog.rb_zz_invoice: RadioButton get() = SyntheticViewCache.findRequiredView(this, R.id.rb_zz_invoice) as RadioButton

val Fragment.rb_zz_invoice: RadioButton get() = SyntheticViewCache.findRequiredView(this, R.id.rb_zz_invoice) as RadioButton

/**
 * The cast is to the androidx RecyclerView class, so the view found under recycleView must be that
 * class or a subclass. The property keeps the id's spelling.
 */
val View.recycleView: RecyclerView get() = syntheticFindRequiredView(R.id.recycleView) as RecyclerView

val Activity.recycleView: RecyclerView get() = SyntheticViewCache.findRequiredView(this, R.id.recycleView) as RecyclerView

val Dialog.recycleView: RecyclerView get() = SyntheticViewCache.findRequiredView(this, R.id.recycleView) as RecyclerView

val Fragment.recycleView: RecyclerView get() = SyntheticViewCache.findRequiredView(this, R.id.recycleView) as RecyclerView

/**
 * Typing rg_invoice as RadioGroup lets callers read checkedRadioButtonId directly. The platform
 * returns -1 for it when no child button is checked.
 */
val View.rg_invoice: RadioGroup get() = syntheticFindRequiredView(R.id.rg_invoice) as RadioGroup

val Activity.rg_invoice: RadioGroup get() = SyntheticViewCache.findRequiredView(this, R.id.rg_invoice) as RadioGroup

val Dialog.rg_invoice: RadioGroup get() = SyntheticViewCache.findRequiredView(this, R.id.rg_invoice) as RadioGroup

val Fragment.rg_invoice: RadioGroup get() = SyntheticViewCache.findRequiredView(this, R.id.rg_invoice) as RadioGroup

/**
 * Resolves R.id.t1 and casts it to TextView.
 */
val View.t1: TextView get() = syntheticFindRequiredView(R.id.t1) as TextView

val Activity.t1: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.t1) as TextView

val Dialog.t1: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.t1) as TextView

val Fragment.t1: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.t1) as TextView

/**
 * Resolves R.id.t2 and casts it to TextView. t1 and t2 are separate lookups with separate ids.
 */
val View.t2: TextView get() = syntheticFindRequiredView(R.id.t2) as TextView

val Activity.t2: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.t2) as TextView

val Dialog.t2: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.t2) as TextView

val Fragment.t2: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.t2) as TextView

/**
 * The type is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. A framework Toolbar
 * under this id would fail the cast, and AppCompatActivity.setSupportActionBar accepts only the
 * androidx type.
 */
val View.toolbar: Toolbar get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

val Activity.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

val Dialog.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

val Fragment.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * tv_car_model is a plain TextView lookup, separate from the ll_car_model ConstraintLayout above.
 * Reading one does not resolve the other.
 */
val View.tv_car_model: TextView get() = syntheticFindRequiredView(R.id.tv_car_model) as TextView

val Activity.tv_car_model: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_model) as TextView

val Dialog.tv_car_model: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_model) as TextView

val Fragment.tv_car_model: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_model) as TextView

val View.tv_change: TextView get() = syntheticFindRequiredView(R.id.tv_change) as TextView

val Activity.tv_change: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_change) as TextView

val Dialog.tv_change: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_change) as TextView

val Fragment.tv_change: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_change) as TextView

/**
 * tv_cygysxj and tv_cygysxj_tips are distinct ids with identical TextView typing. Each is looked
 * up on its own.
 */
val View.tv_cygysxj: TextView get() = syntheticFindRequiredView(R.id.tv_cygysxj) as TextView

val Activity.tv_cygysxj: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_cygysxj) as TextView

val Dialog.tv_cygysxj: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_cygysxj) as TextView

val Fragment.tv_cygysxj: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_cygysxj) as TextView

val View.tv_cygysxj_tips: TextView get() = syntheticFindRequiredView(R.id.tv_cygysxj_tips) as TextView

val Activity.tv_cygysxj_tips: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_cygysxj_tips) as TextView

val Dialog.tv_cygysxj_tips: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_cygysxj_tips) as TextView

val Fragment.tv_cygysxj_tips: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_cygysxj_tips) as TextView

val View.tv_edit_invoice: TextView get() = syntheticFindRequiredView(R.id.tv_edit_invoice) as TextView

val Activity.tv_edit_invoice: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_edit_invoice) as TextView

val Dialog.tv_edit_invoice: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_edit_invoice) as TextView

val Fragment.tv_edit_invoice: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_edit_invoice) as TextView

/**
 * tv_qwpz and view_qwpz share a suffix but resolve different ids with different types, TextView
 * here and LinearLayout further down.
 */
val View.tv_qwpz: TextView get() = syntheticFindRequiredView(R.id.tv_qwpz) as TextView

val Activity.tv_qwpz: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_qwpz) as TextView

val Dialog.tv_qwpz: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_qwpz) as TextView

val Fragment.tv_qwpz: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_qwpz) as TextView

/**
 * tv_zdpp and tv_zdpp_tips follow the same TextView pattern as the tv_cygysxj pair.
 */
val View.tv_zdpp: TextView get() = syntheticFindRequiredView(R.id.tv_zdpp) as TextView

val Activity.tv_zdpp: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_zdpp) as TextView

val Dialog.tv_zdpp: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_zdpp) as TextView

val Fragment.tv_zdpp: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_zdpp) as TextView

val View.tv_zdpp_tips: TextView get() = syntheticFindRequiredView(R.id.tv_zdpp_tips) as TextView

val Activity.tv_zdpp_tips: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_zdpp_tips) as TextView

val Dialog.tv_zdpp_tips: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_zdpp_tips) as TextView

val Fragment.tv_zdpp_tips: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_zdpp_tips) as TextView

/**
 * No cast here: the lookup result is returned as a plain View, so any widget class under R.id.view
 * is accepted. On a View receiver this reads as someView.view.
 */
val View.view: View get() = syntheticFindRequiredView(R.id.view)

val Activity.view: View get() = SyntheticViewCache.findRequiredView(this, R.id.view)

val Dialog.view: View get() = SyntheticViewCache.findRequiredView(this, R.id.view)

val Fragment.view: View get() = SyntheticViewCache.findRequiredView(this, R.id.view)

/**
 * view_auto and view_usually are both cast to ConstraintLayout. Nothing shared between them is
 * cached by these getters.
 */
val View.view_auto: ConstraintLayout get() = syntheticFindRequiredView(R.id.view_auto) as ConstraintLayout

val Activity.view_auto: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_auto) as ConstraintLayout

val Dialog.view_auto: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_auto) as ConstraintLayout

val Fragment.view_auto: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_auto) as ConstraintLayout

val View.view_qwpz: LinearLayout get() = syntheticFindRequiredView(R.id.view_qwpz) as LinearLayout

val Activity.view_qwpz: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_qwpz) as LinearLayout

val Dialog.view_qwpz: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_qwpz) as LinearLayout

val Fragment.view_qwpz: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_qwpz) as LinearLayout

val View.view_usually: ConstraintLayout get() = syntheticFindRequiredView(R.id.view_usually) as ConstraintLayout

val Activity.view_usually: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_usually) as ConstraintLayout

val Dialog.view_usually: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_usually) as ConstraintLayout

val Fragment.view_usually: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_usually) as ConstraintLayout

/**
 * FlexboxLayout comes from the com.google.android.flexbox library. The view found for viewgroup
 * must be that library's class, or the cast throws.
 */
val View.viewgroup: FlexboxLayout get() = syntheticFindRequiredView(R.id.viewgroup) as FlexboxLayout

val Activity.viewgroup: FlexboxLayout get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup) as FlexboxLayout

val Dialog.viewgroup: FlexboxLayout get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup) as FlexboxLayout

val Fragment.viewgroup: FlexboxLayout get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup) as FlexboxLayout

/**
 * vinCode is cast to TextView. The cast would also accept an EditText or a Button under this id,
 * since both extend TextView.
 */
val View.vinCode: TextView get() = syntheticFindRequiredView(R.id.vinCode) as TextView

val Activity.vinCode: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.vinCode) as TextView

val Dialog.vinCode: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.vinCode) as TextView

val Fragment.vinCode: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.vinCode) as TextView

/**
 * Like view, vinPic is returned uncast as a plain View. A caller who needs a specific widget type
 * must cast it themselves.
 */
val View.vinPic: View get() = syntheticFindRequiredView(R.id.vinPic)

val Activity.vinPic: View get() = SyntheticViewCache.findRequiredView(this, R.id.vinPic)

val Dialog.vinPic: View get() = SyntheticViewCache.findRequiredView(this, R.id.vinPic)

val Fragment.vinPic: View get() = SyntheticViewCache.findRequiredView(this, R.id.vinPic)

/**
 * vinTip follows the same pattern as every entry: its four getters differ only in receiver type
 * and in which lookup function they call.
 */
val View.vinTip: TextView get() = syntheticFindRequiredView(R.id.vinTip) as TextView

val Activity.vinTip: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.vinTip) as TextView

val Dialog.vinTip: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.vinTip) as TextView

val Fragment.vinTip: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.vinTip) as TextView
