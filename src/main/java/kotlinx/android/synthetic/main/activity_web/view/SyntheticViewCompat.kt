/*
 * Gives typed access to the activity_web layout's views from any View: each getter passes its R.id
 * constant to syntheticFindRequiredView on the receiver and casts the result. Because the getters
 * have no backing field, every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_web.view

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.ll_bottom: LinearLayout
  get() = syntheticFindRequiredView(R.id.ll_bottom) as LinearLayout

public val View.rl_parent: RelativeLayout
  get() = syntheticFindRequiredView(R.id.rl_parent) as RelativeLayout

public val View.toolbar: Toolbar
  get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val View.tv_back: TextView
  get() = syntheticFindRequiredView(R.id.tv_back) as TextView

public val View.webview: WebView
  get() = syntheticFindRequiredView(R.id.webview) as WebView
