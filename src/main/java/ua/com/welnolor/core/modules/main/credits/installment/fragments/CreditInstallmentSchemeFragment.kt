/*
 * Shows the installment terms offered for one installment limit, passed in the fragment arguments,
 * and sends the user's choice on to confirmation. initUI fills the term picker and stores the
 * chosen scheme in currentScheme, which is updated on each pick. The next button uses the limit's
 * stage to choose between the view model's new-loan request and its confirmation request. Both
 * results come back through LiveData observed in subscribeViewModel, and each opens the
 * confirmation screen with only the selected scheme attached.
 */
package ua.com.welnolor.core.modules.main.credits.installment.fragments

import android.os.Build
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstallmentSchemeModel
import com.example.domain.loans.model.InstallmentStage
import com.example.domain.loans.model.LoanModelType
import com.example.domain.tools.models.ToolsInfoUrls
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentNavigator
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentViewModel
import ua.com.welnolor.core.modules.main.credits.installment.PartnerType
import ua.com.welnolor.core.modules.main.credits.widget.LoanTermModel
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.InstallmentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCreditInstallmentSchemeBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.views.motion.ToolbarInfo

class CreditInstallmentSchemeFragment : BaseViewBindingFragment<FragmentCreditInstallmentSchemeBinding>() {

    override val layoutRes = R.layout.fragment_credit_installment_scheme
    override val viewModel: CreditInstallmentViewModel
            by viewModel<CreditInstallmentViewModel>()

    override val navigator: CreditInstallmentNavigator = get()

    override val toolbarViewRes = R.id.toolbarView

    private var isChangeSrokEnabled = false

    private val analytics: ABAnalytics = get()

    /**
     * Reads the bundle again on each access. runCatching turns any failure, such as missing
     * arguments or a value of another type, into null. API 33 and newer use the typed
     * getParcelable overload.
     */
    private val installmentLimit: InstallmentLimitModel?
        get() {
            return requireArguments().runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(
                        "INSTALLMENT_LIMIT",
                        InstallmentLimitModel::class.java
                    ) as InstallmentLimitModel?
                } else {
                    getParcelable<InstallmentLimitModel?>(
                        "INSTALLMENT_LIMIT"
                    ) as? InstallmentLimitModel?
                }
            }.getOrNull()
        }

    /**
     * A missing key gives null. The cast is not checked against the stored type until it runs.
     */
    private val partnerType: PartnerType?
        get() = requireArguments().get("INSTALLMENT_PARTNER") as PartnerType?

    @Suppress("UNCHECKED_CAST")
    private val idsTran: List<String>?
        get() = requireArguments().get("INSTALLMENT_IDS") as List<String>?

    override fun initViews() {
        super.initViews()
        // Without a limit the term picker stays empty, but the next button is still wired below.
        installmentLimit?.let { limit ->
            initUI(limit)
        }
        binding.nextButton.setOnClickListener { onNextClicked() }
    }

    override fun initToolbar(): ToolbarInfo = ToolbarInfo(
        title = getString(R.string.installment_vygoda_title_txt),
        endIcon = R.drawable.ic_service_info,
        endIsVisible = true,
        onEndClick = {
            analytics.installments.logEvent(
                InstallmentsAnalytics.EventType.INSTALLMENT_INFO
            )
            viewModel.getInfoVygoda()
        }
    )

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.infoModelLiveData) { newInstallmentInfoModel ->
            navigator.goToInstallmentInfo(newInstallmentInfoModel)
        }
        // This handler and the next one do the same thing. They replace the response's schemes
        // with a single-item list holding the current selection, or null when nothing is selected.
        bindDataTo(viewModel.startConfirmModelLiveData) { confirmation ->
            navigator.goToConfirmInstallment(
                model = confirmation.copy(
                    schemes = currentScheme?.let { listOf(it) }
                ),
                idsTran = idsTran,
                partner = partnerType
            )
        }
        bindDataTo(viewModel.newLoanLiveData) { confirm ->
            navigator.goToConfirmInstallment(
                model = confirm.copy(
                    schemes = currentScheme?.let { listOf(it) }
                ),
                idsTran = idsTran,
                partner = partnerType
            )
        }
        bindDataTo(viewModel.infoToolsLiveData) { info: ToolsInfoUrls ->
            showInfo(info)
        }
    }

    override fun onResume() {
        super.onResume()
        isChangeSrokEnabled = true
    }

    override fun onPause() {
        super.onPause()
        isChangeSrokEnabled = false
    }

    private fun showInfo(info: ToolsInfoUrls) {
        navigator.goToAboutInfo(info)
    }

    private fun initUI(
        installment: InstallmentLimitModel
    ) {
        // This local value shadows the field. A scheme already stored in the field takes priority
        // over the limit's first scheme. For example, with schemes A and B and nothing stored yet,
        // A becomes the start term.
        val currentScheme = currentScheme ?: installment.schemes?.firstOrNull()

        val loanTerms = mutableListOf<LoanTermModel>()
        // Null codes and terms become empty strings, so each scheme gets one list entry.
        installment.schemes?.forEach {
            loanTerms.add(
                LoanTermModel(
                    id = it.shCode.orEmpty(),
                    term = it.srok.orEmpty()
                )
            )
        }
        // If the current scheme's shCode is null, nothing matches and the picker starts with no
        // term.
        val initTerm = loanTerms.find { it.id == currentScheme?.shCode }
        binding.termsLay?.hideSubMessage()
        binding.termsLay.setInfoTxt(getString(R.string.vygoda_term_txt))
        binding.termsLay?.setupRecyclerView(
            terms = loanTerms,
            startTerm = initTerm,
            isFastCash = false
        ) { loanTerm ->
            installment.schemes?.find { it?.shCode == loanTerm?.id }.also { scheme ->
                if (scheme != this.currentScheme) {
                    binding.root.hapticFeedback(6)
                }
                setScheme(scheme)
                binding.termsLay?.let { termsLay ->
                    termsLay.showMinPayment(this.currentScheme?.minPay?.getWithCurrency("UAH").toString())
                    // A null overpayment counts as zero, so the extra-payment line appears only
                    // for a positive value, such as 120.5.
                    if (this.currentScheme?.overpayment.orZero() > 0.toDouble()) {
                        termsLay.showMorePayment(this.currentScheme?.overpayment.toString())
                    } else {
                        termsLay.hideMorePayment()
                    }
                }
            }
        }

        // The amount label is set once, from the starting scheme. Picking another term does not
        // update it.
        currentScheme?.let { currentScheme ->
            binding.amountTv.text = currentScheme.amount?.getWithCurrency("UAH")
            setScheme(currentScheme)
        }
    }

    private fun setScheme(scheme: InstallmentSchemeModel?) {
        this.currentScheme = scheme
    }

    private fun onNextClicked() {
        // A null stage is not treated as new, so it takes the existing-terms branch below.
        if (isNewInstallment(installmentLimit?.stage)) {
            analytics.installments.logEvent(
                InstallmentsAnalytics.EventType.INSTALLMENT_FUTURE_TERM_NEXT
            )
            // The reply arrives through newLoanLiveData. A missing amount or term is sent as an
            // empty string.
            viewModel.newLoan(
                type = LoanModelType.PREPAID.id,
                amount = currentScheme?.amount?.toString().orEmpty(),
                srok = currentScheme?.srok ?: "",
                partner = partnerType
            )
        } else {
            analytics.installments.logEvent(
                InstallmentsAnalytics.EventType.INSTALLMENT_CURRENT_TERM_NEXT
            )
            abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                MainPaymentsAnalytics.EventType.RASSROCHCKA_V_SCREEN_2,
                "main_\u0441redits"
            )
            // The reply arrives through startConfirmModelLiveData. The code comes from the
            // selected scheme, while ref and amount come from the limit itself.
            viewModel.startConfirmationNew(
                shCode = currentScheme?.shCode ?: "",
                ref = installmentLimit?.ref ?: "",
                amount = installmentLimit?.amountTrans ?: ""
            )
        }
    }

    private fun isNewInstallment(stage: InstallmentStage?): Boolean =
        InstallmentStage.NEW_TERMS == stage || InstallmentStage.NEW_RESET_TERMS == stage

    /**
     * Stays null until initUI runs and is changed only through setScheme. Reads in onNextClicked
     * and the LiveData handlers take whatever it holds at that moment.
     */
    private var currentScheme: InstallmentSchemeModel? = null
}
