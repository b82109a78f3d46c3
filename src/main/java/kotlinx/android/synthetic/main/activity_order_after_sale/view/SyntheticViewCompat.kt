/*
 * Gives any View typed shortcuts to the app bar, pager, tab strip, tab items, toolbar and root
 * coordinator of the after-sale order layout. Each one fetches its view by resource id through
 * syntheticFindRequiredView on the receiver, then casts it. Every read repeats the lookup, and if
 * the id finds a view of another class, the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_order_after_sale.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public inline val View.appbar: AppBarLayout
    get() = syntheticFindRequiredView(R.id.appbar) as AppBarLayout

public inline val View.container: ViewPager
    get() = syntheticFindRequiredView(R.id.container) as ViewPager

public inline val View.main_content: CoordinatorLayout
    get() = syntheticFindRequiredView(R.id.main_content) as CoordinatorLayout

public inline val View.tabItem_all: TabItem
    get() = syntheticFindRequiredView(R.id.tabItem_all) as TabItem

public inline val View.tabItem_wait_pay: TabItem
    get() = syntheticFindRequiredView(R.id.tabItem_wait_pay) as TabItem

public inline val View.tabItem_wait_send: TabItem
    get() = syntheticFindRequiredView(R.id.tabItem_wait_send) as TabItem

public inline val View.tabs: TabLayout
    get() = syntheticFindRequiredView(R.id.tabs) as TabLayout

/**
 * The parameter-configuration package has a toolbar property with the same name and type, so
 * importing both makes an unqualified toolbar ambiguous.
 */
public inline val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar
