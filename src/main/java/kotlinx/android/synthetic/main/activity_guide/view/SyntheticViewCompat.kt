/*
 * View-only accessors for btn_start, indicator and viewpager that cast the child found under the
 * receiver. They share their names with the multi-receiver package, so the import picks which set
 * applies.
 */
package kotlinx.android.synthetic.main.activity_guide.view

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.view.XIndicator

val View.btn_start: TextView
    get() = syntheticFindRequiredView(R.id.btn_start) as TextView

val View.indicator: XIndicator
    get() = syntheticFindRequiredView(R.id.indicator) as XIndicator

val View.viewpager: ViewPager
    get() = syntheticFindRequiredView(R.id.viewpager) as ViewPager
