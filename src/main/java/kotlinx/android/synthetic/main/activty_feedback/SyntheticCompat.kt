/*
 * Typed lookups of five views from one layout, each name declared for View, Activity, Dialog and
 * Fragment receivers. View receivers call syntheticFindRequiredView on themselves. The other three
 * call SyntheticViewCache.findRequiredView with themselves and the id. Every getter casts to its
 * declared widget type, so a widget change in the layout means editing all four lines of that
 * name, or reads through the missed receiver throw ClassCastException.
 */
package kotlinx.android.synthetic.main.activty_feedback

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Cast to TextView, so a Button or any other TextView subclass under this id also passes.
 */
val View.btn_submit1: TextView
    get() = syntheticFindRequiredView(R.id.btn_submit1) as TextView

val Activity.btn_submit1: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit1) as TextView

val Dialog.btn_submit1: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit1) as TextView

val Fragment.btn_submit1: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit1) as TextView

/**
 * et_remark must resolve to an EditText or a subclass, or all four getters fail at the cast.
 */
val View.et_remark: EditText
    get() = syntheticFindRequiredView(R.id.et_remark) as EditText

val Activity.et_remark: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_remark) as EditText

val Dialog.et_remark: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_remark) as EditText

val Fragment.et_remark: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_remark) as EditText

/**
 * fl_pic_container is cast to FrameLayout, so a subclass under this id is accepted but a different
 * layout type is not.
 */
val View.fl_pic_container: FrameLayout
    get() = syntheticFindRequiredView(R.id.fl_pic_container) as FrameLayout

val Activity.fl_pic_container: FrameLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.fl_pic_container) as FrameLayout

val Dialog.fl_pic_container: FrameLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.fl_pic_container) as FrameLayout

val Fragment.fl_pic_container: FrameLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.fl_pic_container) as FrameLayout

/**
 * title is not cast, so any View type under this id is returned as plain View for every receiver.
 */
val View.title: View
    get() = syntheticFindRequiredView(R.id.title)

val Activity.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

val Dialog.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

val Fragment.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

/**
 * tv_char_nums is cast to TextView, which an EditText or Button under this id would also satisfy.
 */
val View.tv_char_nums: TextView
    get() = syntheticFindRequiredView(R.id.tv_char_nums) as TextView

val Activity.tv_char_nums: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_char_nums) as TextView

val Dialog.tv_char_nums: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_char_nums) as TextView

val Fragment.tv_char_nums: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_char_nums) as TextView
