/*
 * Shows the referral information page in a web view whose URL comes from NewReferralViewModel.
 * onViewCreated asks the view model for the tools info. When infoLD emits, the dark or light URL
 * is loaded according to night mode. If A24WebView.createOrNull returns null, no web view is
 * added, webView stays null, and emitted URLs are dropped by the safe call.
 */
package ua.com.welnolor.core.modules.main.new_referral

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.deposits.about.AboutDepositWebViewClient
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.FragmentReferralInfoBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class ReferralInfoFragment : BaseViewBindingFragment<FragmentReferralInfoBinding>() {

    private var webView: A24WebView? = null
    override val layoutRes = R.layout.fragment_referral_info

    override val viewModel: NewReferralViewModel by viewModel()

    override val navigator: NewReferralNavigator =
        getKoinScope().get(NewReferralNavigator::class, null, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getToolsInfo()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.infoLD) { tool ->
            webView?.loadUrl(if (isNightMode) tool.darkUrl else tool.lightUrl)
        }
    }

    override fun initViews() {
        super.initViews()
        binding.toolbarView.initToolbar(navigator, ToolbarInfo(getString(R.string.invite_friend)))
        val context = requireContext()
        A24WebView.createOrNull(context)?.let {
            webView = it
            binding.webView.addView(it)
            // Link handling is delegated to AboutDepositWebViewClient, which is given
            // navigator::goToContract as its callback.
            it.webViewClient = AboutDepositWebViewClient(navigator::goToContract)
            it.settings.setSupportZoom(true)
            it.settings.javaScriptEnabled = true
        }
    }
}
