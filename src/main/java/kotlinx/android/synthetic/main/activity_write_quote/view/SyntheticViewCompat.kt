/*
 * Gives any View typed shortcuts to the children of the activity_write_quote layout. Each property
 * looks its id up through syntheticFindRequiredView and casts the result to the declared widget
 * type. No field backs these properties, so every read repeats the lookup. A property must be read
 * on a view whose hierarchy holds that id, and the cast throws ClassCastException when the view
 * found has another type.
 */
package kotlinx.android.synthetic.main.activity_write_quote.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.cl_logistics: ConstraintLayout
        get() = syntheticFindRequiredView(R.id.cl_logistics) as ConstraintLayout

public val View.cl_write_quote_info: ConstraintLayout
        get() = syntheticFindRequiredView(R.id.cl_write_quote_info) as ConstraintLayout

/**
 * The three divider properties skip the cast and return the lookup as a plain View, so any view
 * class under these ids is accepted.
 */
public val View.divider: View
        get() = syntheticFindRequiredView(R.id.divider)

public val View.divider_2: View
        get() = syntheticFindRequiredView(R.id.divider_2)

public val View.divider_3: View
        get() = syntheticFindRequiredView(R.id.divider_3)

public val View.et_logistics: TextInputEditText
        get() = syntheticFindRequiredView(R.id.et_logistics) as TextInputEditText

public val View.et_logistics_price: TextInputEditText
        get() = syntheticFindRequiredView(R.id.et_logistics_price) as TextInputEditText

public val View.tl_logistics: TextInputLayout
        get() = syntheticFindRequiredView(R.id.tl_logistics) as TextInputLayout

public val View.tl_logistics_price: TextInputLayout
        get() = syntheticFindRequiredView(R.id.tl_logistics_price) as TextInputLayout

/**
 * Typed as the appcompat Toolbar, so the cast succeeds only if the layout uses that class rather
 * than android.widget.Toolbar.
 */
public val View.toolbar: Toolbar
        get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val View.tv_brand: TextView
        get() = syntheticFindRequiredView(R.id.tv_brand) as TextView

public val View.tv_brand_tip: TextView
        get() = syntheticFindRequiredView(R.id.tv_brand_tip) as TextView

public val View.tv_car_no: TextView
        get() = syntheticFindRequiredView(R.id.tv_car_no) as TextView

public val View.tv_car_no_tip: TextView
        get() = syntheticFindRequiredView(R.id.tv_car_no_tip) as TextView

public val View.tv_freight_tips: TextView
        get() = syntheticFindRequiredView(R.id.tv_freight_tips) as TextView

public val View.tv_rfq_save: TextView
        get() = syntheticFindRequiredView(R.id.tv_rfq_save) as TextView

public val View.tv_rmb: TextView
        get() = syntheticFindRequiredView(R.id.tv_rmb) as TextView

/**
 * Cast to the androidx ViewPager class, so a ViewPager2 under vp_rfq would fail here because
 * ViewPager2 does not extend ViewPager.
 */
public val View.vp_rfq: ViewPager
        get() = syntheticFindRequiredView(R.id.vp_rfq) as ViewPager
