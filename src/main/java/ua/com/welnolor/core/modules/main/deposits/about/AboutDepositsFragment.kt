/*
 * Shows the deposit information page in a WebView. When the view is created it asks the view model
 * for the info URL for the current night mode, and loads each URL emitted on infoLD. initViews
 * builds the WebView when one can be created and gives it a link client that forwards to
 * navigator.goToContract. It also swaps the header and toolbar visuals as the app bar collapses.
 */
package ua.com.welnolor.core.modules.main.deposits.about

import android.os.Bundle
import android.view.View

import com.google.android.material.appbar.AppBarLayout

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigator
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.FragmentAboutDepositsBinding
import ua.com.welnolor.utils.extensions.bindDataTo

import kotlin.math.abs

class AboutDepositsFragment :
    BaseViewBindingFragment<FragmentAboutDepositsBinding>() {

    override val layoutRes: Int = R.layout.fragment_about_deposits
    override val viewModel: AboutDepositsViewModel
            by viewModel<AboutDepositsViewModel>()
    override val navigator: DepositsNavigator =
            getKoinScope().get()

    /**
     * Stays null when createOrNull returns null; every loadUrl call is then skipped.
     */
    private var webView: A24WebView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.aboutDeposit(isNightMode)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.infoLD) {
            webView?.loadUrl(it)
        }
    }

    override fun initViews() {
        super.initViews()

        // WebView initialization
        val webViewClient = AboutDepositWebViewClient(listener = navigator::goToContract)
        // When no WebView can be created, nothing is added to the container and the page stays
        // blank.
        A24WebView.createOrNull(requireContext())
            ?.let {
                webView = it
                binding.webView.addView(it)
                it.webViewClient = webViewClient
                it.settings.setSupportZoom(true)
                it.settings.javaScriptEnabled = true
            }

        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }

        // appBar animation init
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                    setStateAppBar(1f)
                } else {
                    setStateAppBar(0f)
                }
            }
        )
    }

    private fun setStateAppBar(state: Float) {
        binding.viewBg.alpha = state
        binding.tvToolbarTitle.alpha = state
        // abs(state - 1) turns 1 into 0 and 0 into 1, so the header is hidden exactly when the
        // toolbar layers are shown.
        binding.llHeader.alpha = abs(state - 1)
        binding.viewTopShadow.alpha = state
        binding.ivHeaderIconEnd.alpha = state
    }
}
