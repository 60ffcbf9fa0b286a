/*
 * Drives a quick-cash loan screen where the user picks a term from the loan's schemes and enters
 * an amount, then starts confirmation. The loan model arrives in the arguments bundle; setupUi
 * fills the labels and picks a scheme, and on first setup it wires the term picker, the debounced
 * amount watcher and the next button. Typed amounts go through the view model back into
 * validateAmount, which matches the amount to a scheme, colours the limit text, enables the button
 * and may request a recalculation whose result replaces the schemes in recalculate. Mutable fields
 * (the current scheme, indexBase and several boolean flags) decide which callback may overwrite
 * the amount or the selected term. Pressing next sends the amount and term to startConfirm, and
 * the result is merged into a copy of the loan model for the next screen.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.NewSchemeLoanModelResponseModel
import com.example.domain.loans.model.RecalculateModelResponseModel
import com.example.domain.loans.model.StartConfirmModelResponseModel
import com.example.domain.tools.models.ToolsInfoUrls
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.core.modules.main.credits.widget.LoanTermModel
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentQuickCashLoanV3Binding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.setTextProgrammatically
import ua.com.welnolor.utils.extensions.textObserverAfterProgrammaticChange
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

class CreditQuickCashStartConfirmV3 :
    BaseViewBindingFragment<FragmentQuickCashLoanV3Binding>() {

    companion object {
        /**
         * When indexBase equals this value, setupUi and setupTermPicker do not look a scheme up by
         * index. They keep currentScheme or fall back to the last scheme. An index of 0 is
         * therefore handled the same way as "not chosen".
         */
        private const val DEFAULT_INDEX_BASE = 0F
    }

    override val layoutRes: Int = R.layout.fragment_quick_cash_loan_v3
    override val toolbarViewRes: Int? = R.id.toolbarView
    override val viewModel: CreditQuickCashStartConfirmViewModel by viewModel()
    override val navigator: CreditsNavigator = get()

    /**
     * Loan model currently on screen. It is filled from the arguments, replaced in reSettings, and
     * its schemes are swapped in recalculate. Every label, limit and request reads from it.
     */
    private var fastCash: FastCashModelResponseModel? = null
    private var fastCashWithTopUp: FastCashModelResponseModel? = null
    /**
     * Holds the model delivered through getFastCashLoansLiveData, stored by reSettings.
     */
    private var fastCashWithoutTopUp: FastCashModelResponseModel? = null
    /**
     * Scheme whose term is selected. When it is null, the scheme choice falls back to the last
     * scheme in fastCash.
     */
    private var currentScheme: NewSchemeLoanModelResponseModel? = null
    /**
     * Last term delivered by the picker, kept so that handleTermSelection ignores a repeat of the
     * same term.
     */
    private var loansTermModel: LoanTermModel? = null

    /**
     * Set to false by the info icon and the next button. The next validateAmount call is then
     * swallowed and sets it back to true. While it is false, onViewStateRestored reselects the
     * current term and setupTermSelection starts at that term instead of the last one.
     */
    private var isStartScreen = true
    /**
     * Set when validateAmount requests a recalculation. It stops handleAmountChange from replacing
     * the typed amount with the scheme maximum, and it is cleared at the start of each
     * validateAmount call.
     */
    private var changeAmountAfterRecalc = false
    /**
     * When true, setupUi only refreshes texts and the scheme. It skips the setup sections, so
     * listeners and the term list are not added again.
     */
    private var reSetupTermsLay = false
    /**
     * Set by validateAmount before it selects a term, so handleAmountChange leaves the typed
     * amount alone. recalculate clears it.
     */
    private var isRunValidate = false
    /**
     * Index of the selected scheme in fastCash.schemes, stored as a float. It can become -1 when
     * no scheme matches.
     */
    private var indexBase = 0f
    /**
     * Smallest minLimit and largest maxLimit across all schemes, written by calculateMinMaxLimit.
     * validateAmount uses them as the overall bounds, and until they are computed both are 0.
     */
    private var minLimitBase: Int? = 0
    private var maxLimitBase: Int? = 0
    private var isTopUp: Boolean = false
    /**
     * Amount sent by the next button. When it is empty, the button falls back to
     * currentScheme.amount.
     */
    private var amountFinal: String = ""
    private var getOnCard: String = ""

    // region Configurations
    override fun initToolbar(): ToolbarInfo = ToolbarInfo(
        title = "",
        onStartClick = { navigator.back() },
        startIsVisible = true,
        endIcon = R.drawable.ic_sub_info,
        endIsVisible = true,
        onEndClick = {
            reSetupTermsLay = false
            isStartScreen = false
            viewModel.getInfo()
        }
    )

    /**
     * Reads the loan under GET_LOANS_KEY with the typed getParcelable on API 33 and later, and
     * with an untyped read plus a safe cast below that. Any exception leaves fastCash null, so the
     * screen shows only default strings and no schemes.
     */
    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        arguments?.let { bundle ->
            fastCash = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "GET_LOANS_KEY",
                        FastCashModelResponseModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("GET_LOANS_KEY") as? FastCashModelResponseModel
                }
            } catch (e: Exception) {
                null
            }
            // A missing IS_TOPUP key reads as false.
            isTopUp = bundle.getBoolean("IS_TOPUP")
        }
    }

    override fun initViews() {
        super.initViews()
        setupUi()
    }

    /**
     * Fills the labels from the loan texts, then chooses a scheme. Example: with four schemes and
     * indexBase 2, schemes[2] is used; with indexBase 0 and currentScheme null, the last scheme is
     * used. setScheme then selects that scheme's term and puts its maxLimit into the amount field.
     */
    private fun setupUi() = with(binding) {
        val listSchemes =
            fastCash?.schemes?.map { LoanTermModel(it.srok.orEmpty(), it.srok.orEmpty()) }
                .orEmpty()
        binding.tvToolbarTitleLoanV3.apply {
            text = fastCash?.texts?.title ?: getString(R.string.fc_new_credit_fc)
        }
        if (indexBase != DEFAULT_INDEX_BASE)
            currentScheme = fastCash?.schemes?.getOrNull(indexBase.toInt())
        val scheme = currentScheme ?: fastCash?.schemes?.lastOrNull()
        scheme?.also {
            val stringMaxLimit = it.maxLimit.toString()
            val stringMaxLimitWithCurrency = stringMaxLimit
                .getWithCurrency("UAH")
            val stringMinLimit = it.minLimit.toString()
            binding.tvCreditDebt.text = fastCash?.texts?.summCreditValue
            binding.summCredit.text =
                fastCash?.texts?.summCredit ?: getString(R.string.fc_flow3_enter_sum)
            binding.tvCreditDebtLabel.text = fastCash?.texts?.availableSum
            binding.tvCreditDebtLabelV3.text = fastCash?.texts?.availableLimit
            // The server's minSumValue text takes priority over the scheme's raw minLimit number.
            fastCash?.texts?.minSumValue?.let {
                binding.tvCreditDebtValue.text = fastCash?.texts?.minSumValue
            } ?: run {
                binding.tvCreditDebtValue.text = stringMinLimit
            }
            binding.nextButton.text = fastCash?.texts?.button
            // The payment row is set up only when both the monthly-payment and count texts are
            // non-blank.
            if (fastCash?.texts?.monthlyPayment.isNullOrBlank() != true &&
                fastCash?.texts?.countPayments.isNullOrBlank() != true
            ) binding.termsLay.setupValueOfView(
                fastCash?.texts?.monthlyPayment.orEmpty(),
                fastCash?.texts?.countPayments.orEmpty()
            )

            setScheme(it)
        }
        val indexSelectedScheme = fastCash?.schemes?.indexOf(scheme)
        // During a re-setup only the texts and the scheme above are refreshed. A full setup runs
        // these sections in order, and setupHeader overwrites some labels set above.
        if (!reSetupTermsLay) {
            setupHeader()
            setupLoanInformation()
            setupTermPicker()
            setupInputValidation()
            setupNextButton()
        }
    }
    // endregion

    // region Setup UI Sections
    private fun setupHeader() {
        // Runs after setupUi's own assignments, so on first setup these values win. The small
        // label becomes the fixed minimum-sum string, and the V3 label shows texts.available
        // instead of availableLimit.
        binding.apply {
            tvToolbarTitleLoanV3.text =
                fastCash?.texts?.title ?: getString(R.string.fc_new_credit_fc)
            tvCreditDebt.text = fastCash?.texts?.summCreditValue
            tvCreditDebtLabel.text = getString(R.string.fc_mini_sum_credit)
            tvCreditDebtLabelV3.text = fastCash?.texts?.available
            fastCash?.texts?.minSumValue
                ?.let {
                    tvCreditDebtValue.text = fastCash?.texts?.minSumValue
                }
                ?: run {
                    tvCreditDebtValue.text = currentScheme?.minLimit?.toString().orEmpty()
                }
        }
    }

    private fun setupLoanInformation() = with(binding) {
        summCredit.text =
            fastCash?.texts?.summCredit ?: getString(R.string.fc_flow3_enter_sum)
    }

    /**
     * Repeats the scheme choice from setupUi, so setScheme runs twice on first setup. It then
     * builds one term item per scheme, using srok for both fields, and computes the overall
     * limits.
     */
    private fun setupTermPicker() {
        if (indexBase != DEFAULT_INDEX_BASE)
            currentScheme = fastCash?.schemes?.getOrNull(indexBase.toInt())
        val scheme = currentScheme ?: fastCash?.schemes?.lastOrNull()
        scheme?.also {
            if (fastCash?.texts?.monthlyPayment.isNullOrBlank() != true &&
                fastCash?.texts?.countPayments.isNullOrBlank() != true
            ) binding.termsLay.setupValueOfView(
                fastCash?.texts?.monthlyPayment.orEmpty(),
                fastCash?.texts?.countPayments.orEmpty()
            )
            setScheme(it)
        }
        // Missing schemes give an empty term list.
        val termItems = fastCash?.schemes?.map { LoanTermModel(it.srok.orEmpty(), it.srok.orEmpty()) } ?: emptyList()
        setupTermSelection(termItems)
        // Must run before any amount is validated. Otherwise both bounds stay 0 and only an amount
        // of 0 could pass the range check.
        calculateMinMaxLimit()
    }

    /**
     * Installs the term list with its start term: the last item on the start screen, otherwise the
     * last item whose term equals currentScheme's srok. The selection callback goes to
     * handleTermSelection, and setSelectedTermBasedOnIndex then syncs indexBase with the shown
     * term.
     */
    private fun setupTermSelection(termItemsModel: List<LoanTermModel>) = with(binding) {
        val indexSelectedScheme: Int? = fastCash?.schemes?.indexOf(currentScheme)
        if (!reSetupTermsLay) {
            termsLay.setupRecyclerView(
                termItemsModel,
                startTerm =
                if (!isStartScreen) {
                    termItemsModel.findLast { it.term == currentScheme?.srok }
                } else {
                    termItemsModel.lastOrNull() ?: null
                },
                isFastCash = true
            ) { selectedTerm ->
                handleTermSelection(selectedTerm)
            }
        } else {
            termsLay.setSelectedMonth(termItemsModel.findLast { true } ?: null, true)
        }
        setSelectedTermBasedOnIndex(indexSelectedScheme, termItemsModel)
    }

    /**
     * Handles a term picked in the list. It finds the last scheme with that term, shows its minPay
     * and records its index. handleAmountChange may then reset the amount to the new scheme's
     * maximum. A non-empty amount is checked against the new scheme's limits, and a limit hint
     * appears when the amount is outside them.
     */
    private fun handleTermSelection(loanScheme: LoanTermModel?) {
        if (loansTermModel == loanScheme) return
        loansTermModel = loanScheme
        currentScheme = fastCash?.schemes?.findLast { it.srok == loanScheme?.term }
        binding.termsLay.showMinPayment(currentScheme?.minPay.orZero().toString())
        // indexOf gives -1 when no scheme has the picked term. orZero only covers a missing list.
        indexBase = fastCash?.schemes?.indexOf(currentScheme).orZero().toFloat()
        handleAmountChange()
        currentScheme?.let { scheme ->
            val minLimit = scheme.minLimit.orZero()
            val maxLimit = scheme.maxLimit.orZero()
            // Non-digit characters are stripped before parsing, so formatted text such as "12 500"
            // becomes 12500. An unparsable or empty value becomes 0.
            val currentAmount = binding.etSumLoan.text?.replace(Regex("\\D"), "")?.toIntOrNull().orZero()
            if (binding.etSumLoan.text.isNullOrEmpty().not()) {
                validateAmountWithinLimits(minLimit, maxLimit, currentAmount)
            }
            setCurrentLimitOfScheme(minLimit, maxLimit, currentAmount)
        }
    }

    /**
     * Replaces a non-empty amount with the scheme's maximum, and stores it as amountFinal. This
     * happens only when the term change did not come from validateAmount (isRunValidate) and no
     * recalculation is pending (changeAmountAfterRecalc).
     */
    private fun handleAmountChange() {
        if (!isRunValidate && binding.etSumLoan.text.isNullOrEmpty().not() && !changeAmountAfterRecalc) {
            amountFinal = (currentScheme?.maxLimit).orZero().toString()
            binding.etSumLoan.setTextProgrammatically(
                (currentScheme?.maxLimit).toString().getWithCurrencyWithoutZero("UAH").toString()
            )
        }
    }

    /**
     * The range is inclusive. Example with limits 1000..5000: an amount of 5000 turns the colours
     * accent and enables the button, while 5001 greys them and disables it.
     */
    private fun validateAmountWithinLimits(minLimit: Int, maxLimit: Int, currentAmount: Int) {
        if (currentAmount in minLimit..maxLimit) {
            setColorAndEnabledAfterValidate(
                R.attr.colorOnSurfaceVariant2,
                true,
                R.attr.color_text_accent_small_master
            )
        } else {
            setColorAndEnabledAfterValidate(
                R.attr.colorOnBackgroundVariant9,
                false,
                R.attr.colorOnBackgroundVariant9
            )
        }
    }

    /**
     * Three cases. If currentScheme is not an element of the list, the first scheme with the same
     * srok is used. Example: terms [3, 6, 12] with a current term of 6 gives index 1; if no term
     * matches, indexBase becomes -1 and an empty term is shown. A valid index selects that
     * scheme's term. A missing list resets to index 0 with an empty term.
     */
    private fun setSelectedTermBasedOnIndex(
        indexSelectedScheme: Int?,
        termItemsModel: List<LoanTermModel>
    ) = with(binding) {
        if (indexSelectedScheme != null && indexSelectedScheme < 0 && currentScheme != null) {
            val selectedScheme = fastCash?.schemes?.firstOrNull {
                currentScheme?.srok == it.srok
            }
            indexBase = fastCash?.schemes?.indexOf(selectedScheme).orZero().toFloat()
            termsLay.setSelectedMonth(
                LoanTermModel(
                    selectedScheme?.srok.orEmpty(),
                    selectedScheme?.srok.orEmpty()
                ), true
            )
        } else if (indexSelectedScheme != null && indexSelectedScheme >= 0) {
            indexBase = indexSelectedScheme.toFloat()
            termsLay.setSelectedMonth(
                LoanTermModel(
                    fastCash?.schemes?.getOrNull(indexBase.toInt())?.srok.orEmpty(),
                    fastCash?.schemes?.getOrNull(indexBase.toInt())?.srok.orEmpty()
                ), true
            )
        } else {
            indexBase = DEFAULT_INDEX_BASE
            termsLay.setSelectedMonth(
                LoanTermModel(
                    fastCash?.schemes?.getOrNull(indexBase.toInt())?.srok.orEmpty(),
                    fastCash?.schemes?.getOrNull(indexBase.toInt())?.srok.orEmpty()
                ), true
            )
        }
    }

    /**
     * Adds the formatting watcher, then an observer that emits the text 1000 ms after changes. The
     * text is delivered on the main thread to viewModel.validateAmount, whose result returns here
     * through amountLiveData. The reSetupTermsLay guard keeps both from being added twice.
     */
    private fun setupInputValidation() {
        if (!reSetupTermsLay) {
            binding.etSumLoan.apply {
                addTextChangedListener(AmountFormatterTextWatcher().getTextWatcher(this))
                textObserverAfterProgrammaticChange(1000L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(viewModel::validateAmount)
            }
        }
    }

    /**
     * The click clears both flags before the request, so the next amount event is swallowed in
     * validateAmount. The order uses the first card's hashPan, and virtCardFlag defaults to false.
     */
    private fun setupNextButton() = with(binding) {
        nextButton.text = fastCash?.texts?.button
        nextButton.setOnClickListener {
            reSetupTermsLay = false
            isStartScreen = false
            val stSumFinal =
                if (amountFinal.isNotEmpty()) amountFinal else currentScheme?.amount.toString()
            viewModel.startConfirm(
                amount = stSumFinal,
                hashPan = fastCash?.cards?.firstOrNull()?.hashPan.toString(),
                orderId = fastCash?.orderId.toString(),
                term = currentScheme?.srok.toString(),
                virtCardFlag = fastCash?.virtCardFlag ?: false,
            )
        }
    }
    // endregion

    // region Setup argument
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // After leaving for the info page or the next step (isStartScreen false), the restored
        // view gets the current scheme's term reselected.
        super.onViewStateRestored(savedInstanceState)
        if (!isStartScreen)
            binding.termsLay.setSelectedMonth(
                LoanTermModel(
                    currentScheme?.srok.orEmpty(),
                    currentScheme?.srok.orEmpty()
                ), true
            )
    }

    private fun changeFastCashSettings(hasTopUp: Boolean) {
        indexBase = 0f
        reSetupTermsLay = true
        fastCashWithTopUp
            ?: run {
                fastCashWithTopUp = fastCash
            }
        val applyFastCash = {
            fastCash?.also {
                currentScheme = null
                setupUi()
            }
        }
        if (hasTopUp) {
            fastCash = fastCashWithTopUp
            applyFastCash.invoke()
        } else {
            if (fastCashWithoutTopUp == null)
                viewModel.getLoansFastCash(false)
            else {
                fastCash = fastCashWithoutTopUp
                applyFastCash.invoke()
            }
        }
    }
    // endregion

    // region View Model Subscription
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each LiveData result is routed to its handler: confirmation goes to navigation, info
        // goes to the browser page, the validated amount goes to validateAmount, recalculation
        // goes to recalculate, and a freshly loaded loan goes to reSettings.
        bindDataTo(viewModel.startConfirmationLiveData, ::goToPredConfirm)
        bindDataTo(viewModel.infoLiveData, ::showInfo)
        bindDataTo(viewModel.amountLiveData, ::validateAmount)
        bindDataTo(viewModel.recalculateLiveData, ::recalculate)
        bindDataTo(viewModel.getFastCashLoansLiveData, ::reSettings)
    }

    /**
     * Replaces the loan with the loaded one and caches it. currentScheme is cleared, so setupUi
     * picks by indexBase or falls back to the last scheme.
     */
    fun reSettings(fastCashModel: FastCashModelResponseModel) {
        currentScheme = null
        fastCashWithoutTopUp = fastCashModel
        fastCash = fastCashModel
        setupUi()
    }

    /**
     * Keeps every field of the loan except the schemes, which come from the recalculation. The
     * current scheme is looked up again by term in the new list; if it has no term or the term is
     * gone, it becomes null.
     */
    fun recalculate(recalculateModel: RecalculateModelResponseModel) {
        fastCash = fastCash?.copy(schemes = recalculateModel.schemes)
        getOnCard = recalculateModel.texts?.getOnCardValue.orEmpty()
        currentScheme =
            fastCash?.schemes?.firstOrNull { currentScheme?.srok != null && currentScheme?.srok == it.srok }
        currentScheme =
            fastCash?.schemes?.firstOrNull { currentScheme?.srok != null && currentScheme?.srok == it.srok }
        binding.termsLay.showMinPayment(currentScheme?.minPay?.orZero().toString())
        // Clearing the flag lets later term picks reset the amount to a scheme maximum again.
        isRunValidate = false
        currentScheme?.also {
            // Shows the recalculated scheme's minimum, formatted with UAH, under the available-sum
            // label.
            setCurrentLimitOfScheme(it.minLimit.toString().getWithCurrency("UAH").toString())
        }
    }

    /**
     * Builds the next screen's model as a copy of the loan with the confirmation fields filled in.
     * If no loan is loaded, nothing navigates.
     */
    fun goToPredConfirm(startConfirmation: StartConfirmModelResponseModel) {
        currentScheme = startConfirmation.scheme
        val infoModel = fastCash?.copy(
            confirmData = startConfirmation.confirmData,
            orderId = startConfirmation.orderId,
            scheme = startConfirmation.scheme,
            step = startConfirmation.step,
            texts = startConfirmation.texts,
            datePayment = startConfirmation.datePayment,
            credDoc = startConfirmation.credDoc
        )
        infoModel?.let {
            navigator.goToFastCashPredConfirmLoan(it)
        }
    }

    fun validateAmount(amount: String) {
        changeAmountAfterRecalc = false
        // The first amount event after the info icon or the next button only re-arms the flag and
        // is otherwise ignored.
        if (!isStartScreen) {
            isStartScreen = true
            return
        }
        // Empty text, or text without digits, greys out the limit text and disables the button.
        if (amount.isEmpty() || amount.replace(Regex("\\D"), "").isEmpty()) {
            setColorAndEnabledAfterValidate(
                R.attr.colorOnBackgroundVariant9,
                false,
                R.attr.colorOnBackgroundVariant9
            )
            return
        }
        val sumLoan =
            amount.replace(Regex("\\D"), "").toDoubleOrNull().orZero().toInt()
        // Without a current scheme no validation or limit hint happens.
        currentScheme?.also { scheme ->
            val minLimit = minLimitBase.orZero()
            val maxLimit = maxLimitBase.orZero()
            // The amount must be inside the overall bounds and covered by at least one scheme.
            // Example: with schemes 1000..5000 and 3000..10000, an amount of 4000 fits both, and
            // findLast picks the second.
            if (sumLoan in minLimit..maxLimit &&
                fastCash?.schemes?.any { it.minLimit.orZero() <= sumLoan && sumLoan <= it.maxLimit.orZero() } == true
            ) {
                val newSchemeLoanModel =
                    fastCash?.schemes?.findLast { it.minLimit.orZero() <= sumLoan && sumLoan <= it.maxLimit.orZero() }
                indexBase = fastCash?.schemes?.indexOf(newSchemeLoanModel).orZero().toFloat()
                // Set before selecting the term, so the resulting term change does not overwrite
                // the typed amount with a maximum.
                isRunValidate = true
                binding.termsLay.setSelectedMonth(
                    LoanTermModel(
                        newSchemeLoanModel?.srok.orEmpty(),
                        newSchemeLoanModel?.srok.orEmpty()
                    ), true
                )
                setColorAndEnabledAfterValidate(
                    R.attr.colorOnSurfaceVariant2,
                    true,
                    R.attr.color_text_accent_small_master
                )

                // An amount equal to the chosen scheme's maximum shows that scheme's minPay
                // directly and is kept as the amount to send.
                if (newSchemeLoanModel?.maxLimit != null && newSchemeLoanModel.maxLimit == sumLoan) {
                    binding.termsLay.showMinPayment(newSchemeLoanModel.minPay?.orZero().toString())
                    amountFinal = "$sumLoan"
                }
                // Any other amount makes the matched scheme current and asks the server to
                // recalculate it for this term and amount. The answer arrives in recalculate.
                if (newSchemeLoanModel?.maxLimit != sumLoan) {
                    currentScheme = newSchemeLoanModel
                    changeAmountAfterRecalc = true
                    fastCash?.orderId?.let {
                        newSchemeLoanModel?.srok
                            ?.let { sroc ->
                                viewModel.recalculateFastCash(
                                    orderId = it,
                                    term = sroc,
                                    amount = "$sumLoan"
                                )
                            }
                    }
                    amountFinal = "$sumLoan"
                }
                // An amount equal to the overall maximum also triggers a recalculation. Example:
                // with schemes up to 10000, typing 10000 skips the branch above but still
                // recalculates here.
                if (sumLoan == maxLimitBase) {
                    changeAmountAfterRecalc = true
                    fastCash?.orderId?.let {
                        newSchemeLoanModel?.srok
                            ?.let { sroc ->
                                viewModel.recalculateFastCash(
                                    orderId = it,
                                    term = sroc,
                                    amount = "$sumLoan"
                                )
                            }
                    }
                }
            } else {
                setColorAndEnabledAfterValidate(
                    R.attr.colorOnBackgroundVariant9,
                    false,
                    R.attr.colorOnBackgroundVariant9
                )
                // Clearing it makes the next button fall back to currentScheme.amount.
                amountFinal = ""
            }
            // The limit hint uses the scheme that was current when this call began and the raw
            // field text, not the scheme matched above.
            val minLimit2 = scheme.minLimit.orZero()
            val maxLimit2 = scheme.maxLimit.orZero()
            setCurrentLimitOfScheme(
                minLimit2, maxLimit2,
                binding.etSumLoan.text?.replace(Regex("\\D"), "")?.toIntOrNull().orZero()
            )
        }
    }
    // endregion

    // region Helper Methods
    private fun setColorAndEnabledAfterValidate(
        color: Int,
        isEnable: Boolean,
        colorStroke: Int
    ) {
        // Colours are resolved from theme attributes. Without a context the colours are left
        // unchanged, but the button state still updates.
        context?.resolveColorFromAttr(color)?.also { color ->
            binding.tvCreditDebtValue.setTextColor(color)
            binding.tvCreditDebtLabel.setTextColor(color)
        }
        context?.resolveColorFromAttr(colorStroke)?.also { stroke ->
            binding.tlSumLoan.setBoxStrokeColor(stroke)
        }
        binding.nextButton.enableIfOrDisable { isEnable }
    }

    /**
     * Example: schemes 1000..5000 and 3000..10000 give 1000 and 10000. Null limits count as 0, and
     * no schemes gives 0 for both.
     */
    private fun calculateMinMaxLimit() {
        minLimitBase = fastCash?.schemes?.minByOrNull { it.minLimit.orZero() }?.minLimit.orZero()
        maxLimitBase = fastCash?.schemes?.maxByOrNull { it.maxLimit.orZero() }?.maxLimit.orZero()
    }

    // shows the given limit under the available-sum label; both are hidden when that label text is empty
    private fun setCurrentLimitOfScheme(limit: String) {
        binding.apply {
            tvCreditDebtLabel.text = fastCash?.texts?.availableSum
            tvCreditDebtValue.text = limit.toString()
            tvCreditDebtValue.visibleIfOrGone { fastCash?.texts?.availableSum.isNullOrEmpty().not() }
            tvCreditDebtLabel.visibleIfOrGone { fastCash?.texts?.availableSum.isNullOrEmpty().not() }
        }
    }

    /**
     * Only an amount outside the limits changes the hint. Example with 1000..5000: 500 shows 1000
     * with UAH, 7000 shows 5000, and 3000 leaves the previous text.
     */
    private fun setCurrentLimitOfScheme(minL: Int, maxL: Int, baseAmount: Int) {
        if (baseAmount < minL) {
            binding.tvCreditDebtLabel.text = fastCash?.texts?.availableSum
            binding.tvCreditDebtValue.text = minL.toString()
                .getWithCurrency("UAH").toString()
        } else {
            if (baseAmount > (maxL)) {
                binding.tvCreditDebtLabel.text = fastCash?.texts?.availableSum
                binding.tvCreditDebtValue.text = maxL.toString()
                    .getWithCurrency("UAH").toString()
            }
        }
    }

    // apply logic associated  scheme to certain lay
    private fun setScheme(scheme: NewSchemeLoanModelResponseModel) {
        currentScheme = scheme
        binding.termsLay.setSelectedMonth(
            LoanTermModel(
                currentScheme?.srok.orEmpty(),
                currentScheme?.srok.orEmpty()
            ), true
        )
        // The field receives the scheme's maximum, formatted by getWithCurrencyWithoutZero, so
        // selecting a scheme also resets the amount.
        binding.etSumLoan.setText(
            scheme.maxLimit.toString()
                .getWithCurrencyWithoutZero("UAH")
        )
    }

    /**
     * Opens the dark or light info URL, depending on night mode.
     */
    private fun showInfo(info: ToolsInfoUrls) = navigator.goToFastCashAbout(
        if (isNightMode) info.darkUrl else info.lightUrl
    )
    // endregion
}
