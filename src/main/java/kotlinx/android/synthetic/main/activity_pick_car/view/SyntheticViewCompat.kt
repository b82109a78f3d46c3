/*
 * Repeats the View getters of the parent activity_pick_car package with the same names, ids and
 * casts, for code that starts from an inflated view. Both packages declare identical View
 * extensions, so wildcard-importing both makes these names ambiguous in that file.
 */
package kotlinx.android.synthetic.main.activity_pick_car.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

public val View.repair_bill_list_nav_host_fragment: View
    get() = syntheticFindRequiredView(R.id.repair_bill_list_nav_host_fragment)

public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val View.tv_brand: TextView
    get() = syntheticFindRequiredView(R.id.tv_brand) as TextView

public val View.tv_model_or_groups: TextView
    get() = syntheticFindRequiredView(R.id.tv_model_or_groups) as TextView

public val View.tv_series: TextView
    get() = syntheticFindRequiredView(R.id.tv_series) as TextView

public val View.tv_version: TextView
    get() = syntheticFindRequiredView(R.id.tv_version) as TextView
