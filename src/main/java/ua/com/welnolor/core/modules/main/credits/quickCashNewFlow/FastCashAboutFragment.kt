/*
 * Shows an "about the service" page in a web view that is created at runtime and added to the
 * layout's container. It loads the URL passed under ABOUT_URL. A loader appears when the view is
 * created and is removed on the first finished page, which also reveals the container. The outer
 * scroll position drives the toolbar shadow, and onDestroyView detaches and destroys the web view.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow

import android.webkit.WebView
import android.webkit.WebViewClient
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.FragmentFastCashAboutBinding
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.views.motion.ToolbarInfo

class FastCashAboutFragment : BaseViewBindingFragment<FragmentFastCashAboutBinding>(){
    override val layoutRes: Int = R.layout.fragment_fast_cash_about

    override val toolbarViewRes: Int = R.id.toolbarView

    /**
     * Stub view model and navigator fill the base class slots; this screen has no logic of its
     * own.
     */
    override val viewModel: BaseViewModel = StubViewModel()
    override val navigator: BaseNavigator = StubNavigator()

    private var webView: A24WebView? = null

    /**
     * Read once on first use; it is null when the arguments or the key are missing, and then
     * nothing loads.
     */
    private val url by lazy {
        arguments?.getString("ABOUT_URL")
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(title = getString(R.string.about_services), onStartClick = { navigator.back() })
    }

    override fun initViews() {
        super.initViews()

        //init webView
        A24WebView.createOrNull(context = requireContext())?.run {
            // Runs only when createOrNull returned a view; otherwise webView stays null and the
            // later loadUrl does nothing.
            this@FastCashAboutFragment.webView = this
            binding.webView.addView(this)

            webViewClient = object : WebViewClient(){
                private var loaderRemoved = false

                override fun onPageFinished(view: WebView?, url: String?) {
                    // onPageFinished can fire several times. The first finished load reveals the
                    // view and removes the loader, once. bindingNullable covers a callback
                    // that arrives after the view is gone.
                    if (!loaderRemoved) {
                        loaderRemoved = true
                        bindingNullable?.webView?.visible()
                        removeLoader()
                    }
                }
            }

            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)

            // Added before loading starts. With a null url no page finishes, so onPageFinished
            // never removes it.
            addLoader()
        }

        //load url
        url?.let {
            // Called after the client is set, so the first finished load reaches onPageFinished.
            webView?.loadUrl(it)
        }

        binding.scrollView.onScrollListener { y ->
            binding.toolbarView.visibilityShadow(y.toInt())
        }
    }

    override fun onDestroyView() {
        // The view is detached from the container before it is destroyed; bindingNullable is used
        // because the binding may already be cleared.
        webView?.let {
            bindingNullable?.webView?.removeView(it)
            it.destroy()
        }
        // Cleared so a recreated view builds a new web view instead of touching the destroyed one.
        webView = null
        super.onDestroyView()
    }
}
