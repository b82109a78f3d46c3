/*
 * Maps the IDs of the enquiry layout to extension properties on View, Activity, Fragment and
 * Dialog. View reads go through syntheticFindRequiredView on the receiver. The other receivers
 * pass themselves to SyntheticViewCache.findRequiredView. Nothing is cached in this file, so
 * repeated reads repeat the helper call, and a caller that needs one view many times can keep the
 * returned reference.
 */
package kotlinx.android.synthetic.main.fragment_enquiry

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.view.SwitchView

/**
 * SwitchView comes from the app's own view package, while the other properties here use framework
 * and library types.
 */
public val View.switchview: SwitchView
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.switchview)
    }

public val View.tablayout: TabLayout
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.tablayout)
    }

/**
 * Despite the tv_ prefix this property is typed FrameLayout, so code that treats it as a TextView
 * will not compile.
 */
public val View.tv_header: FrameLayout
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_header)
    }

public val View.viewpager: ViewPager
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.viewpager)
    }

/**
 * Activity getters pass this, the Activity itself, to the cache helper as the owner.
 */
public val Activity.switchview: SwitchView
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.switchview)
    }

public val Activity.tablayout: TabLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tablayout)
    }

public val Activity.tv_header: FrameLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_header)
    }

public val Activity.viewpager: ViewPager
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.viewpager)
    }

/**
 * Fragment getters hand the Fragment to the same helper, which decides where the lookup happens.
 */
public val Fragment.switchview: SwitchView
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.switchview)
    }

public val Fragment.tablayout: TabLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tablayout)
    }

public val Fragment.tv_header: FrameLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_header)
    }

public val Fragment.viewpager: ViewPager
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.viewpager)
    }

/**
 * Dialog getters follow the same pattern, with the Dialog as the owner.
 */
public val Dialog.switchview: SwitchView
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.switchview)
    }

public val Dialog.tablayout: TabLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tablayout)
    }

public val Dialog.tv_header: FrameLayout
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_header)
    }

public val Dialog.viewpager: ViewPager
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.viewpager)
    }
