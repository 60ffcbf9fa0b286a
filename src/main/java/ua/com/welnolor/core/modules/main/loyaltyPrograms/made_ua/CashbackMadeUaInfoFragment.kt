/*
 * Shows a web page, whose address comes from the fragment arguments under URL, inside a web view
 * that is created at run time, and shrinks a header image as the app bar collapses. The web view
 * is set up only when A24WebView.createOrNull yields one. The collapse listener is registered
 * either way. Its client and the isFirstOpen flag decide whether a link opens in place or goes to
 * navigator.goToSite.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua

import android.graphics.Color
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.CashbackMadeUaInfoBinding
import ua.com.welnolor.utils.stub.StubViewModel

class CashbackMadeUaInfoFragment :
    BaseViewBindingFragment<CashbackMadeUaInfoBinding>() {

    companion object {
        const val URL = "url"
    }

    private var webView: A24WebView? = null
    override val layoutRes: Int = R.layout.cashback_made_ua_info
    override val viewModel: StubViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment is constructed, not when the view is created.
     */
    override val navigator: CashbackMadeUaNavigator = getKoinScope().get()
    /**
     * Read and cleared by the web view client. A programmatic loadUrl does not pass through
     * shouldOverrideUrlLoading, so the flag is still set for the page's first navigation after the
     * initial load.
     */
    private var isFirstOpen = true

    /**
     * Read from the arguments on every access. When the key is missing it is null and nothing is
     * loaded.
     */
    private val infoUrl: String?
        get() = arguments?.getString(URL)

    override fun initViews() {
        super.initViews()
        binding.ivBack.setOnClickListener { navigator.back() }
        A24WebView.createOrNull(requireContext())?.let { mWebView ->
            webView = mWebView
            binding.webView.addView(mWebView)
            // Only the first navigation stays inside the web view; later links open externally
            mWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (isFirstOpen) {
                        isFirstOpen = false
                        view.loadUrl(url)
                    } else {
                        navigator.goToSite(url)
                    }
                    // Returning true tells the WebView the navigation is handled here, because the
                    // first branch loads it by hand.
                    return true
                }
            }
            mWebView.settings.javaScriptEnabled = true
            mWebView.settings.setSupportZoom(true)
            binding.webView.setBackgroundColor(Color.TRANSPARENT)
            infoUrl?.let {
                webView?.loadUrl(it)
            }
        }

        val mStartSize = resources.getDimension(R.dimen._38sdp)
        val mEndSize = resources.getDimension(R.dimen._28sdp)

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val scale = mStartSize - ((mStartSize - mEndSize) * (abs(offset.toFloat()) / appBarLayout.totalScrollRange))
            val params = binding.topImageView.layoutParams
            params.height = scale.toInt()
            params.width = params.height
            binding.topImageView.layoutParams = params
            // Equals 0 only when the bar is fully collapsed. Then the subtitle is hidden, and at
            // any other offset it is shown.
            when (abs(offset) - appBarLayout.totalScrollRange) {
                0 -> setStateAppBar(0f)
                else -> setStateAppBar(1f)
            }
        })
    }

    private fun setStateAppBar(state: Float) {
        binding.tvAmountSubtitle.alpha = state
    }
}
