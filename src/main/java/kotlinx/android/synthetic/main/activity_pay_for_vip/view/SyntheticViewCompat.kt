/*
 * Exposes views of one layout as read-only extension properties on View, each getter passing the
 * receiver and a fixed resource ID to syntheticFindRequiredView; having no backing field, every
 * read repeats that lookup against whichever view it is called on.
 */
package kotlinx.android.synthetic.main.activity_pay_for_vip.view

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.view.NoScrollViewPager

val View.btn_commit: TextView
    get() = syntheticFindRequiredView(this,R.id.btn_commit)

val View.tab_model: TabLayout
    get() = syntheticFindRequiredView(this,R.id.tab_model)

val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(this,R.id.toolbar)

val View.vp_container: NoScrollViewPager
    get() = syntheticFindRequiredView(this,R.id.vp_container)

val View.webView: WebView
    get() = syntheticFindRequiredView(this,R.id.webView)
