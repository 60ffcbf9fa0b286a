package ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.info

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.AirportServicesNavigator
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.AirportServicesViewModel
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.FragmentAirportsInfoBinding

/**
 * Shows the page of one airport's services, whose address AirportServicesNavigatorImpl.goToInfo
 * passes under "url". The loader stays up until the page first finishes loading.
 */
class AirportsInfoFragment : BaseViewBindingFragment<FragmentAirportsInfoBinding>() {

    override val layoutRes = R.layout.fragment_airports_info

    override val viewModel by viewModel<AirportServicesViewModel>()

    override val navigator: AirportServicesNavigator = get()

    override fun initViews() {
        super.initViews()
        binding.tvLabel.setText(R.string.airport_services_info_title)
        binding.ivBack.setOnClickListener { navigator.back() }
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
