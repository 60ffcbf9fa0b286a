/*
 * Shows one insurance policy passed in through fragment arguments: it fills labelled fields by
 * their alias and lists action buttons whose taps lead to email, share, wallet, delete, edit,
 * support or a view-model action. initViews reads the buttons and the deal model from the
 * arguments and asks OsagoNewViewModel to build the button items. subscribeViewModel routes each
 * LiveData result back to the adapter, dialogs, the wallet client or navigation. The first field
 * with a non-empty contractRef keys email, share, wallet and non-external deletion. The polisNum
 * value captured in setValue feeds the delete dialog and external deletion.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.details

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.DealsTypeEnum
import com.example.domain.insurance.model.FieldAliasEnumNew
import com.example.domain.insurance.model.FieldOsagoResponseModel
import com.example.domain.insurance.model.OsagoButton
import com.google.android.gms.pay.PayClient
import java.io.File
import org.koin.android.ext.android.get
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.EnterEmailDialog
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.main.insurance.osago.details.model.OsagoDetailsButtonAction
import ua.com.welnolor.core.modules.main.insurance.osago.details.model.OsagoDetailsButtonNew
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewNavigator
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewViewModel
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.core.utils.analytics.models.InsuranceAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.core.utils.google.GoogleApiUtils
import ua.com.welnolor.databinding.FragmentOsagoDetailsNewBinding
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero
import ua.com.welnolor.utils.extensions.imageWithRoundedCorner
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.getColorFromMsb
import ua.com.welnolor.views.motion.ToolbarInfo

class OsagoDetailsFragmentNew : BaseViewBindingFragment<FragmentOsagoDetailsNewBinding>() {

    companion object {
        /**
         * Argument key read by isSuccessFlow; it is public so the code that opens this screen can
         * set it.
         */
        const val IS_SUCCESS_KEY = "IS_SUCCESS_KEY"

        /**
         * Passed to savePasses and matched again in onActivityResult to pick out the wallet
         * result.
         */
        private const val ADD_TO_GOOGLE_WALLET_REQUEST_CODE = 2023
        /**
         * resultDelete compares the view model's delete result with this string; any other value
         * leaves the screen as it is.
         */
        private const val RESULT_OK_DELETE = "ok"
    }

    override val layoutRes: Int = R.layout.fragment_osago_details_new
    override val viewModel: OsagoNewViewModel = get()
    override val navigator: OsagoNewNavigator = get()

    override val toolbarViewRes: Int = R.id.toolbarView
    /**
     * Starts empty and is replaced only when a polisNum field reaches setValue; showDeleteDialog
     * uses it for the dialog text and for external deletion.
     */
    private var policyNumber: String? = ""
    /**
     * Caches the downloaded policy file, so once it is set, later share taps open the preview
     * without downloading again.
     */
    private var filePdf: File? = null
    /**
     * Null until onAttach runs; while it is null, jsonToWallet does nothing.
     */
    private var walletClient: PayClient? = null


    // Registers the button holder for OsagoDetailsButtonNew items
    private val adapter = BaseViewBindingAdapter().apply {
        // Every tap on a rendered button is forwarded to onClickButton.
        val holder = ButtonViewHolders.BaseButtonDataViewHolder<OsagoDetailsButtonNew> {
            onClickButton(it)
        }
        // The new view type takes the current entity count as its id, so the first registration
        // gets type 0.
        val size = entities.size
        if (!entities.containsKey(OsagoDetailsButtonNew::class.java)) {
            entities[OsagoDetailsButtonNew::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        itemTypes.add(size)
    }

    /**
     * Uses the typed getter on API 33 and above and the deprecated one below. Any exception gives
     * null, and then initViews skips both the buttons and the field display.
     */
    private fun getButtons(): List<OsagoButton>? {
        var buttons: List<OsagoButton>? = null
        arguments?.let { data ->
            try {
                buttons = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableArrayList("GET_BUTTONS_INSURANCE", OsagoButton::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableArrayList<OsagoButton>("GET_BUTTONS_INSURANCE")
                }
            } catch (_: Exception) {}
        }
        return buttons
    }

    /**
     * requireArguments throws when the fragment has no arguments; a bundle without the key gives
     * false.
     */
    private fun isSuccessFlow(): Boolean {
        return requireArguments().getBoolean(IS_SUCCESS_KEY)
    }

    /**
     * Decodes the bundle again on every call. On older APIs, a parcelable of another type becomes
     * null through the safe cast, and a thrown exception also gives null.
     */
    private fun getModel(): DealResponseModel? {
        var model: DealResponseModel? = null
        arguments?.let { data ->
            try {
                model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelable("GET_DETAIL_POLICY", DealResponseModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelable<Parcelable>("GET_DETAIL_POLICY") as? DealResponseModel
                }
            } catch (_: Exception) {}
        }
        return model
    }

    private fun getPage(): String? {
        return arguments?.getString("GET_PAGE")
    }


    /**
     * A missing GET_PAGE string becomes an empty toolbar title.
     */
    override fun initToolbar(): ToolbarInfo =
        ToolbarInfo(getPage().orEmpty(), onStartClick = { goBack() })

    /**
     * One dialog instance is reused for every email tap; showEmailDialog replaces its callback
     * each time.
     */
    private var enterEmailDialog = EnterEmailDialog()



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach because requireActivity needs the host activity.
        walletClient = GoogleApiUtils.getApiClient(requireActivity())
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Receives the items built by initButtonsNew in initViews.
        bindDataTo(viewModel.buttonsNewLiveData) {
            adapter.itemsLoaded(it)
        }
        bindDataTo(viewModel.policyToEmailLiveData) {
            activity?.let { currentActivity -> InAppFragmentDialog.showSuccess(it, currentActivity) }
        }
        // The view model's JSON answer to getJsonForWallet goes straight to the wallet save.
        bindDataTo(viewModel.policeToWallet) {
            jsonToWallet(it)
        }
        bindDataTo(viewModel.getPoliceForShareLiveData) {
            showPolisForShare(it)
        }

        bindDataTo(viewModel.deleteOsagoPolicyLiveData) {
            resultDelete(it)
        }

        // Navigates on any emitted value, unlike OSAGO deletion, which first checks the result
        // string.
        bindDataTo(viewModel.deleteExternalPolicyLiveData) {
            viewModel.needUpdateNewDeals(true)
            navigator.goToInsurance()
        }

    }

    /**
     * For example, "ok" refreshes the deal list and returns to insurance, while any other text
     * stays on this screen.
     */
    private fun resultDelete(result: String) {
        if (result == RESULT_OK_DELETE) {
            viewModel.needUpdateNewDeals(true)
            navigator.goToInsurance()
        }
    }

    /**
     * Only the first share downloads the file; the callback stores it in filePdf, so later shares
     * go straight to showFileDialog.
     */
    private fun showPolisForShare(url: String) {
        safeLet(activity, url) { act, mUrl ->
            if (filePdf != null) showFileDialog(mUrl)
            else act.downloadFile(url) { file ->
                filePdf = file
                showFileDialog(mUrl)
            }

        }
    }

    /**
     * Passes the cached file and the url to the preview sheet, with send and osago string
     * resources as labels.
     */
    private fun showFileDialog(url: String) {
        PreviewContractBottomSheetDialog.show(
            activity?.supportFragmentManager,
            contractInfo = PreviewContractBottomSheetDialog.ContractInfo(
                url,
                R.string.common_send,
                R.string.osago
            ),
            filePdf,
        )
    }

    override fun initViews() {
        super.initViews()
        binding.rvButton.adapter = adapter

        // When no button list arrives, the fields are not filled either, because setValue runs
        // only inside this block.
        val osagoButtons = getButtons()
        osagoButtons?.let {
            val currentCard = currentCard
            // The button colour comes from the current card's cardTypeMsb through getColorFromMsb.
            viewModel.initButtonsNew(requireContext(), it, getColorFromMsb(currentCard?.cardTypeMsb))
            val data = getModel()
            data?.details?.fields?.forEach { field ->
                setValue(field)
            }
        }
    }

    /**
     * Other result codes, or code 2 without data, show nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 2 signals a failed save to the wallet
        if (requestCode == ADD_TO_GOOGLE_WALLET_REQUEST_CODE && resultCode == 2 && data != null) {
            InAppFragmentDialog.showError(
                getString(R.string.error_happened),
                requireActivity()
            )
        }
    }

    /**
     * Returning true marks the back press as handled, so goBack alone decides the route.
     */
    override fun customOnBackPressed(): Boolean {
        goBack()
        return true
    }

    fun jsonToWallet(json: String) {
        walletClient?.savePasses(json, requireActivity(), ADD_TO_GOOGLE_WALLET_REQUEST_CODE)
    }

    /**
     * Uses the first field with a non-empty contractRef; if none exists, no wallet request is
     * made.
     */
    private fun onAddToWalletClicked() {
        val model = getModel()
        model?.details?.fields?.firstOrNull { it.contractRef.isNotEmpty() }?.contractRef?.let {
            viewModel.getJsonForWallet(it)
        }
    }


    /**
     * Company, dates, coverage and conditions views are made visible only when their field
     * arrives, while number and car views are written without a visibility change. Aliases not
     * listed are ignored.
     */
    private fun setValue(field: FieldOsagoResponseModel) {
        when (field.alias) {
            FieldAliasEnumNew.insuranceCompany -> {
                binding.cardLogoContainer.visible()
                binding.companyTitle.text = field.name
                binding.companyTv.text = field.value
                binding.iconCompanyLogo.imageWithRoundedCorner(field.logo)
            }
            FieldAliasEnumNew.polisNum -> {
                binding.policeNumberTitle.text = field.name
                binding.policeNumber.text = field.value
                // Kept for showDeleteDialog, which runs later than this screen fill.
                policyNumber = field.value
            }
            FieldAliasEnumNew.polisDates -> {
                binding.osagoDateTitle.visible()
                binding.dateTV.visible()
                binding.osagoDateTitle.text = field.name
                binding.dateTV.text = field.value
            }
            FieldAliasEnumNew.carNum -> {
                binding.carTitle.text = field.name
                binding.carNumberTv.text = field.value
            }
            FieldAliasEnumNew.carModel -> {
                binding.brandTitle.text = field.name
                binding.brandTv.text = field.value
            }
            FieldAliasEnumNew.coverage -> {
                binding.coverSumTitle.visible()
                binding.sumCoverTv.visible()
                binding.coverSumTitle.text = field.name
                // The raw coverage value is formatted with the "UAH" currency by
                // getWithCurrencyWithoutZero.
                binding.sumCoverTv.text = field.value.getWithCurrencyWithoutZero("UAH")
            }
            FieldAliasEnumNew.conditions -> {
                binding.conditionTitle.visible()
                binding.conditionTv.visible()
                binding.conditionTitle.text = field.name
                binding.conditionTv.text = field.value
            }
            else -> {}
        }
    }

    /**
     * Most branches send an analytics event before acting. Delete sends one only for external
     * deals, and email sends none. Actions not matched here go to viewModel.onClick.
     */
    private fun onClickButton(button: OsagoDetailsButtonNew) {
        when (button.action) {
            OsagoDetailsButtonAction.EuroProtocol -> {
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.EuroProtocolButton)
                requireActivity().openLink(button.buttonsOsago.action)
                return
            }

            OsagoDetailsButtonAction.SendToEmail -> {
                val policyNumber = getModel()?.details?.fields
                    ?.firstOrNull { it.contractRef.isNotEmpty() }?.contractRef

                // The email dialog opens only when a contract reference exists; after the view
                // model request, the dialog is dismissed.
                policyNumber?.also { num ->
                    showEmailDialog { email ->
                        viewModel.policyToEmail(
                            email,
                            num
                        )
                        enterEmailDialog.dismiss()
                    }
                }

            }
            OsagoDetailsButtonAction.SharePolis -> {
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.PolicyShare)
                val policyNumber = getModel()?.details?.fields
                    ?.firstOrNull { it.contractRef.isNotEmpty() }?.contractRef

                policyNumber?.also { num ->
                    viewModel.getPoliceForShare(num)
                }
            }
            OsagoDetailsButtonAction.AddToWallet -> {
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.PolicyWallet)
                onAddToWalletClicked()
            }
            OsagoDetailsButtonAction.DeletePolicy -> {
                // The analytics event is limited to external deals, but the confirmation dialog
                // opens for every deal type.
                if (getModel()?.type == DealsTypeEnum.external)
                    abAnalytics.insurance.sendClientEvent(InsuranceAnalytics.EventType.DELETE_OTHER_POLICE)
                // Passes the displayed polisNum value, not the contract reference used by the
                // other actions.
                showDeleteDialog(policyNumber)
            }
            OsagoDetailsButtonAction.EditExternalPolicy -> {
                abAnalytics.insurance.sendClientEvent(InsuranceAnalytics.EventType.EDIT_OTHER_POLICE)
                // Opens the external-car editor with the same deal model, and the flag set to
                // true.
                navigator.goToAddExternalCar(true, getModel())
            }

            OsagoDetailsButtonAction.Support -> {
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.SupportInsurance)
                viewModel.onClick(MoreButtonAction.Support)
            }

            else -> {
                // Actions without a branch here, Support included via MoreButtonAction, are left
                // to the view model.
                viewModel.onClick(button.action)
            }
        }
    }

    /**
     * The text joins title, number and " ?"; for example, a title "X" and number "123" give "X 123
     * ?".
     */
    private fun showDeleteDialog(policeNumber: String?) {
        DialogHelper.showCustomLayoutDialog(
            R.layout.dialog_delete_policy, requireContext(),
            text = getString(R.string.osago_cancel_title) + " " + policeNumber + " ?",
            redText = getString(R.string.delete), blueText = getString(R.string.cancel)
        ) {

            // External deals are deleted by the shown policy number, or an empty string if it is
            // null. osago, mini_kasko and every other type are deleted by the first non-empty
            // contractRef with an empty second argument, so those branches behave alike.
            when (getModel()?.type) {
                DealsTypeEnum.external -> viewModel.deletePolicyExternal(policeNumber.orEmpty())
                DealsTypeEnum.osago -> getModel()?.details?.fields
                    ?.firstOrNull { it.contractRef.isNotEmpty() }?.contractRef
                    ?.let { viewModel.deleteOsagoPolicy(it, "") }
                DealsTypeEnum.mini_kasko -> getModel()?.details?.fields
                    ?.firstOrNull { it.contractRef.isNotEmpty() }?.contractRef
                    ?.let {
                        viewModel.deleteOsagoPolicy(
                            it,
                            ""
                        )
                    }
                else -> getModel()?.details?.fields
                    ?.firstOrNull { it.contractRef.isNotEmpty() }?.contractRef
                    ?.let { viewModel.deleteOsagoPolicy(it, "") }
            }
        }
    }

    private fun showEmailDialog(emailCallback: (String) -> Unit) {
        // The callback is set before showing, so the dialog calls the latest one.
        enterEmailDialog.setEmailCallback(emailCallback)
        // When the logged-in client's email is known, it is passed under "email"; otherwise the
        // dialog keeps any arguments from an earlier tap.
        viewModel.toolsLogin?.clientData?.email?.let {
            enterEmailDialog.arguments = bundleOf("email" to it)
        }
        enterEmailDialog.showDialog(childFragmentManager)
        // Set after showDialog, on the same reused instance.
        enterEmailDialog.isCancelable = true
    }

    private fun goBack() {
        // In the success flow the host activity is finished; otherwise the navigator goes back one
        // step.
        if (isSuccessFlow()) {
            activity?.finish()
        } else {
            navigator.back()
        }
    }
}
