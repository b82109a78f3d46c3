/*
 * Exposes each view of one layout as a typed extension property on View, Activity, Dialog and
 * Fragment, so a caller writes receiver.name instead of looking up an id and casting by hand.
 * Every getter passes an R.id constant to a lookup. A View receiver calls
 * syntheticFindRequiredView on itself, while the other three receivers pass themselves to
 * SyntheticViewCache.findRequiredView. The result is then narrowed with a checked cast to the
 * widget class in the property type. The properties keep no state of their own, so every read
 * repeats the lookup, and no call order among them is needed.
 */
package kotlinx.android.synthetic.main.activity_quote_detail

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The View form calls the lookup on the receiver itself rather than on an Activity or Fragment.
 * This makes it usable on any inflated view that can reach R.id.bottom. The checked cast throws
 * ClassCastException if the view found is not a ConstraintLayout or one of its subclasses.
 */
public val View.bottom: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.bottom) as ConstraintLayout

/**
 * The Activity, Dialog and Fragment forms pass the receiver explicitly to
 * SyntheticViewCache.findRequiredView. All four getters for this name read the same R.id.bottom,
 * so changing the id or the widget class means editing all four together.
 */
public val Activity.bottom: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.bottom) as ConstraintLayout

public val Dialog.bottom: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.bottom) as ConstraintLayout

/**
 * The Fragment form hands the fragment object itself to the lookup, not a view taken from it. Any
 * rule about when the fragment's views can be reached therefore lives in
 * SyntheticViewCache.findRequiredView.
 */
public val Fragment.bottom: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.bottom) as ConstraintLayout

/**
 * The checked cast to Button also accepts subclasses such as AppCompatButton. A layout can switch
 * to a Button subclass without changing this getter, but any widget outside that hierarchy makes
 * the read throw.
 */
public val View.btn_confirm_quote: Button
    get() = syntheticFindRequiredView(R.id.btn_confirm_quote) as Button

/**
 * An extension property cannot have a backing field, so this getter runs on every read. Calling it
 * twice in a row performs the lookup twice. Callers that touch the button many times can keep the
 * result in a local.
 */
public val Activity.btn_confirm_quote: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm_quote) as Button

public val Dialog.btn_confirm_quote: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm_quote) as Button

public val Fragment.btn_confirm_quote: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm_quote) as Button

/**
 * The id and the cast type must both match the layout. A wrong id is handled by the lookup helper,
 * while a wrong class fails at the cast.
 */
public val View.btn_confirm_store: Button
    get() = syntheticFindRequiredView(R.id.btn_confirm_store) as Button

/**
 * Callers get a Button directly, so setting a click listener or text needs no further cast at the
 * call site.
 */
public val Activity.btn_confirm_store: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm_store) as Button

public val Dialog.btn_confirm_store: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm_store) as Button

public val Fragment.btn_confirm_store: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm_store) as Button

/**
 * Same lookup-then-cast shape as the other Button properties. Only the R.id constant distinguishes
 * this getter from them, so copying a neighbour and forgetting to change the id would silently
 * return the wrong button.
 */
public val View.btn_receive: Button
    get() = syntheticFindRequiredView(R.id.btn_receive) as Button

public val Activity.btn_receive: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_receive) as Button

/**
 * The Dialog form passes the dialog to the lookup. It works only for a dialog whose content holds
 * this id.
 */
public val Dialog.btn_receive: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_receive) as Button

public val Fragment.btn_receive: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_receive) as Button

/**
 * Declared as Button, so a layout that uses a TextView styled as a button under this id would
 * throw here even though both are clickable.
 */
public val View.btn_start_quote: Button
    get() = syntheticFindRequiredView(R.id.btn_start_quote) as Button

public val Activity.btn_start_quote: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_start_quote) as Button

public val Dialog.btn_start_quote: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_start_quote) as Button

public val Fragment.btn_start_quote: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_start_quote) as Button

/**
 * The cast is to ConstraintLayout from androidx. Subclasses of that class are accepted, and other
 * ViewGroup types are rejected with ClassCastException.
 */
public val View.cl_part_info: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_part_info) as ConstraintLayout

public val Activity.cl_part_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_part_info) as ConstraintLayout

public val Dialog.cl_part_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_part_info) as ConstraintLayout

public val Fragment.cl_part_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_part_info) as ConstraintLayout

/**
 * Returns the container itself. Any child views it holds must be reached through their own
 * properties or through ViewGroup methods on the result.
 */
public val View.cl_pic_list: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_pic_list) as ConstraintLayout

public val Activity.cl_pic_list: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_pic_list) as ConstraintLayout

public val Dialog.cl_pic_list: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_pic_list) as ConstraintLayout

public val Fragment.cl_pic_list: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_pic_list) as ConstraintLayout

/**
 * A ConstraintLayout like its siblings. Callers that change constraints at run time get the
 * concrete type here, without a second cast.
 */
public val View.cl_quote_info: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_quote_info) as ConstraintLayout

public val Activity.cl_quote_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_quote_info) as ConstraintLayout

public val Dialog.cl_quote_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_quote_info) as ConstraintLayout

public val Fragment.cl_quote_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_quote_info) as ConstraintLayout

/**
 * Follows the same four-receiver pattern. The R.id.cl_rfq_parts constant is shared by all four
 * getters, so renaming it in the layout breaks every form at compile time rather than at run time.
 */
public val View.cl_rfq_parts: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_rfq_parts) as ConstraintLayout

public val Activity.cl_rfq_parts: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_rfq_parts) as ConstraintLayout

public val Dialog.cl_rfq_parts: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_rfq_parts) as ConstraintLayout

public val Fragment.cl_rfq_parts: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_rfq_parts) as ConstraintLayout

/**
 * Cast to the androidx NestedScrollView. That class extends FrameLayout rather than
 * android.widget.ScrollView, so a plain ScrollView under this id would fail the cast.
 */
public val View.container: NestedScrollView
    get() = syntheticFindRequiredView(R.id.container) as NestedScrollView

public val Activity.container: NestedScrollView
    get() = SyntheticViewCache.findRequiredView(this, R.id.container) as NestedScrollView

public val Dialog.container: NestedScrollView
    get() = SyntheticViewCache.findRequiredView(this, R.id.container) as NestedScrollView

public val Fragment.container: NestedScrollView
    get() = SyntheticViewCache.findRequiredView(this, R.id.container) as NestedScrollView

/**
 * No cast here: the lookup result is returned as a plain View. This also shows that the helper's
 * return type is a non-null View, so the casts in the other getters never receive null from it.
 */
public val View.divider: View
    get() = syntheticFindRequiredView(R.id.divider)

/**
 * Typed only as View, so callers can change visibility, background or layout params but need their
 * own cast for anything class-specific.
 */
public val Activity.divider: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider)

public val Dialog.divider: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider)

public val Fragment.divider: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.divider)

/**
 * The ImageView cast also accepts AppCompatImageView and other ImageView subclasses, so the layout
 * may use either.
 */
public val View.icon_call: ImageView
    get() = syntheticFindRequiredView(R.id.icon_call) as ImageView

public val Activity.icon_call: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.icon_call) as ImageView

public val Dialog.icon_call: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.icon_call) as ImageView

public val Fragment.icon_call: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.icon_call) as ImageView

/**
 * Same ImageView contract as icon_call. The two getters differ only in the id they read.
 */
public val View.icon_im: ImageView
    get() = syntheticFindRequiredView(R.id.icon_im) as ImageView

public val Activity.icon_im: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.icon_im) as ImageView

public val Dialog.icon_im: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.icon_im) as ImageView

public val Fragment.icon_im: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.icon_im) as ImageView

/**
 * Narrower than the ImageView properties above. A plain ImageView under this id makes the cast
 * throw, so the layout must use AppCompatImageView or a subclass of it.
 */
public val View.iv_arrow: AppCompatImageView
    get() = syntheticFindRequiredView(R.id.iv_arrow) as AppCompatImageView

public val Activity.iv_arrow: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_arrow) as AppCompatImageView

public val Dialog.iv_arrow: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_arrow) as AppCompatImageView

public val Fragment.iv_arrow: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_arrow) as AppCompatImageView

/**
 * The cast to LinearLayout accepts its subclasses as well, since as performs a runtime instance
 * check rather than an exact class match.
 */
public val View.lin_dan_remark: LinearLayout
    get() = syntheticFindRequiredView(R.id.lin_dan_remark) as LinearLayout

public val Activity.lin_dan_remark: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_dan_remark) as LinearLayout

public val Dialog.lin_dan_remark: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_dan_remark) as LinearLayout

public val Fragment.lin_dan_remark: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.lin_dan_remark) as LinearLayout

/**
 * A LinearLayout holder. Orientation and children come from the layout, because the getter only
 * finds and casts the view.
 */
public val View.ll_pic: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_pic) as LinearLayout

public val Activity.ll_pic: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_pic) as LinearLayout

public val Dialog.ll_pic: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_pic) as LinearLayout

public val Fragment.ll_pic: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_pic) as LinearLayout

/**
 * Same LinearLayout pattern. The text shown inside it has a property of its own, tv_rfq_car_model,
 * which is read through a separate lookup.
 */
public val View.ll_rfq_car_model: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_rfq_car_model) as LinearLayout

public val Activity.ll_rfq_car_model: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_car_model) as LinearLayout

public val Dialog.ll_rfq_car_model: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_car_model) as LinearLayout

public val Fragment.ll_rfq_car_model: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_car_model) as LinearLayout

/**
 * Each read runs a fresh lookup for R.id.ll_rfq_car_no. Hiding or showing the row through this
 * property repeats that cost on each call.
 */
public val View.ll_rfq_car_no: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_rfq_car_no) as LinearLayout

public val Activity.ll_rfq_car_no: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_car_no) as LinearLayout

public val Dialog.ll_rfq_car_no: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_car_no) as LinearLayout

public val Fragment.ll_rfq_car_no: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_car_no) as LinearLayout

/**
 * LinearLayout wrapper, distinct from the TextView exposed as tv_rfq_car_num. Changing one does
 * not touch the other.
 */
public val View.ll_rfq_car_num: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_rfq_car_num) as LinearLayout

public val Activity.ll_rfq_car_num: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_car_num) as LinearLayout

public val Dialog.ll_rfq_car_num: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_car_num) as LinearLayout

public val Fragment.ll_rfq_car_num: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_car_num) as LinearLayout

/**
 * Cast to LinearLayout. The value text is read through tv_rfq_goods_source.
 */
public val View.ll_rfq_goods_source: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_rfq_goods_source) as LinearLayout

public val Activity.ll_rfq_goods_source: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_goods_source) as LinearLayout

public val Dialog.ll_rfq_goods_source: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_goods_source) as LinearLayout

public val Fragment.ll_rfq_goods_source: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_goods_source) as LinearLayout

/**
 * Same pattern with R.id.ll_rfq_goods_time. A class change in the layout must be matched by the
 * declared type in all four getters.
 */
public val View.ll_rfq_goods_time: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_rfq_goods_time) as LinearLayout

public val Activity.ll_rfq_goods_time: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_goods_time) as LinearLayout

public val Dialog.ll_rfq_goods_time: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_goods_time) as LinearLayout

public val Fragment.ll_rfq_goods_time: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_goods_time) as LinearLayout

/**
 * LinearLayout container paired with the TextView property tv_rfq_goods_wl.
 */
public val View.ll_rfq_goods_wl: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_rfq_goods_wl) as LinearLayout

public val Activity.ll_rfq_goods_wl: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_goods_wl) as LinearLayout

public val Dialog.ll_rfq_goods_wl: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_goods_wl) as LinearLayout

public val Fragment.ll_rfq_goods_wl: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_goods_wl) as LinearLayout

/**
 * LinearLayout container paired with tv_rfq_has_invoice. It is found by its own id, so either view
 * can be shown or hidden on its own.
 */
public val View.ll_rfq_has_invoice: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_rfq_has_invoice) as LinearLayout

public val Activity.ll_rfq_has_invoice: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_has_invoice) as LinearLayout

public val Dialog.ll_rfq_has_invoice: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_has_invoice) as LinearLayout

public val Fragment.ll_rfq_has_invoice: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_has_invoice) as LinearLayout

/**
 * Typed as ConstraintLayout, not LinearLayout. The cast decides the type, not the ll_ prefix, so
 * callers must treat the result as a ConstraintLayout.
 */
public val View.ll_rfq_info: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.ll_rfq_info) as ConstraintLayout

public val Activity.ll_rfq_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_info) as ConstraintLayout

public val Dialog.ll_rfq_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_info) as ConstraintLayout

public val Fragment.ll_rfq_info: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_info) as ConstraintLayout

/**
 * Back to LinearLayout for this id. The value text is read through tv_rfq_no.
 */
public val View.ll_rfq_no: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_rfq_no) as LinearLayout

public val Activity.ll_rfq_no: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_no) as LinearLayout

public val Dialog.ll_rfq_no: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_no) as LinearLayout

public val Fragment.ll_rfq_no: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_no) as LinearLayout

/**
 * A LinearLayout. As with every getter here, a mismatch between this type and the layout surfaces
 * only at run time, on the first read.
 */
public val View.ll_rfq_parts_tip: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_rfq_parts_tip) as LinearLayout

public val Activity.ll_rfq_parts_tip: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_parts_tip) as LinearLayout

public val Dialog.ll_rfq_parts_tip: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_parts_tip) as LinearLayout

public val Fragment.ll_rfq_parts_tip: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_parts_tip) as LinearLayout

/**
 * Another ll_ name whose cast is ConstraintLayout. A LinearLayout under this id would throw
 * ClassCastException.
 */
public val View.ll_rfq_state: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.ll_rfq_state) as ConstraintLayout

public val Activity.ll_rfq_state: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_state) as ConstraintLayout

public val Dialog.ll_rfq_state: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_state) as ConstraintLayout

public val Fragment.ll_rfq_state: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_rfq_state) as ConstraintLayout

/**
 * Cast to RelativeLayout. ConstraintLayout does not extend RelativeLayout, so converting this
 * container in the layout requires changing the declared type here too.
 */
public val View.rl_rfq_quote: RelativeLayout
    get() = syntheticFindRequiredView(R.id.rl_rfq_quote) as RelativeLayout

public val Activity.rl_rfq_quote: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.rl_rfq_quote) as RelativeLayout

public val Dialog.rl_rfq_quote: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.rl_rfq_quote) as RelativeLayout

public val Fragment.rl_rfq_quote: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.rl_rfq_quote) as RelativeLayout

/**
 * Same RelativeLayout contract as rl_rfq_quote, read through R.id.rl_rfq_receive.
 */
public val View.rl_rfq_receive: RelativeLayout
    get() = syntheticFindRequiredView(R.id.rl_rfq_receive) as RelativeLayout

public val Activity.rl_rfq_receive: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.rl_rfq_receive) as RelativeLayout

public val Dialog.rl_rfq_receive: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.rl_rfq_receive) as RelativeLayout

public val Fragment.rl_rfq_receive: RelativeLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.rl_rfq_receive) as RelativeLayout

/**
 * Cast to the androidx RecyclerView. The getter only finds the view and sets no adapter or layout
 * manager on it.
 */
public val View.rv_rfq_car_parts: RecyclerView
    get() = syntheticFindRequiredView(R.id.rv_rfq_car_parts) as RecyclerView

/**
 * Each read returns whatever view the lookup yields, so an adapter attached earlier stays on that
 * RecyclerView object and is not reset by reading the property again.
 */
public val Activity.rv_rfq_car_parts: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_rfq_car_parts) as RecyclerView

public val Dialog.rv_rfq_car_parts: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_rfq_car_parts) as RecyclerView

public val Fragment.rv_rfq_car_parts: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_rfq_car_parts) as RecyclerView

/**
 * Returned as plain View with no cast, so any widget class may sit under R.id.title. Callers must
 * cast before using text or image APIs.
 */
public val View.title: View
    get() = syntheticFindRequiredView(R.id.title)

public val Activity.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Dialog.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Fragment.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

/**
 * Cast to TextView, which also accepts subclasses such as Button and EditText because both extend
 * TextView.
 */
public val View.tv_company_name: TextView
    get() = syntheticFindRequiredView(R.id.tv_company_name) as TextView

public val Activity.tv_company_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_company_name) as TextView

public val Dialog.tv_company_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_company_name) as TextView

public val Fragment.tv_company_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_company_name) as TextView

/**
 * TextView inside the lin_dan_remark container. Each is fetched by its own id, so setting text
 * here does not change the container's visibility.
 */
public val View.tv_dan_remark: TextView
    get() = syntheticFindRequiredView(R.id.tv_dan_remark) as TextView

public val Activity.tv_dan_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_dan_remark) as TextView

public val Dialog.tv_dan_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_dan_remark) as TextView

public val Fragment.tv_dan_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_dan_remark) as TextView

/**
 * A TextView. Any number shown in it has to be converted to text by the caller, because this
 * getter only supplies the view.
 */
public val View.tv_detail_count: TextView
    get() = syntheticFindRequiredView(R.id.tv_detail_count) as TextView

public val Activity.tv_detail_count: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_detail_count) as TextView

public val Dialog.tv_detail_count: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_detail_count) as TextView

public val Fragment.tv_detail_count: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_detail_count) as TextView

/**
 * Same TextView lookup. The getters for the tv_pic family each read a separate id, so none of them
 * shares a view with another.
 */
public val View.tv_img_remark: TextView
    get() = syntheticFindRequiredView(R.id.tv_img_remark) as TextView

public val Activity.tv_img_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_img_remark) as TextView

public val Dialog.tv_img_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_img_remark) as TextView

public val Fragment.tv_img_remark: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_img_remark) as TextView

/**
 * TextView found by R.id.tv_logistics_info. A layout change to a non-TextView class breaks this on
 * its first read.
 */
public val View.tv_logistics_info: TextView
    get() = syntheticFindRequiredView(R.id.tv_logistics_info) as TextView

public val Activity.tv_logistics_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_logistics_info) as TextView

public val Dialog.tv_logistics_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_logistics_info) as TextView

public val Fragment.tv_logistics_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_logistics_info) as TextView

/**
 * TextView property, independent of tv_detail_count. The two are looked up by different ids.
 */
public val View.tv_parts_count: TextView
    get() = syntheticFindRequiredView(R.id.tv_parts_count) as TextView

public val Activity.tv_parts_count: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_parts_count) as TextView

public val Dialog.tv_parts_count: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_parts_count) as TextView

public val Fragment.tv_parts_count: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_parts_count) as TextView

/**
 * tv_pic and tv_pic1 are separate ids with separate getters. Updating one never changes the other.
 */
public val View.tv_pic: TextView
    get() = syntheticFindRequiredView(R.id.tv_pic) as TextView

public val Activity.tv_pic: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic) as TextView

public val Dialog.tv_pic: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic) as TextView

public val Fragment.tv_pic: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic) as TextView

/**
 * Reads R.id.tv_pic1, not R.id.tv_pic. Swapping the two constants would give each caller the other
 * view with no compile error, since both are TextView.
 */
public val View.tv_pic1: TextView
    get() = syntheticFindRequiredView(R.id.tv_pic1) as TextView

public val Activity.tv_pic1: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic1) as TextView

public val Dialog.tv_pic1: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic1) as TextView

public val Fragment.tv_pic1: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic1) as TextView

/**
 * TextView getter following the same id-and-cast rule as its siblings.
 */
public val View.tv_pic_desc: TextView
    get() = syntheticFindRequiredView(R.id.tv_pic_desc) as TextView

public val Activity.tv_pic_desc: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic_desc) as TextView

public val Dialog.tv_pic_desc: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic_desc) as TextView

public val Fragment.tv_pic_desc: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic_desc) as TextView

/**
 * tv_pic_view and tv_pic_view1 are two distinct ids, each with its own four receiver forms.
 */
public val View.tv_pic_view: TextView
    get() = syntheticFindRequiredView(R.id.tv_pic_view) as TextView

public val Activity.tv_pic_view: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic_view) as TextView

public val Dialog.tv_pic_view: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic_view) as TextView

public val Fragment.tv_pic_view: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic_view) as TextView

/**
 * Reads R.id.tv_pic_view1. Like tv_pic1, it differs from its partner only in the constant.
 */
public val View.tv_pic_view1: TextView
    get() = syntheticFindRequiredView(R.id.tv_pic_view1) as TextView

public val Activity.tv_pic_view1: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic_view1) as TextView

public val Dialog.tv_pic_view1: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic_view1) as TextView

public val Fragment.tv_pic_view1: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic_view1) as TextView

/**
 * Value TextView placed inside ll_rfq_car_model. Each is looked up by its own id.
 */
public val View.tv_rfq_car_model: TextView
    get() = syntheticFindRequiredView(R.id.tv_rfq_car_model) as TextView

public val Activity.tv_rfq_car_model: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_car_model) as TextView

public val Dialog.tv_rfq_car_model: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_car_model) as TextView

public val Fragment.tv_rfq_car_model: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_car_model) as TextView

/**
 * TextView for R.id.tv_rfq_car_no. The cast throws if the layout holds another widget class under
 * this id.
 */
public val View.tv_rfq_car_no: TextView
    get() = syntheticFindRequiredView(R.id.tv_rfq_car_no) as TextView

public val Activity.tv_rfq_car_no: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_car_no) as TextView

public val Dialog.tv_rfq_car_no: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_car_no) as TextView

public val Fragment.tv_rfq_car_no: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_car_no) as TextView

/**
 * Same pattern. The declared TextView type lets callers set text directly.
 */
public val View.tv_rfq_car_num: TextView
    get() = syntheticFindRequiredView(R.id.tv_rfq_car_num) as TextView

public val Activity.tv_rfq_car_num: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_car_num) as TextView

public val Dialog.tv_rfq_car_num: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_car_num) as TextView

public val Fragment.tv_rfq_car_num: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_car_num) as TextView

/**
 * TextView matched with ll_rfq_goods_source. Hiding that container does not clear this view's
 * text.
 */
public val View.tv_rfq_goods_source: TextView
    get() = syntheticFindRequiredView(R.id.tv_rfq_goods_source) as TextView

public val Activity.tv_rfq_goods_source: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_goods_source) as TextView

public val Dialog.tv_rfq_goods_source: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_goods_source) as TextView

public val Fragment.tv_rfq_goods_source: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_goods_source) as TextView

/**
 * TextView getter for R.id.tv_rfq_goods_time, with four receiver forms like every other id in the
 * layout.
 */
public val View.tv_rfq_goods_time: TextView
    get() = syntheticFindRequiredView(R.id.tv_rfq_goods_time) as TextView

public val Activity.tv_rfq_goods_time: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_goods_time) as TextView

public val Dialog.tv_rfq_goods_time: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_goods_time) as TextView

public val Fragment.tv_rfq_goods_time: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_goods_time) as TextView

/**
 * TextView matched with ll_rfq_goods_wl, read through a separate lookup.
 */
public val View.tv_rfq_goods_wl: TextView
    get() = syntheticFindRequiredView(R.id.tv_rfq_goods_wl) as TextView

public val Activity.tv_rfq_goods_wl: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_goods_wl) as TextView

public val Dialog.tv_rfq_goods_wl: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_goods_wl) as TextView

public val Fragment.tv_rfq_goods_wl: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_goods_wl) as TextView

/**
 * TextView matched with ll_rfq_has_invoice.
 */
public val View.tv_rfq_has_invoice: TextView
    get() = syntheticFindRequiredView(R.id.tv_rfq_has_invoice) as TextView

public val Activity.tv_rfq_has_invoice: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_has_invoice) as TextView

public val Dialog.tv_rfq_has_invoice: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_has_invoice) as TextView

public val Fragment.tv_rfq_has_invoice: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_has_invoice) as TextView

/**
 * TextView matched with ll_rfq_no. Each read runs the lookup again rather than reusing an earlier
 * result.
 */
public val View.tv_rfq_no: TextView
    get() = syntheticFindRequiredView(R.id.tv_rfq_no) as TextView

public val Activity.tv_rfq_no: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_no) as TextView

public val Dialog.tv_rfq_no: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_no) as TextView

public val Fragment.tv_rfq_no: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_no) as TextView

/**
 * A TextView with no container property of its own in this layout's getters.
 */
public val View.tv_rfq_quotation_num: TextView
    get() = syntheticFindRequiredView(R.id.tv_rfq_quotation_num) as TextView

public val Activity.tv_rfq_quotation_num: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_quotation_num) as TextView

public val Dialog.tv_rfq_quotation_num: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_quotation_num) as TextView

public val Fragment.tv_rfq_quotation_num: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_quotation_num) as TextView

/**
 * TextView inside the ConstraintLayout exposed as ll_rfq_state.
 */
public val View.tv_rfq_state: TextView
    get() = syntheticFindRequiredView(R.id.tv_rfq_state) as TextView

public val Activity.tv_rfq_state: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_state) as TextView

public val Dialog.tv_rfq_state: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_state) as TextView

public val Fragment.tv_rfq_state: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rfq_state) as TextView

/**
 * Plain View with no cast, like divider and title. Only View-level operations are available
 * without casting.
 */
public val View.view_company: View
    get() = syntheticFindRequiredView(R.id.view_company)

public val Activity.view_company: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_company)

public val Dialog.view_company: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_company)

public val Fragment.view_company: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_company)

/**
 * Plain View, distinct from view_company_divider1 by id alone.
 */
public val View.view_company_divider: View
    get() = syntheticFindRequiredView(R.id.view_company_divider)

public val Activity.view_company_divider: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_company_divider)

public val Dialog.view_company_divider: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_company_divider)

public val Fragment.view_company_divider: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_company_divider)

/**
 * Reads R.id.view_company_divider1. As the last id in this layout, it follows the same four-form
 * pattern as every entry above.
 */
public val View.view_company_divider1: View
    get() = syntheticFindRequiredView(R.id.view_company_divider1)

public val Activity.view_company_divider1: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_company_divider1)

public val Dialog.view_company_divider1: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_company_divider1)

public val Fragment.view_company_divider1: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_company_divider1)
