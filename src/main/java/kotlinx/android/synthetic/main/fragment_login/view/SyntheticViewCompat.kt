/*
 * Adds read-only extension properties on View for the widgets of one layout. Each getter passes
 * the receiver and one R.id constant to syntheticFindRequiredView, then forces the result non-null
 * with !!. If the id is absent from that view, reading the property throws NullPointerException
 * rather than returning null.
 */
package kotlinx.android.synthetic.main.fragment_login.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.cyradex.autoparts.third.superbutton.SuperButton

/**
 * Nothing is stored here, so every read repeats the lookup. Code that touches tv_website often
 * should keep the returned TextView in a local.
 */
public val View.tv_website: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_website)!!

public val View.et_account: EditText
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.et_account)!!

public val View.et_pwd: EditText
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.et_pwd)!!

public val View.ic_check: ImageView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.ic_check)!!

/**
 * btn_login is declared as the third-party SuperButton, not a platform widget, so the layout entry
 * under this id must be that class.
 */
public val View.btn_login: SuperButton
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.btn_login)!!

public val View.tv_privacy: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_privacy)!!

public val View.tv_register: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_register)!!

public val View.tv_forget_pwd: TextView
    get() = com.cyradex.autoparts.synthetic.syntheticFindRequiredView(this,
            com.cyradex.autoparts.R.id.tv_forget_pwd)!!
