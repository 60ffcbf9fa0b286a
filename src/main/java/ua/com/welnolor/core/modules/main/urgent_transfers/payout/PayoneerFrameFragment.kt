/*
 * Hosts a web payout page inside the fragment and turns its outcome into navigation to a success
 * or info screen. initViews builds the web view and hands its client three callbacks: one for
 * back, one for analytics and one for URLs to parse. It then loads the URL from the arguments. A
 * parsed URL that carries a status is routed at once, while one with only a reference calls
 * viewModel.getTransfer. That result comes back through getTransfersLiveData, which
 * subscribeViewModel binds to goToStatus.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.payout

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import java.net.URLDecoder
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.core.utils.analytics.models.UrgentTransferAnalytics
import ua.com.welnolor.databinding.FragmentPayoneerFrameBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import com.example.domain.transfers.model.GetTransferModel

class PayoneerFrameFragment :
    BaseViewBindingFragment<FragmentPayoneerFrameBinding>() {

    companion object {
        /**
         * Exact, case-sensitive status value that picks the success screen, both in a parsed URL
         * and in a fetched transfer.
         */
        private const val SUCCESS = "success"
    }

    /**
     * Stays null when createOrNull yields null; every use goes through a safe call, so the screen
     * then loads no page.
     */
    private var webView: A24WebView? = null

    override val layoutRes: Int get() = R.layout.fragment_payoneer_frame

    override val viewModel: TransfersViewModel by activityViewModel()
    override val navigator: TransfersNewNavigator = getKoinScope().get()

    /**
     * Null when there are no arguments or no "URL_KEY" entry, and then nothing is loaded.
     */
    private fun getLink(): String? = arguments?.getString("URL_KEY")

    /**
     * Returning true marks the back press as handled here after delegating to CoreManager.
     */
    override fun customOnBackPressed(): Boolean {
        CoreManager.coreBack()
        return true
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.getTransfersLiveData, ::goToStatus)
    }

    /**
     * A null transfer or a status other than SUCCESS goes to the info screen, whose texts may then
     * be null.
     */
    fun goToStatus(transfer: GetTransferModel) {
        if (transfer.transfer?.status == SUCCESS) {
            navigator.goToSuccess(
                getString(R.string.payoneer_success_new_first),
                getString(R.string.payoneer_success_new_second),
            )
        } else {
            navigator.goToInfo(
                transfer.transfer?.message?.message,
                transfer.transfer?.message?.subMessage
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set on the activity window, so the window pans instead of resizing when the keyboard
        // opens over page inputs.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun initViews() {
        super.initViews()
        binding.backLay.setOnClickListener {
            CoreManager.coreBack()
        }
        webView = A24WebView.createOrNull(requireContext())
        webView?.let {
            binding.wvTariff.addView(it)

            it.webViewClient = PayoneerWebViewClient(
                deepLinkListener = { https ->
                    getDataFromUrl(https)
                },
                backListener = {
                    navigateBack()
                },
                sendEvent = { hasAccount ->
                    if (hasAccount)
                        abAnalytics.urgentTransfers.sendClientEvent(
                            UrgentTransferAnalytics.EventType.GET_PAYONEER_ACCOUNT,
                            "transfers"
                        )
                    else
                        abAnalytics.urgentTransfers.sendClientEvent(
                            UrgentTransferAnalytics.EventType.GET_PAYONEER_NOT_ACCOUNT,
                            "transfers"
                        )
                }
            )
            it.settings.setSupportZoom(false)
            it.settings.javaScriptEnabled = true
            val link = getLink()
            link?.let { url ->
                it.loadUrl(url)
            }
        }
    }

    // Reads reference, status and sub_message from the redirect URL and routes accordingly.
    private fun getDataFromUrl(url: String) {
        // Each pattern captures up to the next '&', and find takes the first match anywhere in the
        // URL. For example, "?reference=ab12&status=failed&sub_message=Card%20declined" gives
        // spanId "ab12", status "failed" and message "Card%20declined".
        val spanRegex = "reference=([^&]+)"
        val statusRegex = "status=([^&]+)"
        val messageRegex = "sub_message=([^&]+)"
        val spanRegexWithGroups = spanRegex.toRegex()
        val match = spanRegexWithGroups.find(url)

        val statusRegexWithGroups = statusRegex.toRegex()
        val statusMatch = statusRegexWithGroups.find(url)

        val messageRegexWithGroups = messageRegex.toRegex()
        val messageMatch = messageRegexWithGroups.find(url)

        val spanId = match?.groups?.get(1)?.value
        val status = statusMatch?.groups?.get(1)?.value
        val message = messageMatch?.groups?.get(1)?.value
        // A missing message decodes to an empty string. "Card%20declined" becomes "Card declined",
        // and '+' becomes a space.
        val decodeMess = URLDecoder.decode(message ?: "", "UTF-8")
        // A status wins over a reference, so the transfer is fetched only when the URL has no
        // status or an empty one.
        if (!status.isNullOrEmpty()) {
            if (status == SUCCESS) {
                navigator.goToSuccess(
                    getString(R.string.payoneer_success_new_first),
                    getString(R.string.payoneer_success_new_second),
                )
            } else{
                navigator.goToInfo(
                    getString(R.string.exception),
                    decodeMess
                )
            }
        } else {
            // With neither status nor reference the callback does nothing.
            spanId?.let { viewModel.getTransfer(it) }
        }
    }

    private fun navigateBack() {
        CoreManager.coreBack()
    }
}
