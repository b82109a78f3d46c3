/*
 * Each property is a child view, looked up by id and typed as declared, read from inside a View on
 * the member edit screen, in the same way as the tourist screen's properties. Every getter passes
 * its R.id constant to syntheticFindRequiredView and gets back the property's declared type, and
 * the lookup repeats on each read. Some names, such as et_name, can also exist in other packages,
 * so the package a caller imports decides which property it binds to.
 */
package kotlinx.android.synthetic.main.activity_member_edit.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.cl_content: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.cl_content)

public val View.cl_content_repair: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.cl_content_repair)

public val View.et_name: EditText
  get() = syntheticFindRequiredView(R.id.et_name)

public val View.et_phone: EditText
  get() = syntheticFindRequiredView(R.id.et_phone)

/**
 * icon_role_more asks for android.widget.ImageView while iv_phone asks for the AppCompat class, so
 * changing either declared type changes the type its lookup is asked to return.
 */
public val View.icon_role_more: ImageView
  get() = syntheticFindRequiredView(R.id.icon_role_more)

public val View.iv_phone: AppCompatImageView
  get() = syntheticFindRequiredView(R.id.iv_phone)

/**
 * Typed as the framework Switch, not an AppCompat or Material switch class.
 */
public val View.switch_inquiry: Switch
  get() = syntheticFindRequiredView(R.id.switch_inquiry)

public val View.switch_withdraw: Switch
  get() = syntheticFindRequiredView(R.id.switch_withdraw)

/**
 * title is typed as plain View, so only View members can be used on it without a cast.
 */
public val View.title: View
  get() = syntheticFindRequiredView(R.id.title)

public val View.tv_can_inquiry_tip: TextView
  get() = syntheticFindRequiredView(R.id.tv_can_inquiry_tip)

public val View.tv_can_withdraw: TextView
  get() = syntheticFindRequiredView(R.id.tv_can_withdraw)

public val View.tv_name_tip: TextView
  get() = syntheticFindRequiredView(R.id.tv_name_tip)

public val View.tv_phone_tip: TextView
  get() = syntheticFindRequiredView(R.id.tv_phone_tip)

public val View.tv_role: TextView
  get() = syntheticFindRequiredView(R.id.tv_role)

public val View.tv_save: TextView
  get() = syntheticFindRequiredView(R.id.tv_save)

public val View.tv_select_role: TextView
  get() = syntheticFindRequiredView(R.id.tv_select_role)

public val View.tv_tips: TextView
  get() = syntheticFindRequiredView(R.id.tv_tips)

/**
 * The view_* properties all return plain View, so no widget-specific API is exposed through them.
 */
public val View.view_name: View
  get() = syntheticFindRequiredView(R.id.view_name)

public val View.view_nametips: View
  get() = syntheticFindRequiredView(R.id.view_nametips)

public val View.view_phone: View
  get() = syntheticFindRequiredView(R.id.view_phone)

public val View.view_withdraw: View
  get() = syntheticFindRequiredView(R.id.view_withdraw)
