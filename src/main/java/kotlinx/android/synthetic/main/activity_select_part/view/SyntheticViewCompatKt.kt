/*
 * Repeats the View-receiver getters of activity_select_part in a separate view package, for code
 * that holds only an inflated root. Importing both packages makes a call such as view.tab
 * ambiguous.
 */
@file:JvmName("SyntheticViewCompatKt")

package kotlinx.android.synthetic.main.activity_select_part.view

import android.view.View

import androidx.appcompat.widget.Toolbar

import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.supplier.view.NoScrollNoAnimatorViewPager
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.tab: TabLayout
    get() = syntheticFindRequiredView(R.id.tab) as TabLayout

public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val View.viewpager: NoScrollNoAnimatorViewPager
    get() = syntheticFindRequiredView(R.id.viewpager) as NoScrollNoAnimatorViewPager
