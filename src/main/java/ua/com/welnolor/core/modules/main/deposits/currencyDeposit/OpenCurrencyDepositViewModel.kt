/*
 * Drives the screen for opening a foreign-currency deposit: on creation it loads deposit
 * conditions and exchange rates once, splits the conditions by currency and picks a starting
 * deposit. Every later screen event comes in through onIntent and either changes the selected
 * deposit or the typed sum, and both paths rebuild the immutable OpenCurrencyDepositState that the
 * view observes. The mutable field selectedDeposit is the shared source that the sum validation,
 * rate text, term spinner and confirm payload all read. One-off navigation events go out through
 * separate shared flows instead of the state.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

import androidx.lifecycle.viewModelScope

import com.example.domain.currency_exchange.model.CurrencyExchangeRateModel
import com.example.domain.newDeposits.model.OpenCurrencyDepositConditionModel
import com.example.domain.newDeposits.repository.NewDepositsRepository

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.currency.SelectCurrencyBottomSheet
import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyRateModel
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.confirm.model.OpenCurrencyDepositData
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.model.rateC
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.model.toRegularDepositModel
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.model.SelectedCurrencyUI
import ua.com.welnolor.core.modules.main.more.RatesUtils
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.extensions.hasFloatPart
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.FormatUtils
import ua.com.welnolor.utils.extensions.safeLetResult

class OpenCurrencyDepositViewModel(
    repository: NewDepositsRepository,
) : BaseViewModel() {

    /**
     * Null until loading succeeds, and also null if the backend returns no conditions; every
     * builder below falls back to zero, false or empty in that case.
     */
    private var selectedDeposit: OpenCurrencyDepositConditionModel? = null

    private val _state = MutableStateFlow(OpenCurrencyDepositState())
    val state: StateFlow<OpenCurrencyDepositState> = _state.asStateFlow()
    /**
     * These flows have no replay or buffer, so an emit that happens while nothing collects is
     * dropped rather than delivered later.
     */
    private val _backClick = MutableSharedFlow<Unit>()
    val backClick: SharedFlow<Unit> = _backClick.asSharedFlow()
    private val _goToConfirm = MutableSharedFlow<OpenCurrencyDepositData>()
    val goToConfirm: SharedFlow<OpenCurrencyDepositData> = _goToConfirm.asSharedFlow()
    private val _goToInfo = MutableSharedFlow<Unit>()
    val goToInfo: SharedFlow<Unit> = _goToInfo.asSharedFlow()

    /**
     * One formatter instance is kept for the whole screen because each call compares the new input
     * with the previously formatted sum.
     */
    private val amountFormatter = AmountFormatterTextWatcher()
    /**
     * Filled once in init and read-only afterwards; the currency switch and the term spinner both
     * pick from these lists.
     */
    private val availableUsdDeposits = mutableListOf<OpenCurrencyDepositConditionModel>()
    private val availableEurDeposits = mutableListOf<OpenCurrencyDepositConditionModel>()
    private val rates = mutableListOf<CurrencyExchangeRateModel>()

    init {
        // The handler catches exceptions thrown after runCatching, such as failures while building
        // state in onSuccess, and runs the same recovery as onFailure so loading never stays on.
        viewModelScope.launch(
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    checkNetworkError()
                    parseNetworkError(exception)
                    _state.update { state -> state.copy(loading = false) }
                    onEndProgress.value = Unit
                }
            }
        ) {
            _state.update { state -> state.copy(loading = true) }

            // Only the repository call is wrapped; storing deposits, choosing the selection and
            // copying rates must all finish before updateStateWithNewDeposit, since it reads all
            // three.
            runCatching { repository.getExchangeData() }
                .onSuccess { newDeposits ->
                    storeAvailableDeposits(newDeposits.openDepositConditions)
                    initSelectedDeposit(newDeposits.openDepositConditions)
                    rates.addAll(newDeposits.rates)
                    updateStateWithNewDeposit()
                }
                .onFailure { exception ->
                    checkNetworkError()
                    parseNetworkError(exception)
                    _state.update { state -> state.copy(loading = false) }
                    onEndProgress.value = Unit
                }
        }
    }

    /**
     * Single entry point from the view; every intent maps to exactly one private handler.
     */
    fun onIntent(intent: OpenCurrencyDepositIntent) {
        when (intent) {
            OpenCurrencyDepositIntent.BackClick -> backClick()
            OpenCurrencyDepositIntent.CurrencyClick -> showCurrenciesDialog()
            OpenCurrencyDepositIntent.NextBtnClick -> nextClick()
            is OpenCurrencyDepositIntent.OnSumEntered -> sumEntered(intent.sum)
            is OpenCurrencyDepositIntent.TermMonthClick -> rangeClick(intent.index)
            OpenCurrencyDepositIntent.InfoClick -> infoClick()
        }
    }

    /**
     * Turns the numeric deposit currency into the picker label: flag from the numeric code, symbol
     * from the alphabetic code looked up from it.
     */
    private fun createCurrencyUI(depositCurrencyCode: Int): SelectedCurrencyUI {
        val ccyAlpha = CardsUtils.getCcyStringForNumberOrNull(depositCurrencyCode)
        val ruBalance = CardsUtils.getRuSymbolCcy(ccyAlpha)
        return SelectedCurrencyUI(
            flagRes = CardsUtils.getCcyFlagRes(depositCurrencyCode),
            currency = ccyAlpha,
            currencySymbol = ruBalance,
        )
    }

    /**
     * Chooses the line under the amount field: empty when no sum exists, the validation error if
     * there is one, otherwise the sum converted to UAH by updateSumResult.
     */
    private fun getSumDetails(error: String?, sumDetails: String?): String {
        if (sumDetails == null) {
            return ""
        }
        if (!error.isNullOrEmpty()) {
            return error
        }
        return if (!sumDetails.isNullOrEmpty()) {
            updateSumResult(sumDetails)
        } else {
            ""
        }
    }

    /**
     * With no selected deposit both flags are false.
     */
    private fun createDepositInfoContainer(): OpenCurrencyDepositInfo {
        return OpenCurrencyDepositInfo(
            addToDeposit = selectedDeposit?.conditions?.capitalization ?: false,
            earlyTermination = selectedDeposit?.conditions?.earlyTermination ?: false,
        )
    }

    // ISO 4217 numeric codes: 840 = USD, 978 = EUR
    private fun storeAvailableDeposits(availableDeposits: List<OpenCurrencyDepositConditionModel>) {
        availableUsdDeposits.addAll(availableDeposits.filter { it.conditions.currency == 840 })
        availableEurDeposits.addAll(availableDeposits.filter { it.conditions.currency == 978 })
    }

    /**
     * Prefers the entry flagged depositDefault, else the first entry; an empty list leaves the
     * selection null.
     */
    private fun initSelectedDeposit(availableDeposits: List<OpenCurrencyDepositConditionModel>) {
        selectedDeposit = availableDeposits.firstOrNull { it.conditions.depositDefault }
            ?: availableDeposits.firstOrNull()
    }

    /**
     * Returns null unless rates exist in both directions between ccy and UAH. The buy value comes
     * from the purchase rate's rateB rounded half-up to four places, and the sell value comes from
     * the rateC extension on the sale rate.
     */
    private fun getCurrencyModel(
        rates: List<CurrencyExchangeRateModel>,
        ccy: String
    ): CurrencyRateModel? {
        val purchaseRate = RatesUtils.getCurrencyExchangeRateModel(ccy, "UAH", rates)
        val saleRate = RatesUtils.getCurrencyExchangeRateModel("UAH", ccy, rates)
        if (purchaseRate == null || saleRate == null) {
            return null
        }
        // Only USD and EUR get a sub-icon; any other code gets resource 0.
        val subFlagId = when (ccy) {
            "USD" -> R.drawable.ic_dollar
            "EUR" -> R.drawable.ic_euro_purple
            else -> 0
        }
        return CurrencyRateModel(
            flagResId = CardsUtils.getCcyFlagRes(CardsUtils.getCcyNameNumber(ccy)),
            currencyResId = subFlagId,
            currency = ccy,
            buy = FormatUtils.getStringRoundHalfUp(purchaseRate.rateB, 4),
            sell = saleRate.rateC,
        )
    }

    /**
     * The formatted sum is computed once and then reused for validation, the detail line and the
     * rate text, so all of them describe the same string.
     */
    private fun sumEntered(updatedSum: String) {
        val formattedSum = sumUpdates(updatedSum)
        _state.update { state ->
            val (isSumValidated, errorSum) = validateSumResult(formattedSum)
            // Stays null if the state has no sum container yet, which is the case before loading
            // finishes.
            val sumContainer = state.sumContainer?.copy(
                sum = formattedSum,
                showError = !isSumValidated,
                sumDetails = getSumDetails(errorSum, formattedSum),
            )
            state.copy(
                depositRate = updateDepositRateInterest(formattedSum),
                sumContainer = sumContainer,
                btnEnable = isSumValidated
            )
        }
    }

    /**
     * A null input is treated as empty, so the formatter always gets two non-null strings.
     */
    private fun sumUpdates(updatedSum: String?): String {
        val prevSum = _state.value.sumContainer?.sum.orEmpty()
        val updatedSum = updatedSum.orEmpty()
        return amountFormatter.composeFormat(updatedSum, prevSum)
    }

    /**
     * Example: with a rateA of 41.5 for the deposit currency, the input "1 000" loses its spaces,
     * parses to 1000.0 and becomes 41500.0, formatted as UAH with two decimals. Input that does
     * not parse, or that is zero or less, shows 0.
     */
    private fun updateSumResult(sum: String): String {
        val sanitized = sum.replace("\\s".toRegex(), "")
        val formattedSum = sanitized.toDoubleOrNull().orZero()
        val depositSumWithCommission = if (formattedSum > 0.0) {
            calculateSumWithCurrencyRate(formattedSum).first
        } else {
            0.0
        }
        return AmountFormatter.format(depositSumWithCommission, "UAH", 2).toString()
    }

    /**
     * Missing limits become 0, so with no selected deposit any positive sum counts as above the
     * maximum. Example: with min 100 and max 50000, "50 001" fails with the max message and "99"
     * fails with the min message. A blank sum is always invalid, but it only gets a message when
     * the minimum is above zero.
     */
    private fun validateSumResult(sum: String): Pair<Boolean, String?> {
        val maxSum = selectedDeposit?.conditions?.maxAmount.orZero()
        val minSum = selectedDeposit?.conditions?.minAmount.orZero()
        val currency = selectedDeposit?.conditions?.currency
        val sanitized = sum.replace("\\s".toRegex(), "")
        val formattedSum = sanitized.toDoubleOrNull().orZero()
        val isGreaterThenMaxSum = formattedSum > maxSum
        val isLessThanMinSum = formattedSum < minSum
        var errorMessage: String? = null
        val isSumValid = sum.isNotBlank() && !isGreaterThenMaxSum && !isLessThanMinSum
        if (!isSumValid && isGreaterThenMaxSum) {
            val ccyCharCode = currency?.toString()
            val formattedSum = AmountFormatter.format(maxSum, ccyCharCode, 2).toString()
            errorMessage = CoreManager.activity.getString(
                R.string.open_curr_deposit_max_amount,
                formattedSum
            )
        } else if (!isSumValid && isLessThanMinSum) {
            val ccyCharCode = currency?.toString()
            val formattedSum = AmountFormatter.format(minSum, ccyCharCode, 2).toString()
            errorMessage = CoreManager.activity.getString(
                R.string.open_curr_deposit_min_amount,
                formattedSum
            )
        }
        return Pair(isSumValid, errorMessage)
    }

    /**
     * Maps the numeric deposit currency to its string code and takes the first rate whose ccyB
     * matches. If no rate matches, both the converted sum and the rate are 0.
     */
    private fun calculateSumWithCurrencyRate(sum: Double): Pair<Double, Double> {
        val depositCurrencyCode = selectedDeposit?.conditions?.currency.orZero()
        val depositCurrencyString = CardsUtils.getCcyNumberCodeValue()[depositCurrencyCode]
        val rate = rates.find { it.ccyB == depositCurrencyString }
        val saleRate = rate?.rateA.orZero()
        return Pair(sum * saleRate, saleRate)
    }

    private fun backClick() = viewModelScope.launch {
        _backClick.emit(Unit)
    }

    /**
     * Offers only USD and EUR; the chosen currency is applied through updateSelectedDeposit.
     */
    private fun showCurrenciesDialog() {
        SelectCurrencyBottomSheet(
            currencies = listOf("USD", "EUR"),
            titleRes = R.string.deposit_currency,
            onClick = { newCurrency ->
                updateSelectedDeposit(newCurrency)
            }
        ).show(CoreManager.activity.supportFragmentManager, SelectCurrencyBottomSheet::class.java.name)
    }

    /**
     * Picking the currency already selected does nothing. Otherwise it tries to keep the same term
     * in the new currency and falls back to that currency's first deposit. Symbols other than USD
     * and EUR are ignored.
     */
    private fun updateSelectedDeposit(newCurrency: Currency) {
        val depositCurrencyCode = selectedDeposit?.conditions?.currency
        if (depositCurrencyCode == newCurrency.code) {
            return
        }
        when (newCurrency.symbol) {
            "USD" -> {
                val termMonth = selectedDeposit?.conditions?.termMonth
                selectedDeposit = availableUsdDeposits.find { it.conditions.termMonth == termMonth }
                    ?: availableUsdDeposits.firstOrNull()
                updateStateWithNewDeposit()
            }

            "EUR" -> {
                val termMonth = selectedDeposit?.conditions?.termMonth
                selectedDeposit = availableEurDeposits.find { it.conditions.termMonth == termMonth }
                    ?: availableEurDeposits.firstOrNull()
                updateStateWithNewDeposit()
            }
        }
    }

    private fun updateStateWithNewDeposit() {
        // Built before the update because sumUpdates inside it reads the current state's sum as
        // the previous value.
        val sumContainer = initSumContainer()
        _state.update { state ->
            state.copy(
                loading = false,
                currencies = initHeaderContainer(),
                sumContainer = sumContainer,
                depositRate = sumContainer.sum?.let { updateDepositRateInterest(it) },
                depositInfo = createDepositInfoContainer(),
                spinnerContainer = createSpinnerContainer(),
                btnEnable = !sumContainer.showError && !sumContainer.sum.isNullOrEmpty()
            )
        }
    }

    /**
     * The enabled flag from the state is the only gate, so the confirm payload is built from the
     * sum that the state already validated.
     */
    private fun nextClick() = viewModelScope.launch {
        if (!_state.value.btnEnable) {
            return@launch
        }
        // Spaces that the formatter inserted are stripped before parsing; text that does not parse
        // gives 0.
        val depositSum = _state.value.sumContainer?.sum?.replace("\\s".toRegex(), "").orEmpty()
            .toDoubleOrNull().orZero()
        val (toConvertSale, rateSale) = calculateSumWithCurrencyRate(depositSum)
        _goToConfirm.emit(
            OpenCurrencyDepositData(
                deposit = requireNotNull(selectedDeposit).toRegularDepositModel(),
                currencyAmount = depositSum,
                uahAmount = toConvertSale,
                rate = rateSale,
            )
        )
    }

    /**
     * The header is built only from the USD and EUR models passed to safeLetResult.
     */
    private fun initHeaderContainer(): OpenCurrencyDepositCurrenciesContainer? {
        val usd = getCurrencyModel(rates, "USD")
        val eur = getCurrencyModel(rates, "EUR")
        return safeLetResult(usd, eur) { usd, eur ->
            OpenCurrencyDepositCurrenciesContainer(
                usd = usd,
                eur = eur,
            )
        }
    }

    /**
     * Whole default amounts are written without a decimal part, for example 1500.0 becomes "1500",
     * while 1500.5 keeps its fraction; the text then goes through the shared formatter.
     */
    private fun initSumContainer(): OpenCurrencyDepositSumContainer {
        val defaultSumDouble: Double? = selectedDeposit?.conditions?.defaultAmount
        val defaultSumText = defaultSumDouble?.let { sum ->
            if (sum.hasFloatPart()) {
                sum.toString()
            } else {
                sum.toInt().toString()
            }
        }
        val updatedSum = sumUpdates(defaultSumText)
        val depositCurrencyCode = selectedDeposit?.conditions?.currency.orZero()
        // Validation runs even without a default amount, but then the error is not shown and the
        // detail line stays empty.
        val error = validateSumResult(updatedSum).second
        return OpenCurrencyDepositSumContainer(
            sum = if (defaultSumText != null) updatedSum else null,
            sumDetails = getSumDetails(error, if (defaultSumText != null) updatedSum else null),
            showError = defaultSumText != null && !error.isNullOrEmpty(),
            currency = createCurrencyUI(depositCurrencyCode),
            showCurrencyPicker = availableEurDeposits.isNotEmpty() && availableUsdDeposits.isNotEmpty(),
            info = selectedDeposit?.infoText.orEmpty(),
        )
    }

    /**
     * The index refers to the spinner variants, which are sorted term months of the current
     * currency. The first deposit with that term in the same currency becomes the selection.
     */
    private fun rangeClick(index: Int) {
        val depositCurrencyCode = selectedDeposit?.conditions?.currency ?: return
        val selectedTerm = state.value.spinnerContainer?.variants.orEmpty()[index]
        when (depositCurrencyCode) {
            840 -> {
                selectedDeposit = availableUsdDeposits.firstOrNull { it.conditions.termMonth == selectedTerm }
                updateStateWithNewDeposit()
            }

            978 -> {
                selectedDeposit = availableEurDeposits.firstOrNull { it.conditions.termMonth == selectedTerm }
                updateStateWithNewDeposit()
            }
        }
    }

    private fun infoClick() {
        viewModelScope.launch {
            _goToInfo.emit(Unit)
        }
    }

    /**
     * Both lists are sorted ascending and keep duplicate terms; only the current currency's list
     * is shown, and any other currency gives an empty list.
     */
    private fun createSpinnerContainer(): OpenCurrencyOpenDepositSpinnerContainer {
        val usdDepositsMonths: List<Int> =
            availableUsdDeposits.map { it.conditions.termMonth }.sortedBy { it }
        val eurDepositsMonths: List<Int> =
            availableEurDeposits.map { it.conditions.termMonth }.sortedBy { it }
        val months = when (selectedDeposit?.conditions?.currency) {
            840 -> usdDepositsMonths
            978 -> eurDepositsMonths
            else -> {
                listOf()
            }
        }
        // With no selection, the selected variant is 0.
        return OpenCurrencyOpenDepositSpinnerContainer(
            variants = months,
            selectedVariant = selectedDeposit?.conditions?.termMonth.orZero(),
        )
    }

    /**
     * Spaces are removed before parsing, and the parsed sum goes to the selected deposit's
     * getRate. The result, or 0.0 with no selection, is inserted as text into the rate_percent
     * string resource.
     */
    private fun updateDepositRateInterest(sumString: String): String {
        val sum = sumString.replace("\\s".toRegex(), "").toDoubleOrNull().orZero()
        val rate = selectedDeposit?.getRate(sum).orZero()
        return String.format(CoreManager.getString(R.string.rate_percent), rate.toString())
    }
}
