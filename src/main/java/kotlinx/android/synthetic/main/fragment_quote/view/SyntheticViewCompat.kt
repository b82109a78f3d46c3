/*
 * Typed shortcuts to views beneath a root View: each getter looks up its ID through
 * syntheticFindRequiredView on the receiver and casts the result, so a view of another class under
 * that ID throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_quote.view

import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.view.SwitchView

val View.frame_layout: FrameLayout
    get() = this.syntheticFindRequiredView(R.id.frame_layout) as FrameLayout
val View.switchview: SwitchView
    get() = this.syntheticFindRequiredView(R.id.switchview) as SwitchView
val View.tabLayout: TabLayout
    get() = this.syntheticFindRequiredView(R.id.tabLayout) as TabLayout
/**
 * No cast here, so callers get a plain View and must cast it themselves.
 */
val View.tv_center_title: View
    get() = this.syntheticFindRequiredView(R.id.tv_center_title)
val View.viewPager: ViewPager
    get() = this.syntheticFindRequiredView(R.id.viewPager) as ViewPager
