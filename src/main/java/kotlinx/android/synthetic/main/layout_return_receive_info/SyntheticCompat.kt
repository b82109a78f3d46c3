/*
 * Gives typed access to the seven views of the return receive-info layout from four kinds of host:
 * View, Activity, Dialog and Fragment. Each id has one property per host. Every property is a
 * computed getter with no backing field, so each read runs the lookup again. View receivers call
 * syntheticFindRequiredView on the view itself, while the other three hosts pass themselves to
 * SyntheticViewCache.findRequiredView. The declared type is what callers receive, so a change to a
 * widget's kind in the layout must be mirrored here.
 */
package kotlinx.android.synthetic.main.layout_return_receive_info

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The lookup is called on the receiver view, so this accessor can serve any view that contains
 * this layout, such as an inflated item.
 */
val android.view.View.divider_receiver: android.view.View
  get() = this.syntheticFindRequiredView(R.id.divider_receiver)

/**
 * The activity itself is handed to SyntheticViewCache together with the id, rather than a lookup
 * being called on a view.
 */
val android.app.Activity.divider_receiver: android.view.View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_receiver)

/**
 * The same pattern applies to a Dialog, with the dialog passed as the host.
 */
val android.app.Dialog.divider_receiver: android.view.View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_receiver)

/**
 * The Fragment is passed as the host, so the lookup is tied to that fragment instance.
 */
val androidx.fragment.app.Fragment.divider_receiver: android.view.View
  get() = SyntheticViewCache.findRequiredView(this, R.id.divider_receiver)

/**
 * This one is typed as LinearLayout rather than plain View, so callers get layout-specific members
 * without a cast.
 */
val android.view.View.ll_receive_info: android.widget.LinearLayout
  get() = this.syntheticFindRequiredView(R.id.ll_receive_info)

val android.app.Activity.ll_receive_info: android.widget.LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_receive_info)

val android.app.Dialog.ll_receive_info: android.widget.LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_receive_info)

val androidx.fragment.app.Fragment.ll_receive_info: android.widget.LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_receive_info)

val android.view.View.tv_org_name: android.widget.TextView
  get() = this.syntheticFindRequiredView(R.id.tv_org_name)

val android.app.Activity.tv_org_name: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_org_name)

val android.app.Dialog.tv_org_name: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_org_name)

val androidx.fragment.app.Fragment.tv_org_name: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_org_name)

val android.view.View.tv_receive_address: android.widget.TextView
  get() = this.syntheticFindRequiredView(R.id.tv_receive_address)

val android.app.Activity.tv_receive_address: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_receive_address)

val android.app.Dialog.tv_receive_address: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_receive_address)

val androidx.fragment.app.Fragment.tv_receive_address: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_receive_address)

val android.view.View.tv_receive_info: android.widget.TextView
  get() = this.syntheticFindRequiredView(R.id.tv_receive_info)

val android.app.Activity.tv_receive_info: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_receive_info)

val android.app.Dialog.tv_receive_info: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_receive_info)

val androidx.fragment.app.Fragment.tv_receive_info: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_receive_info)

val android.view.View.tv_receive_name: android.widget.TextView
  get() = this.syntheticFindRequiredView(R.id.tv_receive_name)

val android.app.Activity.tv_receive_name: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_receive_name)

val android.app.Dialog.tv_receive_name: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_receive_name)

val androidx.fragment.app.Fragment.tv_receive_name: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_receive_name)

val android.view.View.tv_receive_phone: android.widget.TextView
  get() = this.syntheticFindRequiredView(R.id.tv_receive_phone)

val android.app.Activity.tv_receive_phone: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_receive_phone)

val android.app.Dialog.tv_receive_phone: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_receive_phone)

/**
 * This is the last of the seven ids. The four getters for each id differ only in receiver, so
 * adding an id means adding all four here and the View one in the view package.
 */
val androidx.fragment.app.Fragment.tv_receive_phone: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_receive_phone)
