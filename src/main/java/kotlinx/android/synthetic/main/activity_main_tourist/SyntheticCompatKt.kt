/*
 * Exposes the views of the activity_main_tourist layout as typed extension properties, repeating
 * the same set of ids for four receiver kinds. View receivers resolve ids through
 * syntheticFindRequiredView starting from that view; Activity, Dialog and Fragment receivers pass
 * themselves to SyntheticViewCache.findRequiredView instead. No two blocks can both apply to one
 * receiver, since a class can extend only one of View, Activity, Dialog and Fragment. Each getter
 * is inline, so any read re-runs its lookup and cast where it is written, and adding an id means
 * adding a getter to every block.
 */
package kotlinx.android.synthetic.main.activity_main_tourist

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * SuperButton getters cast to the custom class from com.cyradex.autoparts.third.superbutton, so the
 * layout must declare that class for btn_select_boss and btn_select_staff or reads throw
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
public inline val <T: View> T.btn_select_boss: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = syntheticFindRequiredView(this, R.id.btn_select_boss) as com.cyradex.autoparts.third.superbutton.SuperButton

@Suppress("UNCHECKED_CAST")
public inline val <T: View> T.btn_select_staff: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = syntheticFindRequiredView(this, R.id.btn_select_staff) as com.cyradex.autoparts.third.superbutton.SuperButton

/**
 * Typed as plain View, so this cast accepts whatever widget carries the divider id; only the id
 * has to match.
 */
@Suppress("UNCHECKED_CAST")
public inline val <T: View> T.divider: android.view.View
    get() = syntheticFindRequiredView(this, R.id.divider) as android.view.View

@Suppress("UNCHECKED_CAST")
public inline val <T: View> T.iv_icon: android.widget.ImageView
    get() = syntheticFindRequiredView(this, R.id.iv_icon) as android.widget.ImageView

/**
 * ll_boss and ll_staff must stay LinearLayout in the layout; switching either to another ViewGroup
 * breaks every getter for it in all four blocks below.
 */
@Suppress("UNCHECKED_CAST")
public inline val <T: View> T.ll_boss: android.widget.LinearLayout
    get() = syntheticFindRequiredView(this, R.id.ll_boss) as android.widget.LinearLayout

@Suppress("UNCHECKED_CAST")
public inline val <T: View> T.ll_staff: android.widget.LinearLayout
    get() = syntheticFindRequiredView(this, R.id.ll_staff) as android.widget.LinearLayout

/**
 * The three TextView getters here accept any TextView subclass, such as a Button, because the cast
 * checks only that the found view is a TextView or extends it.
 */
@Suppress("UNCHECKED_CAST")
public inline val <T: View> T.tv_logout: android.widget.TextView
    get() = syntheticFindRequiredView(this, R.id.tv_logout) as android.widget.TextView

@Suppress("UNCHECKED_CAST")
public inline val <T: View> T.tv_name: android.widget.TextView
    get() = syntheticFindRequiredView(this, R.id.tv_name) as android.widget.TextView

@Suppress("UNCHECKED_CAST")
public inline val <T: View> T.tv_phone: android.widget.TextView
    get() = syntheticFindRequiredView(this, R.id.tv_phone) as android.widget.TextView

/**
 * Activity block: same ids and types as the View block above, but resolved by handing the activity
 * to SyntheticViewCache.findRequiredView rather than searching from a view.
 */
@Suppress("UNCHECKED_CAST")
public inline val <T: Activity> T.btn_select_boss: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_select_boss) as com.cyradex.autoparts.third.superbutton.SuperButton

@Suppress("UNCHECKED_CAST")
public inline val <T: Activity> T.btn_select_staff: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_select_staff) as com.cyradex.autoparts.third.superbutton.SuperButton

@Suppress("UNCHECKED_CAST")
public inline val <T: Activity> T.divider: android.view.View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider) as android.view.View

@Suppress("UNCHECKED_CAST")
public inline val <T: Activity> T.iv_icon: android.widget.ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_icon) as android.widget.ImageView

@Suppress("UNCHECKED_CAST")
public inline val <T: Activity> T.ll_boss: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_boss) as android.widget.LinearLayout

@Suppress("UNCHECKED_CAST")
public inline val <T: Activity> T.ll_staff: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_staff) as android.widget.LinearLayout

/**
 * tv_logout is cast to TextView as in the View block, so a read on an Activity throws
 * ClassCastException if that id belongs to a non-TextView there.
 */
@Suppress("UNCHECKED_CAST")
public inline val <T: Activity> T.tv_logout: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_logout) as android.widget.TextView

@Suppress("UNCHECKED_CAST")
public inline val <T: Activity> T.tv_name: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_name) as android.widget.TextView

@Suppress("UNCHECKED_CAST")
public inline val <T: Activity> T.tv_phone: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_phone) as android.widget.TextView

/**
 * Dialog block: mirrors the Activity getters with the dialog as the receiver passed to
 * SyntheticViewCache.findRequiredView, keeping the same id-to-type pairs.
 */
@Suppress("UNCHECKED_CAST")
public inline val <T: Dialog> T.btn_select_boss: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_select_boss) as com.cyradex.autoparts.third.superbutton.SuperButton

@Suppress("UNCHECKED_CAST")
public inline val <T: Dialog> T.btn_select_staff: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_select_staff) as com.cyradex.autoparts.third.superbutton.SuperButton

@Suppress("UNCHECKED_CAST")
public inline val <T: Dialog> T.divider: android.view.View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider) as android.view.View

/**
 * iv_icon keeps ImageView across all four blocks; an AppCompatImageView in the layout still
 * passes, as it extends ImageView.
 */
@Suppress("UNCHECKED_CAST")
public inline val <T: Dialog> T.iv_icon: android.widget.ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_icon) as android.widget.ImageView

@Suppress("UNCHECKED_CAST")
public inline val <T: Dialog> T.ll_boss: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_boss) as android.widget.LinearLayout

@Suppress("UNCHECKED_CAST")
public inline val <T: Dialog> T.ll_staff: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_staff) as android.widget.LinearLayout

@Suppress("UNCHECKED_CAST")
public inline val <T: Dialog> T.tv_logout: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_logout) as android.widget.TextView

@Suppress("UNCHECKED_CAST")
public inline val <T: Dialog> T.tv_name: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_name) as android.widget.TextView

@Suppress("UNCHECKED_CAST")
public inline val <T: Dialog> T.tv_phone: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_phone) as android.widget.TextView

/**
 * Fragment block: the last copy of the id set; a type changed in any earlier block must be changed
 * here as well, since each receiver kind has its own cast.
 */
@Suppress("UNCHECKED_CAST")
public inline val <T: Fragment> T.btn_select_boss: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_select_boss) as com.cyradex.autoparts.third.superbutton.SuperButton

@Suppress("UNCHECKED_CAST")
public inline val <T: Fragment> T.btn_select_staff: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_select_staff) as com.cyradex.autoparts.third.superbutton.SuperButton

@Suppress("UNCHECKED_CAST")
public inline val <T: Fragment> T.divider: android.view.View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider) as android.view.View

@Suppress("UNCHECKED_CAST")
public inline val <T: Fragment> T.iv_icon: android.widget.ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_icon) as android.widget.ImageView

@Suppress("UNCHECKED_CAST")
public inline val <T: Fragment> T.ll_boss: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_boss) as android.widget.LinearLayout

@Suppress("UNCHECKED_CAST")
public inline val <T: Fragment> T.ll_staff: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_staff) as android.widget.LinearLayout

@Suppress("UNCHECKED_CAST")
public inline val <T: Fragment> T.tv_logout: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_logout) as android.widget.TextView

@Suppress("UNCHECKED_CAST")
public inline val <T: Fragment> T.tv_name: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_name) as android.widget.TextView

/**
 * tv_phone closes the id list; each id appears once per receiver block, four getters per id in
 * all.
 */
@Suppress("UNCHECKED_CAST")
public inline val <T: Fragment> T.tv_phone: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_phone) as android.widget.TextView
