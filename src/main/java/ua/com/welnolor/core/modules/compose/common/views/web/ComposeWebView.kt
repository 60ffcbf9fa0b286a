package ua.com.welnolor.core.modules.compose.common.views.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView

import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible

@Composable
fun ComposeWebView(
    url: String,
    color: Color = ColorTokens.Total.system(),
    onLinkClick: ((url: String) -> Unit)? = null
) {
    // Adds a trailing slash so the link check below matches the page's own URL, e.g. "a.com/x"
    // becomes "a.com/x/". A URL with a query or fragment is kept as is.
    val webUrl = if (!url.endsWith('/') && !url.contains('?') && !url.contains('#')) "$url/" else url
    AndroidView(
        modifier = Modifier.background(color),
        factory = { context ->
            A24WebView(context).apply {
                webViewClient = object : WebViewClient()  {
                    private var pageShown = false

                    override fun onPageFinished(view: WebView?, url: String?) {
                        // Shown once, on the first finished load, whatever progress says.
                        if (view != null && !pageShown) {
                            pageShown = true
                            view.visible()
                        }
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        return if (onLinkClick == null) {
                            super.shouldOverrideUrlLoading(view, request)
                        } else {
                            val clickUrl = request?.url?.toString() ?: ""
                            // Any other URL goes to onLinkClick and is not loaded. A missing
                            // request URL becomes "" and is also reported.
                            if (clickUrl != webUrl) onLinkClick.invoke(clickUrl)
                            (clickUrl != webUrl)
                        }
                    }
                }
                settings.javaScriptEnabled = true // access of the JavaScript functionality of the WebView
                // Stays hidden until the first onPageFinished.
                invisible()
            }
        },
        update = { webView ->
            webView.loadUrl(webUrl)
        }
    )
}
