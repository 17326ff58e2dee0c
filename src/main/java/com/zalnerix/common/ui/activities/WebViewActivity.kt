package com.zalnerix.common.ui.activities

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity

/** Shows the web page of the URL_CUSTOM extra, its top drawn in the CUSTOM_COLOR extra. */
class WebViewActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.setBackgroundColor(intent.getIntExtra("CUSTOM_COLOR", 0))
        setContentView(webView)
        intent.getStringExtra("URL_CUSTOM")?.let(webView::loadUrl)
    }
}
