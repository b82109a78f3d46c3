/*
 * Gives the activity_select_part layout's tab strip, toolbar and view pager as extension
 * properties on four receivers. The View variants search from the given view through
 * syntheticFindRequiredView. The Activity, Dialog and Fragment variants pass the host itself to
 * SyntheticViewCache.findRequiredView. Every getter then casts to the widget type, so each read
 * makes a fresh call, and a type mismatch shows up as ClassCastException where the property is
 * read.
 */
@file:JvmName("SyntheticCompatKt")

package kotlinx.android.synthetic.main.activity_select_part

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.supplier.view.NoScrollNoAnimatorViewPager
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.tab: TabLayout
    get() = syntheticFindRequiredView(R.id.tab) as TabLayout

/**
 * The receivers differ and an Activity is not a View, so this and View.tab share a name without
 * ambiguity.
 */
public val Activity.tab: TabLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tab) as TabLayout

public val Dialog.tab: TabLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tab) as TabLayout

public val Fragment.tab: TabLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.tab) as TabLayout

public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val Activity.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Dialog.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Fragment.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * The cast names NoScrollNoAnimatorViewPager, so the view under R.id.viewpager must be an instance
 * of that class.
 */
public val View.viewpager: NoScrollNoAnimatorViewPager
    get() = syntheticFindRequiredView(R.id.viewpager) as NoScrollNoAnimatorViewPager

public val Activity.viewpager: NoScrollNoAnimatorViewPager
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewpager) as NoScrollNoAnimatorViewPager

public val Dialog.viewpager: NoScrollNoAnimatorViewPager
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewpager) as NoScrollNoAnimatorViewPager

public val Fragment.viewpager: NoScrollNoAnimatorViewPager
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewpager) as NoScrollNoAnimatorViewPager
