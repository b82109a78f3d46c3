/*
 * Gives any View typed access to the child views of the car-number lookup layout, one read-only
 * extension property per view id. Each getter passes its R.id constant to
 * syntheticFindRequiredView and returns the result as the declared widget type. No getter stores
 * anything, so the properties share no state and can be read in any order.
 */
package kotlinx.android.synthetic.main.activity_car_num_find.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Each read runs the lookup again from the receiver View, because the getter has no backing field;
 * keep a local val when one view is used many times in a loop or bind call.
 */
public val View.btn_next: Button
    get() = this.syntheticFindRequiredView(R.id.btn_next)

public val View.carnum_text: TextView
    get() = this.syntheticFindRequiredView(R.id.carnum_text)

public val View.et_car_code: EditText
    get() = this.syntheticFindRequiredView(R.id.et_car_code)

public val View.et_vin_code: EditText
    get() = this.syntheticFindRequiredView(R.id.et_vin_code)

public val View.iv_camera_scan: ImageView
    get() = this.syntheticFindRequiredView(R.id.iv_camera_scan)

public val View.iv_camera_scan_vin: ImageView
    get() = this.syntheticFindRequiredView(R.id.iv_camera_scan_vin)

public val View.ll_match_records: LinearLayout
    get() = this.syntheticFindRequiredView(R.id.ll_match_records)

public val View.relativeSearch_car: RelativeLayout
    get() = this.syntheticFindRequiredView(R.id.relativeSearch_car)

public val View.relativeSearch_type: RelativeLayout
    get() = this.syntheticFindRequiredView(R.id.relativeSearch_type)

public val View.relativeSearch_vin: RelativeLayout
    get() = this.syntheticFindRequiredView(R.id.relativeSearch_vin)

/**
 * This is the androidx RecyclerView, so the view at this id must be an instance of that class for
 * the typed result to fit.
 */
public val View.rv_match_records: RecyclerView
    get() = this.syntheticFindRequiredView(R.id.rv_match_records)

/**
 * The activity_car_owner_offer_create.view package also declares View.toolbar. A file that
 * wildcard-imports both packages gets an ambiguous call, so import this one by name.
 */
public val View.toolbar: Toolbar
    get() = this.syntheticFindRequiredView(R.id.toolbar)

public val View.tv_car_match_result: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_car_match_result)

/**
 * The properties are sorted by name. A new id for this layout slots into that order and follows
 * the same one-line getter form.
 */
public val View.tv_car_model: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_car_model)
