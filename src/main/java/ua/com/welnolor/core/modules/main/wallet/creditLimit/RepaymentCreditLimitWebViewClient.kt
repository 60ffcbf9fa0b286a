/*
 * Routes WebView navigation to two callbacks: URLs containing the custom deep link scheme go to
 * deepLinkListener, and other URLs containing "http" go to linkListener, and in both cases the
 * WebView does not load them itself. Both shouldOverrideUrlLoading overloads share handleUrl, and
 * resource requests for deep links also trigger it. The view is made visible once a page finishes
 * at full progress.
 */
package ua.com.welnolor.core.modules.main.wallet.creditLimit

import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import ua.com.welnolor.utils.extensions.visible

class RepaymentCreditLimitWebViewClient(
        private val deepLinkListener: (String) -> Unit,
        private val linkListener: (String) -> Unit
) : WebViewClient() {

    companion object {
        private const val DEEPLINK_SCHEME = "abank24://"
        private const val LINK_SCHEME = "http"
    }

    /**
     * Progress below 100 leaves visibility unchanged, so a view hidden before loading stays hidden
     * until a finish callback reports 100.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        if (view?.progress == 100) {
            view.visible()
        }
    }

    override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
    ): Boolean {
        return handleUrl(request?.url?.toString())
    }

    override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
    ): Boolean {
        return handleUrl(url)
    }

    override fun shouldInterceptRequest(
            view: WebView?,
            url: String?): WebResourceResponse? {
        // Every resource request that matches the deep link pattern also fires the deep link listener.
        // Returning null still lets the WebView load the resource.
        if (url?.contains(DEEPLINK_SCHEME) == true) {
            // shouldInterceptRequest runs off the UI thread, so the listener call is posted to the
            // main looper.
            Handler(Looper.getMainLooper()).post { handleUrl(url) }
            return null
        }
        return super.shouldInterceptRequest(view, url)
    }


    private fun handleUrl(url: String?) = when {
        url?.contains(DEEPLINK_SCHEME) == true -> {
            deepLinkListener.invoke(url)
            true
        }
        url?.contains(LINK_SCHEME) == true -> {
            linkListener.invoke(url)
            true
        }
        else -> false
    }

}
