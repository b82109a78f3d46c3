/*
 * Gives any View receiver typed getters for the activity_main navigation bar and view pager, each
 * searching from that view through syntheticFindRequiredView and casting the result, which throws
 * ClassCastException on a mismatched class.
 */
package kotlinx.android.synthetic.main.activity_main.view

import android.view.View
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

@Suppress("UNCHECKED_CAST")
public inline val <T: View> T.navigation: com.google.android.material.bottomnavigation.BottomNavigationView
    get() = syntheticFindRequiredView(this, R.id.navigation) as com.google.android.material.bottomnavigation.BottomNavigationView

@Suppress("UNCHECKED_CAST")
public inline val <T: View> T.viewpager: com.cyradex.autoparts.supplier.view.NoScrollNoAnimatorViewPager
    get() = syntheticFindRequiredView(this, R.id.viewpager) as com.cyradex.autoparts.supplier.view.NoScrollNoAnimatorViewPager
