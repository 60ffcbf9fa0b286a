/*
 * Shows a web page whose URL comes from the view model's LiveData, inside a web view added at
 * runtime to the layout's container. A loader is shown from the moment a URL is loaded until the
 * first page finishes. initViews builds the web view, subscribeViewModel routes each URL to
 * loadUrl, and loadUrl adds the loader before starting the load. Back presses go through the
 * toolbar's start action. That action either goes back through CoreManager or finishes the
 * activity, depending on the HAVE_BACK_STACK argument.
 */
package ua.com.welnolor.core.modules.main.abroad

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.FragmentTariffDetailsBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class AbroadFragment : BaseViewBindingFragment<FragmentTariffDetailsBinding>() {
    companion object {
        const val URL = "URL_KEY"
        const val TITLE = "TITLE_KEY"
        const val HAVE_BACK_STACK = "HAVE_BACK_STACK_KEY"
    }

    override val layoutRes = R.layout.fragment_tariff_details

    override val toolbarViewRes = R.id.toolbarView

    override val navigator: AbroadNavigator = getKoinScope().get()

    override val viewModel: AbroadViewModel by viewModel()

    private var webView: A24WebView? = null

    /**
     * Starts as true. After onReceiveParams it is false only if the argument says so, and null
     * when no arguments arrive. The toolbar compares it with == true, so null acts like false and
     * finishes the activity.
     */
    private var haveBackStack: Boolean? = true

    private var toolbarInfo: ToolbarInfo? = null

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        haveBackStack = arguments?.getBoolean(HAVE_BACK_STACK, true)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.abroadUrlLiveData, ::loadUrl)
    }

    /**
     * Returns true on both paths, so the back press is always consumed. It uses the toolbar's
     * start action once initToolbar has built one, otherwise navigator.back().
     */
    override fun customOnBackPressed(): Boolean {
        val onStartClick = toolbarInfo?.onStartClick
        return if (onStartClick != null) {
            onStartClick.invoke()
            true
        } else {
            navigator.back()
            true
        }
    }

    override fun initViews() {
        super.initViews()
        // If createOrNull returns null, nothing is set up and webView stays null, so later loads
        // do nothing.
        A24WebView.createOrNull(requireContext())?.let { wvTariff ->
            webView = wvTariff
            binding.wvTariff.addView(wvTariff)
            wvTariff.webViewClient = object : WebViewClient() {
                // Kept per client, so later navigations inside the page never call removeLoader
                // again.
                private var loaderRemoved = false

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Show the content once, on the first finished load, whatever progress says
                    if (view != null && !loaderRemoved) {
                        loaderRemoved = true
                        bindingNullable?.wvTariff?.visible()
                        removeLoader()
                    }
                }
            }

            wvTariff.settings.let {
                it.javaScriptEnabled = true
                it.setSupportZoom(true)
            }
        }
    }

    override fun initToolbar(): ToolbarInfo {
        toolbarInfo = ToolbarInfo(
            getString(R.string.services_abroad),
            onStartClick = {
                if (haveBackStack == true) {
                    CoreManager.coreBack()
                } else {
                    activity?.finish()
                }
            }
        )
        // Cannot be null here, since it was assigned just above.
        return toolbarInfo!!
    }

    private fun loadUrl(url: String) {
        // Removed in the first onPageFinished.
        addLoader()
        webView?.loadUrl(url)
    }
}
