/*
 * Shows a part-payment partner information page in a web view inside the fragment's layout.
 * initViews sets the info text and back button, creates the web view, and only starts a load when
 * an "ABOUT_URL" argument is present. A loader is added before loading and removed on the first
 * finished page, when the container is also made visible. The view model and navigator are stubs.
 */
package ua.com.welnolor.core.modules.main.credits.partsPayment.partners

import android.webkit.WebView
import android.webkit.WebViewClient
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.FragmentPartPartnersAboutBinding
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class PartPartnersAboutFragment : BaseViewBindingFragment<FragmentPartPartnersAboutBinding>() {
    private lateinit var webView: A24WebView
    override val layoutRes: Int = R.layout.fragment_part_partners_about
    override val viewModel: BaseViewModel = StubViewModel()
    override val navigator: BaseNavigator = StubNavigator()
    override val toolbarViewRes: Int? = R.id.toolbarView

    private val vwUrl: String? by lazy { arguments?.getString("ABOUT_URL") }
    /**
     * getBoolean falls back to true when the key is absent, so this is null only when the fragment
     * has no arguments; both null and true keep the layout's default text.
     */
    private val isPartPayment: Boolean? by lazy { arguments?.getBoolean("IS_PART_PAYMENT", true) }

    override fun initViews() {
        super.initViews()

        // Если это "Рассрочка"
        if(isPartPayment == false){
            binding.tvInfo.text = getString(R.string.istellament_info_txt)
        }

        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }

        // If no web view can be created, setup stops here: text and back button are already set,
        // but nothing loads and no loader is added.
        webView = A24WebView.createOrNull(requireContext())?: return

        binding.webView.addView(webView)
        webView.webViewClient = (object : WebViewClient() {
            // The flag belongs to this client instance, so repeated onPageFinished calls for
            // redirects or frames do not remove the loader twice.
            private var loaderRemoved = false

            override fun onPageFinished(view: WebView?, url: String?) {
                // This callback can fire several times, so the page is shown and the loader
                // removed once, on the first finished load. The view may be destroyed by then,
                // hence the nullable binding.
                if (!loaderRemoved) {
                    loaderRemoved = true
                    bindingNullable?.webView?.visible()
                    removeLoader()
                }
            }
        })
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true);
        // Without a URL no loader is added and the container's visibility is never changed by this
        // fragment.
        vwUrl?.let {
            addLoader()
            webView.loadUrl(it)
        }
    }
}
