/*
 * Decides which URLs the web view keeps and which go back to the app through the four constructor
 * callbacks. Both shouldOverrideUrlLoading variants call handleUrl, which tests substrings in a
 * fixed order and returns true when a callback took the link. shouldInterceptRequest runs off the
 * main thread, so it posts matching links to the main looper. It also sends PDF links to an
 * embedded viewer after 100 ms. The view is shown once a finished page reports full progress.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.communication

import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import ua.com.welnolor.utils.extensions.visible

class CommunicationWebViewClient(
	private val deepLinkListener: (String) -> Unit,
	private val backListener: () -> Unit,
	private val openMarket: (String) -> Boolean,
	private val openApplication: (String) -> Boolean
): WebViewClient() {

	override fun onPageFinished(view: WebView?, url: String?) {
		if (view != null && view.progress == 100) {
			view.visible()
		}
	}

	override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) : Boolean {
		return handleUrl(request?.url?.toString())
	}

	override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
		return handleUrl(url)
	}

	override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {

		url?.let {
			if (it.contains(DEEPLINK_SCHEME) || it.contains(BACK_SCHEME) || it.contains(
					OPEN_APPLICATION_SCHEME
				)) {
				Handler(Looper.getMainLooper()).post { handleUrl(url) }
				// Returning null lets the request itself go ahead as normal.
				return null
			} else if (it.contains(TRANSFER_SCHEME) && !it.contains("https://docs.google.com/gview?embedded=true&url=")) {
				Handler(Looper.getMainLooper()).postDelayed(
					{
						view?.loadUrl(
							"https://docs.google.com/gview?embedded=true&url=$it"
						)
					}, 100
				)
				return null
			}

		}

		return super.shouldInterceptRequest(view, url)

	}

	private fun handleUrl(url: String?) : Boolean {
		return when {

			url?.contains(DEEPLINK_SCHEME) == true || url?.contains(DIIA_SCHEME) == true -> {
				deepLinkListener.invoke(url)
				true
			}

			url?.contains(OPEN_APPLICATION_SCHEME) == true -> {
				openApplication(url)
			}

			url?.contains(MARKET_SCHEME) == true -> {
				openMarket(url)
			}

			url?.contains(BACK_SCHEME) == true -> {
				backListener.invoke()
				true
			}

			else -> false
		}
	}


	/**
	 * All of these are matched as substrings anywhere in the URL, not as real schemes.
	 */
	companion object {
		private const val DEEPLINK_SCHEME = "deeplink"
		private const val BACK_SCHEME = "button=back"
		private const val TRANSFER_SCHEME = ".pdf"
		const val OPEN_APPLICATION_SCHEME = "intent://"
		const val DIIA_SCHEME = "https://diia.page.link"
		const val MARKET_SCHEME = "https://play.google.com"
	}
}
