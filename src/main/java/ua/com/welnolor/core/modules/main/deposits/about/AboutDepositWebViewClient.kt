/*
 * Sends link taps in the deposit info WebView to a listener. Both shouldOverrideUrlLoading
 * overloads share handleUrl. A URL containing "/terms" is passed on unchanged and its load is
 * cancelled by returning true. A ".pdf" URL is passed on wrapped in a Google Docs viewer link,
 * with the PDF URL encoded as a query parameter, and handleUrl returns false, so the WebView
 * carries on with its own load.
 */
package ua.com.welnolor.core.modules.main.deposits.about

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class AboutDepositWebViewClient(private val listener: (String) -> Unit) : WebViewClient() {

    companion object {
        private const val TERMS_SCHEME = "/terms"
        private const val TRANSFER_SCHEME = ".pdf"
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return handleUrl(request?.url?.toString())
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleUrl(url)
    }

    /**
     * Terms and PDF URLs reach the listener only through shouldOverrideUrlLoading; null lets the WebView load them itself.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        if (url?.contains(TERMS_SCHEME) == true || url?.contains(TRANSFER_SCHEME) == true) {
            return null
        }
        return super.shouldInterceptRequest(view, url)
    }

    private fun handleUrl(url: String?): Boolean {
        when {
            // Terms is checked first, so "…/terms.pdf" goes to the listener unchanged and is not
            // wrapped.
            url?.contains(TERMS_SCHEME) == true -> {
                listener(url.orEmpty())
                return true
            }

            url?.contains(TRANSFER_SCHEME) == true -> {
                listener("https://docs.google.com/gview?embedded=true&url=${Uri.encode(url.orEmpty())}")
            }
        }
        return false
    }
}
