/*
 * Exposes five views of the quote layout as extension properties on Activity, Fragment, Dialog and
 * View. The id table and lookup helpers come from the autoparts package, not the cmr package used
 * by the car picker files. The three host receivers resolve views through
 * SyntheticViewCache.findRequiredView, and the View receiver through syntheticFindRequiredView.
 * Every getter repeats its lookup on each read, and all but tv_center_title cast the result to a
 * concrete widget type, including the project's own SwitchView.
 */
package kotlinx.android.synthetic.main.fragment_quote

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.view.SwitchView

public val Activity.frame_layout: FrameLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.frame_layout) as FrameLayout

public val Fragment.frame_layout: FrameLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.frame_layout) as FrameLayout

public val Dialog.frame_layout: FrameLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.frame_layout) as FrameLayout

public val View.frame_layout: FrameLayout
    get() = syntheticFindRequiredView(this, R.id.frame_layout) as FrameLayout

/**
 * SwitchView is a project class, so renaming or moving it means changing these four casts as well
 * as the import.
 */
public val Activity.switchview: SwitchView
    get() = SyntheticViewCache.findRequiredView(this, R.id.switchview) as SwitchView

public val Fragment.switchview: SwitchView
    get() = SyntheticViewCache.findRequiredView(this, R.id.switchview) as SwitchView

public val Dialog.switchview: SwitchView
    get() = SyntheticViewCache.findRequiredView(this, R.id.switchview) as SwitchView

public val View.switchview: SwitchView
    get() = syntheticFindRequiredView(this, R.id.switchview) as SwitchView

public val Activity.tabLayout: TabLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tabLayout) as TabLayout

public val Fragment.tabLayout: TabLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tabLayout) as TabLayout

public val Dialog.tabLayout: TabLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tabLayout) as TabLayout

public val View.tabLayout: TabLayout
    get() = syntheticFindRequiredView(this, R.id.tabLayout) as TabLayout

/**
 * There is no cast here, so callers get a plain View and must cast it themselves; a change of
 * widget type in the layout therefore never fails at this getter.
 */
public val Activity.tv_center_title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_center_title)

public val Fragment.tv_center_title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_center_title)

public val Dialog.tv_center_title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_center_title)

public val View.tv_center_title: View
    get() = syntheticFindRequiredView(this, R.id.tv_center_title)

/**
 * The result is the support-library ViewPager, not ViewPager2, and a layout using another pager
 * class makes this cast throw ClassCastException.
 */
public val Activity.viewPager: ViewPager
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewPager) as ViewPager

public val Fragment.viewPager: ViewPager
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewPager) as ViewPager

public val Dialog.viewPager: ViewPager
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewPager) as ViewPager

public val View.viewPager: ViewPager
    get() = syntheticFindRequiredView(this, R.id.viewPager) as ViewPager
