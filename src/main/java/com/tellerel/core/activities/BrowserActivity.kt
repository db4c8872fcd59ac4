/*
 * A PlainActivity that adds a WebView below its title line and loads the url extra into it.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.webkit.WebView
import com.gushenge.core.common.IntentKeys

/** Shows the page of its url extra in a WebView, under its title extra. */
class BrowserActivity : PlainActivity("") {
    lateinit var webView: WebView

    override fun title(): String = intent.getStringExtra(IntentKeys.title) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made after super.onCreate, which creates content; before that call content is unset.
        webView = WebView(this)
        content.addView(webView)
        webView.loadUrl(intent.getStringExtra(IntentKeys.url) ?: "")
    }
}
