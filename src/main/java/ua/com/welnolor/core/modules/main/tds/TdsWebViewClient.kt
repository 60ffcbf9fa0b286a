package ua.com.welnolor.core.modules.main.tds

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import ua.com.welnolor.core.modules.main.tds.listener.ProgressListener
import ua.com.welnolor.core.modules.main.tds.listener.TdsListenerImpl
import ua.com.welnolor.core.modules.main.tds.model.TdsStatuses

/**
 * Web client of the 3-D Secure page. A loaded page reports STATUS_200 and a page answered with 404
 * reports STATUS_404; either way the progress is closed. The page ends the confirmation by going
 * to an address whose "status" query value is "success" or "decline" (any case): that address is
 * not loaded but reported as SUCCESS or DECLINE.
 */
class TdsWebViewClient(
    private val listener: TdsListenerImpl,
    private val progressListener: ProgressListener,
) : WebViewClient() {

    private var notFound = false

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val status = request.url.getQueryParameter(QUERY_PARAM_STATUS)?.lowercase()
        return when (status) {
            STATUS_SUCCESS -> {
                listener.onStatus(TdsStatuses.SUCCESS)
                true
            }
            STATUS_DECLINE -> {
                listener.onStatus(TdsStatuses.DECLINE)
                true
            }
            else -> false
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: android.graphics.Bitmap?) {
        super.onPageStarted(view, url, favicon)
        notFound = false
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse,
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request.isForMainFrame && errorResponse.statusCode == HTTP_NOT_FOUND) notFound = true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        progressListener.cancelProgress()
        listener.onStatus(if (notFound) TdsStatuses.STATUS_404 else TdsStatuses.STATUS_200)
    }

    companion object {
        const val QUERY_PARAM_STATUS = "status"
        const val STATUS_SUCCESS = "success"
        const val STATUS_DECLINE = "decline"
        private const val HTTP_NOT_FOUND = 404
    }
}
