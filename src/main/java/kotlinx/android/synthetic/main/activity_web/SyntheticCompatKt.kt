/*
 * Finds five views by resource id on an Activity, Fragment, Dialog or View receiver and casts each
 * one to its widget class. Activity, Fragment and Dialog reads pass the receiver itself to
 * SyntheticViewCache.findRequiredView, while View reads call syntheticFindRequiredView. The View
 * variants cast with the imported short class names and the others with fully qualified names.
 * Both spellings name the same classes, so the casts behave the same way. Nothing is stored, so
 * each read is a fresh call.
 */
package kotlinx.android.synthetic.main.activity_web

import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The type is non-null LinearLayout, so the as cast never lets null through: if the lookup yields
 * null or a different class, the read throws instead of returning.
 */
public val android.app.Activity.ll_bottom: android.widget.LinearLayout
    @JvmName("getLl_bottom")
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom) as android.widget.LinearLayout

public val android.view.View.ll_bottom: android.widget.LinearLayout
    @JvmName("getLl_bottom")
    get() = syntheticFindRequiredView(this, R.id.ll_bottom) as LinearLayout

public val android.app.Activity.rl_parent: android.widget.RelativeLayout
    @JvmName("getRl_parent")
    get() = SyntheticViewCache.findRequiredView(this, R.id.rl_parent) as android.widget.RelativeLayout

public val android.view.View.rl_parent: android.widget.RelativeLayout
    @JvmName("getRl_parent")
    get() = syntheticFindRequiredView(this, R.id.rl_parent) as RelativeLayout

public val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    @JvmName("getToolbar")
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as androidx.appcompat.widget.Toolbar

public val android.view.View.toolbar: androidx.appcompat.widget.Toolbar
    @JvmName("getToolbar")
    get() = syntheticFindRequiredView(this, R.id.toolbar) as Toolbar

public val android.app.Activity.tv_back: android.widget.TextView
    @JvmName("getTv_back")
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_back) as android.widget.TextView

public val android.view.View.tv_back: android.widget.TextView
    @JvmName("getTv_back")
    get() = syntheticFindRequiredView(this, R.id.tv_back) as TextView

/**
 * Because as also accepts subclasses, a layout that puts a WebView subclass under R.id.webview
 * still passes this cast.
 */
public val android.app.Activity.webview: android.webkit.WebView
    @JvmName("getWebview")
    get() = SyntheticViewCache.findRequiredView(this, R.id.webview) as android.webkit.WebView

public val android.view.View.webview: android.webkit.WebView
    @JvmName("getWebview")
    get() = syntheticFindRequiredView(this, R.id.webview) as WebView

/**
 * The Fragment getters reuse the JvmName strings of the Activity getters above, and the Fragment
 * receiver parameter keeps their signatures distinct within this file.
 */
public val androidx.fragment.app.Fragment.ll_bottom: android.widget.LinearLayout
    @JvmName("getLl_bottom")
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom) as android.widget.LinearLayout

public val androidx.fragment.app.Fragment.rl_parent: android.widget.RelativeLayout
    @JvmName("getRl_parent")
    get() = SyntheticViewCache.findRequiredView(this, R.id.rl_parent) as android.widget.RelativeLayout

public val androidx.fragment.app.Fragment.toolbar: androidx.appcompat.widget.Toolbar
    @JvmName("getToolbar")
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as androidx.appcompat.widget.Toolbar

public val androidx.fragment.app.Fragment.tv_back: android.widget.TextView
    @JvmName("getTv_back")
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_back) as android.widget.TextView

public val androidx.fragment.app.Fragment.webview: android.webkit.WebView
    @JvmName("getWebview")
    get() = SyntheticViewCache.findRequiredView(this, R.id.webview) as android.webkit.WebView

/**
 * The Dialog variants mirror the Fragment ones one for one, and each read succeeds only when the
 * lookup returns a non-null view of the cast type.
 */
public val android.app.Dialog.ll_bottom: android.widget.LinearLayout
    @JvmName("getLl_bottom")
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_bottom) as android.widget.LinearLayout

public val android.app.Dialog.rl_parent: android.widget.RelativeLayout
    @JvmName("getRl_parent")
    get() = SyntheticViewCache.findRequiredView(this, R.id.rl_parent) as android.widget.RelativeLayout

public val android.app.Dialog.toolbar: androidx.appcompat.widget.Toolbar
    @JvmName("getToolbar")
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as androidx.appcompat.widget.Toolbar

public val android.app.Dialog.tv_back: android.widget.TextView
    @JvmName("getTv_back")
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_back) as android.widget.TextView

/**
 * As with the other Dialog reads, the Dialog itself is the receiver passed to
 * SyntheticViewCache.findRequiredView, not a root view taken from it.
 */
public val android.app.Dialog.webview: android.webkit.WebView
    @JvmName("getWebview")
    get() = SyntheticViewCache.findRequiredView(this, R.id.webview) as android.webkit.WebView
