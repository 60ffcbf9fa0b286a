/*
 * Shows a loyalty program's information page in a web view, chosen by a ToolsInfoType argument.
 * The type is read from the arguments on each access. It sets the toolbar title and, on view
 * creation, is passed with the night-mode flag to the view model. The view model's URL LiveData is
 * bound to load into a web view that is created at runtime and added to the layout container. If
 * creation returns null, no page loads and this code never removes the loader. Scrolling the
 * content toggles the toolbar shadow.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.info

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.FragmentLoyaltyProgramInfoBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo
import com.example.domain.tools.models.ToolsInfoType

class LoyaltyProgramInfoFragment :
    BaseViewBindingFragment<FragmentLoyaltyProgramInfoBinding>() {

    /**
     * Set only when A24WebView.createOrNull succeeds; while it is null, the safe call drops every
     * emitted URL.
     */
    private var webView: A24WebView? = null

    override val viewModel: LoyaltyProgramInfoViewModel by viewModel()

    override val navigator: StubNavigator = getKoinScope().get()

    override val layoutRes: Int = R.layout.fragment_loyalty_program_info
    override val toolbarViewRes: Int = R.id.toolbarView

    /**
     * Gives null when arguments are missing, the key is absent, the value is not a ToolsInfoType,
     * or reading throws.
     */
    private val toolsInfoType: ToolsInfoType?
        get() {
            return try {
                arguments?.run {
                    // API 33 and later use the typed getter; older versions use the deprecated
                    // untyped one with a safe cast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable(TOOS_INFO_TYPE, ToolsInfoType::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        getParcelable<Parcelable>(TOOS_INFO_TYPE) as? ToolsInfoType
                    }
                }
            } catch (e: Exception) {
                null
            }
        }

    companion object {
        /**
         * Bundle key under which callers must put the ToolsInfoType parcelable.
         */
        const val TOOS_INFO_TYPE = "TOOS_INFO_TYPE"
    }

    /**
     * For example, CASHBACK_ATB gives the lp_discounts_atb title, while null or any other type
     * falls back to lp_loyalty_program_new.
     */
    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            getString(
                when (toolsInfoType) {
                    ToolsInfoType.CASHBACK_VYGODA -> R.string.lp_vygoda_title
                    ToolsInfoType.CASHBACK_ATB -> R.string.lp_discounts_atb
                    else -> R.string.lp_loyalty_program_new
                }
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = toolsInfoType
        // With no type, no request is made and the page stays empty.
        if (type != null) {
            viewModel.getInfo(type, isNightMode)
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.infoLD) { webView?.loadUrl(it) }
    }

    override fun initViews() {
        super.initViews()
        val b = binding
        val createdWebView = A24WebView.createOrNull(requireContext())
        if (createdWebView != null) {
            webView = createdWebView
            b.webView.addView(createdWebView)
            createdWebView.webViewClient = object : WebViewClient() {
                // One flag per client, so pages that finish loading later do not call removeLoader
                // again.
                private var loaderRemoved = false

                override fun onPageFinished(view: WebView?, url: String?) {
                    // The first finished load reveals the content and removes the loader, once.
                    if (!loaderRemoved) {
                        loaderRemoved = true
                        // The view may already be destroyed when loading finishes
                        bindingNullable?.webView?.visible()
                        removeLoader()
                    }
                }
            }
            createdWebView.settings.javaScriptEnabled = true
            createdWebView.settings.setSupportZoom(true)
        }
        b.nsvContent.onScrollListener {b.toolbarView.visibilityShadow(it)}
    }

}
