/*
 * Maps each view id used by this layout to a typed extension property, declared four times per id
 * so it can be read from a View, an Activity, a Dialog or a Fragment. View receivers go through
 * syntheticFindRequiredView on that view, while the other three pass the receiver itself to
 * SyntheticViewCache.findRequiredView. Every getter repeats the lookup on each read because none
 * has a backing field. Each getter casts with as, which throws ClassCastException if the id
 * belongs to a widget of another type.
 */
package kotlinx.android.synthetic.main.activity_part_in_cart

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * A property with the same name and View receiver also exists in the view subpackage, so importing
 * both packages makes btn_submit ambiguous at the call site.
 */
val android.view.View.btn_submit: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.btn_submit) as TextView
val android.app.Activity.btn_submit: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as TextView
val android.app.Dialog.btn_submit: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as TextView
val androidx.fragment.app.Fragment.btn_submit: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as TextView

val android.view.View.rv_partlist: androidx.recyclerview.widget.RecyclerView
  get() = syntheticFindRequiredView(R.id.rv_partlist) as RecyclerView
val android.app.Activity.rv_partlist: androidx.recyclerview.widget.RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_partlist) as RecyclerView
val android.app.Dialog.rv_partlist: androidx.recyclerview.widget.RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_partlist) as RecyclerView
val androidx.fragment.app.Fragment.rv_partlist: androidx.recyclerview.widget.RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_partlist) as RecyclerView

/**
 * toolbar resolves the shared R.id.toolbar, and the same name is declared in other layout packages
 * too; the import alone decides which declaration a call reaches, though all of them look up the
 * same id.
 */
val android.view.View.toolbar: androidx.appcompat.widget.Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar
val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar
val android.app.Dialog.toolbar: androidx.appcompat.widget.Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar
val androidx.fragment.app.Fragment.toolbar: androidx.appcompat.widget.Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

val android.view.View.tv_clear: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.tv_clear) as TextView
val android.app.Activity.tv_clear: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_clear) as TextView
val android.app.Dialog.tv_clear: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_clear) as TextView
val androidx.fragment.app.Fragment.tv_clear: android.widget.TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_clear) as TextView
