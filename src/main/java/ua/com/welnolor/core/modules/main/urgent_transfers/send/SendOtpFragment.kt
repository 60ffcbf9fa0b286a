/*
 * Collects a one-time code to confirm an outgoing urgent transfer, reading the confirmation data,
 * provider code, reference, body and fee from the fragment arguments. Verification goes through
 * the activity-scoped TransfersViewModel. The calls chain through LiveData: verifyOTP leads to
 * successConfirmationLiveData, which triggers confirmTransfersSendOk, whose confirmOkSendLiveData
 * then opens the success screen by reference. An error on errorConfirmationLiveData shows a dialog
 * and navigates back.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.send

import android.os.Build
import android.text.Html
import android.view.View

import com.example.domain.transfers.model.ProviderCodeListSend
import com.example.domain.transfers.model.TransferConfirm

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.databinding.FragmentSendOtpBinding
import ua.com.welnolor.utils.extensions.bindDataTo

class SendOtpFragment: BaseViewBindingFragment<FragmentSendOtpBinding>() {
    override val layoutRes = R.layout.fragment_send_otp
    /**
     * Resolved from the Koin scope when the fragment is constructed.
     */
    override val navigator: TransfersNewNavigator = getKoinScope().get()
    /**
     * Shared with other screens of the same activity, so the LiveData observed here can be fed by
     * calls made elsewhere.
     */
    override val viewModel: TransfersViewModel by activityViewModel()
    /**
     * Assigned only in urlLoaded, before the link click listener that reads it is installed.
     */
    private lateinit var url: String

    private fun getConfirmData(): TransferConfirm? {
        return arguments?.let {
            try {
                // On API 33 and later, the typed getParcelable overload is used. Older releases
                // use the untyped call with a safe cast, so a wrong type yields null. Any
                // exception also yields null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("confirm_data", TransferConfirm::class.java)
                }else{
                    it.getParcelable("confirm_data") as? TransferConfirm
                }
            }catch (e:Exception){
                null
            }
        }
    }
    private fun getSystemData(): ProviderCodeListSend? {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("send_sys_dat", ProviderCodeListSend::class.java)
                }else{
                    it.getParcelable("send_sys_dat") as? ProviderCodeListSend
                }
            }catch (e:Exception){
                null
            }
        }
    }
    /**
     * Bundle.getString returns null when the key is absent.
     */
    private fun getReference(): String? {
        return arguments?.let { it.getString("reference") }
    }
    private fun getBody(): String? {
        return arguments?.let { it.getString("body")}
    }
    private fun getFee(): String? {
        return arguments?.let { it.getString("fee")}
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The order of steps is verifyOTP, then successState, then confirmTransfersSendOk, then
        // goToOtp.
        bindDataTo(viewModel.confirmOkSendLiveData) {goToOtp()}
        bindDataTo(viewModel.errorConfirmationLiveData) {

            InAppFragmentDialog.showError(it,requireActivity())
            navigator.back()
        }
        bindDataTo(viewModel.successConfirmationLiveData) {
            successState()

        }
    }
    private fun goToOtp() {
        removeLoader()
        // Throws NullPointerException if the "reference" argument was not supplied.
        navigator.goToSucces(getReference()!!)
    }

    override fun initViews() {
        super.initViews()
        binding.goNextBtn.setOnClickListener {
            addLoader()
            // Verification runs only when the confirm data, rpc_data and eds_data are all present.
            getConfirmData()?.let {confirmDataModel ->
                confirmDataModel.rpc_data?.let {rpcDataModel ->
                    rpcDataModel.eds_data?.let {edsDataModel ->
                        viewModel.verifyOTP(binding.otpView.text,edsDataModel)
                    }
                }
            }
        }
        initOtpView()
    }
    /**
     * Each of the !! arguments below throws if its argument is missing, including a null provider
     * code.
     */
    private fun successState() {
        removeLoader()
        getConfirmData()?.let {confirmDataModel ->
            confirmDataModel.rpc_data?.let {rpcDataModel ->
                rpcDataModel.eds_data?.let {edsDataModel ->
                    viewModel.confirmTransfersSendOk(getSystemData()?.providerCode!!,
                        getReference()!!,
                        getBody()!!,
                        getFee()!!,
                        edsDataModel.confirmRef)
                }
            }
        }

    }

    private fun initOtpView() {


        // A missing agreement flag is treated as "not required"
        (getConfirmData()?.rpc_data?.eds_data?.extra?.confirmEdsAgreement ?: false).let {
            // When an agreement is required, the OTP input and the agreement link are shown, and
            // the document template is requested.
            if (it) {
                binding.otpView.visibility = View.VISIBLE
                binding.otpText.visibility = View.VISIBLE
                binding.edsLinkTV.visibility = View.VISIBLE
                // The view model calls urlLoaded with the loaded link.
                viewModel.loadEdsTemplate(::urlLoaded)
            } else {
                // With no agreement required, verification starts at once with the current OTP
                // view text, without a button press.
                addLoader()
                getConfirmData()?.let {confirmDataModel ->
                    confirmDataModel.rpc_data?.let {rpcDataModel ->
                        rpcDataModel.eds_data?.let {edsDataModel ->
                            viewModel.verifyOTP(binding.otpView.text,edsDataModel)
                        }
                    }
                }
            }
        }
    }

    private fun urlLoaded(link: String?) {
        // This sentinel value means nothing is left to sign, so the screen closes instead of
        // showing the link.
        if (link == "all_documents_signed") {
            removeLoader()
            navigator.back()
            return
        }
        // A null link is stored as an empty string.
        url = link ?: ""
        binding.edsLinkTV.text = Html.fromHtml(getString(R.string.eds_link_confirm))
        binding.edsLinkTV.setOnClickListener {
            // Opens the document through the Google Docs embedded viewer, with the loaded URL as
            // its parameter.
            navigator.goToPdfPreView("https://docs.google.com/gview?embedded=true&url=$url"
                , getString(R.string.deposit_order))
        }

    }
}
