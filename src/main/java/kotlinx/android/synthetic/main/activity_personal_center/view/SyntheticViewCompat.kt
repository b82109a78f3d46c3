/*
 * Extension properties that let any View fetch a child of the personal-center layout by resource
 * id, returned as its concrete widget type. Each getter passes its R.id constant to
 * syntheticFindRequiredView and casts the result with as. The properties hold no backing field, so
 * every read repeats the lookup against the receiver, which must be a view whose subtree contains
 * that id.
 */
package kotlinx.android.synthetic.main.activity_personal_center.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The as-cast throws ClassCastException when the view found under this id is not an ImageView, so
 * changing the element's class in the layout means changing the declared type here too.
 */
public val View.img_user_head: ImageView
    	get() = syntheticFindRequiredView(R.id.img_user_head) as ImageView

public val View.toolbar: Toolbar
    	get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val View.tv_change_name: TextView
    	get() = syntheticFindRequiredView(R.id.tv_change_name) as TextView

/**
 * Declared as EditText rather than TextView, so callers get the editable text API; the cast fails
 * if the layout element becomes a plain TextView.
 */
public val View.tv_name: EditText
    	get() = syntheticFindRequiredView(R.id.tv_name) as EditText

public val View.tv_phone: TextView
    	get() = syntheticFindRequiredView(R.id.tv_phone) as TextView

public val View.tv_role_name: TextView
    	get() = syntheticFindRequiredView(R.id.tv_role_name) as TextView

public val View.tv_state: TextView
    	get() = syntheticFindRequiredView(R.id.tv_state) as TextView

public val View.view_changePWD: LinearLayout
    	get() = syntheticFindRequiredView(R.id.view_changePWD) as LinearLayout

public val View.view_head: LinearLayout
    	get() = syntheticFindRequiredView(R.id.view_head) as LinearLayout

public val View.view_name: LinearLayout
    	get() = syntheticFindRequiredView(R.id.view_name) as LinearLayout

public val View.view_phone: LinearLayout
    	get() = syntheticFindRequiredView(R.id.view_phone) as LinearLayout

public val View.view_role: LinearLayout
    	get() = syntheticFindRequiredView(R.id.view_role) as LinearLayout

public val View.view_state: LinearLayout
    	get() = syntheticFindRequiredView(R.id.view_state) as LinearLayout
