/*
 * Gives any View typed properties for one layout's button, text views and linear layouts. Each
 * property calls syntheticFindRequiredView with its id every time it is read, then casts the
 * result to the declared widget type.
 */
package kotlinx.android.synthetic.main.fragment_pick_car_versions_x_m.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

/**
 * The receiver must hold a view with this id that is an AppCompatButton or a subclass of it.
 * Otherwise the cast throws ClassCastException, as do the TextView and LinearLayout casts below.
 */
public val View.btn_next_step: AppCompatButton
    get() = syntheticFindRequiredView(this, R.id.btn_next_step) as AppCompatButton

public val View.tv_car_bianshuxiang: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_car_bianshuxiang) as TextView

public val View.tv_car_pailiang: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_car_pailiang) as TextView

public val View.tv_car_year: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_car_year) as TextView

public val View.viewgroup_bianshuxiang: LinearLayout
    get() = syntheticFindRequiredView(this, R.id.viewgroup_bianshuxiang) as LinearLayout

public val View.viewgroup_pailiang: LinearLayout
    get() = syntheticFindRequiredView(this, R.id.viewgroup_pailiang) as LinearLayout

public val View.viewgroup_year: LinearLayout
    get() = syntheticFindRequiredView(this, R.id.viewgroup_year) as LinearLayout
