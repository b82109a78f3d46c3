/*
 * Typed accessors for btn_start, indicator and viewpager on View, Activity, Dialog and Fragment
 * receivers, so one import serves all four kinds of caller. A View receiver searches beneath
 * itself through syntheticFindRequiredView. The other three pass themselves to
 * SyntheticViewCache.findRequiredView as its first argument. Each getter repeats the lookup on
 * every read and ends in a checked cast, so a view of the wrong class fails at the access rather
 * than later.
 */
package kotlinx.android.synthetic.main.activity_guide

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.view.XIndicator

val View.btn_start: `TextView`
    get() = syntheticFindRequiredView(R.id.btn_start) as TextView

/**
 * The Activity, Dialog and Fragment forms differ only in receiver type. Any change to an id or
 * cast type must be repeated in all four variants of that view.
 */
val Activity.btn_start: `TextView`
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_start) as TextView

val Dialog.btn_start: `TextView`
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_start) as TextView

val androidx.fragment.app.Fragment.btn_start: `TextView`
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_start) as TextView

val View.indicator: `XIndicator`
    get() = syntheticFindRequiredView(R.id.indicator) as XIndicator

val Activity.indicator: `XIndicator`
    get() = SyntheticViewCache.findRequiredView(this, R.id.indicator) as XIndicator

val Dialog.indicator: `XIndicator`
    get() = SyntheticViewCache.findRequiredView(this, R.id.indicator) as XIndicator

val androidx.fragment.app.Fragment.indicator: `XIndicator`
    get() = SyntheticViewCache.findRequiredView(this, R.id.indicator) as XIndicator

val View.viewpager: `ViewPager`
    get() = syntheticFindRequiredView(R.id.viewpager) as ViewPager

val Activity.viewpager: `ViewPager`
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewpager) as ViewPager

val Dialog.viewpager: `ViewPager`
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewpager) as ViewPager

val androidx.fragment.app.Fragment.viewpager: `ViewPager`
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewpager) as ViewPager
