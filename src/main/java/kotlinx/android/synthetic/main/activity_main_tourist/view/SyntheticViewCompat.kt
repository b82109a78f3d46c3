/*
 * Each property is a child view, looked up by resource id and typed as declared, read from inside
 * a View on the tourist main screen. Every getter calls syntheticFindRequiredView with an R.id
 * constant, and the declared property type is the type the call is asked to return. There is no
 * backing field, so each read runs the lookup again.
 */
package kotlinx.android.synthetic.main.activity_main_tourist.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.third.superbutton.SuperButton

public val View.btn_select_boss: SuperButton
  get() = syntheticFindRequiredView(R.id.btn_select_boss)

public val View.btn_select_staff: SuperButton
  get() = syntheticFindRequiredView(R.id.btn_select_staff)

/**
 * Typed as plain View, so callers get only View members here and would need a cast to use anything
 * more specific.
 */
public val View.divider: View
  get() = syntheticFindRequiredView(R.id.divider)

public val View.iv_icon: ImageView
  get() = syntheticFindRequiredView(R.id.iv_icon)

public val View.ll_boss: LinearLayout
  get() = syntheticFindRequiredView(R.id.ll_boss)

public val View.ll_staff: LinearLayout
  get() = syntheticFindRequiredView(R.id.ll_staff)

public val View.tv_logout: TextView
  get() = syntheticFindRequiredView(R.id.tv_logout)

public val View.tv_name: TextView
  get() = syntheticFindRequiredView(R.id.tv_name)

public val View.tv_phone: TextView
  get() = syntheticFindRequiredView(R.id.tv_phone)
