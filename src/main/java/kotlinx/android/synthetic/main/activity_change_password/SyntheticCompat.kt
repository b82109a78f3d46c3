/*
 * Exposes the change-password screen's views as extension properties on Activity, Dialog, Fragment
 * and View: the phone field, the old and new password fields, the confirmation field, the submit
 * button and the toolbar. Activity, Dialog and Fragment getters pass their receiver and a resource
 * id to SyntheticViewCache.findRequiredView. View getters call syntheticFindRequiredView on the
 * view itself. Every read of a property calls the lookup again and casts its result.
 */
package kotlinx.android.synthetic.main.activity_change_password

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Each cast uses as, so a view of another type under this id throws ClassCastException. et_phone
 * is typed TextView, unlike the EditText password fields, so callers get only TextView members
 * from it.
 */
val Activity.et_phone: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_phone) as TextView

val Activity.et_old_pwd: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_old_pwd) as EditText

val Activity.et_new_pwd: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_new_pwd) as EditText

val Activity.et_new_pwd2: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_new_pwd2) as EditText

val Activity.btn_submit: Button get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as Button

val Activity.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * These are the same six properties for a Dialog receiver. Kotlin picks the Activity, Dialog,
 * Fragment or View version by the static type of the receiver.
 */
val Dialog.et_phone: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_phone) as TextView

val Dialog.et_old_pwd: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_old_pwd) as EditText

val Dialog.et_new_pwd: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_new_pwd) as EditText

val Dialog.et_new_pwd2: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_new_pwd2) as EditText

val Dialog.btn_submit: Button get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as Button

val Dialog.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * Fragment receivers go through the same SyntheticViewCache call, passing the fragment itself
 * rather than a view.
 */
val Fragment.et_phone: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_phone) as TextView

val Fragment.et_old_pwd: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_old_pwd) as EditText

val Fragment.et_new_pwd: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_new_pwd) as EditText

val Fragment.et_new_pwd2: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_new_pwd2) as EditText

val Fragment.btn_submit: Button get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as Button

val Fragment.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * View receivers search from that view with syntheticFindRequiredView, so they work on any view
 * whose subtree contains these ids.
 */
val View.et_phone: TextView get() = syntheticFindRequiredView(R.id.et_phone) as TextView

val View.et_old_pwd: EditText get() = syntheticFindRequiredView(R.id.et_old_pwd) as EditText

val View.et_new_pwd: EditText get() = syntheticFindRequiredView(R.id.et_new_pwd) as EditText

val View.et_new_pwd2: EditText get() = syntheticFindRequiredView(R.id.et_new_pwd2) as EditText

val View.btn_submit: Button get() = syntheticFindRequiredView(R.id.btn_submit) as Button

val View.toolbar: Toolbar get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar
