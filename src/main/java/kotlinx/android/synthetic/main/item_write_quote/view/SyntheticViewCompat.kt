package kotlinx.android.synthetic.main.item_write_quote.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/** @suppress */
public val View.cl_brand: ConstraintLayout get() = syntheticFindRequiredView(R.id.cl_brand) as ConstraintLayout

/** @suppress */
public val View.cl_open_price: ConstraintLayout get() = syntheticFindRequiredView(R.id.cl_open_price) as ConstraintLayout

/** @suppress */
public val View.cl_original_price: ConstraintLayout get() = syntheticFindRequiredView(R.id.cl_original_price) as ConstraintLayout

/** @suppress */
public val View.cl_top: ConstraintLayout get() = syntheticFindRequiredView(R.id.cl_top) as ConstraintLayout

/** @suppress */
public val View.dash_brand_line_4: View get() = syntheticFindRequiredView(R.id.dash_brand_line_4)

/** @suppress */
public val View.dash_line_1: View get() = syntheticFindRequiredView(R.id.dash_line_1)

/** @suppress */
public val View.dash_line_3: View get() = syntheticFindRequiredView(R.id.dash_line_3)

/** @suppress */
public val View.dash_line_4: View get() = syntheticFindRequiredView(R.id.dash_line_4)

/** @suppress */
public val View.dash_line_5: View get() = syntheticFindRequiredView(R.id.dash_line_5)

/** @suppress */
public val View.dash_ori_line_4: View get() = syntheticFindRequiredView(R.id.dash_ori_line_4)

/** @suppress */
public val View.divider: View get() = syntheticFindRequiredView(R.id.divider)

/** @suppress */
public val View.divider_10: View get() = syntheticFindRequiredView(R.id.divider_10)

/** @suppress */
public val View.divider_11: View get() = syntheticFindRequiredView(R.id.divider_11)

/** @suppress */
public val View.divider_12: View get() = syntheticFindRequiredView(R.id.divider_12)

/** @suppress */
public val View.divider_3: View get() = syntheticFindRequiredView(R.id.divider_3)

/** @suppress */
public val View.divider_4: View get() = syntheticFindRequiredView(R.id.divider_4)

/** @suppress */
public val View.divider_9: View get() = syntheticFindRequiredView(R.id.divider_9)

/** @suppress */
public val View.divider_open_brand_name: View get() = syntheticFindRequiredView(R.id.divider_open_brand_name)

/** @suppress */
public val View.divider_open_origin_place: View get() = syntheticFindRequiredView(R.id.divider_open_origin_place)

/** @suppress */
public val View.et_brand_name: TextInputEditText get() = syntheticFindRequiredView(R.id.et_brand_name) as TextInputEditText

/** @suppress */
public val View.et_brand_place: TextInputEditText get() = syntheticFindRequiredView(R.id.et_brand_place) as TextInputEditText

/** @suppress */
public val View.et_brand_price: TextInputEditText get() = syntheticFindRequiredView(R.id.et_brand_price) as TextInputEditText

/** @suppress */
public val View.et_brand_time: TextInputEditText get() = syntheticFindRequiredView(R.id.et_brand_time) as TextInputEditText

/** @suppress */
public val View.et_open_brand_name: TextInputEditText get() = syntheticFindRequiredView(R.id.et_open_brand_name) as TextInputEditText

/** @suppress */
public val View.et_open_origin_place: TextInputEditText get() = syntheticFindRequiredView(R.id.et_open_origin_place) as TextInputEditText

/** @suppress */
public val View.et_open_price: TextInputEditText get() = syntheticFindRequiredView(R.id.et_open_price) as TextInputEditText

/** @suppress */
public val View.et_open_remark: TextInputEditText get() = syntheticFindRequiredView(R.id.et_open_remark) as TextInputEditText

/** @suppress */
public val View.et_open_time: TextInputEditText get() = syntheticFindRequiredView(R.id.et_open_time) as TextInputEditText

/** @suppress */
public val View.et_origin_time: TextInputEditText get() = syntheticFindRequiredView(R.id.et_origin_time) as TextInputEditText

/** @suppress */
public val View.et_original_price: TextInputEditText get() = syntheticFindRequiredView(R.id.et_original_price) as TextInputEditText

/** @suppress */
public val View.et_remark: TextInputEditText get() = syntheticFindRequiredView(R.id.et_remark) as TextInputEditText

/** @suppress */
public val View.ll_quality_detail_container: LinearLayout get() = syntheticFindRequiredView(R.id.ll_quality_detail_container) as LinearLayout

/** @suppress */
public val View.rl_images: LinearLayout get() = syntheticFindRequiredView(R.id.rl_images) as LinearLayout

/** @suppress */
public val View.rv_image: RecyclerView get() = syntheticFindRequiredView(R.id.rv_image) as RecyclerView

/** @suppress */
public val View.text_brand_wl_result: TextView get() = syntheticFindRequiredView(R.id.text_brand_wl_result) as TextView

/** @suppress */
public val View.text_brand_wl_time: TextView get() = syntheticFindRequiredView(R.id.text_brand_wl_time) as TextView

/** @suppress */
public val View.text_open_wl_result: TextView get() = syntheticFindRequiredView(R.id.text_open_wl_result) as TextView

/** @suppress */
public val View.text_open_wl_time: TextView get() = syntheticFindRequiredView(R.id.text_open_wl_time) as TextView

/** @suppress */
public val View.text_ori_wl_result: TextView get() = syntheticFindRequiredView(R.id.text_ori_wl_result) as TextView

/** @suppress */
public val View.text_ori_wl_time: TextView get() = syntheticFindRequiredView(R.id.text_ori_wl_time) as TextView

/** @suppress */
public val View.tl_brand_name: TextInputLayout get() = syntheticFindRequiredView(R.id.tl_brand_name) as TextInputLayout

/** @suppress */
public val View.tl_brand_place: TextInputLayout get() = syntheticFindRequiredView(R.id.tl_brand_place) as TextInputLayout

/** @suppress */
public val View.tl_brand_price: TextInputLayout get() = syntheticFindRequiredView(R.id.tl_brand_price) as TextInputLayout

/** @suppress */
public val View.tl_brand_time: TextInputLayout get() = syntheticFindRequiredView(R.id.tl_brand_time) as TextInputLayout

/** @suppress */
public val View.tl_open_brand_name: TextInputLayout get() = syntheticFindRequiredView(R.id.tl_open_brand_name) as TextInputLayout

/** @suppress */
public val View.tl_open_origin_place: TextInputLayout get() = syntheticFindRequiredView(R.id.tl_open_origin_place) as TextInputLayout

/** @suppress */
public val View.tl_open_price: TextInputLayout get() = syntheticFindRequiredView(R.id.tl_open_price) as TextInputLayout

/** @suppress */
public val View.tl_open_remaek: TextInputLayout get() = syntheticFindRequiredView(R.id.tl_open_remaek) as TextInputLayout

/** @suppress */
public val View.tl_open_time: TextInputLayout get() = syntheticFindRequiredView(R.id.tl_open_time) as TextInputLayout

/** @suppress */
public val View.tl_origin_time: TextInputLayout get() = syntheticFindRequiredView(R.id.tl_origin_time) as TextInputLayout

/** @suppress */
public val View.tl_original_price: TextInputLayout get() = syntheticFindRequiredView(R.id.tl_original_price) as TextInputLayout

/** @suppress */
public val View.tl_remark: TextInputLayout get() = syntheticFindRequiredView(R.id.tl_remark) as TextInputLayout

/** @suppress */
public val View.tv_assessments: TextView get() = syntheticFindRequiredView(R.id.tv_assessments) as TextView

/** @suppress */
public val View.tv_assessments_tip: TextView get() = syntheticFindRequiredView(R.id.tv_assessments_tip) as TextView

/** @suppress */
public val View.tv_error_oe_code: TextView get() = syntheticFindRequiredView(R.id.tv_error_oe_code) as TextView

/** @suppress */
public val View.tv_error_oe_code_tip: TextView get() = syntheticFindRequiredView(R.id.tv_error_oe_code_tip) as TextView

/** @suppress */
public val View.tv_error_parts_name: TextView get() = syntheticFindRequiredView(R.id.tv_error_parts_name) as TextView

/** @suppress */
public val View.tv_error_parts_name_tip: TextView get() = syntheticFindRequiredView(R.id.tv_error_parts_name_tip) as TextView

/** @suppress */
public val View.tv_image_hint: TextView get() = syntheticFindRequiredView(R.id.tv_image_hint) as TextView

/** @suppress */
public val View.tv_oe_code: TextView get() = syntheticFindRequiredView(R.id.tv_oe_code) as TextView

/** @suppress */
public val View.tv_oe_code_tip: TextView get() = syntheticFindRequiredView(R.id.tv_oe_code_tip) as TextView

/** @suppress */
public val View.tv_old_code: TextView get() = syntheticFindRequiredView(R.id.tv_old_code) as TextView

/** @suppress */
public val View.tv_old_code_tip: TextView get() = syntheticFindRequiredView(R.id.tv_old_code_tip) as TextView

/** @suppress */
public val View.tv_parts_name: TextView get() = syntheticFindRequiredView(R.id.tv_parts_name) as TextView

/** @suppress */
public val View.tv_refer_price: TextView get() = syntheticFindRequiredView(R.id.tv_refer_price) as TextView

/** @suppress */
public val View.tv_refer_price_tip: TextView get() = syntheticFindRequiredView(R.id.tv_refer_price_tip) as TextView

/** @suppress */
public val View.tv_remark: TextView get() = syntheticFindRequiredView(R.id.tv_remark) as TextView

/** @suppress */
public val View.tv_remark_tip: TextView get() = syntheticFindRequiredView(R.id.tv_remark_tip) as TextView

/** @suppress */
public val View.tv_req_quality: TextView get() = syntheticFindRequiredView(R.id.tv_req_quality) as TextView

/** @suppress */
public val View.tv_rmb_0: TextView get() = syntheticFindRequiredView(R.id.tv_rmb_0) as TextView

/** @suppress */
public val View.tv_rmb_1: TextView get() = syntheticFindRequiredView(R.id.tv_rmb_1) as TextView

/** @suppress */
public val View.tv_rmb_2: TextView get() = syntheticFindRequiredView(R.id.tv_rmb_2) as TextView

/** @suppress */
public val View.tv_rmb_3: TextView get() = syntheticFindRequiredView(R.id.tv_rmb_3) as TextView

/** @suppress */
public val View.tv_rmb_8: TextView get() = syntheticFindRequiredView(R.id.tv_rmb_8) as TextView

/** @suppress */
public val View.tv_rmb_9: TextView get() = syntheticFindRequiredView(R.id.tv_rmb_9) as TextView

/** @suppress */
public val View.tv_write_rfq_position: TextView get() = syntheticFindRequiredView(R.id.tv_write_rfq_position) as TextView
