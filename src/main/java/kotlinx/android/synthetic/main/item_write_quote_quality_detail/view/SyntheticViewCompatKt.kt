/*
 * Exposes the views of the item_write_quote_quality_detail layout as read-only extension
 * properties on any View. Each property looks up a child by its R.id value through
 * syntheticFindRequiredView every time it is read. Kotlin extension properties have no backing
 * field, so nothing is stored here, and the inline getters put the lookup call directly at each
 * use site. Read them on a view whose hierarchy contains these ids.
 */
package kotlinx.android.synthetic.main.item_write_quote_quality_detail.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.divider_quality_brand_name: View
  inline get() = syntheticFindRequiredView(R.id.divider_quality_brand_name)

/**
 * The edit text and its tl_ TextInputLayout are separate properties with separate ids, so reading
 * both costs two lookups.
 */
public val View.et_quality_brand_name: TextInputEditText
  inline get() = syntheticFindRequiredView(R.id.et_quality_brand_name)

public val View.tl_quality_brand_name: TextInputLayout
  inline get() = syntheticFindRequiredView(R.id.tl_quality_brand_name)

public val View.et_quality_origin_place: TextInputEditText
  inline get() = syntheticFindRequiredView(R.id.et_quality_origin_place)

public val View.tl_quality_origin_place: TextInputLayout
  inline get() = syntheticFindRequiredView(R.id.tl_quality_origin_place)

public val View.divider_quality_origin_place: View
  inline get() = syntheticFindRequiredView(R.id.divider_quality_origin_place)

/**
 * cl_quality_price is declared as LinearLayout, so callers get that type with no cast at the use
 * site.
 */
public val View.cl_quality_price: LinearLayout
  inline get() = syntheticFindRequiredView(R.id.cl_quality_price)

public val View.tl_quality_price: TextInputLayout
  inline get() = syntheticFindRequiredView(R.id.tl_quality_price)

public val View.et_quality_price: TextInputEditText
  inline get() = syntheticFindRequiredView(R.id.et_quality_price)

/**
 * The price and time unit labels are TextViews apart from their inputs, so setting an input's text
 * leaves the unit label unchanged.
 */
public val View.tv_quality_price_unit: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_quality_price_unit)

public val View.divider_quality_price: View
  inline get() = syntheticFindRequiredView(R.id.divider_quality_price)

public val View.et_quality_time: TextInputEditText
  inline get() = syntheticFindRequiredView(R.id.et_quality_time)

public val View.tl_quality_time: TextInputLayout
  inline get() = syntheticFindRequiredView(R.id.tl_quality_time)

public val View.tv_quality_time_unit: TextView
  inline get() = syntheticFindRequiredView(R.id.tv_quality_time_unit)

public val View.divider_quality_time: View
  inline get() = syntheticFindRequiredView(R.id.divider_quality_time)

public val View.et_quality_remark: TextInputEditText
  inline get() = syntheticFindRequiredView(R.id.et_quality_remark)

public val View.tl_quality_remark: TextInputLayout
  inline get() = syntheticFindRequiredView(R.id.tl_quality_remark)

public val View.divider_quality_remark: View
  inline get() = syntheticFindRequiredView(R.id.divider_quality_remark)

public val View.divider_quality_wl: View
  inline get() = syntheticFindRequiredView(R.id.divider_quality_wl)

/**
 * These two wl TextViews have no paired edit text or TextInputLayout among the properties here.
 */
public val View.text_quality_wl_result: TextView
  inline get() = syntheticFindRequiredView(R.id.text_quality_wl_result)

public val View.text_quality_wl_time: TextView
  inline get() = syntheticFindRequiredView(R.id.text_quality_wl_time)
