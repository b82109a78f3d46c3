/*
 * Exposes child views of the activity_quote_detail layout as read-only extension properties on any
 * View. Each property resolves one child by its R.id through syntheticFindRequiredView and types
 * the result as the declared widget class. No state is kept: a getter has no backing field, so
 * every read repeats the lookup against the receiver. The properties are independent and can be
 * read in any order, from any view whose hierarchy holds the matching ids.
 */
package kotlinx.android.synthetic.main.activity_quote_detail.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Typed only as View, so callers must cast before using widget-specific members. Throughout this
 * file the type argument given to the lookup matches the property's declared type.
 */
public val View.title: View
  /**
   * Because the getter is public and inline, its body is copied into each caller, so a change to
   * this lookup takes effect only after the call sites are recompiled.
   */
  inline get() = syntheticFindRequiredView<View>(R.id.title)

public val View.cl_quote_info: ConstraintLayout
  inline get() = syntheticFindRequiredView<ConstraintLayout>(R.id.cl_quote_info)

public val View.tv_rfq_no: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_rfq_no)

/**
 * Typed as ConstraintLayout even though it shares the ll_ prefix with the LinearLayout rows
 * further down. Layout params set on its children must therefore be ConstraintLayout ones.
 */
public val View.ll_rfq_info: ConstraintLayout
  inline get() = syntheticFindRequiredView<ConstraintLayout>(R.id.ll_rfq_info)

public val View.ll_rfq_state: ConstraintLayout
  inline get() = syntheticFindRequiredView<ConstraintLayout>(R.id.ll_rfq_state)

public val View.tv_rfq_state: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_rfq_state)

public val View.view_company: View
  inline get() = syntheticFindRequiredView<View>(R.id.view_company)

public val View.divider: View
  inline get() = syntheticFindRequiredView<View>(R.id.divider)

public val View.icon_im: ImageView
  inline get() = syntheticFindRequiredView<ImageView>(R.id.icon_im)

public val View.icon_call: ImageView
  inline get() = syntheticFindRequiredView<ImageView>(R.id.icon_call)

public val View.tv_company_name: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_company_name)

public val View.tv_rfq_has_invoice: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_rfq_has_invoice)

public val View.tv_logistics_info: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_logistics_info)

/**
 * Each read returns the button found afresh. A click listener set through one read stays on the
 * view itself, so a later read returns the same widget as long as the hierarchy is unchanged.
 */
public val View.btn_confirm_store: Button
  inline get() = syntheticFindRequiredView<Button>(R.id.btn_confirm_store)

public val View.btn_confirm_quote: Button
  inline get() = syntheticFindRequiredView<Button>(R.id.btn_confirm_quote)

public val View.cl_pic_list: ConstraintLayout
  inline get() = syntheticFindRequiredView<ConstraintLayout>(R.id.cl_pic_list)

public val View.tv_pic: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_pic)

public val View.view_company_divider: View
  inline get() = syntheticFindRequiredView<View>(R.id.view_company_divider)

public val View.tv_pic_view: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_pic_view)

/**
 * Typed as NestedScrollView, so callers get its scrolling methods without a cast.
 */
public val View.container: NestedScrollView
  inline get() = syntheticFindRequiredView<NestedScrollView>(R.id.container)

public val View.lin_dan_remark: LinearLayout
  inline get() = syntheticFindRequiredView<LinearLayout>(R.id.lin_dan_remark)

public val View.tv_dan_remark: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_dan_remark)

public val View.ll_pic: LinearLayout
  inline get() = syntheticFindRequiredView<LinearLayout>(R.id.ll_pic)

public val View.tv_pic1: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_pic1)

public val View.tv_img_remark: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_img_remark)

/**
 * A separate id from view_company_divider, so each getter resolves its own child. Editing one
 * never affects the other.
 */
public val View.view_company_divider1: View
  inline get() = syntheticFindRequiredView<View>(R.id.view_company_divider1)

public val View.tv_pic_view1: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_pic_view1)

public val View.cl_rfq_parts: ConstraintLayout
  inline get() = syntheticFindRequiredView<ConstraintLayout>(R.id.cl_rfq_parts)

public val View.tv_parts_count: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_parts_count)

/**
 * AppCompatImageView extends ImageView, so this value can be passed wherever an ImageView is
 * expected.
 */
public val View.iv_arrow: AppCompatImageView
  inline get() = syntheticFindRequiredView<AppCompatImageView>(R.id.iv_arrow)

public val View.cl_part_info: ConstraintLayout
  inline get() = syntheticFindRequiredView<ConstraintLayout>(R.id.cl_part_info)

public val View.ll_rfq_car_no: LinearLayout
  inline get() = syntheticFindRequiredView<LinearLayout>(R.id.ll_rfq_car_no)

public val View.tv_rfq_car_no: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_rfq_car_no)

public val View.ll_rfq_car_model: LinearLayout
  inline get() = syntheticFindRequiredView<LinearLayout>(R.id.ll_rfq_car_model)

public val View.tv_rfq_car_model: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_rfq_car_model)

public val View.ll_rfq_car_num: LinearLayout
  inline get() = syntheticFindRequiredView<LinearLayout>(R.id.ll_rfq_car_num)

public val View.tv_rfq_car_num: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_rfq_car_num)

/**
 * Every read performs a new lookup. Code that configures the adapter and layout manager should
 * read the property once into a local and reuse it.
 */
public val View.rv_rfq_car_parts: RecyclerView
  inline get() = syntheticFindRequiredView<RecyclerView>(R.id.rv_rfq_car_parts)

public val View.ll_rfq_parts_tip: LinearLayout
  inline get() = syntheticFindRequiredView<LinearLayout>(R.id.ll_rfq_parts_tip)

public val View.tv_detail_count: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_detail_count)

public val View.bottom: ConstraintLayout
  inline get() = syntheticFindRequiredView<ConstraintLayout>(R.id.bottom)

public val View.rl_rfq_quote: RelativeLayout
  inline get() = syntheticFindRequiredView<RelativeLayout>(R.id.rl_rfq_quote)

public val View.tv_rfq_quotation_num: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_rfq_quotation_num)

/**
 * Same shape as btn_receive below. The two buttons sit under different ids, so code driving one
 * does not reach the other.
 */
public val View.btn_start_quote: Button
  inline get() = syntheticFindRequiredView<Button>(R.id.btn_start_quote)

public val View.rl_rfq_receive: RelativeLayout
  inline get() = syntheticFindRequiredView<RelativeLayout>(R.id.rl_rfq_receive)

public val View.btn_receive: Button
  inline get() = syntheticFindRequiredView<Button>(R.id.btn_receive)

/**
 * A LinearLayout row with no matching text getter of its own in this file. tv_rfq_no is the only
 * text id sharing that stem.
 */
public val View.ll_rfq_no: LinearLayout
  inline get() = syntheticFindRequiredView<LinearLayout>(R.id.ll_rfq_no)

public val View.ll_rfq_goods_source: LinearLayout
  inline get() = syntheticFindRequiredView<LinearLayout>(R.id.ll_rfq_goods_source)

public val View.tv_rfq_goods_source: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_rfq_goods_source)

public val View.ll_rfq_goods_wl: LinearLayout
  inline get() = syntheticFindRequiredView<LinearLayout>(R.id.ll_rfq_goods_wl)

public val View.tv_rfq_goods_wl: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_rfq_goods_wl)

public val View.ll_rfq_goods_time: LinearLayout
  inline get() = syntheticFindRequiredView<LinearLayout>(R.id.ll_rfq_goods_time)

public val View.tv_rfq_goods_time: TextView
  inline get() = syntheticFindRequiredView<TextView>(R.id.tv_rfq_goods_time)

/**
 * The row container and tv_rfq_has_invoice are separate ids resolved independently. Changing the
 * row's visibility and changing the text are therefore separate reads.
 */
public val View.ll_rfq_has_invoice: LinearLayout
  inline get() = syntheticFindRequiredView<LinearLayout>(R.id.ll_rfq_has_invoice)
