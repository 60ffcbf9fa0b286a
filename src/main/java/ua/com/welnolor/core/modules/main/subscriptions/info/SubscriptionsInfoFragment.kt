package ua.com.welnolor.core.modules.main.subscriptions.info

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.subscriptions.SubscriptionsNavigator
import ua.com.welnolor.core.modules.main.subscriptions.SubscriptionsViewModel
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.FragmentSubscriptionsInfoBinding
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * Shows the subscriptions info page, whose address SubscriptionsNavigatorImpl.goToInfo passes
 * under "url". The loader stays up until the page first finishes loading.
 */
class SubscriptionsInfoFragment : BaseViewBindingFragment<FragmentSubscriptionsInfoBinding>() {

    override val layoutRes = R.layout.fragment_subscriptions_info

    override val viewModel: SubscriptionsViewModel by viewModel()

    override val navigator: SubscriptionsNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()
        binding.toolbarView.initToolbar(navigator, ToolbarInfo(getString(R.string.subs_title)))
        val webView = A24WebView(requireContext()).apply {
            webViewClient = object : WebViewClient() {
                private var loaderRemoved = false

                override fun onPageFinished(view: WebView?, url: String?) {
                    if (!loaderRemoved) {
                        loaderRemoved = true
                        removeLoader()
                    }
                }
            }
            settings.javaScriptEnabled = true
        }
        binding.vWeb.addView(
            webView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        webView.loadUrl(arguments?.getString(URL).orEmpty())
    }

    companion object {
        const val URL = "url"
    }
}
