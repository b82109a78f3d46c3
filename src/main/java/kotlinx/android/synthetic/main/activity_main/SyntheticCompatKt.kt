/*
 * Each view of the activity_main layout gets one typed getter per receiver kind. A View searches
 * itself through syntheticFindRequiredView, while an Activity, Dialog or Fragment goes through
 * SyntheticViewCache.findRequiredView. The getters are inline, so every read re-runs the lookup
 * and its cast at the call site, and changing an id or type needs callers recompiled. Since a
 * class can extend only one of View, Activity, Dialog and Fragment, exactly one getter matches a
 * given receiver.
 */
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * These View-receiver getters share name and receiver bound with those in the activity_main.view
 * package, so importing both packages into one file makes a call ambiguous.
 */
@Suppress("UNCHECKED_CAST")
public inline val <T: View> T.navigation: com.google.android.material.bottomnavigation.BottomNavigationView
    get() = syntheticFindRequiredView(this, R.id.navigation) as com.google.android.material.bottomnavigation.BottomNavigationView

@Suppress("UNCHECKED_CAST")
public inline val <T: View> T.viewpager: com.cyradex.autoparts.supplier.view.NoScrollNoAnimatorViewPager
    get() = syntheticFindRequiredView(this, R.id.viewpager) as com.cyradex.autoparts.supplier.view.NoScrollNoAnimatorViewPager

@Suppress("UNCHECKED_CAST")
public inline val <T: Activity> T.navigation: com.google.android.material.bottomnavigation.BottomNavigationView
    get() = SyntheticViewCache.findRequiredView(this, R.id.navigation) as com.google.android.material.bottomnavigation.BottomNavigationView

@Suppress("UNCHECKED_CAST")
public inline val <T: Activity> T.viewpager: com.cyradex.autoparts.supplier.view.NoScrollNoAnimatorViewPager
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewpager) as com.cyradex.autoparts.supplier.view.NoScrollNoAnimatorViewPager

@Suppress("UNCHECKED_CAST")
public inline val <T: Dialog> T.navigation: com.google.android.material.bottomnavigation.BottomNavigationView
    get() = SyntheticViewCache.findRequiredView(this, R.id.navigation) as com.google.android.material.bottomnavigation.BottomNavigationView

@Suppress("UNCHECKED_CAST")
public inline val <T: Dialog> T.viewpager: com.cyradex.autoparts.supplier.view.NoScrollNoAnimatorViewPager
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewpager) as com.cyradex.autoparts.supplier.view.NoScrollNoAnimatorViewPager

@Suppress("UNCHECKED_CAST")
public inline val <T: Fragment> T.navigation: com.google.android.material.bottomnavigation.BottomNavigationView
    get() = SyntheticViewCache.findRequiredView(this, R.id.navigation) as com.google.android.material.bottomnavigation.BottomNavigationView

@Suppress("UNCHECKED_CAST")
public inline val <T: Fragment> T.viewpager: com.cyradex.autoparts.supplier.view.NoScrollNoAnimatorViewPager
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewpager) as com.cyradex.autoparts.supplier.view.NoScrollNoAnimatorViewPager
