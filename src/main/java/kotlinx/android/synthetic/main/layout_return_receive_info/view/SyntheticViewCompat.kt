/*
 * Holds only the View-receiver accessors for the same seven ids, each repeating the lookup on
 * every read. The non-view package declares View properties with these same names, so
 * star-importing both makes them ambiguous.
 */
package kotlinx.android.synthetic.main.layout_return_receive_info.view

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

val android.view.View.divider_receiver: android.view.View
  get() = this.syntheticFindRequiredView(R.id.divider_receiver)

val android.view.View.ll_receive_info: android.widget.LinearLayout
  get() = this.syntheticFindRequiredView(R.id.ll_receive_info)

val android.view.View.tv_org_name: android.widget.TextView
  get() = this.syntheticFindRequiredView(R.id.tv_org_name)

val android.view.View.tv_receive_address: android.widget.TextView
  get() = this.syntheticFindRequiredView(R.id.tv_receive_address)

val android.view.View.tv_receive_info: android.widget.TextView
  get() = this.syntheticFindRequiredView(R.id.tv_receive_info)

val android.view.View.tv_receive_name: android.widget.TextView
  get() = this.syntheticFindRequiredView(R.id.tv_receive_name)

/**
 * The phone text is found the same way as the other ids, starting from the receiver view.
 */
val android.view.View.tv_receive_phone: android.widget.TextView
  get() = this.syntheticFindRequiredView(R.id.tv_receive_phone)
