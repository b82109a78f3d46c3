/*
 * Exposes the login layout's views, a SuperButton, two EditText fields, an ImageView and several
 * TextViews, as extension properties named after their ids. Each id gets four getters, for View,
 * Activity, Dialog and Fragment receivers: the View form calls syntheticFindRequiredView on the
 * view itself, and the other three hand the receiver to SyntheticViewCache.findRequiredView. The
 * properties keep nothing themselves, so every read makes the helper call again.
 */
package kotlinx.android.synthetic.main.fragment_login

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.third.superbutton.SuperButton

/* ktlint-disable */

public val View.btn_login: SuperButton
        get() = syntheticFindRequiredView(this, R.id.btn_login)

/**
 * The Activity itself is passed rather than a root view, so finding the hierarchy to search is
 * left to SyntheticViewCache.findRequiredView.
 */
public val Activity.btn_login: SuperButton
        get() = SyntheticViewCache.findRequiredView(this, R.id.btn_login)

public val Dialog.btn_login: SuperButton
        get() = SyntheticViewCache.findRequiredView(this, R.id.btn_login)

/**
 * Here the receiver is the fragment, not its view, so code that already holds the fragment's root
 * view can use the View form on that view instead.
 */
public val Fragment.btn_login: SuperButton
        get() = SyntheticViewCache.findRequiredView(this, R.id.btn_login)

/**
 * et_account and et_pwd have the same type and differ only in their R.id, so swapping the ids in
 * any of their eight getters would still compile and read the other field.
 */
public val View.et_account: EditText
        get() = syntheticFindRequiredView(this, R.id.et_account)

public val Activity.et_account: EditText
        get() = SyntheticViewCache.findRequiredView(this, R.id.et_account)

public val Dialog.et_account: EditText
        get() = SyntheticViewCache.findRequiredView(this, R.id.et_account)

public val Fragment.et_account: EditText
        get() = SyntheticViewCache.findRequiredView(this, R.id.et_account)

public val View.et_pwd: EditText
        get() = syntheticFindRequiredView(this, R.id.et_pwd)

public val Activity.et_pwd: EditText
        get() = SyntheticViewCache.findRequiredView(this, R.id.et_pwd)

public val Dialog.et_pwd: EditText
        get() = SyntheticViewCache.findRequiredView(this, R.id.et_pwd)

public val Fragment.et_pwd: EditText
        get() = SyntheticViewCache.findRequiredView(this, R.id.et_pwd)

public val View.ic_check: ImageView
        get() = syntheticFindRequiredView(this, R.id.ic_check)

public val Activity.ic_check: ImageView
        get() = SyntheticViewCache.findRequiredView(this, R.id.ic_check)

public val Dialog.ic_check: ImageView
        get() = SyntheticViewCache.findRequiredView(this, R.id.ic_check)

public val Fragment.ic_check: ImageView
        get() = SyntheticViewCache.findRequiredView(this, R.id.ic_check)

public val View.tv_forget_pwd: TextView
        get() = syntheticFindRequiredView(this, R.id.tv_forget_pwd)

public val Activity.tv_forget_pwd: TextView
        get() = SyntheticViewCache.findRequiredView(this, R.id.tv_forget_pwd)

public val Dialog.tv_forget_pwd: TextView
        get() = SyntheticViewCache.findRequiredView(this, R.id.tv_forget_pwd)

public val Fragment.tv_forget_pwd: TextView
        get() = SyntheticViewCache.findRequiredView(this, R.id.tv_forget_pwd)

/**
 * Each id's four getters must name the same R.id and the same type; editing one receiver's line
 * without the other three lets the forms disagree.
 */
public val View.tv_privacy: TextView
        get() = syntheticFindRequiredView(this, R.id.tv_privacy)

public val Activity.tv_privacy: TextView
        get() = SyntheticViewCache.findRequiredView(this, R.id.tv_privacy)

public val Dialog.tv_privacy: TextView
        get() = SyntheticViewCache.findRequiredView(this, R.id.tv_privacy)

public val Fragment.tv_privacy: TextView
        get() = SyntheticViewCache.findRequiredView(this, R.id.tv_privacy)

public val View.tv_register: TextView
        get() = syntheticFindRequiredView(this, R.id.tv_register)

public val Activity.tv_register: TextView
        get() = SyntheticViewCache.findRequiredView(this, R.id.tv_register)

public val Dialog.tv_register: TextView
        get() = SyntheticViewCache.findRequiredView(this, R.id.tv_register)

public val Fragment.tv_register: TextView
        get() = SyntheticViewCache.findRequiredView(this, R.id.tv_register)

public val View.tv_website: TextView
        get() = syntheticFindRequiredView(this, R.id.tv_website)

public val Activity.tv_website: TextView
        get() = SyntheticViewCache.findRequiredView(this, R.id.tv_website)

public val Dialog.tv_website: TextView
        get() = SyntheticViewCache.findRequiredView(this, R.id.tv_website)

/**
 * This is the last getter of the set, and adding a view to the layout means adding all four
 * receiver forms in this same pattern.
 */
public val Fragment.tv_website: TextView
        get() = SyntheticViewCache.findRequiredView(this, R.id.tv_website)
