/*
 * Shows transfer information from a URL in a web view placed inside the layout's container, with a
 * back button that calls CoreManager.coreBack. In initViews the web view is created, configured
 * and added first. The URL from the ABOUT_TRANSFER_URL argument is then loaded only if both the
 * URL and the web view exist. The client removes the loader added before loading when the first
 * page finishes, and it reveals the container at the same time.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import android.webkit.WebView
import android.webkit.WebViewClient
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.FragmentMainTransferInfoBinding
import ua.com.welnolor.utils.extensions.visible

class MainTransferInfoFragment :
    BaseViewBindingFragment<FragmentMainTransferInfoBinding>() {
    override val layoutRes = R.layout.fragment_main_transfer_info

    private var webView: A24WebView? = null

    override val viewModel: TransfersViewModel by viewModel()

    private val vwUrl: String? by lazy {
        arguments?.getString("ABOUT_TRANSFER_URL")
    }

    override val navigator: TransfersNewNavigator = get()


    override fun initViews() {
        super.initViews()

        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }

        // createOrNull may yield null, in which case nothing is added and no page loads.
        A24WebView.createOrNull(requireContext())?.let { wv ->
            webView = wv
            binding.webView.addView(wv)

            wv.webViewClient = object : WebViewClient() {
                private var loaderRemoved = false

                override fun onPageFinished(view: WebView?, url: String?) {
                    // The content is revealed and the loader removed once, on the first finished
                    // load, whatever progress reports.
                    if (!loaderRemoved) {
                        loaderRemoved = true
                        // The binding is read through a nullable accessor because the page can
                        // finish after the view is gone.
                        bindingNullable?.webView?.visible()
                        removeLoader()
                    }
                }
            }

            wv.settings.javaScriptEnabled = true
            wv.settings.setSupportZoom(true)
        }

        // The loader is added only when a load actually starts, so onPageFinished has a matching
        // loader to remove.
        vwUrl?.let { url ->
            webView?.let { wv ->
                addLoader()
                wv.loadUrl(url)
            }
        }

    }

}
