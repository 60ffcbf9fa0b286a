package ua.com.welnolor.core.modules.main.insurance.osago.details

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.os.bundleOf
import com.example.domain.insurance.model.FieldAliasEnum
import com.example.domain.insurance.model.FieldBlock
import com.example.domain.insurance.model.OsagoButton
import com.google.android.gms.pay.PayClient
import java.io.File
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.dialog.EnterEmailDialog
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.main.insurance.InsuranceFragment
import ua.com.welnolor.core.modules.main.insurance.osago.details.model.OsagoDetailsButton
import ua.com.welnolor.core.modules.main.insurance.osago.details.model.OsagoDetailsButtonAction
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewNavigator
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewViewModel
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.core.utils.google.GoogleApiUtils
import ua.com.welnolor.databinding.FragmentOsagoDetailsBinding
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.image
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.getColorFromMsb
import ua.com.welnolor.views.motion.ToolbarInfo

class OsagoDetailsFragment : BaseViewBindingFragment<FragmentOsagoDetailsBinding>() {

    companion object {
        /**
         * Request code passed to savePasses; onActivityResult only reacts to results that carry
         * this code.
         */
        private const val ADD_TO_GOOGLE_WALLET_REQUEST_CODE = 2023
        /**
         * Argument keys that callers use to build this fragment's bundle; the getters below read
         * them back by the same names.
         */
        const val OSAGO_BUTTONS_KEY = "OSAGO_BUTTONS_KEY"
        const val OSAGO_FIELD_BLOCK_KEY = "OSAGO_FIELD_BLOCK_KEY"
        const val IS_SUCCESS_KEY = "IS_SUCCESS_KEY"
    }

    override val layoutRes: Int = R.layout.fragment_osago_details

    /**
     * The view model and navigator are taken from the Koin scope when the fragment is constructed,
     * so every binding and action below goes through these instances.
     */
    override val viewModel: OsagoNewViewModel = getKoinScope().get()

    override val navigator: OsagoNewNavigator = getKoinScope().get()

    override val toolbarViewRes: Int = R.id.toolbarView

    /**
     * Built as a field so the click lambda can reach onClickButton; the adapter is attached to the
     * RecyclerView in initViews and filled from viewModel.buttonsLiveData.
     */
    private val adapter = BaseViewBindingAdapter().apply {
        val holder = ButtonViewHolders.BaseButtonDataViewHolder<OsagoDetailsButton> {
            onClickButton(it)
        }
        // Register the button holder under the next free view type
        val viewType = entities.size
        if (!entities.containsKey(OsagoDetailsButton::class.java)) {
            entities[OsagoDetailsButton::class.java] = viewType
        }
        itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        itemTypes.add(viewType)
    }

    /**
     * Created in onAttach; while it is null, jsonToWallet does nothing.
     */
    private var walletClient: PayClient? = null
    private var enterEmailDialog = EnterEmailDialog()
    /**
     * Cached after the first download, so later shares in this fragment instance reuse the same
     * file without downloading again.
     */
    private var filePdf: File? = null

    /**
     * Reads the arguments again on every access; returns null when there are no arguments, the key
     * is absent, or reading throws. Android 13 and newer use the typed overload, older releases
     * the deprecated untyped one.
     */
    private val buttons: List<OsagoButton>?
        get() {
            return arguments?.let {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableArrayList(
                            OSAGO_BUTTONS_KEY, OsagoButton::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelableArrayList(OSAGO_BUTTONS_KEY)
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }

    /**
     * Same reading rules as buttons. Every contract action below takes the first block whose
     * contract_ref is not null.
     */
    private val fieldBlock: List<FieldBlock>?
        get() {
            return arguments?.let {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableArrayList(
                            OSAGO_FIELD_BLOCK_KEY, FieldBlock::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelableArrayList(OSAGO_FIELD_BLOCK_KEY)
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }

    /**
     * requireArguments throws when the fragment has no arguments; a missing key reads as false.
     */
    private val isSuccessFlow: Boolean
        get() = requireArguments().getBoolean(IS_SUCCESS_KEY)

    override fun initToolbar(): ToolbarInfo = ToolbarInfo(
        title = getString(R.string.osago),
        onStartClick = { goBack() }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        walletClient = GoogleApiUtils.getApiClient(requireActivity())
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each LiveData is paired with one handler, so results from the view model arrive here and
        // not through the click code.
        bindDataTo(viewModel.buttonsLiveData, adapter::itemsLoaded)
        bindDataTo(viewModel.policyToEmailLiveData) {
            activity?.let { act -> InAppFragmentDialog.showSuccess(it, act) }
        }
        bindDataTo(viewModel.policeToWallet, ::jsonToWallet)
        bindDataTo(viewModel.getPoliceForShareLiveData, ::showPolisForShare)
        bindDataTo(viewModel.deleteOsagoPolicyLiveData, ::resultOfDelete)
    }

    private fun resultOfDelete(result: String) {
        // Only the exact string "ok" marks the list for refresh and goes back to insurance; any
        // other result leaves the screen as it is.
        if (result == "ok") {
            viewModel.needUpdateNewDeals(true)
            navigator.goToInsurance()
        }
    }

    private fun showPolisForShare(url: String) {
        safeLet(activity, url) { act, mUrl ->
            if (filePdf != null) showFileDialog(mUrl) else {
                act.downloadFile(url) { file ->
                    filePdf = file
                    showFileDialog(mUrl)
                }
            }
        }
    }

    private fun showFileDialog(url: String) {
        PreviewContractBottomSheetDialog.show(
            activity?.supportFragmentManager,
            PreviewContractBottomSheetDialog.ContractInfo(
                url,
                R.string.common_send,
                R.string.osago
            ),
            filePdf
        )
    }

    override fun initViews() {
        super.initViews()
        binding.rvButton.adapter = adapter
        // map is used only for its side effect; each block with a logo loads it into the same
        // icon, so the last logo in the list is the one shown.
        fieldBlock?.map { item ->
            item.logo?.let {
                binding.icon.image(it)
            }
        }

        // Field texts are filled in only when the buttons argument is present; without it the
        // adapter gets no buttons and the labels stay empty.
        buttons?.let {
            viewModel.initButtons(requireContext(), it, getColorFromMsb(currentCard?.cardTypeMsb))
            fieldBlock?.forEach { setValue(it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_TO_GOOGLE_WALLET_REQUEST_CODE) {
            // A result code of 2 with non-null data shows the generic error dialog; every other
            // code, and a null intent, is ignored.
            if (resultCode == 2) {
                data?.let {
                    InAppFragmentDialog.showError(getString(R.string.error_happened), requireActivity())
                }
            }
        }
    }

    private fun jsonToWallet(json: String) {
        // Starts the save flow with the JSON from policeToWallet; the outcome returns through
        // onActivityResult with ADD_TO_GOOGLE_WALLET_REQUEST_CODE.
        walletClient?.savePasses(json, requireActivity(), ADD_TO_GOOGLE_WALLET_REQUEST_CODE)
    }

    private fun onAddToWalletClicked() {
        // For blocks with refs [null, "A", "B"], the lambda returns false for the first and true
        // for "A", so "A" is used; if no block has a ref, the method returns without a request.
        fieldBlock?.let { list ->
            val model = list.firstOrNull { values ->
                values.contract_ref?.let {
                    it
                } ?: return@firstOrNull false
                true
            }
            viewModel.getJsonForWallet(model?.contract_ref ?: return)
        }
    }

    private fun setValue(field: FieldBlock) {
        when (field.alias) {
            FieldAliasEnum.insuranceCompany ->
                binding.insuranceCompany.text = field.value

            FieldAliasEnum.polisNum ->
                binding.policeNumber.text = field.value

            FieldAliasEnum.polisDates ->
                try {
                    val list = field.value?.split(" ")?.toTypedArray()
                    binding.dateFrom.text = "%s %s".format(list?.get(0), list?.get(1))
                    binding.dateTo.text = "%s %s".format(list?.get(2), list?.get(3))
                } catch (e: Exception) {
                    binding.dateFrom.text = field.value
                    e.printStackTrace()
                }

            FieldAliasEnum.carModel ->
                binding.car.text = field.value

            FieldAliasEnum.carNum ->
                binding.carNumber.text = field.value

            else -> {}
        }
    }

    private fun onClickButton(button: OsagoDetailsButton) {
        // Actions from OsagoDetailsButtonAction and MoreButtonAction are matched in one when;
        // anything not listed goes to viewModel.onClick.
        when (button.action) {
            OsagoDetailsButtonAction.SendToEmail -> {
                fieldBlock?.let { list ->
                    val model = list.firstOrNull { values ->
                        values.contract_ref?.let {
                            it
                        } ?: return@firstOrNull false
                        true
                    }
                    // No dialog opens when no block has a contract_ref. Success is reported
                    // through policyToEmailLiveData as an in-app success dialog.
                    model?.contract_ref?.let { contractRef ->
                        showEmailDialog {
                            viewModel.policyToEmail(it, contractRef)
                            enterEmailDialog.dismiss()
                        }
                    }
                }

            }

            OsagoDetailsButtonAction.SharePolis -> {
                // The analytics event is sent before the ref lookup, so it is logged even when no
                // block has a ref and no request is made.
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.PolicyShare)
                fieldBlock?.let { list ->
                    val model = list.firstOrNull { values ->
                        values.contract_ref?.let {
                            it
                        } ?: return@firstOrNull false
                        true
                    }
                    viewModel.getPoliceForShare(model?.contract_ref ?: return)
                }
            }

            OsagoDetailsButtonAction.DeletePolicy -> {
                fieldBlock?.let { list ->
                    val model = list.firstOrNull { values ->
                        values.contract_ref?.let {
                            it
                        } ?: return@firstOrNull false
                        true
                    }
                    // Deletion is confirmed in a dialog first; the view model's answer comes back
                    // through deleteOsagoPolicyLiveData to resultOfDelete.
                    model?.contract_ref?.let { code ->
                        showDeleteDialog(code)
                    }
                }
            }

            OsagoDetailsButtonAction.AddToWallet -> {
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.PolicyWallet)
                onAddToWalletClicked()
            }

            OsagoDetailsButtonAction.EuroProtocol -> {
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.EuroProtocolButton)
                // The button's own action string is opened as a link.
                requireActivity().openLink(button.osagoButton.action)
            }

            MoreButtonAction.Support -> {
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.SupportInsurance)
                viewModel.onClick(button.action)
            }

            else -> {
                viewModel.onClick(button.action)
            }
        }
    }

    private fun showDeleteDialog(contract_ref: String) {
        // The title is the cancel-policy text followed by the contract ref and " ?"; only the
        // positive button runs the delete request.
        DialogHelper.showCustomLayoutDialog(
            R.layout.dialog_delete_policy,
            requireContext(),
            "${getString(R.string.osago_cancel_title)} $contract_ref ?",
            getString(R.string.delete),
            getString(R.string.cancel)
        ) {
            viewModel.deleteOsagoPolicy(contract_ref, "")
        }
    }

    private fun showEmailDialog(emailCallback: ((String) -> Unit)) {
        // The same dialog instance is reused, so each call replaces the callback; the callback
        // sends the email request and then dismisses the dialog.
        enterEmailDialog.setEmailCallback(emailCallback)
        // Arguments are set only when a client email is known; otherwise any arguments from an
        // earlier call are kept.
        viewModel.toolsLogin?.clientData?.email?.let {
            enterEmailDialog.arguments = bundleOf("email" to it)
        }

        enterEmailDialog.showDialog(childFragmentManager)
        // Set after showDialog, so the dialog is cancelable once it is shown.
        enterEmailDialog.isCancelable = true
    }

    override fun customOnBackPressed(): Boolean {
        // Returning true consumes the back press, so the system back button and the toolbar start
        // button follow the same goBack path.
        goBack()
        return true
    }

    private fun goBack() {
        // After a successful flow the screen exits straight to InsuranceFragment with the refresh
        // flag set; otherwise the navigator simply steps back.
        if (isSuccessFlow) {
            viewModel.needUpdateNewDeals(true)
            // If the navigator's activity reference is gone, nothing navigates, but the refresh
            // flag stays set.
            val act = navigator.activity.get() ?: return
            CoreManager.exitToFragment(act, InsuranceFragment::class.java)
        } else {
            navigator.back()
        }
    }
}
