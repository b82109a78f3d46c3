/*
 * Gives any View typed access to the register screen's child widgets: each getter looks up its
 * resource id on the receiver through syntheticFindRequiredView and casts the result.
 */
package kotlinx.android.synthetic.main.activity_register_new.view

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.third.superbutton.SuperButton

public inline val View.btn_confirm: SuperButton
    get() = syntheticFindRequiredView(R.id.btn_confirm) as SuperButton

public inline val View.checkbox: CheckBox
    get() = syntheticFindRequiredView(R.id.checkbox) as CheckBox

public inline val View.et_code: EditText
    get() = syntheticFindRequiredView(R.id.et_code) as EditText

public inline val View.et_phone: EditText
    get() = syntheticFindRequiredView(R.id.et_phone) as EditText

public inline val View.et_pwd: EditText
    get() = syntheticFindRequiredView(R.id.et_pwd) as EditText

public inline val View.et_pwd_confirm: EditText
    get() = syntheticFindRequiredView(R.id.et_pwd_confirm) as EditText

/**
 * Unlike the others, title has no cast and stays a plain View; each casting getter throws
 * ClassCastException when the layout holds another widget class under its id.
 */
public inline val View.title: View
    get() = syntheticFindRequiredView(R.id.title)

public inline val View.tv_send_code: TextView
    get() = syntheticFindRequiredView(R.id.tv_send_code) as TextView

public inline val View.tv_tips: TextView
    get() = syntheticFindRequiredView(R.id.tv_tips) as TextView
