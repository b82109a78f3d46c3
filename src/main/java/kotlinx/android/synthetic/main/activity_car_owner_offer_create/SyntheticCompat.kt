/*
 * Gives each view of the activity_car_owner_offer_create layout a named, typed extension property,
 * so screen code can read btn_preview or rv_part instead of looking up R.id values by hand. Every
 * id gets four properties with the same name, for View, Activity, Dialog and Fragment receivers,
 * and Kotlin picks one by the static type of the receiver at the call site. View variants pass the
 * receiver to syntheticFindRequiredView, the other three to SyntheticViewCache.findRequiredView.
 * No state lives here: each getter is inline with no backing field, so every read is a fresh
 * helper call.
 */
package kotlinx.android.synthetic.main.activity_car_owner_offer_create

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.view.ObservableScrollView

/**
 * The annotation only silences Kotlin's warning that inlining gains nothing when there are no
 * lambda parameters. Inlining still copies the getter body, with its R.id constant and helper
 * call, into every caller. So both helpers must stay public, because a public inline member may
 * not reference non-public API.
 */
@Suppress("nothing_to_inline")
public inline val View.btn_preview: TextView get() = syntheticFindRequiredView(this, R.id.btn_preview)

/**
 * Inside an Activity subclass, an unqualified btn_preview resolves to this variant, since the
 * implicit receiver is an Activity and not a View. The activity itself is the argument passed to
 * SyntheticViewCache.findRequiredView.
 */
@Suppress("nothing_to_inline")
public inline val Activity.btn_preview: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.btn_preview)

/**
 * The Dialog variant looks up the same id through SyntheticViewCache with the dialog as argument.
 * This lets one name serve code whose receiver is a dialog rather than an activity.
 */
@Suppress("nothing_to_inline")
public inline val Dialog.btn_preview: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.btn_preview)

/**
 * Resolves whenever the receiver's static type is Fragment or a subclass. If a fragment class
 * declares its own member named btn_preview, that member wins over this extension.
 */
@Suppress("nothing_to_inline")
public inline val Fragment.btn_preview: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.btn_preview)

/**
 * Declared as TextView, so click listeners and text are reached through the TextView API without a
 * cast.
 */
@Suppress("nothing_to_inline")
public inline val View.btn_save_draft: TextView get() = syntheticFindRequiredView(this, R.id.btn_save_draft)

@Suppress("nothing_to_inline")
public inline val Activity.btn_save_draft: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.btn_save_draft)

@Suppress("nothing_to_inline")
public inline val Dialog.btn_save_draft: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.btn_save_draft)

@Suppress("nothing_to_inline")
public inline val Fragment.btn_save_draft: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.btn_save_draft)

/**
 * Returned as ConstraintLayout, so callers can change the whole container's visibility or layout
 * parameters. The caller gets this type with no cast of its own, so it must match the class the
 * layout gives this id.
 */
@Suppress("nothing_to_inline")
public inline val View.cl_bottom_btn: ConstraintLayout get() = syntheticFindRequiredView(this, R.id.cl_bottom_btn)

@Suppress("nothing_to_inline")
public inline val Activity.cl_bottom_btn: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, R.id.cl_bottom_btn)

@Suppress("nothing_to_inline")
public inline val Dialog.cl_bottom_btn: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, R.id.cl_bottom_btn)

@Suppress("nothing_to_inline")
public inline val Fragment.cl_bottom_btn: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, R.id.cl_bottom_btn)

/**
 * The declared type is TextView, so only TextView members such as getText and setText are
 * reachable here. EditText-only members would need a cast by the caller.
 */
@Suppress("nothing_to_inline")
public inline val View.et_baojia: TextView get() = syntheticFindRequiredView(this, R.id.et_baojia)

@Suppress("nothing_to_inline")
public inline val Activity.et_baojia: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_baojia)

@Suppress("nothing_to_inline")
public inline val Dialog.et_baojia: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_baojia)

@Suppress("nothing_to_inline")
public inline val Fragment.et_baojia: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_baojia)

/**
 * This is a separate id from et_baojia, and each getter passes only its own R.id constant. Reading
 * one accessor therefore never looks up the other.
 */
@Suppress("nothing_to_inline")
public inline val View.et_baojiaRate: TextView get() = syntheticFindRequiredView(this, R.id.et_baojiaRate)

@Suppress("nothing_to_inline")
public inline val Activity.et_baojiaRate: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_baojiaRate)

@Suppress("nothing_to_inline")
public inline val Dialog.et_baojiaRate: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_baojiaRate)

@Suppress("nothing_to_inline")
public inline val Fragment.et_baojiaRate: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_baojiaRate)

/**
 * First accessor typed as EditText, which gives callers the Editable text and selection methods
 * directly. In the View variant, the view the caller holds is what gets passed to
 * syntheticFindRequiredView.
 */
@Suppress("nothing_to_inline")
public inline val View.et_car_no: EditText get() = syntheticFindRequiredView(this, R.id.et_car_no)

@Suppress("nothing_to_inline")
public inline val Activity.et_car_no: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_car_no)

@Suppress("nothing_to_inline")
public inline val Dialog.et_car_no: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_car_no)

@Suppress("nothing_to_inline")
public inline val Fragment.et_car_no: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_car_no)

/**
 * The getter is recomputed on every read. Code that uses it many times, for example inside a text
 * watcher, can hold the result in a local val to make one helper call instead of many.
 */
@Suppress("nothing_to_inline")
public inline val View.et_engine_no: EditText get() = syntheticFindRequiredView(this, R.id.et_engine_no)

@Suppress("nothing_to_inline")
public inline val Activity.et_engine_no: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_engine_no)

@Suppress("nothing_to_inline")
public inline val Dialog.et_engine_no: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_engine_no)

@Suppress("nothing_to_inline")
public inline val Fragment.et_engine_no: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_engine_no)

/**
 * Reading this from a Fragment or Dialog goes through the same SyntheticViewCache call as from an
 * Activity. Only the receiver argument differs.
 */
@Suppress("nothing_to_inline")
public inline val View.et_enter_miles: EditText get() = syntheticFindRequiredView(this, R.id.et_enter_miles)

@Suppress("nothing_to_inline")
public inline val Activity.et_enter_miles: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_enter_miles)

@Suppress("nothing_to_inline")
public inline val Dialog.et_enter_miles: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_enter_miles)

@Suppress("nothing_to_inline")
public inline val Fragment.et_enter_miles: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_enter_miles)

/**
 * The getter does nothing beyond the lookup. Any focus or input handling for this EditText lives
 * in the calling code.
 */
@Suppress("nothing_to_inline")
public inline val View.et_focus: EditText get() = syntheticFindRequiredView(this, R.id.et_focus)

@Suppress("nothing_to_inline")
public inline val Activity.et_focus: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_focus)

@Suppress("nothing_to_inline")
public inline val Dialog.et_focus: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_focus)

@Suppress("nothing_to_inline")
public inline val Fragment.et_focus: EditText get() = SyntheticViewCache.findRequiredView(this, R.id.et_focus)

/**
 * The type is TextView like et_baojia. Parsing its text as a number, and handling empty text, is
 * left to the caller, because the accessor only returns the view.
 */
@Suppress("nothing_to_inline")
public inline val View.et_num: TextView get() = syntheticFindRequiredView(this, R.id.et_num)

@Suppress("nothing_to_inline")
public inline val Activity.et_num: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_num)

@Suppress("nothing_to_inline")
public inline val Dialog.et_num: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_num)

@Suppress("nothing_to_inline")
public inline val Fragment.et_num: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_num)

/**
 * Plain TextView accessor following the same four-receiver pattern. Changing its declared type
 * here changes what every caller receives, since the type is inlined into each use site.
 */
@Suppress("nothing_to_inline")
public inline val View.et_opt: TextView get() = syntheticFindRequiredView(this, R.id.et_opt)

@Suppress("nothing_to_inline")
public inline val Activity.et_opt: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_opt)

@Suppress("nothing_to_inline")
public inline val Dialog.et_opt: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_opt)

@Suppress("nothing_to_inline")
public inline val Fragment.et_opt: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_opt)

/**
 * TextView accessor. Because the property is inline, renaming the id in R requires recompiling
 * every caller, not only this declaration.
 */
@Suppress("nothing_to_inline")
public inline val View.et_singlePrice: TextView get() = syntheticFindRequiredView(this, R.id.et_singlePrice)

@Suppress("nothing_to_inline")
public inline val Activity.et_singlePrice: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_singlePrice)

@Suppress("nothing_to_inline")
public inline val Dialog.et_singlePrice: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_singlePrice)

@Suppress("nothing_to_inline")
public inline val Fragment.et_singlePrice: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_singlePrice)

/**
 * Returned as TextView. Reads from different receivers of the same screen still go through
 * separate helper calls, one per read.
 */
@Suppress("nothing_to_inline")
public inline val View.et_time_fee: TextView get() = syntheticFindRequiredView(this, R.id.et_time_fee)

@Suppress("nothing_to_inline")
public inline val Activity.et_time_fee: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_time_fee)

@Suppress("nothing_to_inline")
public inline val Dialog.et_time_fee: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_time_fee)

@Suppress("nothing_to_inline")
public inline val Fragment.et_time_fee: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.et_time_fee)

/**
 * Returned as ImageView, so callers can set drawables, tint or click listeners without a cast.
 */
@Suppress("nothing_to_inline")
public inline val View.icon_add_part: ImageView get() = syntheticFindRequiredView(this, R.id.icon_add_part)

@Suppress("nothing_to_inline")
public inline val Activity.icon_add_part: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_add_part)

@Suppress("nothing_to_inline")
public inline val Dialog.icon_add_part: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_add_part)

@Suppress("nothing_to_inline")
public inline val Fragment.icon_add_part: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_add_part)

/**
 * ImageView accessor for its own id. It has no link in code to et_car_no; any pairing between them
 * comes from the layout, not from here.
 */
@Suppress("nothing_to_inline")
public inline val View.icon_car_no: ImageView get() = syntheticFindRequiredView(this, R.id.icon_car_no)

@Suppress("nothing_to_inline")
public inline val Activity.icon_car_no: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_car_no)

@Suppress("nothing_to_inline")
public inline val Dialog.icon_car_no: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_car_no)

@Suppress("nothing_to_inline")
public inline val Fragment.icon_car_no: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_car_no)

/**
 * ImageView accessor. Like every property here it is read-only, with a getter and no setter, so
 * the view can be used but the property cannot be reassigned.
 */
@Suppress("nothing_to_inline")
public inline val View.icon_look_all: ImageView get() = syntheticFindRequiredView(this, R.id.icon_look_all)

@Suppress("nothing_to_inline")
public inline val Activity.icon_look_all: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_look_all)

@Suppress("nothing_to_inline")
public inline val Dialog.icon_look_all: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_look_all)

@Suppress("nothing_to_inline")
public inline val Fragment.icon_look_all: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_look_all)

/**
 * ImageView accessor. Its id is separate from tv_maintain_project, rv_maintain_project and
 * view_maintain_project, and each is looked up on its own.
 */
@Suppress("nothing_to_inline")
public inline val View.icon_maintain_project: ImageView get() = syntheticFindRequiredView(this, R.id.icon_maintain_project)

@Suppress("nothing_to_inline")
public inline val Activity.icon_maintain_project: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_maintain_project)

@Suppress("nothing_to_inline")
public inline val Dialog.icon_maintain_project: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_maintain_project)

@Suppress("nothing_to_inline")
public inline val Fragment.icon_maintain_project: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_maintain_project)

/**
 * ImageView accessor. Its getter only finds the view; any refresh behaviour is wired up by whoever
 * sets its listener.
 */
@Suppress("nothing_to_inline")
public inline val View.icon_refresh: ImageView get() = syntheticFindRequiredView(this, R.id.icon_refresh)

@Suppress("nothing_to_inline")
public inline val Activity.icon_refresh: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_refresh)

@Suppress("nothing_to_inline")
public inline val Dialog.icon_refresh: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_refresh)

@Suppress("nothing_to_inline")
public inline val Fragment.icon_refresh: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_refresh)

/**
 * ImageView accessor, looked up independently of tv_set_rate even though the two names share a
 * suffix.
 */
@Suppress("nothing_to_inline")
public inline val View.icon_set_rate: ImageView get() = syntheticFindRequiredView(this, R.id.icon_set_rate)

@Suppress("nothing_to_inline")
public inline val Activity.icon_set_rate: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_set_rate)

@Suppress("nothing_to_inline")
public inline val Dialog.icon_set_rate: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_set_rate)

@Suppress("nothing_to_inline")
public inline val Fragment.icon_set_rate: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.icon_set_rate)

/**
 * Returned as LinearLayout, so callers get its orientation and child-management API. Showing or
 * hiding it affects its children as the layout nests them.
 */
@Suppress("nothing_to_inline")
public inline val View.ll_bottom_all: LinearLayout get() = syntheticFindRequiredView(this, R.id.ll_bottom_all)

@Suppress("nothing_to_inline")
public inline val Activity.ll_bottom_all: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom_all)

@Suppress("nothing_to_inline")
public inline val Dialog.ll_bottom_all: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom_all)

@Suppress("nothing_to_inline")
public inline val Fragment.ll_bottom_all: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom_all)

/**
 * LinearLayout accessor. In the View variant, lookups are made from the view passed as receiver,
 * so callers need a view that the helper can resolve this id from.
 */
@Suppress("nothing_to_inline")
public inline val View.ll_top_root: LinearLayout get() = syntheticFindRequiredView(this, R.id.ll_top_root)

@Suppress("nothing_to_inline")
public inline val Activity.ll_top_root: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.ll_top_root)

@Suppress("nothing_to_inline")
public inline val Dialog.ll_top_root: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.ll_top_root)

@Suppress("nothing_to_inline")
public inline val Fragment.ll_top_root: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.ll_top_root)

/**
 * Returned as RecyclerView, so callers can attach an adapter and layout manager directly. The
 * getter finds only the list view and holds no adapter or item data.
 */
@Suppress("nothing_to_inline")
public inline val View.rv_maintain_project: RecyclerView get() = syntheticFindRequiredView(this, R.id.rv_maintain_project)

@Suppress("nothing_to_inline")
public inline val Activity.rv_maintain_project: RecyclerView get() = SyntheticViewCache.findRequiredView(this, R.id.rv_maintain_project)

@Suppress("nothing_to_inline")
public inline val Dialog.rv_maintain_project: RecyclerView get() = SyntheticViewCache.findRequiredView(this, R.id.rv_maintain_project)

@Suppress("nothing_to_inline")
public inline val Fragment.rv_maintain_project: RecyclerView get() = SyntheticViewCache.findRequiredView(this, R.id.rv_maintain_project)

/**
 * Separate RecyclerView from rv_maintain_project. Each needs its own adapter set by the caller,
 * because nothing here shares one between them.
 */
@Suppress("nothing_to_inline")
public inline val View.rv_part: RecyclerView get() = syntheticFindRequiredView(this, R.id.rv_part)

@Suppress("nothing_to_inline")
public inline val Activity.rv_part: RecyclerView get() = SyntheticViewCache.findRequiredView(this, R.id.rv_part)

@Suppress("nothing_to_inline")
public inline val Dialog.rv_part: RecyclerView get() = SyntheticViewCache.findRequiredView(this, R.id.rv_part)

@Suppress("nothing_to_inline")
public inline val Fragment.rv_part: RecyclerView get() = SyntheticViewCache.findRequiredView(this, R.id.rv_part)

/**
 * Typed as the app's own ObservableScrollView, so callers reach its extra members without a cast.
 * That class's import here must stay public for the inline getters to compile.
 */
@Suppress("nothing_to_inline")
public inline val View.scTitle: ObservableScrollView get() = syntheticFindRequiredView(this, R.id.scTitle)

@Suppress("nothing_to_inline")
public inline val Activity.scTitle: ObservableScrollView get() = SyntheticViewCache.findRequiredView(this, R.id.scTitle)

@Suppress("nothing_to_inline")
public inline val Dialog.scTitle: ObservableScrollView get() = SyntheticViewCache.findRequiredView(this, R.id.scTitle)

@Suppress("nothing_to_inline")
public inline val Fragment.scTitle: ObservableScrollView get() = SyntheticViewCache.findRequiredView(this, R.id.scTitle)

/**
 * Another imported synthetic package that declares a View.toolbar would make an unqualified
 * toolbar ambiguous at the call site. The caller would then need to drop one import or qualify the
 * call.
 */
@Suppress("nothing_to_inline")
public inline val View.toolbar: Toolbar get() = syntheticFindRequiredView(this, R.id.toolbar)

/**
 * A member property named toolbar on the activity class always takes precedence over this
 * extension, so this getter is used only when no such member exists.
 */
@Suppress("nothing_to_inline")
public inline val Activity.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

@Suppress("nothing_to_inline")
public inline val Dialog.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

@Suppress("nothing_to_inline")
public inline val Fragment.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

/**
 * TextView accessor. Its id is distinct from icon_add_part and view_add_part, and each of the
 * three resolves only its own R.id constant.
 */
@Suppress("nothing_to_inline")
public inline val View.tv_add_part: TextView get() = syntheticFindRequiredView(this, R.id.tv_add_part)

@Suppress("nothing_to_inline")
public inline val Activity.tv_add_part: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_add_part)

@Suppress("nothing_to_inline")
public inline val Dialog.tv_add_part: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_add_part)

@Suppress("nothing_to_inline")
public inline val Fragment.tv_add_part: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_add_part)

/**
 * TextView accessor. Any total the screen shows here is formatted and set by the caller; the
 * getter only returns the view.
 */
@Suppress("nothing_to_inline")
public inline val View.tv_all_price: TextView get() = syntheticFindRequiredView(this, R.id.tv_all_price)

@Suppress("nothing_to_inline")
public inline val Activity.tv_all_price: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_all_price)

@Suppress("nothing_to_inline")
public inline val Dialog.tv_all_price: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_all_price)

@Suppress("nothing_to_inline")
public inline val Fragment.tv_all_price: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_all_price)

/**
 * TextView accessor with the same View, Activity, Dialog and Fragment variants as the rest, all
 * typed TextView.
 */
@Suppress("nothing_to_inline")
public inline val View.tv_car_brand: TextView get() = syntheticFindRequiredView(this, R.id.tv_car_brand)

@Suppress("nothing_to_inline")
public inline val Activity.tv_car_brand: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_brand)

@Suppress("nothing_to_inline")
public inline val Dialog.tv_car_brand: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_brand)

@Suppress("nothing_to_inline")
public inline val Fragment.tv_car_brand: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_brand)

/**
 * Declared as TextView, not EditText, so text is set through setText and no Editable is exposed.
 */
@Suppress("nothing_to_inline")
public inline val View.tv_car_vin: TextView get() = syntheticFindRequiredView(this, R.id.tv_car_vin)

@Suppress("nothing_to_inline")
public inline val Activity.tv_car_vin: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_vin)

@Suppress("nothing_to_inline")
public inline val Dialog.tv_car_vin: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_vin)

@Suppress("nothing_to_inline")
public inline val Fragment.tv_car_vin: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_vin)

/**
 * TextView accessor. Like the others, it is inline, so each call site compiles to a direct helper
 * call with this id.
 */
@Suppress("nothing_to_inline")
public inline val View.tv_left_title: TextView get() = syntheticFindRequiredView(this, R.id.tv_left_title)

@Suppress("nothing_to_inline")
public inline val Activity.tv_left_title: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_left_title)

@Suppress("nothing_to_inline")
public inline val Dialog.tv_left_title: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_left_title)

@Suppress("nothing_to_inline")
public inline val Fragment.tv_left_title: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_left_title)

/**
 * TextView accessor, looked up separately from icon_look_all.
 */
@Suppress("nothing_to_inline")
public inline val View.tv_look_all: TextView get() = syntheticFindRequiredView(this, R.id.tv_look_all)

@Suppress("nothing_to_inline")
public inline val Activity.tv_look_all: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_look_all)

@Suppress("nothing_to_inline")
public inline val Dialog.tv_look_all: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_look_all)

@Suppress("nothing_to_inline")
public inline val Fragment.tv_look_all: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_look_all)

/**
 * TextView accessor, separate from icon_maintain_project and the matching RecyclerView and
 * LinearLayout.
 */
@Suppress("nothing_to_inline")
public inline val View.tv_maintain_project: TextView get() = syntheticFindRequiredView(this, R.id.tv_maintain_project)

@Suppress("nothing_to_inline")
public inline val Activity.tv_maintain_project: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_maintain_project)

@Suppress("nothing_to_inline")
public inline val Dialog.tv_maintain_project: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_maintain_project)

@Suppress("nothing_to_inline")
public inline val Fragment.tv_maintain_project: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_maintain_project)

/**
 * TextView accessor, looked up separately from icon_refresh.
 */
@Suppress("nothing_to_inline")
public inline val View.tv_refresh: TextView get() = syntheticFindRequiredView(this, R.id.tv_refresh)

@Suppress("nothing_to_inline")
public inline val Activity.tv_refresh: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refresh)

@Suppress("nothing_to_inline")
public inline val Dialog.tv_refresh: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refresh)

@Suppress("nothing_to_inline")
public inline val Fragment.tv_refresh: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refresh)

/**
 * TextView accessor, looked up independently of icon_set_rate.
 */
@Suppress("nothing_to_inline")
public inline val View.tv_set_rate: TextView get() = syntheticFindRequiredView(this, R.id.tv_set_rate)

@Suppress("nothing_to_inline")
public inline val Activity.tv_set_rate: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_set_rate)

@Suppress("nothing_to_inline")
public inline val Dialog.tv_set_rate: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_set_rate)

@Suppress("nothing_to_inline")
public inline val Fragment.tv_set_rate: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_set_rate)

/**
 * Returned as LinearLayout, which gives callers the container rather than its text or icon
 * children, each of which has its own accessor.
 */
@Suppress("nothing_to_inline")
public inline val View.view_add_part: LinearLayout get() = syntheticFindRequiredView(this, R.id.view_add_part)

@Suppress("nothing_to_inline")
public inline val Activity.view_add_part: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_add_part)

@Suppress("nothing_to_inline")
public inline val Dialog.view_add_part: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_add_part)

@Suppress("nothing_to_inline")
public inline val Fragment.view_add_part: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_add_part)

/**
 * LinearLayout accessor, the last id in the list. Adding a view id means adding all four receiver
 * variants, each with the same suppression annotation.
 */
@Suppress("nothing_to_inline")
public inline val View.view_maintain_project: LinearLayout get() = syntheticFindRequiredView(this, R.id.view_maintain_project)

@Suppress("nothing_to_inline")
public inline val Activity.view_maintain_project: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_maintain_project)

@Suppress("nothing_to_inline")
public inline val Dialog.view_maintain_project: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_maintain_project)

@Suppress("nothing_to_inline")
public inline val Fragment.view_maintain_project: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_maintain_project)
