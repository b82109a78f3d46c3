/*
 * Exposes four views of one layout as extension properties on any View; each getter passes its
 * resource ID to syntheticFindRequiredView on that view and casts the result to the declared
 * widget type.
 */
package kotlinx.android.synthetic.main.fragment_enquiry.view

import android.view.View
import android.widget.FrameLayout

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.view.SwitchView

public val View.switchview: SwitchView
    get() = syntheticFindRequiredView(R.id.switchview) as SwitchView

public val View.tablayout: TabLayout
    get() = syntheticFindRequiredView(R.id.tablayout) as TabLayout

public val View.tv_header: FrameLayout
    get() = syntheticFindRequiredView(R.id.tv_header) as FrameLayout

public val View.viewpager: ViewPager
    get() = syntheticFindRequiredView(R.id.viewpager) as ViewPager
