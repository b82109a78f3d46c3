/*
 * Exposes the widgets of one layout as typed extension properties on View, Activity, Dialog and
 * Fragment, so the same name works on whichever owner holds the inflated hierarchy. View getters
 * start the search at the receiver through syntheticFindRequiredView, while the other three pass
 * the owner and the id to SyntheticViewCache.findRequiredView. Every getter then casts to its
 * declared widget class, so each id must name a view of exactly that type or a subclass.
 */
package kotlinx.android.synthetic.main.activity_order_after_sale

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The View variant starts the lookup at the receiver view, while the three that follow start it
 * from their Activity, Dialog or Fragment owner.
 */
val View.appbar : AppBarLayout
    get() = syntheticFindRequiredView(R.id.appbar) as AppBarLayout

/**
 * Passing this lets SyntheticViewCache.findRequiredView resolve the id by owner kind; the getter
 * stores nothing itself, so every read goes back to that call.
 */
val Activity.appbar : AppBarLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.appbar) as AppBarLayout

val Dialog.appbar : AppBarLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.appbar) as AppBarLayout

val Fragment.appbar : AppBarLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.appbar) as AppBarLayout

/**
 * A view under R.id.container that is not a ViewPager or a subclass of it makes this cast throw
 * ClassCastException.
 */
val View.container : ViewPager
    get() = syntheticFindRequiredView(R.id.container) as ViewPager

val Activity.container : ViewPager
    get() = SyntheticViewCache.findRequiredView(this, R.id.container) as ViewPager

val Dialog.container : ViewPager
    get() = SyntheticViewCache.findRequiredView(this, R.id.container) as ViewPager

val Fragment.container : ViewPager
    get() = SyntheticViewCache.findRequiredView(this, R.id.container) as ViewPager

val View.main_content : CoordinatorLayout
    get() = syntheticFindRequiredView(R.id.main_content) as CoordinatorLayout

val Activity.main_content : CoordinatorLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.main_content) as CoordinatorLayout

val Dialog.main_content : CoordinatorLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.main_content) as CoordinatorLayout

val Fragment.main_content : CoordinatorLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.main_content) as CoordinatorLayout

/**
 * The tab item getters cast to TabItem, so they return the view found under each id rather than a
 * tab object taken from the TabLayout.
 */
val View.tabItem_all : TabItem
    get() = syntheticFindRequiredView(R.id.tabItem_all) as TabItem

val Activity.tabItem_all : TabItem
    get() = SyntheticViewCache.findRequiredView(this, R.id.tabItem_all) as TabItem

val Dialog.tabItem_all : TabItem
    get() = SyntheticViewCache.findRequiredView(this, R.id.tabItem_all) as TabItem

val Fragment.tabItem_all : TabItem
    get() = SyntheticViewCache.findRequiredView(this, R.id.tabItem_all) as TabItem

val View.tabItem_wait_pay : TabItem
    get() = syntheticFindRequiredView(R.id.tabItem_wait_pay) as TabItem

val Activity.tabItem_wait_pay : TabItem
    get() = SyntheticViewCache.findRequiredView(this, R.id.tabItem_wait_pay) as TabItem

val Dialog.tabItem_wait_pay : TabItem
    get() = SyntheticViewCache.findRequiredView(this, R.id.tabItem_wait_pay) as TabItem

val Fragment.tabItem_wait_pay : TabItem
    get() = SyntheticViewCache.findRequiredView(this, R.id.tabItem_wait_pay) as TabItem

val View.tabItem_wait_send : TabItem
    get() = syntheticFindRequiredView(R.id.tabItem_wait_send) as TabItem

val Activity.tabItem_wait_send : TabItem
    get() = SyntheticViewCache.findRequiredView(this, R.id.tabItem_wait_send) as TabItem

val Dialog.tabItem_wait_send : TabItem
    get() = SyntheticViewCache.findRequiredView(this, R.id.tabItem_wait_send) as TabItem

val Fragment.tabItem_wait_send : TabItem
    get() = SyntheticViewCache.findRequiredView(this, R.id.tabItem_wait_send) as TabItem

/**
 * The tabs getters and the tab item getters above are separate lookups with no link in this code,
 * and each read resolves its own id.
 */
val View.tabs : TabLayout
    get() = syntheticFindRequiredView(R.id.tabs) as TabLayout

val Activity.tabs : TabLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tabs) as TabLayout

val Dialog.tabs : TabLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tabs) as TabLayout

val Fragment.tabs : TabLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tabs) as TabLayout

/**
 * View.toolbar is also declared in the member management delivery view package, so a file that
 * star-imports both packages must import one explicitly to use the name without ambiguity.
 */
val View.toolbar : Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

val Activity.toolbar : Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

val Dialog.toolbar : Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

val Fragment.toolbar : Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar
