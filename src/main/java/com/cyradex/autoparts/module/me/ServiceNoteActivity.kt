/*
 * Shows a terms page in a WebView. onCreate inflates the web layout, sets the agreement title, and
 * loads the URL read from the intent.
 */
package com.cyradex.autoparts.module.me

import android.os.Bundle
import android.webkit.WebView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.utils.CommonUtil

/**
 * 协议页：显示 intent 里 "bundle" 的 "url" 所指的条款网页，标题栏带返回。
 */
open class ServiceNoteActivity : BaseActivityWithBack() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        initView()
        supportActionBar?.setTitle(R.string.agressment)
        // This is null when the launcher put no "bundle" extra or no "url" key in it. The possibly
        // null value is passed to CommonUtil.value before loading.
        val url = intent.getBundleExtra("bundle")?.getString("url")
        findViewById<WebView>(R.id.webview).loadUrl(CommonUtil.value(url))
    }
}
