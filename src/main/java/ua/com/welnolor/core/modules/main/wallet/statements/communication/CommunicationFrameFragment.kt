/*
 * Shows the page passed under "URL_KEY" in a web view and routes the special links it catches back
 * into the app. initViews creates the view and attaches a CommunicationWebViewClient whose four
 * callbacks lead into this fragment's deep-link, back, store and app-link handlers. It then wipes
 * web data, at most once per thirty minutes, before loading the page. Back presses go through web
 * history first and then to goBack, which picks between the core back action and opening the list.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.communication

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import com.example.core.utils.LogUtils
import java.net.URLDecoder
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.wallet.statements.StatementsNavigator
import ua.com.welnolor.core.modules.main.wallet.statements.StatementsViewModel
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.FragmentCommunicationFrameBinding
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.toUriOrNull

/**
 * 1000 * 60 * 30 = 1,800,000 milliseconds, the least gap that clearCache keeps between two wipes.
 */
private const val THIRTY_MINUTEST = 1000 * 60 * 30

class CommunicationFrameFragment : BaseViewBindingFragment<FragmentCommunicationFrameBinding>() {

	/**
	 * Null until initViews runs, and stays null if createOrNull returns null, so every use goes
	 * through a null check.
	 */
	private var webView : A24WebView? = null

	override val layoutRes = R.layout.fragment_communication_frame
	override val viewModel by viewModel<StatementsViewModel>()

	override val navigator: StatementsNavigator = getKoinScope().get()

	/**
	 * Read from arguments on each access; null when there are no arguments or no such key, and
	 * then no page is loaded.
	 */
	private val link: String?
		get() = arguments?.getString("URL_KEY")

	override fun initViews() {
		super.initViews()

		removeLoader()

		binding.ivBack.setOnClickListener {
			navigator.goToCommunicationsList()
		}

		// When creation returns null, no client, settings or page load are set up.
		A24WebView.createOrNull(requireContext())?.let {
			webView = it
			binding.wvTariff.addView(it)
			it.webViewClient = CommunicationWebViewClient(
				deepLinkListener = { url ->
					if (url.contains(CommunicationWebViewClient.DIIA_SCHEME)) {
						// Deep links that are not DIIA_SCHEME are URL-decoded, stripped of the
						// prefix and given a '?' if they lack one, so
						// "action-scheme%3A%2F%2Fpath%3Fdeeplink%3Dapp%2Fhome" becomes
						// "app/home?".
						openLink(url)
					} else {
						activity?.openLink(
							URLDecoder.decode(url, "utf-8")
								.replace("action-scheme://path?deeplink=", "")
								.formatDeeplink()
						)
					}
				},
				backListener = {
					goBack()
				},
				openMarket = { url ->
					openMarket(url)
				},
				openApplication = { url ->
					openOtherApplication(url)
				}
			)
			// Must follow the assignment of webView, because it clears through that field, and
			// must come before loadUrl so the page loads after the wipe.
			clearCache()
			it.settings.setSupportZoom(true)
			// Cached resources are used even when stale; the network is used only for what is
			// missing.
			it.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
			it.settings.javaScriptEnabled = true
			link?.let { link -> it.loadUrl(link) }
		}
		binding.ivBack.setOnClickListener {
			navigator.goToCommunicationsList()
		}
	}

	private fun String.formatDeeplink() : String {
		// "app/home" becomes "app/home?", while "app/home?x=1" is returned unchanged.
		return if (this.contains("?")) this else "$this?"
	}

	/**
	 * Always returns true, so the back press is fully handled here.
	 */
	override fun customOnBackPressed() : Boolean {
		webView?.let { view ->
			if (view.canGoBack()) {
				view.goBack()
			} else {
				goBack()
			}

		} ?: run {
			goBack()
		}

		return true
	}

	private fun openLink(link: String) {
		val intent = Intent(Intent.ACTION_VIEW)
		val builder = link.toUriOrNull()

		intent.addCategory(Intent.CATEGORY_BROWSABLE)
		intent.data = builder

		// Errors from startActivity, such as no matching activity, are only logged.
		try {
			requireActivity().startActivity(intent)
		} catch (e: Exception) {
			LogUtils.log(e)
		}
	}

	private fun goBack() {

		// If the navigator's activity is gone, the lookup yields null and the list is opened
		// through the navigator.
		if (navigator.activity.get()?.supportFragmentManager?.findFragmentByTag(CommunicationsListFragment::class.java.name) is CommunicationsListFragment) {
			CoreManager.coreBack()
		} else {
			navigator.goToCommunicationsList()
		}
	}

	/**
	 * Acts only when the link has an "id" query parameter; if goToMarket returns false, the
	 * decoded link opens instead. Always returns true, so the web view never loads the store page
	 * itself.
	 */
	private fun openMarket(link: String) : Boolean {
		val uri = Uri.parse(link)
		uri.getQueryParameter("id")?.let {
			if (!navigator.goToMarket(it)) {
				requireActivity().openLink(URLDecoder.decode(link, "utf-8"))
			}
		}
		return true
	}

	private fun openOtherApplication(link: String) : Boolean {
		// Example: a decoded link ending "browser_fallback_url=F&url=A;end" yields the app link
		// "A" and the fallback "F".
		val urlLink = URLDecoder.decode(link, "utf-8")
		val schemeApp = "&url="
		val indexSchemeApp = urlLink.indexOf(schemeApp)
		var url: String? = null
		val schemeFallback = "browser_fallback_url="
		var indexFallbackUrl = urlLink.indexOf(schemeFallback)
		var fallbackUrl: String? = null

		// The app link runs from "&url=" up to the next ';'
		val indexEndSchemeApp = urlLink.indexOf(';', indexSchemeApp)

		if (indexSchemeApp != -1 && indexEndSchemeApp != -1 && indexEndSchemeApp > indexSchemeApp) {
			url = urlLink.substring(indexSchemeApp + schemeApp.length, indexEndSchemeApp)
		}

		// The fallback link ends at "&url=" when it comes first, else at the next '&' after it
		val indexEndFallbackUrl = urlLink.indexOf('&', maxOf(indexSchemeApp, indexFallbackUrl))

		if (indexFallbackUrl != -1 && indexEndFallbackUrl != -1 && indexEndFallbackUrl > indexFallbackUrl) {
			indexFallbackUrl += schemeFallback.length
			fallbackUrl = urlLink.substring(indexFallbackUrl, indexEndFallbackUrl)
		}

		// Nothing opens when no app link was found, even if a fallback exists.
		activity?.let { activity ->
			url?.let {
				try {
					activity.startActivity(openApp(it))
				} catch (e: ActivityNotFoundException) {
					fallbackUrl?.let { fallbackUrl ->
						try {
							activity.startActivity(openApp(fallbackUrl))
						} catch (ex: ActivityNotFoundException) { }
					}
				}
			}
		}
		return true
	}

	private fun openApp(url: String): Intent {
		val scheme = url.toUriOrNull()
		val intent = Intent(Intent.ACTION_VIEW)
		intent.addCategory(Intent.CATEGORY_BROWSABLE)
		intent.data = scheme
		return intent
	}

	private fun clearCache() {
		// The time is stored before the wipe, so a wipe that fails is not tried again within
		// thirty minutes.
		val lastClear = sharedPrefsProvider.getClearCacheTime()
		val nowTime = System.currentTimeMillis()

		if (nowTime - lastClear < THIRTY_MINUTEST)
			return
		sharedPrefsProvider.setClearCacheTime(nowTime)

		try {
			webView?.clearCache(true)
			webView?.clearFormData()
			webView?.clearHistory()
			webView?.clearSslPreferences()
			// Cookies and web storage are shared by every web view in the app, not just this one.
			CookieManager.getInstance().removeAllCookies(null)
			CookieManager.getInstance().flush()
			WebStorage.getInstance().deleteAllData()
		} catch (e: Exception) {
			LogUtils.log(e)
		}
	}
}
