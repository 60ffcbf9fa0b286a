/*
 * Passes each finished page on to the onPageFinished callback and reports only the first URL
 * navigation to onUrlOpened. It lets the WebView itself load only http and https links; every
 * other scheme, and a request with no URL, is claimed by the client and not loaded.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.info

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ua.com.welnolor.core.utils.extensions.orFalse

class SmartCashbackWebViewClient(
    private val onPageFinished: (WebView) -> Unit,
    private val onUrlOpened: (String) -> Unit,
) : WebViewClient() {

    /**
     * Cleared by handleUrl and never set again, so each client instance reports at most one URL.
     */
    private var needToSendOpenedUrl = true

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        onPageFinished.invoke(view)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        url?.handleUrl()
        // Returning true stops the WebView from loading the URL; a null URL makes both orFalse
        // calls false, so it is also claimed and not loaded.
        return !url?.startsWith("http://").orFalse() && !url?.startsWith("https://").orFalse()
    }

    // Only the first opened url is reported
    private fun String.handleUrl() {
        if (needToSendOpenedUrl) {
            needToSendOpenedUrl = false
            onUrlOpened.invoke(this)
        }
    }
}
