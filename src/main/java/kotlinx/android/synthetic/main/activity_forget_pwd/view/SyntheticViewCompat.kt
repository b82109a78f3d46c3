/*
 * Typed, read-only View extensions that find a child by id through syntheticFindRequiredView on
 * the receiver and cast it to its widget class. Nothing is stored, so every read repeats the
 * lookup.
 */
package kotlinx.android.synthetic.main.activity_forget_pwd.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The as cast throws ClassCastException if the found view has another class. It also throws if the
 * lookup ever yields null, because the target type is non-nullable.
 */
val View.btn_submit: Button
    get() = syntheticFindRequiredView(R.id.btn_submit) as Button

val View.et_code: EditText
    get() = syntheticFindRequiredView(R.id.et_code) as EditText

val View.et_new_pwd: EditText
    get() = syntheticFindRequiredView(R.id.et_new_pwd) as EditText

val View.et_new_pwd2: EditText
    get() = syntheticFindRequiredView(R.id.et_new_pwd2) as EditText

val View.et_phone: EditText
    get() = syntheticFindRequiredView(R.id.et_phone) as EditText

val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

val View.tv_86: TextView
    get() = syntheticFindRequiredView(R.id.tv_86) as TextView

val View.tv_get_code: TextView
    get() = syntheticFindRequiredView(R.id.tv_get_code) as TextView
