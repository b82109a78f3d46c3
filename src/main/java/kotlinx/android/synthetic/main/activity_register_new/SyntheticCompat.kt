/*
 * Exposes the widgets of the activity_register_new layout (phone, code and two password fields, a
 * checkbox, a send-code text, a tips text, a title and a confirm SuperButton) as read-only
 * extension properties on View, Activity, Dialog and Fragment. Each getter looks up its view by
 * R.id on every read. View receivers go through syntheticFindRequiredView with the view itself,
 * and the other receivers go through SyntheticViewCache.findRequiredView. The property's declared
 * type fixes the type the lookup returns.
 */
package kotlinx.android.synthetic.main.activity_register_new

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.third.superbutton.SuperButton

/**
 * SuperButton is the project's own type from the third.superbutton package, not a platform widget.
 */
public val View.btn_confirm: SuperButton
    get() = syntheticFindRequiredView(this, R.id.btn_confirm)

public val Activity.btn_confirm: SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm)

public val Dialog.btn_confirm: SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm)

public val Fragment.btn_confirm: SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm)

/**
 * CheckBox here is android.widget.CheckBox, not an AppCompat class.
 */
public val View.checkbox: CheckBox
    get() = syntheticFindRequiredView(this, R.id.checkbox)

public val Activity.checkbox: CheckBox
    get() = SyntheticViewCache.findRequiredView(this, R.id.checkbox)

public val Dialog.checkbox: CheckBox
    get() = SyntheticViewCache.findRequiredView(this, R.id.checkbox)

public val Fragment.checkbox: CheckBox
    get() = SyntheticViewCache.findRequiredView(this, R.id.checkbox)

/**
 * et_code, et_phone, et_pwd and et_pwd_confirm are all plain EditText, so only the id passed to
 * the lookup tells them apart.
 */
public val View.et_code: EditText
    get() = syntheticFindRequiredView(this, R.id.et_code)

public val Activity.et_code: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_code)

public val Dialog.et_code: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_code)

public val Fragment.et_code: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_code)

public val View.et_phone: EditText
    get() = syntheticFindRequiredView(this, R.id.et_phone)

public val Activity.et_phone: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_phone)

public val Dialog.et_phone: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_phone)

public val Fragment.et_phone: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_phone)

public val View.et_pwd: EditText
    get() = syntheticFindRequiredView(this, R.id.et_pwd)

public val Activity.et_pwd: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_pwd)

public val Dialog.et_pwd: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_pwd)

public val Fragment.et_pwd: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_pwd)

public val View.et_pwd_confirm: EditText
    get() = syntheticFindRequiredView(this, R.id.et_pwd_confirm)

public val Activity.et_pwd_confirm: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_pwd_confirm)

public val Dialog.et_pwd_confirm: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_pwd_confirm)

public val Fragment.et_pwd_confirm: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_pwd_confirm)

/**
 * title is typed only as View, so callers must cast it before using any text or subclass members.
 */
public val View.title: View
    get() = syntheticFindRequiredView(this, R.id.title)

/**
 * Activity already has a title member through getTitle, and Kotlin picks a member over an
 * extension, so title inside an Activity yields the activity title rather than this view.
 */
public val Activity.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Dialog.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Fragment.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val View.tv_send_code: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_send_code)

public val Activity.tv_send_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_send_code)

public val Dialog.tv_send_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_send_code)

public val Fragment.tv_send_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_send_code)

public val View.tv_tips: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_tips)

public val Activity.tv_tips: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_tips)

public val Dialog.tv_tips: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_tips)

/**
 * Fragment getters pass the fragment itself as receiver, and SyntheticViewCache decides which view
 * is searched.
 */
public val Fragment.tv_tips: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_tips)
