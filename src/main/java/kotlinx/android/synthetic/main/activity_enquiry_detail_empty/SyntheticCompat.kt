/*
 * Exposes each view of the activity_enquiry_detail_empty layout as a typed, read-only extension
 * property on Fragment, Dialog, Activity and View. Every property has a getter and no backing
 * field, so each access runs a fresh lookup by its R.id constant and then casts the result. The
 * Fragment, Dialog and Activity receivers pass themselves and the id to
 * SyntheticViewCache.findRequiredView. The View receiver calls its own syntheticFindRequiredView
 * extension instead. Callers opt in by importing the property names from this package, and the
 * compiler picks the variant from the static type of the receiver.
 */
package kotlinx.android.synthetic.main.activity_enquiry_detail_empty

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The fragment itself goes to SyntheticViewCache.findRequiredView together with the id, and no
 * fragment view is passed explicitly, so the lookup target is decided inside that call. The cast
 * uses the non-null type TextView, so a view of another class throws at runtime, and so does a
 * null result.
 */
public val Fragment.tv_enquiry_number: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_enquiry_number) as TextView

/**
 * Same lookup as the Fragment variant, but the Dialog is the receiver handed to the cache. It is
 * chosen whenever the expression's static type is Dialog or a subclass.
 */
public val Dialog.tv_enquiry_number: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_enquiry_number) as TextView

/**
 * An Activity receiver resolves here even when the same name is reachable through a View in scope.
 * Kotlin prefers the receiver written explicitly, or the innermost implicit one, so inside an
 * Activity the bare name uses this overload.
 */
public val Activity.tv_enquiry_number: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_enquiry_number) as TextView

/**
 * Unlike the other three receivers, this one searches from the given view through its
 * syntheticFindRequiredView extension, not through SyntheticViewCache. That lets it read views
 * from any inflated hierarchy that contains this id.
 */
public val View.tv_enquiry_number: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_enquiry_number) as TextView

/**
 * Every id in this file is declared once for each of the four receivers, with the same return type
 * each time. Adding or retyping a view means changing all four declarations together, or call
 * sites on different receivers will disagree.
 */
public val Fragment.tv_order_status: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_status) as TextView

public val Dialog.tv_order_status: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_status) as TextView

public val Activity.tv_order_status: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_order_status) as TextView

public val View.tv_order_status: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_order_status) as TextView

/**
 * The R.id constant is resolved at compile time, so renaming the id in the layout breaks
 * compilation here. Changing the view's class in XML does not break compilation, and instead fails
 * at the cast on first access.
 */
public val Fragment.tv_come_time: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_come_time) as TextView

public val Dialog.tv_come_time: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_come_time) as TextView

public val Activity.tv_come_time: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_come_time) as TextView

public val View.tv_come_time: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_come_time) as TextView

public val Fragment.tv_car_info: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_info) as TextView

public val Dialog.tv_car_info: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_info) as TextView

public val Activity.tv_car_info: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_info) as TextView

public val View.tv_car_info: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_car_info) as TextView

public val Fragment.tv_car_number: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_number) as TextView

public val Dialog.tv_car_number: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_number) as TextView

public val Activity.tv_car_number: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_number) as TextView

public val View.tv_car_number: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_car_number) as TextView

/**
 * For example, if the layout declared tv_car_type_no as an ImageView, this getter would compile
 * but throw ClassCastException at the `as TextView` cast the first time it runs.
 */
public val Fragment.tv_car_type_no: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_type_no) as TextView

public val Dialog.tv_car_type_no: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_type_no) as TextView

public val Activity.tv_car_type_no: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_type_no) as TextView

public val View.tv_car_type_no: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_car_type_no) as TextView

public val Fragment.tv_part_quality: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_quality) as TextView

public val Dialog.tv_part_quality: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_quality) as TextView

public val Activity.tv_part_quality: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_quality) as TextView

public val View.tv_part_quality: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_part_quality) as TextView

public val Fragment.tv_need_invoice: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_need_invoice) as TextView

public val Dialog.tv_need_invoice: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_need_invoice) as TextView

public val Activity.tv_need_invoice: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_need_invoice) as TextView

public val View.tv_need_invoice: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_need_invoice) as TextView

/**
 * The return type is TextView, whatever the name suggests about pictures, so callers can only use
 * the TextView API here without a further cast.
 */
public val Fragment.tv_pic: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic) as TextView

public val Dialog.tv_pic: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic) as TextView

public val Activity.tv_pic: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic) as TextView

public val View.tv_pic: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_pic) as TextView

public val Fragment.tv_img_remark: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_img_remark) as TextView

public val Dialog.tv_img_remark: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_img_remark) as TextView

public val Activity.tv_img_remark: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_img_remark) as TextView

public val View.tv_img_remark: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_img_remark) as TextView

public val Fragment.tv_pic_view: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic_view) as TextView

public val Dialog.tv_pic_view: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic_view) as TextView

public val Activity.tv_pic_view: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_pic_view) as TextView

public val View.tv_pic_view: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_pic_view) as TextView

/**
 * The cast targets the androidx RecyclerView. A view inflated from the legacy support-library
 * class would fail this cast even though it has the same simple name.
 */
public val Fragment.recycler: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

public val Dialog.recycler: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

public val Activity.recycler: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

public val View.recycler: RecyclerView
  get() = this.syntheticFindRequiredView(R.id.recycler) as RecyclerView

/**
 * A repeated access performs the lookup again, because extension properties cannot store a field.
 * Code that touches a view often, such as inside a loop, can keep the returned reference in a
 * local variable.
 */
public val Fragment.tv_supplier_name_list: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_supplier_name_list) as TextView

public val Dialog.tv_supplier_name_list: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_supplier_name_list) as TextView

public val Activity.tv_supplier_name_list: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_supplier_name_list) as TextView

public val View.tv_supplier_name_list: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_supplier_name_list) as TextView

/**
 * The result is cast to LinearLayout, so the XML element for ll_contact must be LinearLayout or
 * one of its subclasses.
 */
public val Fragment.ll_contact: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_contact) as LinearLayout

public val Dialog.ll_contact: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_contact) as LinearLayout

public val Activity.ll_contact: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_contact) as LinearLayout

public val View.ll_contact: LinearLayout
  get() = this.syntheticFindRequiredView(R.id.ll_contact) as LinearLayout

public val Fragment.ll_reorder: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_reorder) as LinearLayout

public val Dialog.ll_reorder: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_reorder) as LinearLayout

public val Activity.ll_reorder: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_reorder) as LinearLayout

public val View.ll_reorder: LinearLayout
  get() = this.syntheticFindRequiredView(R.id.ll_reorder) as LinearLayout

/**
 * The id ll_need_invoice is separate from tv_need_invoice, so each one resolves its own view.
 */
public val Fragment.ll_need_invoice: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_need_invoice) as LinearLayout

public val Dialog.ll_need_invoice: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_need_invoice) as LinearLayout

public val Activity.ll_need_invoice: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_need_invoice) as LinearLayout

public val View.ll_need_invoice: LinearLayout
  get() = this.syntheticFindRequiredView(R.id.ll_need_invoice) as LinearLayout

/**
 * Although the name starts with ll_, the declared and cast type is RelativeLayout. Callers get
 * RelativeLayout, and the layout element must be a RelativeLayout or a subclass for the cast to
 * succeed.
 */
public val Fragment.ll_bottom: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom) as RelativeLayout

public val Dialog.ll_bottom: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom) as RelativeLayout

public val Activity.ll_bottom: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom) as RelativeLayout

public val View.ll_bottom: RelativeLayout
  get() = this.syntheticFindRequiredView(R.id.ll_bottom) as RelativeLayout

/**
 * The cast targets androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. The layout must
 * use the AppCompat class, for example before passing it to setSupportActionBar, or this getter
 * throws.
 */
public val Fragment.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * Because toolbar is a common name, importing it from this package and from another synthetic
 * package at the same time makes an unqualified call ambiguous for the same receiver type.
 */
public val Dialog.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Activity.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val View.toolbar: Toolbar
  get() = this.syntheticFindRequiredView(R.id.toolbar) as Toolbar

/**
 * This is the only ImageView accessor in this file.
 */
public val Fragment.img_order_status: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.img_order_status) as ImageView

public val Dialog.img_order_status: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.img_order_status) as ImageView

public val Activity.img_order_status: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.img_order_status) as ImageView

public val View.img_order_status: ImageView
  get() = this.syntheticFindRequiredView(R.id.img_order_status) as ImageView

/**
 * The name tv_wuliu is used exactly as the layout id spells it. The type is TextView.
 */
public val Fragment.tv_wuliu: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_wuliu) as TextView

public val Dialog.tv_wuliu: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_wuliu) as TextView

public val Activity.tv_wuliu: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_wuliu) as TextView

public val View.tv_wuliu: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_wuliu) as TextView

/**
 * This is cast to LinearLayout. It is a separate view from tv_supplier_name_list, which is cast to
 * TextView.
 */
public val Fragment.ll_supplier_list: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_supplier_list) as LinearLayout

public val Dialog.ll_supplier_list: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_supplier_list) as LinearLayout

public val Activity.ll_supplier_list: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_supplier_list) as LinearLayout

public val View.ll_supplier_list: LinearLayout
  get() = this.syntheticFindRequiredView(R.id.ll_supplier_list) as LinearLayout

/**
 * The id is spelled lin_wliu, unlike tv_wuliu, so the two property names must be typed exactly as
 * declared.
 */
public val Fragment.lin_wliu: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.lin_wliu) as LinearLayout

public val Dialog.lin_wliu: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.lin_wliu) as LinearLayout

public val Activity.lin_wliu: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.lin_wliu) as LinearLayout

public val View.lin_wliu: LinearLayout
  get() = this.syntheticFindRequiredView(R.id.lin_wliu) as LinearLayout

/**
 * Despite the cl_ prefix, the cast type is RelativeLayout, so the XML element must be a
 * RelativeLayout or a subclass.
 */
public val Fragment.cl_me_top_header: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_me_top_header) as RelativeLayout

public val Dialog.cl_me_top_header: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_me_top_header) as RelativeLayout

public val Activity.cl_me_top_header: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_me_top_header) as RelativeLayout

/**
 * The last View overload follows the same rule as the others: it searches from the receiver view,
 * and the non-null RelativeLayout cast throws if the result is missing or of a different class.
 */
public val View.cl_me_top_header: RelativeLayout
  get() = this.syntheticFindRequiredView(R.id.cl_me_top_header) as RelativeLayout
