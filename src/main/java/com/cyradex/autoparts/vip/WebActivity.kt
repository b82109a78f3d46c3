/*
 * Shows one URL in a WebView, with an optional toolbar title. launch packs the URL and title into
 * Intent extras under literal keys that must match the web_url and web_title fields that onCreate
 * reads back. onCreate configures the WebView before loading the URL. Back presses walk the
 * WebView history before closing the activity.
 */
package com.cyradex.autoparts.vip

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.utils.CommonUtil
import kotlinx.android.synthetic.main.activity_web.*

class WebActivity : BaseActivityWithBack() {
  private val web_title = "web_title"
  private val web_url = "web_url"
  private var url = ""
  private var title = ""

  companion object {
    fun launch(context: Context, url: String, title: String = "") {
      Log.e("launch", url)
      val go = Intent(context, WebActivity::class.java)
      go.putExtra("web_url", url)
      go.putExtra("web_title", title)
      context.startActivity(go)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_web)
    // CommonUtil.value wraps the possibly null extras. The toolbar is made visible and initView
    // runs only when the title is non-empty.
    url = CommonUtil.value(intent.getStringExtra(web_url))
    title = CommonUtil.value(intent.getStringExtra(web_title))
    if (CommonUtil.isNotEmpty(title)) {
      toolbar.visibility = View.VISIBLE
      toolbar.title = title
      initView()
    }
    initWebView()
    webview.loadUrl(url)
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun initWebView() {
    val webSettings: WebSettings = webview.settings
    webSettings.setBuiltInZoomControls(false)
    webSettings.setDisplayZoomControls(true)
    webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    webSettings.setAllowUniversalAccessFromFileURLs(false)
    webSettings.setAllowFileAccessFromFileURLs(false)
    webSettings.setSupportZoom(true)
    webSettings.loadWithOverviewMode = true
    webSettings.useWideViewPort = true
    webSettings.defaultTextEncodingName = "utf-8"
    webSettings.loadsImagesAutomatically = true
    webSettings.javaScriptEnabled = true
    webSettings.allowFileAccess = true
    webSettings.allowContentAccess = true
    webSettings.setSupportMultipleWindows(true)
    webSettings.javaScriptCanOpenWindowsAutomatically = true
    webSettings.domStorageEnabled = true
    webSettings.databaseEnabled = true
    webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

    webSettings.setAppCacheEnabled(true)
    val appCachePath = cacheDir.absolutePath
    webSettings.setAppCachePath(appCachePath)
    webview.isScrollContainer = true
    webview.isVerticalScrollBarEnabled = false
    webview.isHorizontalScrollBarEnabled = false

    // These run before loadUrl, so they act on whatever content the WebView holds at that moment.
    webview.pageDown(true)
    webview.pageUp(true)
  }

  // Back navigates inside the WebView while it has history, and finishes the activity only from
  // the first page.
  override fun onBackPressed() {
    if (webview != null) {
      if (webview.canGoBack()) {
        webview.goBack()
      } else {
        finish()
      }
    }
  }
}
