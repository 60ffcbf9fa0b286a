/*
 * Confirms an urgent payout with a one-time code, using transfer data passed in the fragment
 * arguments and a view model shared with the host activity. On start, initOtpView either calls
 * verifyOTP right away or, when an e-signature agreement is required, shows the code field and
 * loads the document link. A successful check triggers successState, which confirms the payout.
 * The confirmation result then routes to the success screen by reference. A confirmation error
 * shows a dialog and goes back.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.payout

import android.os.Build
import android.os.Parcelable
import android.text.Html
import androidx.core.view.isVisible
import com.example.domain.transfers.model.ProviderCodeList
import com.example.domain.transfers.model.TransferConfirm
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.databinding.FragmentPayoutOtpBinding
import ua.com.welnolor.utils.extensions.bindDataTo

class PayoutOtpFragment : BaseViewBindingFragment<FragmentPayoutOtpBinding>() {

    override val layoutRes: Int = R.layout.fragment_payout_otp
    override val navigator: TransfersNewNavigator = getKoinScope().get()
    private lateinit var url: String


    /**
     * Read again from the arguments on every access. API 33+ uses the typed getParcelable, older
     * versions use the untyped call with a safe cast, and any exception gives null. When null,
     * verifyOTP and successState do nothing.
     */
    val confirmData: TransferConfirm?
        get() = arguments?.let {
            try {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("confirm_data", TransferConfirm::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("confirm_data")
                }) as? TransferConfirm
            } catch (e: Exception) {
                null
            }
        }


    /**
     * Parsed like confirmData; in successState a missing provider code is sent as an empty string.
     */
    val systemData: ProviderCodeList?
        get() = arguments?.let {
            try {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("system_data_payout", ProviderCodeList::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("system_data_payout")
                }) as? ProviderCodeList
            } catch (e: Exception) {
                null
            }
        }

    val reference: String?
        get() = arguments?.getString("reference")

    val body: String?
        get() = arguments?.getString("body")

    /**
     * Scoped to the activity, so the LiveData bound below belongs to the activity's view model,
     * not this fragment.
     */
    override val viewModel: TransfersViewModel by activityViewModel()

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Order of the flow: verifyOTP leads to successConfirmationLiveData, then
        // confirmTransfersPayoutOk leads to confirmOkPayoutLiveData.
        bindDataTo(viewModel.confirmOkPayoutLiveData, ::goToOtp)
        bindDataTo(viewModel.errorConfirmationLiveData) {
            InAppFragmentDialog.showError(it, requireActivity())
            navigator.back()
        }
        bindDataTo(viewModel.successConfirmationLiveData) {
            successState()
        }
    }

    private fun goToOtp(transferConfirm: TransferConfirm) {
        // With no reference argument, only the loader is removed and the screen stays.
        removeLoader()

        reference?.let { navigator.goToSuccesPayout(it) }
    }

    override fun initViews() {
        super.initViews()

        binding.goNextBtn.setOnClickListener { verifyOTP() }
        initOtpView()
    }


    private fun verifyOTP() {
        // Uses the code currently typed in otpView; when called from initOtpView this is whatever
        // the field holds at that moment.
        confirmData?.rpc_data?.eds_data?.let {
            viewModel.verifyOTP(binding.otpView.text, it)
        }
    }

    private fun successState() {
        confirmData?.rpc_data?.eds_data?.let {
            viewModel.confirmTransfersPayoutOk(
                systemData?.providerCode ?: "",
                reference!!,
                body!!,
                it.confirmRef
            )
        }
    }

    private fun initOtpView() {
        // False when any link in the chain is null, so missing e-signature data skips the code
        // screen.
        val isEds = confirmData?.rpc_data?.eds_data?.extra?.confirmEdsAgreement ?: false
        if (!isEds) {
            verifyOTP()
        } else {
            binding.otpView.isVisible = true
            binding.otpText.isVisible = true
            binding.edsLinkTV.isVisible = true

            // urlLoaded receives the loaded document link, or a marker meaning nothing is left to
            // sign.
            viewModel.loadEdsTemplate(::urlLoaded)
        }
    }

    private fun urlLoaded(urlString: String?) {
        // Nothing is left to sign, so leave the screen
        if (urlString == "all_documents_signed") {
            removeLoader()
            navigator.back()
        } else {
            // A null link becomes an empty string, which is then embedded in the viewer address
            // that the click opens with the statement title.
            url = urlString ?: ""

            binding.edsLinkTV.text = Html.fromHtml(getString(R.string.eds_link_confirm))
            binding.edsLinkTV.setOnClickListener {
                val pdfUrl = "https://docs.google.com/gview?embedded=true&url=$url"
                val title = getString(R.string.accountant_statement)
                navigator.goToPdfPreView(pdfUrl, title)
            }
        }
    }

}
