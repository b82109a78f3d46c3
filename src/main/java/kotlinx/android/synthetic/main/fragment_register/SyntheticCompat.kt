/*
 * Gives code typed access to the views under these IDs from four kinds of owner: a View, an
 * Activity, a Dialog or an androidx Fragment. View receivers search beneath themselves through
 * syntheticFindRequiredView, while the other three pass themselves to
 * SyntheticViewCache.findRequiredView, so the lookup strategy lives outside these properties.
 * Every getter then casts to a concrete widget class, and if the layout's view under that ID has
 * another class, the read throws ClassCastException. Extension properties hold no backing field,
 * so each read repeats the lookup call.
 */
package kotlinx.android.synthetic.main.fragment_register

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.third.superbutton.SuperButton

/**
 * Four properties share each name, and Kotlin picks one by the static type of the receiver. A bare
 * btn_expand inside an Activity subclass uses the Activity version. Inside view.apply { }, the
 * innermost implicit receiver, the View, wins, and that version searches only under that view.
 */
val View.btn_expand: LinearLayout
    get() = this.syntheticFindRequiredView(R.id.btn_expand) as LinearLayout
/**
 * The Activity itself is handed to SyntheticViewCache as the owner; how it reaches the view tree
 * is decided there, not here.
 */
val Activity.btn_expand: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_expand) as LinearLayout
val Dialog.btn_expand: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_expand) as LinearLayout
/**
 * Fragment here is the androidx class, so platform android.app.Fragment subclasses do not get
 * these properties; Dialog and Activity receivers are matched by the other overloads.
 */
val Fragment.btn_expand: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_expand) as LinearLayout
/**
 * Cast to Button; the layout may hold any Button subclass under btn_register, since an as-cast
 * accepts subtypes.
 */
val View.btn_register: Button
    get() = this.syntheticFindRequiredView(R.id.btn_register) as Button
val Activity.btn_register: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_register) as Button
val Dialog.btn_register: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_register) as Button
val Fragment.btn_register: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_register) as Button
/**
 * Typed SuperButton, so a plain Button under btn_repair fails the cast even though a view with
 * that ID exists.
 */
val View.btn_repair: SuperButton
    get() = this.syntheticFindRequiredView(R.id.btn_repair) as SuperButton
val Activity.btn_repair: SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_repair) as SuperButton
val Dialog.btn_repair: SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_repair) as SuperButton
val Fragment.btn_repair: SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_repair) as SuperButton
/**
 * btn_supplier follows the same SuperButton typing as btn_repair, so both IDs must be bound to
 * SuperButton views.
 */
val View.btn_supplier: SuperButton
    get() = this.syntheticFindRequiredView(R.id.btn_supplier) as SuperButton
val Activity.btn_supplier: SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_supplier) as SuperButton
val Dialog.btn_supplier: SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_supplier) as SuperButton
val Fragment.btn_supplier: SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_supplier) as SuperButton
/**
 * CheckBox cast; reading isChecked through this property performs a fresh lookup each time, so
 * keep a local when reading it repeatedly.
 */
val View.checkbox: CheckBox
    get() = this.syntheticFindRequiredView(R.id.checkbox) as CheckBox
val Activity.checkbox: CheckBox
    get() = SyntheticViewCache.findRequiredView(this, R.id.checkbox) as CheckBox
val Dialog.checkbox: CheckBox
    get() = SyntheticViewCache.findRequiredView(this, R.id.checkbox) as CheckBox
val Fragment.checkbox: CheckBox
    get() = SyntheticViewCache.findRequiredView(this, R.id.checkbox) as CheckBox
/**
 * The et_ properties from here cast to EditText, giving callers editable text and input APIs; a
 * plain TextView under these IDs fails the cast.
 */
val View.et_code: EditText
    get() = this.syntheticFindRequiredView(R.id.et_code) as EditText
val Activity.et_code: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_code) as EditText
val Dialog.et_code: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_code) as EditText
val Fragment.et_code: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_code) as EditText
val View.et_name_com: EditText
    get() = this.syntheticFindRequiredView(R.id.et_name_com) as EditText
val Activity.et_name_com: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_name_com) as EditText
val Dialog.et_name_com: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_name_com) as EditText
val Fragment.et_name_com: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_name_com) as EditText
val View.et_name_lxr: EditText
    get() = this.syntheticFindRequiredView(R.id.et_name_lxr) as EditText
val Activity.et_name_lxr: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_name_lxr) as EditText
val Dialog.et_name_lxr: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_name_lxr) as EditText
val Fragment.et_name_lxr: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_name_lxr) as EditText
val View.et_phone: EditText
    get() = this.syntheticFindRequiredView(R.id.et_phone) as EditText
val Activity.et_phone: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_phone) as EditText
val Dialog.et_phone: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_phone) as EditText
val Fragment.et_phone: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_phone) as EditText
/**
 * Unlike its neighbours, et_ssdq is typed TextView, so callers see only TextView members; an
 * EditText under this ID still passes the cast because it extends TextView.
 */
val View.et_ssdq: TextView
    get() = this.syntheticFindRequiredView(R.id.et_ssdq) as TextView
val Activity.et_ssdq: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_ssdq) as TextView
val Dialog.et_ssdq: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_ssdq) as TextView
val Fragment.et_ssdq: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_ssdq) as TextView
val View.et_xxdz: EditText
    get() = this.syntheticFindRequiredView(R.id.et_xxdz) as EditText
val Activity.et_xxdz: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_xxdz) as EditText
val Dialog.et_xxdz: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_xxdz) as EditText
val Fragment.et_xxdz: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_xxdz) as EditText
/**
 * A plain ImageView instance under iv_expand fails this cast; only AppCompatImageView or its
 * subclasses pass.
 */
val View.iv_expand: AppCompatImageView
    get() = this.syntheticFindRequiredView(R.id.iv_expand) as AppCompatImageView
val Activity.iv_expand: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_expand) as AppCompatImageView
val Dialog.iv_expand: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_expand) as AppCompatImageView
val Fragment.iv_expand: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_expand) as AppCompatImageView
/**
 * ll_expand and btn_expand are both LinearLayout but have distinct IDs, so each resolves its own
 * view.
 */
val View.ll_expand: LinearLayout
    get() = this.syntheticFindRequiredView(R.id.ll_expand) as LinearLayout
val Activity.ll_expand: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_expand) as LinearLayout
val Dialog.ll_expand: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_expand) as LinearLayout
val Fragment.ll_expand: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_expand) as LinearLayout
/**
 * RecyclerView cast; only the widget is returned, and nothing here sets its adapter or layout
 * manager.
 */
val View.recycleView: RecyclerView
    get() = this.syntheticFindRequiredView(R.id.recycleView) as RecyclerView
val Activity.recycleView: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycleView) as RecyclerView
val Dialog.recycleView: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycleView) as RecyclerView
val Fragment.recycleView: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycleView) as RecyclerView
/**
 * NestedScrollView from androidx.core; a platform ScrollView under scrollView fails the cast since
 * neither class extends the other.
 */
val View.scrollView: NestedScrollView
    get() = this.syntheticFindRequiredView(R.id.scrollView) as NestedScrollView
val Activity.scrollView: NestedScrollView
    get() = SyntheticViewCache.findRequiredView(this, R.id.scrollView) as NestedScrollView
val Dialog.scrollView: NestedScrollView
    get() = SyntheticViewCache.findRequiredView(this, R.id.scrollView) as NestedScrollView
val Fragment.scrollView: NestedScrollView
    get() = SyntheticViewCache.findRequiredView(this, R.id.scrollView) as NestedScrollView
val View.tv_expand: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_expand) as TextView
val Activity.tv_expand: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_expand) as TextView
val Dialog.tv_expand: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_expand) as TextView
val Fragment.tv_expand: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_expand) as TextView
/**
 * TextView cast; since Button extends TextView, a Button under tv_get_code would also pass.
 */
val View.tv_get_code: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_get_code) as TextView
val Activity.tv_get_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_get_code) as TextView
val Dialog.tv_get_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_get_code) as TextView
val Fragment.tv_get_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_get_code) as TextView
val View.tv_tips: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_tips) as TextView
val Activity.tv_tips: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_tips) as TextView
val Dialog.tv_tips: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_tips) as TextView
val Fragment.tv_tips: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_tips) as TextView
/**
 * view_role is cast to LinearLayout, so its orientation and layout-parameter APIs are available;
 * any other ViewGroup under this ID throws.
 */
val View.view_role: LinearLayout
    get() = this.syntheticFindRequiredView(R.id.view_role) as LinearLayout
val Activity.view_role: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_role) as LinearLayout
val Dialog.view_role: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_role) as LinearLayout
/**
 * As with every Fragment overload here, the Fragment is passed unchanged to
 * SyntheticViewCache.findRequiredView, which decides how to reach the view tree.
 */
val Fragment.view_role: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_role) as LinearLayout
