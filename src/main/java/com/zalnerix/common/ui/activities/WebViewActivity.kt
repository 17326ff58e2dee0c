package com.zalnerix.common.ui.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity

/** A web page inside the app: the address URL_CUSTOM, on the gym's colour CUSTOM_COLOR while it loads. */
class WebViewActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        if (intent.hasExtra("CUSTOM_COLOR")) webView.setBackgroundColor(intent.getIntExtra("CUSTOM_COLOR", 0))
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("URL_CUSTOM").orEmpty())
    }
}
