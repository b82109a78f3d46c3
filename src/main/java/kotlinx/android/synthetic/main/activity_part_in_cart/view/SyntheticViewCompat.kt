/*
 * Holds only the View-receiver accessors for the same four ids as the activity_part_in_cart
 * package, for code that starts from an inflated view rather than from an Activity, Dialog or
 * Fragment. Each getter repeats its lookup and casts the result to the declared widget type.
 */
package kotlinx.android.synthetic.main.activity_part_in_cart.view

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

val android.view.View.btn_submit: android.widget.TextView
  get() = syntheticFindRequiredView(R.id.btn_submit) as TextView
val android.view.View.rv_partlist: androidx.recyclerview.widget.RecyclerView
  get() = syntheticFindRequiredView(R.id.rv_partlist) as RecyclerView
val android.view.View.toolbar: androidx.appcompat.widget.Toolbar
  get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar
val android.view.View.tv_clear: android.widget.TextView
  get() = syntheticFindRequiredView(R.id.tv_clear) as TextView
