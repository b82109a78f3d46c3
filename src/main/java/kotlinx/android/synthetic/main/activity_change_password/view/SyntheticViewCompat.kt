/*
 * Repeats the View-receiver lookups in a separate view package, so code can import them without
 * the Activity, Dialog and Fragment variants. Each getter calls syntheticFindRequiredView on the
 * receiver and casts the result.
 */
package kotlinx.android.synthetic.main.activity_change_password.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

val View.et_phone: TextView
    get() = syntheticFindRequiredView(R.id.et_phone) as TextView

val View.et_old_pwd: EditText
    get() = syntheticFindRequiredView(R.id.et_old_pwd) as EditText

val View.et_new_pwd: EditText
    get() = syntheticFindRequiredView(R.id.et_new_pwd) as EditText

val View.et_new_pwd2: EditText
    get() = syntheticFindRequiredView(R.id.et_new_pwd2) as EditText

val View.btn_submit: Button
    get() = syntheticFindRequiredView(R.id.btn_submit) as Button

/**
 * The type is the androidx appcompat Toolbar, so the cast fails if the id belongs to a platform
 * android.widget.Toolbar.
 */
val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar
