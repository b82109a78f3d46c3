/*
 * Exposes five views by R.id as extension properties on View, Activity, Fragment and Dialog. A
 * View read calls syntheticFindRequiredView with that View. The other three call
 * SyntheticViewCache.findRequiredView with the owning object. No property stores its result, so
 * each read runs the lookup again; code that reads one view often can keep it in a local.
 */
package kotlinx.android.synthetic.main.activity_pay_for_vip

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.Fragment

import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

@get:SuppressLint("all")
val View.btn_commit: android.widget.TextView
    get() = syntheticFindRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.btn_commit)

@get:SuppressLint("all")
val Activity.btn_commit: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.btn_commit)

@get:SuppressLint("all")
val Fragment.btn_commit: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.btn_commit)

@get:SuppressLint("all")
val Dialog.btn_commit: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.btn_commit)

/**
 * tab_model is typed as the Material TabLayout, so this file compiles only with the Material
 * components library on the classpath.
 */
@get:SuppressLint("all")
val View.tab_model: com.google.android.material.tabs.TabLayout
    get() = syntheticFindRequiredView<com.google.android.material.tabs.TabLayout>(this, com.cyradex.autoparts.R.id.tab_model)

@get:SuppressLint("all")
val Activity.tab_model: com.google.android.material.tabs.TabLayout
    get() = SyntheticViewCache.findRequiredView<com.google.android.material.tabs.TabLayout>(this, com.cyradex.autoparts.R.id.tab_model)

@get:SuppressLint("all")
val Fragment.tab_model: com.google.android.material.tabs.TabLayout
    get() = SyntheticViewCache.findRequiredView<com.google.android.material.tabs.TabLayout>(this, com.cyradex.autoparts.R.id.tab_model)

@get:SuppressLint("all")
val Dialog.tab_model: com.google.android.material.tabs.TabLayout
    get() = SyntheticViewCache.findRequiredView<com.google.android.material.tabs.TabLayout>(this, com.cyradex.autoparts.R.id.tab_model)

/**
 * R.id.toolbar is the same Int that the toolbar property in activity_part_list_find.view uses.
 * Both find whatever view carries that id under the receiver they are read from, and the imported
 * package decides only which declaration is called.
 */
@get:SuppressLint("all")
val View.toolbar: androidx.appcompat.widget.Toolbar
    get() = syntheticFindRequiredView<androidx.appcompat.widget.Toolbar>(this, com.cyradex.autoparts.R.id.toolbar)

@get:SuppressLint("all")
val Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = SyntheticViewCache.findRequiredView<androidx.appcompat.widget.Toolbar>(this, com.cyradex.autoparts.R.id.toolbar)

@get:SuppressLint("all")
val Fragment.toolbar: androidx.appcompat.widget.Toolbar
    get() = SyntheticViewCache.findRequiredView<androidx.appcompat.widget.Toolbar>(this, com.cyradex.autoparts.R.id.toolbar)

@get:SuppressLint("all")
val Dialog.toolbar: androidx.appcompat.widget.Toolbar
    get() = SyntheticViewCache.findRequiredView<androidx.appcompat.widget.Toolbar>(this, com.cyradex.autoparts.R.id.toolbar)

/**
 * vp_container is typed as the app's own NoScrollViewPager. The four getters name it in both the
 * declared type and the type argument, so a change of class touches eight places.
 */
@get:SuppressLint("all")
val View.vp_container: com.cyradex.autoparts.view.NoScrollViewPager
    get() = syntheticFindRequiredView<com.cyradex.autoparts.view.NoScrollViewPager>(this, com.cyradex.autoparts.R.id.vp_container)

@get:SuppressLint("all")
val Activity.vp_container: com.cyradex.autoparts.view.NoScrollViewPager
    get() = SyntheticViewCache.findRequiredView<com.cyradex.autoparts.view.NoScrollViewPager>(this, com.cyradex.autoparts.R.id.vp_container)

@get:SuppressLint("all")
val Fragment.vp_container: com.cyradex.autoparts.view.NoScrollViewPager
    get() = SyntheticViewCache.findRequiredView<com.cyradex.autoparts.view.NoScrollViewPager>(this, com.cyradex.autoparts.R.id.vp_container)

@get:SuppressLint("all")
val Dialog.vp_container: com.cyradex.autoparts.view.NoScrollViewPager
    get() = SyntheticViewCache.findRequiredView<com.cyradex.autoparts.view.NoScrollViewPager>(this, com.cyradex.autoparts.R.id.vp_container)

/**
 * webView keeps the id's mixed case, unlike the snake_case names around it, because every property
 * name here repeats its R.id name exactly.
 */
@get:SuppressLint("all")
val View.webView: android.webkit.WebView
    get() = syntheticFindRequiredView<android.webkit.WebView>(this, com.cyradex.autoparts.R.id.webView)

@get:SuppressLint("all")
val Activity.webView: android.webkit.WebView
    get() = SyntheticViewCache.findRequiredView<android.webkit.WebView>(this, com.cyradex.autoparts.R.id.webView)

@get:SuppressLint("all")
val Fragment.webView: android.webkit.WebView
    get() = SyntheticViewCache.findRequiredView<android.webkit.WebView>(this, com.cyradex.autoparts.R.id.webView)

/**
 * The Dialog itself is the receiver passed to the helper, not any Activity it belongs to.
 */
@get:SuppressLint("all")
val Dialog.webView: android.webkit.WebView
    get() = SyntheticViewCache.findRequiredView<android.webkit.WebView>(this, com.cyradex.autoparts.R.id.webView)
