/*
 * Exposes views from one layout as typed extension properties, with each id declared four times so
 * it can be read from a View, an Activity, a Dialog or a Fragment. None of the getters has a
 * backing field, so every read runs the lookup again instead of keeping a reference. A View
 * receiver calls syntheticFindRequiredView on itself with the id, while the other three receivers
 * pass themselves and the id to SyntheticViewCache.findRequiredView. The returned View is then
 * cast to the declared type, so callers get a TextView, EditText, LinearLayout, RelativeLayout or
 * RecyclerView directly. Kotlin picks the overload from the static type of the receiver, whether
 * it is written out or implicit.
 */
package kotlinx.android.synthetic.main.item_write_quote_new

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Read as itemView.arrive_time_chai, the lookup is made on that exact View, so the tree that is
 * used depends on the View the caller holds. Passing a parent instead of the row view hands the
 * helper a different starting View. If the view stored under R.id.arrive_time_chai is not a
 * RelativeLayout, the cast throws ClassCastException.
 */
public val View.arrive_time_chai: RelativeLayout
    get() = syntheticFindRequiredView(R.id.arrive_time_chai) as RelativeLayout

/**
 * Inside an Activity subclass, an unqualified arrive_time_chai binds to this overload because the
 * implicit this is an Activity. The cache call receives the Activity object itself, not a View.
 */
public val Activity.arrive_time_chai: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.arrive_time_chai) as RelativeLayout

/**
 * When a Dialog is written inside an Activity's scope, Kotlin resolves an unqualified name to the
 * innermost implicit receiver, so this Dialog overload wins. A labelled this@ receiver is needed
 * to reach the Activity's copy instead.
 */
public val Dialog.arrive_time_chai: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.arrive_time_chai) as RelativeLayout

/**
 * Nothing here checks the Fragment's lifecycle. Whether a read succeeds before the Fragment has a
 * view, or after its view is gone, depends entirely on SyntheticViewCache.findRequiredView.
 */
public val Fragment.arrive_time_chai: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.arrive_time_chai) as RelativeLayout

/**
 * Traced for a View v, v.arrive_time_component becomes
 * v.syntheticFindRequiredView(R.id.arrive_time_component), and that result is cast to
 * RelativeLayout before it is returned. The three overloads that follow differ only in which
 * receiver is handed to the lookup.
 */
public val View.arrive_time_component: RelativeLayout
    get() = syntheticFindRequiredView(R.id.arrive_time_component) as RelativeLayout

public val Activity.arrive_time_component: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.arrive_time_component) as RelativeLayout

public val Dialog.arrive_time_component: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.arrive_time_component) as RelativeLayout

public val Fragment.arrive_time_component: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.arrive_time_component) as RelativeLayout

/**
 * All three arrive_time_* properties share the RelativeLayout type. Code that treats them alike,
 * such as listOf(v.arrive_time_chai, v.arrive_time_component, v.arrive_time_yuan), therefore gets
 * a List<RelativeLayout> with no further casts.
 */
public val View.arrive_time_yuan: RelativeLayout
    get() = syntheticFindRequiredView(R.id.arrive_time_yuan) as RelativeLayout

public val Activity.arrive_time_yuan: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.arrive_time_yuan) as RelativeLayout

public val Dialog.arrive_time_yuan: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.arrive_time_yuan) as RelativeLayout

public val Fragment.arrive_time_yuan: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.arrive_time_yuan) as RelativeLayout

/**
 * The declared type, not the name prefix, decides the cast, and here it is LinearLayout. If the
 * layout element under this id changes class, all four overloads must change together, or reads
 * through the stale ones throw ClassCastException.
 */
public val View.cl_open_price: LinearLayout
    get() = syntheticFindRequiredView(R.id.cl_open_price) as LinearLayout

public val Activity.cl_open_price: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_open_price) as LinearLayout

public val Dialog.cl_open_price: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_open_price) as LinearLayout

public val Fragment.cl_open_price: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_open_price) as LinearLayout

/**
 * cl_original_price has the same LinearLayout type as cl_open_price, so one helper that takes a
 * LinearLayout can show, hide or swap both containers.
 */
public val View.cl_original_price: LinearLayout
    get() = syntheticFindRequiredView(R.id.cl_original_price) as LinearLayout

public val Activity.cl_original_price: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_original_price) as LinearLayout

public val Dialog.cl_original_price: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_original_price) as LinearLayout

public val Fragment.cl_original_price: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_original_price) as LinearLayout

/**
 * This property is returned as a plain View with no cast, so it never fails because of the
 * element's class. Only members that View itself declares, such as visibility or background, are
 * usable without a cast by the caller.
 */
public val View.dash_line_1: View
    get() = syntheticFindRequiredView(R.id.dash_line_1)

public val Activity.dash_line_1: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.dash_line_1)

public val Dialog.dash_line_1: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.dash_line_1)

public val Fragment.dash_line_1: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.dash_line_1)

/**
 * Despite the dialog_ prefix, this id is declared for all four receivers like every other entry. A
 * View, Activity or Fragment can read it as readily as a Dialog can.
 */
public val View.dialog_arrive_time_chai: TextView
    get() = syntheticFindRequiredView(R.id.dialog_arrive_time_chai) as TextView

public val Activity.dialog_arrive_time_chai: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.dialog_arrive_time_chai) as TextView

public val Dialog.dialog_arrive_time_chai: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.dialog_arrive_time_chai) as TextView

public val Fragment.dialog_arrive_time_chai: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.dialog_arrive_time_chai) as TextView

/**
 * Activity, Dialog and Fragment each get their own declaration rather than one overload on a
 * shared supertype, because none of the three classes is a subtype of another.
 */
public val View.dialog_arrive_time_component: TextView
    get() = syntheticFindRequiredView(R.id.dialog_arrive_time_component) as TextView

public val Activity.dialog_arrive_time_component: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.dialog_arrive_time_component) as TextView

public val Dialog.dialog_arrive_time_component: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.dialog_arrive_time_component) as TextView

public val Fragment.dialog_arrive_time_component: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.dialog_arrive_time_component) as TextView

/**
 * Each overload is a top-level extension in this package, so it is visible only where this
 * package's members are imported. If another import declares the same name for the same receiver
 * type, an unqualified use becomes ambiguous.
 */
public val View.dialog_arrive_time_yuan: TextView
    get() = syntheticFindRequiredView(R.id.dialog_arrive_time_yuan) as TextView

public val Activity.dialog_arrive_time_yuan: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.dialog_arrive_time_yuan) as TextView

public val Dialog.dialog_arrive_time_yuan: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.dialog_arrive_time_yuan) as TextView

public val Fragment.dialog_arrive_time_yuan: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.dialog_arrive_time_yuan) as TextView

/**
 * The text of this field comes back from et_component_name.text as an Editable. Callers convert it
 * with toString() before comparing or storing it.
 */
public val View.et_component_name: EditText
    get() = syntheticFindRequiredView(R.id.et_component_name) as EditText

public val Activity.et_component_name: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_component_name) as EditText

public val Dialog.et_component_name: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_component_name) as EditText

public val Fragment.et_component_name: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_component_name) as EditText

/**
 * The getter here only fetches and casts the field; it neither reads nor changes what the user
 * typed.
 */
public val View.et_component_place: EditText
    get() = syntheticFindRequiredView(R.id.et_component_place) as EditText

public val Activity.et_component_place: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_component_place) as EditText

public val Dialog.et_component_place: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_component_place) as EditText

public val Fragment.et_component_place: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_component_place) as EditText

/**
 * Turning the entered text into a number is left to the caller. For example,
 * "12.50".toBigDecimalOrNull() gives 12.50, while "12,50" gives null, so the caller must decide
 * what an unparsable price means.
 */
public val View.et_component_price: EditText
    get() = syntheticFindRequiredView(R.id.et_component_price) as EditText

public val Activity.et_component_price: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_component_price) as EditText

public val Dialog.et_component_price: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_component_price) as EditText

public val Fragment.et_component_price: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_component_price) as EditText

/**
 * Like the other et_open_* entries, this EditText is looked up anew on each read. Holding the
 * result in a local val avoids repeating the lookup several times within one method.
 */
public val View.et_open_brand_name: EditText
    get() = syntheticFindRequiredView(R.id.et_open_brand_name) as EditText

public val Activity.et_open_brand_name: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_brand_name) as EditText

public val Dialog.et_open_brand_name: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_brand_name) as EditText

public val Fragment.et_open_brand_name: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_brand_name) as EditText

public val View.et_open_origin_place: EditText
    get() = syntheticFindRequiredView(R.id.et_open_origin_place) as EditText

public val Activity.et_open_origin_place: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_origin_place) as EditText

public val Dialog.et_open_origin_place: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_origin_place) as EditText

public val Fragment.et_open_origin_place: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_origin_place) as EditText

/**
 * et_open_price and et_original_price are separate ids with separate lookups, and reading one
 * never touches the other. Any rule that links the two prices has to be kept by the code that uses
 * them.
 */
public val View.et_open_price: EditText
    get() = syntheticFindRequiredView(R.id.et_open_price) as EditText

public val Activity.et_open_price: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_price) as EditText

public val Dialog.et_open_price: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_price) as EditText

public val Fragment.et_open_price: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_open_price) as EditText

public val View.et_original_price: EditText
    get() = syntheticFindRequiredView(R.id.et_original_price) as EditText

public val Activity.et_original_price: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_original_price) as EditText

public val Dialog.et_original_price: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_original_price) as EditText

public val Fragment.et_original_price: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_original_price) as EditText

/**
 * et_remark, tv_remark and tv_remark_tip are three independent ids. The shared stem creates no
 * link between the views, and each id has its own four overloads.
 */
public val View.et_remark: EditText
    get() = syntheticFindRequiredView(R.id.et_remark) as EditText

public val Activity.et_remark: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_remark) as EditText

public val Dialog.et_remark: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_remark) as EditText

public val Fragment.et_remark: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_remark) as EditText

/**
 * lin_component and lin_component_name are both LinearLayout. Where one contains the other in the
 * layout, hiding the outer one also hides the inner; that is ordinary View visibility behaviour,
 * not something this getter does.
 */
public val View.lin_component: LinearLayout
    get() = syntheticFindRequiredView(R.id.lin_component) as LinearLayout

public val Activity.lin_component: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_component) as LinearLayout

public val Dialog.lin_component: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_component) as LinearLayout

public val Fragment.lin_component: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_component) as LinearLayout

public val View.lin_component_name: LinearLayout
    get() = syntheticFindRequiredView(R.id.lin_component_name) as LinearLayout

public val Activity.lin_component_name: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_component_name) as LinearLayout

public val Dialog.lin_component_name: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_component_name) as LinearLayout

public val Fragment.lin_component_name: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_component_name) as LinearLayout

/**
 * The lin_open_* containers are fetched by ids of their own. A container can therefore be looked
 * up and hidden without first looking up the et_open_* field inside it.
 */
public val View.lin_open_brand_name: LinearLayout
    get() = syntheticFindRequiredView(R.id.lin_open_brand_name) as LinearLayout

public val Activity.lin_open_brand_name: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_open_brand_name) as LinearLayout

public val Dialog.lin_open_brand_name: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_open_brand_name) as LinearLayout

public val Fragment.lin_open_brand_name: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_open_brand_name) as LinearLayout

public val View.lin_open_origin_place: LinearLayout
    get() = syntheticFindRequiredView(R.id.lin_open_origin_place) as LinearLayout

public val Activity.lin_open_origin_place: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_open_origin_place) as LinearLayout

public val Dialog.lin_open_origin_place: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_open_origin_place) as LinearLayout

public val Fragment.lin_open_origin_place: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_open_origin_place) as LinearLayout

/**
 * This is cast to RecyclerView despite the ll_ prefix. A RecyclerView obtained here shows no items
 * until the caller gives it a LayoutManager and an adapter; this getter sets neither.
 */
public val View.ll_brand: RecyclerView
    get() = syntheticFindRequiredView(R.id.ll_brand) as RecyclerView

public val Activity.ll_brand: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_brand) as RecyclerView

public val Dialog.ll_brand: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_brand) as RecyclerView

public val Fragment.ll_brand: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_brand) as RecyclerView

/**
 * ll_brand and ll_suit each need their own LayoutManager instance, because a LayoutManager already
 * attached to one RecyclerView cannot be attached to a second.
 */
public val View.ll_suit: RecyclerView
    get() = syntheticFindRequiredView(R.id.ll_suit) as RecyclerView

public val Activity.ll_suit: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_suit) as RecyclerView

public val Dialog.ll_suit: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_suit) as RecyclerView

public val Fragment.ll_suit: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_suit) as RecyclerView

/**
 * rl_images is cast to LinearLayout, not RelativeLayout. The two classes are unrelated siblings
 * under ViewGroup, so an element of the other class under this id makes the cast throw.
 */
public val View.rl_images: LinearLayout
    get() = syntheticFindRequiredView(R.id.rl_images) as LinearLayout

public val Activity.rl_images: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.rl_images) as LinearLayout

public val Dialog.rl_images: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.rl_images) as LinearLayout

public val Fragment.rl_images: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.rl_images) as LinearLayout

/**
 * Read through the View overload, for example inside onBindViewHolder, rv_image repeats the lookup
 * every time it is named. Reading it once into a local keeps the count to one lookup per bind.
 */
public val View.rv_image: RecyclerView
    get() = syntheticFindRequiredView(R.id.rv_image) as RecyclerView

public val Activity.rv_image: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_image) as RecyclerView

public val Dialog.rv_image: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_image) as RecyclerView

public val Fragment.rv_image: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_image) as RecyclerView

/**
 * Like every entry, this property has no setter, so it cannot be reassigned. Changing what it
 * shows goes through the returned TextView, as in tv_component_quality_name.text = value.
 */
public val View.tv_component_quality_name: TextView
    get() = syntheticFindRequiredView(R.id.tv_component_quality_name) as TextView

public val Activity.tv_component_quality_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_component_quality_name) as TextView

public val Dialog.tv_component_quality_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_component_quality_name) as TextView

public val Fragment.tv_component_quality_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_component_quality_name) as TextView

/**
 * tv_error_oe_code and tv_error_oe_code_tip resolve to separate TextViews. Updating one leaves the
 * other's text and visibility as they were.
 */
public val View.tv_error_oe_code: TextView
    get() = syntheticFindRequiredView(R.id.tv_error_oe_code) as TextView

public val Activity.tv_error_oe_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_oe_code) as TextView

public val Dialog.tv_error_oe_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_oe_code) as TextView

public val Fragment.tv_error_oe_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_oe_code) as TextView

public val View.tv_error_oe_code_tip: TextView
    get() = syntheticFindRequiredView(R.id.tv_error_oe_code_tip) as TextView

public val Activity.tv_error_oe_code_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_oe_code_tip) as TextView

public val Dialog.tv_error_oe_code_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_oe_code_tip) as TextView

public val Fragment.tv_error_oe_code_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_oe_code_tip) as TextView

public val View.tv_error_parts_name: TextView
    get() = syntheticFindRequiredView(R.id.tv_error_parts_name) as TextView

public val Activity.tv_error_parts_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_parts_name) as TextView

public val Dialog.tv_error_parts_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_parts_name) as TextView

public val Fragment.tv_error_parts_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_parts_name) as TextView

public val View.tv_error_parts_name_tip: TextView
    get() = syntheticFindRequiredView(R.id.tv_error_parts_name_tip) as TextView

public val Activity.tv_error_parts_name_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_parts_name_tip) as TextView

public val Dialog.tv_error_parts_name_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_parts_name_tip) as TextView

public val Fragment.tv_error_parts_name_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_error_parts_name_tip) as TextView

public val View.tv_image_hint: TextView
    get() = syntheticFindRequiredView(R.id.tv_image_hint) as TextView

public val Activity.tv_image_hint: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_image_hint) as TextView

public val Dialog.tv_image_hint: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_image_hint) as TextView

public val Fragment.tv_image_hint: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_image_hint) as TextView

/**
 * An EditText stored under this id would also pass the TextView cast, since EditText extends
 * TextView. The declared type therefore gives no guarantee that the view is read-only.
 */
public val View.tv_oe_code: TextView
    get() = syntheticFindRequiredView(R.id.tv_oe_code) as TextView

public val Activity.tv_oe_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_oe_code) as TextView

public val Dialog.tv_oe_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_oe_code) as TextView

public val Fragment.tv_oe_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_oe_code) as TextView

public val View.tv_oe_code_tip: TextView
    get() = syntheticFindRequiredView(R.id.tv_oe_code_tip) as TextView

public val Activity.tv_oe_code_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_oe_code_tip) as TextView

public val Dialog.tv_oe_code_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_oe_code_tip) as TextView

public val Fragment.tv_oe_code_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_oe_code_tip) as TextView

public val View.tv_open_quality_name: TextView
    get() = syntheticFindRequiredView(R.id.tv_open_quality_name) as TextView

public val Activity.tv_open_quality_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_open_quality_name) as TextView

public val Dialog.tv_open_quality_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_open_quality_name) as TextView

public val Fragment.tv_open_quality_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_open_quality_name) as TextView

public val View.tv_original_quality_name: TextView
    get() = syntheticFindRequiredView(R.id.tv_original_quality_name) as TextView

public val Activity.tv_original_quality_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_original_quality_name) as TextView

public val Dialog.tv_original_quality_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_original_quality_name) as TextView

public val Fragment.tv_original_quality_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_original_quality_name) as TextView

public val View.tv_parts_name: TextView
    get() = syntheticFindRequiredView(R.id.tv_parts_name) as TextView

public val Activity.tv_parts_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_parts_name) as TextView

public val Dialog.tv_parts_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_parts_name) as TextView

public val Fragment.tv_parts_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_parts_name) as TextView

/**
 * This getter only exposes the TextView. Formatting a number for it is done by whoever sets its
 * text; for example, "%.2f".format(Locale.ROOT, 12.5) gives "12.50".
 */
public val View.tv_refer_price: TextView
    get() = syntheticFindRequiredView(R.id.tv_refer_price) as TextView

public val Activity.tv_refer_price: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refer_price) as TextView

public val Dialog.tv_refer_price: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refer_price) as TextView

public val Fragment.tv_refer_price: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refer_price) as TextView

public val View.tv_refer_price_tip: TextView
    get() = syntheticFindRequiredView(R.id.tv_refer_price_tip) as TextView

public val Activity.tv_refer_price_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refer_price_tip) as TextView

public val Dialog.tv_refer_price_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refer_price_tip) as TextView

public val Fragment.tv_refer_price_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_refer_price_tip) as TextView

public val View.tv_remark: TextView
    get() = syntheticFindRequiredView(R.id.tv_remark) as TextView

public val Activity.tv_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark) as TextView

public val Dialog.tv_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark) as TextView

public val Fragment.tv_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark) as TextView

public val View.tv_remark_tip: TextView
    get() = syntheticFindRequiredView(R.id.tv_remark_tip) as TextView

public val Activity.tv_remark_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark_tip) as TextView

public val Dialog.tv_remark_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark_tip) as TextView

public val Fragment.tv_remark_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_remark_tip) as TextView

/**
 * The four overloads of tv_write_rfq_position take two routes. The View overload calls
 * syntheticFindRequiredView on its receiver, and the others call
 * SyntheticViewCache.findRequiredView, so a change in lookup behaviour has to reach both helpers
 * to keep the overloads consistent.
 */
public val View.tv_write_rfq_position: TextView
    get() = syntheticFindRequiredView(R.id.tv_write_rfq_position) as TextView

public val Activity.tv_write_rfq_position: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_write_rfq_position) as TextView

public val Dialog.tv_write_rfq_position: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_write_rfq_position) as TextView

public val Fragment.tv_write_rfq_position: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_write_rfq_position) as TextView

/**
 * Like dash_line_1, view_open_brand_name skips the cast and returns a View, so any element class
 * under this id is accepted.
 */
public val View.view_open_brand_name: View
    get() = syntheticFindRequiredView(R.id.view_open_brand_name)

public val Activity.view_open_brand_name: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_open_brand_name)

public val Dialog.view_open_brand_name: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_open_brand_name)

public val Fragment.view_open_brand_name: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_open_brand_name)

/**
 * This last entry follows the same pattern: a plain View, four receivers and a fresh lookup on
 * each read. A new id is added by repeating this four-overload block with its own R.id value and
 * declared type, keeping that type identical in all four overloads.
 */
public val View.view_open_origin_place: View
    get() = syntheticFindRequiredView(R.id.view_open_origin_place)

public val Activity.view_open_origin_place: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_open_origin_place)

public val Dialog.view_open_origin_place: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_open_origin_place)

public val Fragment.view_open_origin_place: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_open_origin_place)
