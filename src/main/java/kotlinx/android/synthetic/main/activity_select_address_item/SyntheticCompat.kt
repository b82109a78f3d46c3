/*
 * Resolves the widgets of an address-item layout by resource id from four kinds of owner: a View,
 * an Activity, a Dialog and an androidx Fragment. For each id there are four extension functions
 * whose bodies differ only in the lookup path. The View variant calls syntheticFindRequiredView on
 * the receiver. The other three pass the receiver and the id to
 * SyntheticViewCache.findRequiredView. Kotlin picks the overload from the static type of the
 * receiver, so a DialogFragment resolves to the Fragment variant, and an Activity, not being a
 * View, never reaches the View one.
 */
package kotlinx.android.synthetic.main.activity_select_address_item

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Resolves R.id.address_item_recy against the receiver view itself, unlike the three owner
 * variants below, which go through SyntheticViewCache.
 */
fun android.view.View.getAddress_item_recy(): androidx.recyclerview.widget.RecyclerView {
    return syntheticFindRequiredView(R.id.address_item_recy) as androidx.recyclerview.widget.RecyclerView
}

/**
 * The owner is passed explicitly as this together with the id, because
 * SyntheticViewCache.findRequiredView is called on a shared object rather than as an extension on
 * the receiver.
 */
fun android.app.Activity.getAddress_item_recy(): androidx.recyclerview.widget.RecyclerView {
    return SyntheticViewCache.findRequiredView(this, R.id.address_item_recy) as androidx.recyclerview.widget.RecyclerView
}

/**
 * A Dialog is neither a View nor an Activity, so it needs its own overload for
 * dialog.getAddress_item_recy() to compile.
 */
fun android.app.Dialog.getAddress_item_recy(): androidx.recyclerview.widget.RecyclerView {
    return SyntheticViewCache.findRequiredView(this, R.id.address_item_recy) as androidx.recyclerview.widget.RecyclerView
}

/**
 * The receiver is the androidx Fragment; a platform android.app.Fragment matches none of these
 * four overloads.
 */
fun androidx.fragment.app.Fragment.getAddress_item_recy(): androidx.recyclerview.widget.RecyclerView {
    return SyntheticViewCache.findRequiredView(this, R.id.address_item_recy) as androidx.recyclerview.widget.RecyclerView
}

/**
 * If the view under R.id.ic_close is not an ImageView or a subclass (AppCompatImageView
 * qualifies), the cast throws ClassCastException when this is called, not when the layout is
 * inflated.
 */
fun android.view.View.getIc_close(): android.widget.ImageView {
    return syntheticFindRequiredView(R.id.ic_close) as android.widget.ImageView
}

fun android.app.Activity.getIc_close(): android.widget.ImageView {
    return SyntheticViewCache.findRequiredView(this, R.id.ic_close) as android.widget.ImageView
}

fun android.app.Dialog.getIc_close(): android.widget.ImageView {
    return SyntheticViewCache.findRequiredView(this, R.id.ic_close) as android.widget.ImageView
}

fun androidx.fragment.app.Fragment.getIc_close(): android.widget.ImageView {
    return SyntheticViewCache.findRequiredView(this, R.id.ic_close) as android.widget.ImageView
}

fun android.view.View.getLin_btn(): android.widget.LinearLayout {
    return syntheticFindRequiredView(R.id.lin_btn) as android.widget.LinearLayout
}

fun android.app.Activity.getLin_btn(): android.widget.LinearLayout {
    return SyntheticViewCache.findRequiredView(this, R.id.lin_btn) as android.widget.LinearLayout
}

fun android.app.Dialog.getLin_btn(): android.widget.LinearLayout {
    return SyntheticViewCache.findRequiredView(this, R.id.lin_btn) as android.widget.LinearLayout
}

fun androidx.fragment.app.Fragment.getLin_btn(): android.widget.LinearLayout {
    return SyntheticViewCache.findRequiredView(this, R.id.lin_btn) as android.widget.LinearLayout
}

fun android.view.View.getLin_lin3(): android.widget.LinearLayout {
    return syntheticFindRequiredView(R.id.lin_lin3) as android.widget.LinearLayout
}

fun android.app.Activity.getLin_lin3(): android.widget.LinearLayout {
    return SyntheticViewCache.findRequiredView(this, R.id.lin_lin3) as android.widget.LinearLayout
}

fun android.app.Dialog.getLin_lin3(): android.widget.LinearLayout {
    return SyntheticViewCache.findRequiredView(this, R.id.lin_lin3) as android.widget.LinearLayout
}

fun androidx.fragment.app.Fragment.getLin_lin3(): android.widget.LinearLayout {
    return SyntheticViewCache.findRequiredView(this, R.id.lin_lin3) as android.widget.LinearLayout
}

/**
 * rela is cast to LinearLayout in all four variants, so the layout element with this id must be a
 * LinearLayout or a subclass of it.
 */
fun android.view.View.getRela(): android.widget.LinearLayout {
    return syntheticFindRequiredView(R.id.rela) as android.widget.LinearLayout
}

fun android.app.Activity.getRela(): android.widget.LinearLayout {
    return SyntheticViewCache.findRequiredView(this, R.id.rela) as android.widget.LinearLayout
}

fun android.app.Dialog.getRela(): android.widget.LinearLayout {
    return SyntheticViewCache.findRequiredView(this, R.id.rela) as android.widget.LinearLayout
}

fun androidx.fragment.app.Fragment.getRela(): android.widget.LinearLayout {
    return SyntheticViewCache.findRequiredView(this, R.id.rela) as android.widget.LinearLayout
}

/**
 * EditText and Button both extend TextView, so this cast also succeeds if tv_address_name is
 * declared as one of those.
 */
fun android.view.View.getTv_address_name(): android.widget.TextView {
    return syntheticFindRequiredView(R.id.tv_address_name) as android.widget.TextView
}

fun android.app.Activity.getTv_address_name(): android.widget.TextView {
    return SyntheticViewCache.findRequiredView(this, R.id.tv_address_name) as android.widget.TextView
}

fun android.app.Dialog.getTv_address_name(): android.widget.TextView {
    return SyntheticViewCache.findRequiredView(this, R.id.tv_address_name) as android.widget.TextView
}

fun androidx.fragment.app.Fragment.getTv_address_name(): android.widget.TextView {
    return SyntheticViewCache.findRequiredView(this, R.id.tv_address_name) as android.widget.TextView
}

fun android.view.View.getTv_choose_more(): android.widget.TextView {
    return syntheticFindRequiredView(R.id.tv_choose_more) as android.widget.TextView
}

fun android.app.Activity.getTv_choose_more(): android.widget.TextView {
    return SyntheticViewCache.findRequiredView(this, R.id.tv_choose_more) as android.widget.TextView
}

fun android.app.Dialog.getTv_choose_more(): android.widget.TextView {
    return SyntheticViewCache.findRequiredView(this, R.id.tv_choose_more) as android.widget.TextView
}

fun androidx.fragment.app.Fragment.getTv_choose_more(): android.widget.TextView {
    return SyntheticViewCache.findRequiredView(this, R.id.tv_choose_more) as android.widget.TextView
}

fun android.view.View.getTv_no_limit(): android.widget.TextView {
    return syntheticFindRequiredView(R.id.tv_no_limit) as android.widget.TextView
}

fun android.app.Activity.getTv_no_limit(): android.widget.TextView {
    return SyntheticViewCache.findRequiredView(this, R.id.tv_no_limit) as android.widget.TextView
}

fun android.app.Dialog.getTv_no_limit(): android.widget.TextView {
    return SyntheticViewCache.findRequiredView(this, R.id.tv_no_limit) as android.widget.TextView
}

fun androidx.fragment.app.Fragment.getTv_no_limit(): android.widget.TextView {
    return SyntheticViewCache.findRequiredView(this, R.id.tv_no_limit) as android.widget.TextView
}

fun android.view.View.getTv_retry(): android.widget.TextView {
    return syntheticFindRequiredView(R.id.tv_retry) as android.widget.TextView
}

fun android.app.Activity.getTv_retry(): android.widget.TextView {
    return SyntheticViewCache.findRequiredView(this, R.id.tv_retry) as android.widget.TextView
}

fun android.app.Dialog.getTv_retry(): android.widget.TextView {
    return SyntheticViewCache.findRequiredView(this, R.id.tv_retry) as android.widget.TextView
}

fun androidx.fragment.app.Fragment.getTv_retry(): android.widget.TextView {
    return SyntheticViewCache.findRequiredView(this, R.id.tv_retry) as android.widget.TextView
}

fun android.view.View.getTv_sure(): android.widget.TextView {
    return syntheticFindRequiredView(R.id.tv_sure) as android.widget.TextView
}

fun android.app.Activity.getTv_sure(): android.widget.TextView {
    return SyntheticViewCache.findRequiredView(this, R.id.tv_sure) as android.widget.TextView
}

fun android.app.Dialog.getTv_sure(): android.widget.TextView {
    return SyntheticViewCache.findRequiredView(this, R.id.tv_sure) as android.widget.TextView
}

fun androidx.fragment.app.Fragment.getTv_sure(): android.widget.TextView {
    return SyntheticViewCache.findRequiredView(this, R.id.tv_sure) as android.widget.TextView
}

/**
 * view1 and viewd are returned as plain View with no cast, so any widget class under these ids is
 * accepted and no type mismatch can occur here.
 */
fun android.view.View.getView1(): android.view.View {
    return syntheticFindRequiredView(R.id.view1)
}

fun android.app.Activity.getView1(): android.view.View {
    return SyntheticViewCache.findRequiredView(this, R.id.view1)
}

fun android.app.Dialog.getView1(): android.view.View {
    return SyntheticViewCache.findRequiredView(this, R.id.view1)
}

fun androidx.fragment.app.Fragment.getView1(): android.view.View {
    return SyntheticViewCache.findRequiredView(this, R.id.view1)
}

fun android.view.View.getViewd(): android.view.View {
    return syntheticFindRequiredView(R.id.viewd)
}

fun android.app.Activity.getViewd(): android.view.View {
    return SyntheticViewCache.findRequiredView(this, R.id.viewd)
}

fun android.app.Dialog.getViewd(): android.view.View {
    return SyntheticViewCache.findRequiredView(this, R.id.viewd)
}

/**
 * This is the last of the four viewd overloads; adding a new id means adding a matching set of
 * four functions, because the file has no generic lookup by name.
 */
fun androidx.fragment.app.Fragment.getViewd(): android.view.View {
    return SyntheticViewCache.findRequiredView(this, R.id.viewd)
}
