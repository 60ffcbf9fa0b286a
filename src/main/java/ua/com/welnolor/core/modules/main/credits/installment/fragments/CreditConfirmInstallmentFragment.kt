/*
 * Shows the confirmation screen for an installment loan, built from an InstallmentLimitModel read
 * from the incoming params bundle. Confirmation takes two steps. The next button asks the view
 * model for EDS confirmation with the model's confirm data. When that succeeds, signHandler
 * submits the loan confirmation with the first scheme's code and the model's references. The
 * resulting success model is passed to the navigator with the limit's ref and document URL. The UI
 * is filled only if onReceiveParams has stored the model by the time initViews runs; otherwise the
 * fields and the next button stay as the layout leaves them.
 */
package ua.com.welnolor.core.modules.main.credits.installment.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstallmentStage
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentNavigator
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentViewModel
import ua.com.welnolor.core.modules.main.credits.installment.PartnerType
import ua.com.welnolor.core.utils.analytics.models.InstallmentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.databinding.FragmentCreditConfirmInstallmentBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

class CreditConfirmInstallmentFragment : BaseConfirmFragment<FragmentCreditConfirmInstallmentBinding>() {

    companion object {
        const val KEY = "key"
        const val SMS = "sms"
    }

    /**
     * Set only in onReceiveParams. It stays null when the bundle lacks the entry or holds another
     * type, in which case initUI never runs and signHandler sends empty strings.
     */
    private var installmentLimit: InstallmentLimitModel? = null

    override val layoutRes = R.layout.fragment_credit_confirm_installment
    override val viewModel: CreditInstallmentViewModel by viewModel()
    override val navigator: CreditInstallmentNavigator = getKoinScope().get()

    override val toolbarViewRes = R.id.toolbarView

    /**
     * Read from the fragment arguments on every access. API 33+ uses the typed getParcelable,
     * older versions cast the untyped result, and any exception thrown while reading gives null.
     */
    private val partnerType: PartnerType?
        get() = try {
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("INSTALLMENT_PARTNER", PartnerType::class.java)
                } else {
                    it.getParcelable<Parcelable>("INSTALLMENT_PARTNER") as? PartnerType
                }
            }
        } catch (e: Exception) {
            null
        }

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments bundle.
     */
    private val idsTran: List<String>?
        get() = requireArguments().get("INSTALLMENT_IDS") as List<String>?

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getString(R.string.installment_vygoda_title_txt)
        )
    }

    override fun initViews() {
        super.initViews()
        // With no model, initUI is skipped, so no click listener is set and the next button
        // container is never made visible here.
        installmentLimit?.let {
            initUI(it)
        }
    }

    override fun onReceiveParams(params: Bundle?) {
        super.onReceiveParams(params)
        // Same version split as partnerType. A missing key, a wrong type or an exception all leave
        // the model null.
        installmentLimit = try {
            params?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("INSTALLMENT_LIMIT", InstallmentLimitModel::class.java)
                } else {
                    it.getParcelable<Parcelable>("INSTALLMENT_LIMIT") as? InstallmentLimitModel
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        viewModel.run {
            with(this@CreditConfirmInstallmentFragment) {
                bindDataTo(infoModelLiveData, navigator::goToInstallmentInfo)
                // The view model's success model gets the limit's ref and docUrl. Both become null
                // if the limit is missing.
                bindDataTo(confirmLoanModelLiveData) { successModel ->
                    navigator.goToSuccessInstallment(
                        successModel.copy(
                        ref = installmentLimit?.ref,
                        docUrl = installmentLimit?.docUrl
                    ))
                }
                bindDataTo(docsLiveData, ::showPdf)
                bindDataTo(errorConfirmationLiveData) { message ->
                    InAppFragmentDialog.showError(
                        message,
                        requireActivity()
                    )
                }
                // This is the second step: a successful EDS confirmation triggers the loan
                // confirmation request.
                bindDataTo(successConfirmationLiveData) {
                    signHandler()
                }
            }
        }
    }

    private fun initUI(model: InstallmentLimitModel) {

        binding.run {
            nextButton.setOnClickListener {
                onNextClicked()
            }

            // Only the first scheme is shown. A null or empty list leaves the amount, term and
            // monthly payment texts null.
            val schemeModel = model.schemes?.firstOrNull()
            amountLoanTv.text = schemeModel?.amount?.getWithCurrency("UAH")

            if (model.earlyCommission == true) {
                earlyLay.visible()
                earlyTv.text = getString(R.string.early_comiss_txt)
            }
            // For a srok of "12", the text is "12" plus a space plus the short month string.
            srokAmount.text =
                schemeModel?.srok?.let { srok -> srok + " " + CoreManager.getString(R.string.month_short) }
            mothPayValue.text = schemeModel?.minPay?.getWithCurrency("UAH")

            // A NEW_CONFIRM_LOAN stage shows the commission through the percent format. Every
            // other stage, including a null model, shows the overpayment as text with the UAH
            // format.
            if (InstallmentStage.NEW_CONFIRM_LOAN == installmentLimit?.stage) {
                mothComissAmount.text = getString(R.string.for_percent, schemeModel?.komis)
            } else {
                mothComissAmount.text = getString(
                    R.string.text_and_uah,
                    schemeModel?.overpayment.toString()
                )
            }

            // Taps on links in the HTML confirm text go to showPdf, which opens the URL in the
            // contract preview sheet.
            tvTitleConfirm.setHtmlText(installmentLimit?.textConfirm)
            tvTitleConfirm.movementMethod = LinkMovementMethod.getInstance()
            tvTitleConfirm.run { ViewExtensions.handleUrlTap(this) { showPdf(it) } }
        }

        // The next button container is shown only once the fields are filled.
        changeNextVisibility(true)
    }

    private fun showPdf(url: String) {
        // If the fragment is detached from its activity, a null fragment manager is passed to the
        // dialog.
        PreviewContractBottomSheetDialog.show(
            fragmentManager = activity?.supportFragmentManager,
            contractInfo = PreviewContractBottomSheetDialog.ContractInfo(url, null, null)
        )
    }

    private fun signHandler() {
        // Missing scheme code, ref or confirm ref are sent as empty strings, while amount, ticket
        // and docs pass through as nullable values.
        val firstScheme = installmentLimit?.schemes?.firstOrNull()
        viewModel.confirmationLoan(
            shCode = firstScheme?.shCode ?: "",
            ref = installmentLimit?.ref ?: "",
            confirmRef = installmentLimit?.confirmData?.confirmRef ?: "",
            amount = installmentLimit?.amountTrans,
            tiket = installmentLimit?.ticket,
            docs = installmentLimit?.docs,
        )
        // The event is logged once the request is issued, without waiting for its result.
        abAnalytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_CURRENT_CONFIRM)
    }

    private fun changeNextVisibility(isVisible: Boolean) {
        binding.nextButtonContainer.visibleIfOrGone { isVisible }
    }

    /**
     * Nothing happens when the limit or its confirmData is null. Otherwise the client event is
     * sent before the EDS confirmation request starts.
     */
    private fun onNextClicked() {
       installmentLimit?.let {
           it.confirmData?.let { confirmModel ->
               abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                   MainPaymentsAnalytics.EventType.RASSROCHCKA_V_SCREEN_3,
                   "main_\u0441redits"
               )
               viewModel.confirmationRequiredEds(confirmData = confirmModel)
           }
       }
    }

}
