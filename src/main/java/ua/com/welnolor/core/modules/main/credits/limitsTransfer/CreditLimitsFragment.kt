/*
 * Shows the client's credit limits: a total and four loan-type rows, each limit read from a
 * LoansLimitsModel passed in the arguments under "loans_limits". Tapping a row goes to
 * onCLickItem. The credit-card row opens a limit dialog at once; the other rows ask the
 * activity-scoped CreditsViewModel to load data. The LiveData bound in subscribeViewModel then
 * sends each result to a navigator screen through setInstallmentLimit, checkAndGoFastCash or
 * goToMainPartsPayment. On the first visit a dimming onboarding overlay is added, and a layout
 * listener keeps its cutout fitted around the move-limits button.
 */
package ua.com.welnolor.core.modules.main.credits.limitsTransfer

import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.example.data.convertions.toConfirmLoanModal
import com.example.domain.base.BaseMessageModel
import com.example.domain.cardList.model.Card
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstallmentStage
import com.example.domain.loans.model.LoanLimitTransferItem
import com.example.domain.loans.model.LoansLimitsModel
import com.example.domain.loans.model.MainPagePartPaymentsModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.core.modules.main.credits.CreditsViewModel
import ua.com.welnolor.core.modules.main.credits.adapter.CreditsHolder
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.CreditLimitDialog
import ua.com.welnolor.core.utils.analytics.models.InstallmentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCreditLimitsBinding
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero
import ua.com.welnolor.utils.extensions.resolveIconModel

class CreditLimitsFragment : BaseViewBindingFragment<FragmentCreditLimitsBinding>() {

    override val layoutRes = R.layout.fragment_credit_limits

    /**
     * The model is scoped to the activity, so loads started here deliver results through LiveData
     * held by that shared instance.
     */
    override val viewModel: CreditsViewModel by activityViewModel()

    override val navigator: CreditsNavigator = getKoinScope().get()

    /**
     * Created only when the onboarding flag was unset; otherwise it stays null and the layout
     * listener's setRect call is skipped.
     */
    private var blackWithTransparenciesView: OnboardingBlackView? = null

    /**
     * API 33 and above use the typed getParcelable overload, and older versions use the untyped
     * call with a safe cast. Any exception, a missing key or a wrong type gives null. Every caller
     * reads the result with ?., so the total and row limits then come out as null.
     */
    private fun getLimits(): LoansLimitsModel? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "loans_limits",
                    LoansLimitsModel::class.java
                )
            } else {
                arguments?.getParcelable<Parcelable?>("loans_limits") as? LoansLimitsModel
            }
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Each emission leads to exactly one navigation or handler call. transferDataLiveData answers
     * the move-limits button, and the other four answer row taps in onCLickItem.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.transferDataLiveData) {
            navigator.goToTransferLimits(it)
        }
        bindDataTo(viewModel.installmentLiveData, navigator::goToInstallment)
        bindDataTo(viewModel.installmentLimitLiveData, this::setInstallmentLimit)
        bindDataTo(viewModel.getFastCashLoansLiveData, this::checkAndGoFastCash)
        bindDataTo(viewModel.mainPagePartPaymentsModelLiveData, this::goToMainPartsPayment)
    }

    override fun initViews() {
        super.initViews()

        // Null arguments leave the text null. Otherwise the total is formatted with the "UAH"
        // currency by getWithCurrencyWithoutZero.
        binding.tvTotalLimit.text = getLimits()?.totalLimit?.getWithCurrencyWithoutZero("UAH")
        binding.ivBack.setOnClickListener { CoreManager.coreBack() }

        // The adapter is wired by hand. On a fresh adapter entities is empty, so viewType is 0.
        // LoanLimitTransferItem maps to 0, and itemsTyped[0] holds the row layout plus a holder
        // that calls onCLickItem.
        val adapter = BaseViewBindingAdapter()
        val holder = CreditsHolder.CreditLimitHolder(this::onCLickItem)
        // Register the item class under the next free view type
        val viewType = adapter.entities.size
        if (!adapter.entities.containsKey(LoanLimitTransferItem::class.java)) {
            adapter.entities[LoanLimitTransferItem::class.java] = viewType
        }
        adapter.itemsTyped[viewType] = BaseAdapterItemModel(R.layout.limit_transfer_loan_additional_item, holder)
        adapter.itemTypes.add(viewType)
        binding.recyclerView2.adapter = adapter

        // Rows appear as credit card, part payment, installment, then fast cash. Each carries the
        // LimitLoanType code that onCLickItem switches on.
        val itemsCredits = mutableListOf<LoanLimitTransferItem>()

        itemsCredits.add(
            LoanLimitTransferItem(
                IconLocal(R.attr.color_bg_fixed_master,Icons.icon_card.getIconUrl()),
                getString(R.string.credit_card_limit_item_txt),
                LimitLoanType.CREDIT_CARD.type,
                getLimits()?.limitCard
            )
        )
        itemsCredits.add(
            LoanLimitTransferItem(
                IconLocal(R.attr.color_bg_fixed_master,Icons.icon_partpayments.getIconUrl()),
                getString(R.string.pay_in_parts_limit_item_txt),
                LimitLoanType.PART_PAYMENT.type,
                getLimits()?.limitPartPayment
            )
        )
        itemsCredits.add(
            LoanLimitTransferItem(
                IconLocal(R.attr.color_bg_fixed_v4,Icons.icon_cart.getIconUrl()),
                getString(R.string.expense_installment_limt_item_txt),
                LimitLoanType.INSTALLMENT.type,
                getLimits()?.limitInstalment
            )
        )
        itemsCredits.add(
            LoanLimitTransferItem(
                IconLocal(R.attr.color_bg_fixed_master,Icons.icon_cashcredit.getIconUrl()),
                getString(R.string.fast_cash_limt_item_txt),
                LimitLoanType.FAST_CASH.type,
                getLimits()?.limitFastCash
            )
        )
        adapter.itemsLoaded(itemsCredits)

        binding.imageView15.resolveIconModel(IconLocal(R.attr.color_bg_fixed_v2,Icons.icon_hrivnaArrowsCurrency.getIconUrl()))
        // The analytics event is sent first, then the transfer data request. The result returns
        // through transferDataLiveData and opens the transfer-limits screen.
        binding.moveLimitsBtn.setOnClickListener {
            abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                MainPaymentsAnalytics.EventType.RELOCATE_LIMITS_2,
                "main_\u0441redits"
            )
            viewModel.getTransferData()
        }

        val context = requireContext()
        // Read once here; the decision below uses only this value.
        val isLimitOnboardingShown = context.getPrefs().getBoolean(IS_LIMIT_ONBOARDING_SHOW, false)

        sharedPrefs?.registerOnSharedPreferenceChangeListener { _, key ->
            when (key) {
                IS_LIMIT_ONBOARDING_SHOW -> {
                    // The flag is re-read on change, the value is not used
                    context.getPrefs().getBoolean(IS_LIMIT_ONBOARDING_SHOW, false)
                }
            }
        }

        // The flag is stored as true before the overlay is added, so later visits find it set and
        // skip the onboarding.
        if (!isLimitOnboardingShown) {
            requireContext().setShared(IS_LIMIT_ONBOARDING_SHOW, true)
            blackWithTransparenciesView = OnboardingBlackView(requireContext())
            binding.blackView.addView(blackWithTransparenciesView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every layout pass and pads the button's visible bounds by the _5sdp dimension on
        // all sides. For example, bounds (100, 200, 300, 260) with sizePx 10 become (90, 190, 310,
        // 270). The view?.let check skips the work once the fragment's view is gone.
        binding.moveLimitsBtn.viewTreeObserver.run {
            addOnGlobalLayoutListener {
                this@CreditLimitsFragment.view?.let {
                    val rect = Rect().also(binding.moveLimitsBtn::getGlobalVisibleRect)
                    val sizePx = requireContext().resources.getDimension(R.dimen._5sdp)
                    val modifiedRect = RectF(
                        rect.left - sizePx,
                        rect.top - sizePx,
                        rect.right + sizePx,
                        rect.bottom + sizePx
                    )
                    blackWithTransparenciesView?.setRect(modifiedRect)
                }
            }
        }
    }

    /**
     * Dispatches on the row's type code, and a code matching none of the four branches does
     * nothing. Only the credit-card branch acts synchronously. The others start a view-model load
     * whose result arrives through the LiveData bound in subscribeViewModel.
     */
    internal fun onCLickItem(loanLimitTransferItem: LoanLimitTransferItem) {
        when (loanLimitTransferItem.type) {
            LimitLoanType.CREDIT_CARD.type -> {
                abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                    MainPaymentsAnalytics.EventType.RELOCATE_LIMITS_CREDIT_CARD,
                    "main_\u0441redits"
                )
                // When getCreditCard finds nothing, only the analytics event is sent and no dialog
                // opens.
                getCreditCard()?.let {
                    creditLimitLoaded(it)
                }
            }
            LimitLoanType.INSTALLMENT.type -> {
                viewModel.getInstallmentLimit()
                abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                    MainPaymentsAnalytics.EventType.RELOCATE_LIMITS_INSTALLMENT,
                    "main_\u0441redits"
                )
            }
            LimitLoanType.FAST_CASH.type -> {
                viewModel.getLoansFastCash()
                abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                    MainPaymentsAnalytics.EventType.RELOCATE_LIMITS_FAST_CASH,
                    "main_\u0441redits"
                )
            }
            LimitLoanType.PART_PAYMENT.type -> {
                viewModel.getMainPagePartPayment()
                abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                    MainPaymentsAnalytics.EventType.RELOCATE_LIMITS_PYINPARTS,
                    "main_\u0441redits"
                )
            }
        }
    }

    /**
     * Picks by priority: the first card with a positive limit, else the first "KUN" card of type
     * "PLKK", else any "KUN" card. An empty card list or no match returns null.
     */
    private fun getCreditCard(): Card? {
        return CardFilterUtilsKt.getAllCards().let { card ->
            // Шукаємо картку з непорожнім лімітом
            card.firstOrNull { it.limit > 0 }
                ?: card.firstOrNull { it.product == "KUN" && it.type == "PLKK" }
                ?: card.firstOrNull { it.product == "KUN" }
        }
    }

    /**
     * The dialog's callback shows the processing message before asking the view model to change
     * the limit. Input that is not an integer becomes 0 through toIntOrNull().orZero(); for
     * example, "5000" gives 5000 and "abc" gives 0.
     */
    private fun creditLimitLoaded(card: Card) {
        CreditLimitDialog.show(childFragmentManager, card, { newLimit ->
            InAppFragmentDialog.showSuccess(getString(R.string.order_processing), requireActivity())
            viewModel.changeCreditLimit(newLimit.toIntOrNull().orZero(), card)
        })
    }

    /**
     * Sends the installments analytics event, then opens the part-payments main screen with the
     * loaded model.
     */
    internal fun goToMainPartsPayment(model: MainPagePartPaymentsModel) {
        abAnalytics.installments.sendClientEvent(
            InstallmentsAnalytics.EventType.MAIN_MENU_PAYINPARTS,
        )
        navigator.goToMainPartsPayment(false, false, model)
    }

    /**
     * Step "confirmLoan" navigates even when available is not true. Step "startConfirm" navigates
     * only when available is true: flow 1 or 2 opens the V1/V2 screen and flow 3 the V3 screen.
     * Any other flow returns without navigating. For example, available=false with step
     * "startConfirm" skips this block and reaches the final checks.
     */
    internal fun checkAndGoFastCash(fastCash: FastCashModelResponseModel) {
        val isAvailable = fastCash.available == true
        if (isAvailable || fastCash.step == "confirmLoan") {
            when (fastCash.step) {
                "confirmLoan" -> {
                    navigator.goToFastCashPredConfirmLoan(fastCash)
                    return
                }
                "startConfirm" -> {
                    when (fastCash.flow) {
                        1, 2 -> {
                            navigator.goToFastCashLoanV1AndV2(
                                fastCash = fastCash
                            )
                        }
                        3 -> {
                            navigator.goToFastCashLoanV3(
                                fastCash = fastCash
                            )
                        }
                    }
                    return
                }
            }
        }
        // Any other step falls through to the checks below
        if (fastCash.`final` == true) {
            // A response marked final opens the success screen with the response converted to a
            // confirm-loan model.
            navigator.goToSuccessFastCashLoan(
                model = fastCash.toConfirmLoanModal()
            )
        } else if (fastCash.timeout == false && fastCash.available == false) {
            val modal: BaseMessageModel = fastCash.run {
                // String templates render null fields as the text "null" rather than failing.
                BaseMessageModel("$description", "$availableText", "$availableValue", "$title")
            }
            // A null showAnimation is passed on as an empty string.
            navigator.goToLomitZeroLoan(
                message = modal ,
                showAnimation = fastCash.showAnimation ?: ""
            )
        }
    }

    /**
     * Checks run in order, so the transaction-waiting stage takes priority over temporaryLimit0.
     * Any other model opens the regular installment-limit screen.
     */
    internal fun setInstallmentLimit(installmentLimit: InstallmentLimitModel) {
        when {
            installmentLimit.stage == InstallmentStage.NEW_TRANSACTION_WAITING -> {
                navigator.goToTransactionWaiting(installmentLimit)
            }
            installmentLimit.temporaryLimit0 -> {
                navigator.goToInstallmentLimitZero(installmentLimit)
            }
            else -> {
                navigator.goToInstallmentLimit(
                    false,
                    true,
                    installmentLimit
                )
            }
        }
    }

    companion object {
        /**
         * Preference key whose boolean value records that the limits onboarding overlay has
         * already been shown.
         */
        const val IS_LIMIT_ONBOARDING_SHOW = "IS_LIMIT_ONBOARDING_SHOW"
    }
}
