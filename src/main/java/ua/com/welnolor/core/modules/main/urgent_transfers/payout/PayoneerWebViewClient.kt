/*
 * Sorts the URLs a WebView loads and passes them to three callbacks. A completion URL goes to
 * deepLinkListener and a back-button URL goes to backListener. Auth and registration requests
 * report a flag through sendEvent. Both shouldOverrideUrlLoading variants go through handleUrl,
 * which takes over the navigation only for completion and back URLs.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.payout

import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class PayoneerWebViewClient(
    private val deepLinkListener: (String) -> Unit,
    private val backListener: (Boolean) -> Unit,
    private val sendEvent: (Boolean) -> Unit
) : WebViewClient() {

    companion object {
        private const val COMPLETE_SCHEME = "payoneer_complete"
        private const val DEEPLINK_SCHEME = "deeplink"
        private const val AUTH_SCHEME = "payoneer/auth"
        private const val REGISTRATION_SCHEME = "payoneer/registration"
        private const val TERMS_SCHEME = "/terms"
        private const val TRANSFER_SCHEME = ".pdf"
        private const val BACK_SCHEME = "button=back"
    }

    /**
     * The request-based override and the older string-based one share handleUrl, so both behave
     * the same.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        return handleUrl(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleUrl(url)
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        // An auth URL sends true and a registration URL sends false. A URL containing both markers
        // fires both, in that order.
        if (url?.contains(AUTH_SCHEME) == true) {
            sendEvent(true)
        }
        if (url?.contains(REGISTRATION_SCHEME) == true) {
            sendEvent(false)
        }
        if (url?.contains(COMPLETE_SCHEME) == true) {
            // WebView calls this method off the main thread, so handleUrl is posted to the main
            // looper. Returning null lets the WebView load the resource itself.
            Handler(Looper.getMainLooper()).post { handleUrl(url) }
            return null
        }
        return super.shouldInterceptRequest(view, url)
    }

    private fun handleUrl(handleUrl: String?): Boolean {
        // Matching is by substring, so a marker anywhere counts, for example "?button=back". A URL
        // with both markers counts as completion. A null URL returns false and loads normally.
        return when {
            handleUrl?.contains(COMPLETE_SCHEME) == true -> {
                deepLinkListener.invoke(handleUrl)
                true
            }

            handleUrl?.contains(BACK_SCHEME) == true -> {
                //закрываем вебвью по нажатию кнопки назад
                backListener.invoke(true)
                true
            }

            else -> false
        }
    }
}
