/*
 * Gives any View typed accessors for the child views of a quote-entry item layout, each one
 * passing the receiver and an R.id constant to syntheticFindRequiredView. No property has a
 * backing field, so every read runs a new lookup, and code that touches one view many times in a
 * bind pass can keep the result in a local. The receiver is what gets passed as the root, so these
 * should be read on the inflated item view.
 */
package kotlinx.android.synthetic.main.item_write_quote_new.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The three arrive_time containers pair by suffix with the dialog_arrive_time text views further
 * down, but each is fetched on its own, and nothing here ties a container to its text.
 */
public val View.arrive_time_chai: RelativeLayout
    get() = syntheticFindRequiredView(this, R.id.arrive_time_chai)


public val View.arrive_time_component: RelativeLayout
    get() = syntheticFindRequiredView(this, R.id.arrive_time_component)


public val View.arrive_time_yuan: RelativeLayout
    get() = syntheticFindRequiredView(this, R.id.arrive_time_yuan)


/**
 * The declared type is what callers receive, so if the layout changes this view's class, the type
 * here must change with it.
 */
public val  View.cl_open_price: LinearLayout
    get() = syntheticFindRequiredView(this, R.id.cl_open_price)


public val View.cl_original_price: LinearLayout
    get() = syntheticFindRequiredView(this, R.id.cl_original_price)


/**
 * Typed only as View, so callers get just the base View members, such as visibility, from this
 * result.
 */
public val View.dash_line_1: View
    get() = syntheticFindRequiredView(this, R.id.dash_line_1)


public val View.dialog_arrive_time_chai: TextView
    get() = syntheticFindRequiredView(this, R.id.dialog_arrive_time_chai)


public val View.dialog_arrive_time_component: TextView
    get() = syntheticFindRequiredView(this, R.id.dialog_arrive_time_component)


public val View.dialog_arrive_time_yuan: TextView
    get() = syntheticFindRequiredView(this, R.id.dialog_arrive_time_yuan)


/**
 * Reading text from any of these EditText accessors gives the field's content at the moment of the
 * call, not a copy kept from an earlier read.
 */
public val View.et_component_name: EditText
    get() = syntheticFindRequiredView(this, R.id.et_component_name)


public val View.et_component_place: EditText
    get() = syntheticFindRequiredView(this, R.id.et_component_place)


public val View.et_component_price: EditText
    get() = syntheticFindRequiredView(this, R.id.et_component_price)


public val View.et_open_brand_name: EditText
    get() = syntheticFindRequiredView(this, R.id.et_open_brand_name)

public val View.et_open_origin_place: EditText
    get() = syntheticFindRequiredView(this, R.id.et_open_origin_place)
public val View.et_open_price: EditText
    get() = syntheticFindRequiredView(this, R.id.et_open_price)


public val View.et_original_price: EditText
    get() = syntheticFindRequiredView(this, R.id.et_original_price)


public val View.et_remark: EditText
    get() = syntheticFindRequiredView(this, R.id.et_remark)


public val View.lin_component: LinearLayout
    get() = syntheticFindRequiredView(this, R.id.lin_component)


public val View.lin_component_name: LinearLayout
    get() = syntheticFindRequiredView(this, R.id.lin_component_name)


public val View.lin_open_brand_name: LinearLayout
    get() = syntheticFindRequiredView(this, R.id.lin_open_brand_name)

public val View.lin_open_origin_place: LinearLayout
    get() = syntheticFindRequiredView(this, R.id.lin_open_origin_place)
/**
 * ll_brand and ll_suit are typed as RecyclerView, so an adapter or layout manager can be set
 * straight on the returned view.
 */
public val View.ll_brand: RecyclerView
    get() = syntheticFindRequiredView(this, R.id.ll_brand)


public val View.ll_suit: RecyclerView
    get() = syntheticFindRequiredView(this, R.id.ll_suit)


public val View.rl_images: LinearLayout
    get() = syntheticFindRequiredView(this, R.id.rl_images)


/**
 * rv_image sits with the rl_images container and the tv_image_hint text below, though each is
 * looked up by its own id.
 */
public val View.rv_image: RecyclerView
    get() = syntheticFindRequiredView(this, R.id.rv_image)


public val View.tv_component_quality_name: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_component_quality_name)


/**
 * The error and tip views come in name-and-tip pairs for the OE code and parts name, and each
 * member of a pair is a separate lookup.
 */
public val View.tv_error_oe_code: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_error_oe_code)


public val View.tv_error_oe_code_tip: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_error_oe_code_tip)


public val View.tv_error_parts_name: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_error_parts_name)


public val View.tv_error_parts_name_tip: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_error_parts_name_tip)


public val View.tv_image_hint: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_image_hint)


public val View.tv_oe_code: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_oe_code)


public val View.tv_oe_code_tip: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_oe_code_tip)


public val View.tv_open_quality_name: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_open_quality_name)

public val View.tv_original_quality_name: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_original_quality_name)


public val View.tv_parts_name: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_parts_name)


/**
 * The reference price and its tip are plain TextViews, separate from the editable price fields
 * above.
 */
public val View.tv_refer_price: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_refer_price)


public val View.tv_refer_price_tip: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_refer_price_tip)


public val View.tv_remark: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_remark)


public val View.tv_remark_tip: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_remark_tip)


public val View.tv_write_rfq_position: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_write_rfq_position)


public val View.view_open_brand_name: View
    get() = syntheticFindRequiredView(this, R.id.view_open_brand_name)

/**
 * Like dash_line_1, this is typed only as View, so only base View members are available on it.
 */
public val View.view_open_origin_place: View
    get() = syntheticFindRequiredView(this, R.id.view_open_origin_place)
