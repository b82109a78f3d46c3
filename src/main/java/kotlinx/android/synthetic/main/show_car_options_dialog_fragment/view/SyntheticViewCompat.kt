/*
 * Exposes the same dialog layout's four TextViews as View extensions only, matching the parent
 * package's View receivers. Each read looks the ID up from the receiver through
 * syntheticFindRequiredView and casts the result to TextView.
 */
package kotlinx.android.synthetic.main.show_car_options_dialog_fragment.view

import android.widget.TextView
import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

public val android.view.View.tv_cancel: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.tv_cancel) as TextView

public val android.view.View.tv_options: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.tv_options) as TextView

public val android.view.View.tv_sure: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.tv_sure) as TextView

public val android.view.View.tv_title: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.tv_title) as TextView
