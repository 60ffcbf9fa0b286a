/*
 * Shows the acquiring tariffs and terms page inside a web view that is created at runtime and
 * placed into the wvTariff container. initViews ties the scroll to the toolbar shadow, builds the
 * web view, and stops early if it cannot be created. Otherwise it adds a loader and loads a link
 * chosen by night mode and locale. The client's first onPageFinished reveals the container and
 * removes that loader.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.finish

import android.webkit.WebView
import android.webkit.WebViewClient
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.acquiring.AcquiringNavigator
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.FragmentAcquiringTariffsBinding
import ua.com.welnolor.utils.extensions.getCurrentLocale
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.views.motion.ToolbarInfo
import java.util.Locale

class AcquiringTariffsFragment : BaseViewBindingFragment<FragmentAcquiringTariffsBinding>() {
    override val viewModel: StubViewModel by viewModel()
    override val navigator: AcquiringNavigator = getKoinScope().get()
    override val layoutRes: Int = R.layout.fragment_acquiring_tariffs
    override val toolbarViewRes: Int = R.id.toolbarView

    override fun initToolbar(): ToolbarInfo = ToolbarInfo(getString(R.string.acquiring))

    override fun initViews() {
        super.initViews()

        // This listener is set before the web view is created, so the toolbar shadow still follows
        // scrolling if creation fails.
        binding.scroll.onScrollListener(binding.toolbarView::visibilityShadow)

        // When creation yields null, the method returns here, so no loader is added and no page is
        // loaded.
        val webView = A24WebView.createOrNull(requireContext()) ?: return

        this.webView = webView

        binding.wvTariff.addView(webView)

        webView.webViewClient = object : WebViewClient() {
            // This flag belongs to this one client instance, so it resets only when initViews
            // builds a new client.
            private var loaderRemoved = false

            override fun onPageFinished(view: WebView?, url: String?) {
                // onPageFinished can fire more than once for one load, such as on redirects, so
                // the page is revealed once, on the first finished load, whatever progress says.
                if (!loaderRemoved) {
                    loaderRemoved = true
                    // The binding can be gone by the time the page finishes, and the nullable
                    // calls then skip showing the container.
                    bindingNullable?.wvTariff?.visible()
                    removeLoader()
                }
            }
        }

        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)

        // The link is picked from four strings, by theme and then by locale. For example, night
        // mode with an English locale picks the dark English link. Night mode with any other
        // locale, such as Ukrainian, falls to the plain dark link.
        val tariffsLink = if (isNightMode) {
            if (requireContext().getCurrentLocale() == Locale.ENGLISH) {
                R.string.acquiring_create_tariffs_and_terms_link_dark_en
            } else {
                R.string.acquiring_create_tariffs_and_terms_link_dark
            }
        } else {
            if (requireContext().getCurrentLocale() == Locale.ENGLISH) {
                R.string.acquiring_create_tariffs_and_terms_link_light_en
            } else {
                R.string.acquiring_create_tariffs_and_terms_link_light
            }
        }

        // The loader is added before loading starts, so the first onPageFinished has a loader to
        // remove.
        addLoader()
        webView.loadUrl(getString(tariffsLink))
    }

    private var webView: A24WebView? = null
}
