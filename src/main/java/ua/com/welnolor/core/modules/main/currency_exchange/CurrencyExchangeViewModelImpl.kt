/*
 * Drives a currency-exchange screen between the user's own cards. It loads three groups of
 * exchange rates, picks the source and target cards, asks the P2P use case for a payment draft and
 * commission, and then sends the payment. UI changes go through the single state flow, with each
 * handler copying it inside update, while one-off events go out through the shared flows and
 * goToSuccess. Startup runs rates, then cards, then getConstructor, which stores the draft in p2p
 * and paymentId. getCommission and pay both read those two fields, so a card change or a missing
 * paymentId sends the flow back through getConstructor.
 */
package ua.com.welnolor.core.modules.main.currency_exchange

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.core.utils.LogUtils
import com.example.domain.cardList.model.Card
import com.example.domain.currency_exchange.model.CurrencyExchangeRateV2Model
import com.example.domain.currency_exchange.repository.CurrencyExchangeRepository
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.p2p.model.P2pModel
import com.example.domain.p2p.usecase.P2pUseCase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeCardContainerState
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeIntent
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeMessageState
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeState
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeSumContainerState
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyRateModel
import ua.com.welnolor.core.modules.main.currency_exchange.models.SendPaySuccessDataModel
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.safeLet

/**
 * Takes the preselected source card from args under "current_card". Rates come from
 * ratesRepository, and draft, commission and payment calls go to p2pUseCase.
 */
class CurrencyExchangeViewModelImpl(
    private val args: Bundle,
    private val ratesRepository: CurrencyExchangeRepository,
    private val p2pUseCase: P2pUseCase,
    moreUseCase: MoreUseCase
) : CurrencyExchangeViewModel(moreUseCase) {

    /**
     * Holds the whole screen state. Every write copies the previous value inside update, so fields
     * a handler does not touch keep their earlier values.
     */
    override val state = MutableStateFlow(CurrencyExchangeState())
    /**
     * Set to true only for a user refresh. getRates sets it back to false once rates and cards are
     * in state.
     */
    override val ratesLoading = MutableStateFlow(false)
    override val onBack = MutableSharedFlow<Unit>()
    override val requestLocationPermission = MutableSharedFlow<Unit>()
    override val showError = MutableSharedFlow<String>()
    /**
     * Receives the mapped result of sendPay through consumeOn in pay.
     */
    override val goToSuccess = MutableLiveData<SendPaySuccessDataModel>()

    /**
     * Holds the running commission request. It is cancelled before a new one starts and on every
     * card change, so an older response cannot overwrite state for newer input.
     */
    private var getCommissionJob: Job? = null
    /**
     * Holds the last draft or commission result. getValueToPay, validateAmount and pay read its
     * rates and commissions.
     */
    private var p2p: P2pModel? = null
    /**
     * getConstructor clears this and then refills it from its result. getCommission falls back to
     * getConstructor while it is null, and pay stops.
     */
    private var paymentId: String? = null
    /**
     * Cards that allow exchange and can receive. recreateCardsContainerState chooses only from
     * this list, so getCardContainerState must fill it first.
     */
    private var allAvailableCards: List<Card> = emptyList()

    init {
        // The first load passes false, so ratesLoading stays false instead of showing the refresh
        // indicator.
        getRates(false)
    }

    // --- INTENT ---
    override fun onIntent(intent: CurrencyExchangeIntent) {
        // Maps each screen intent to one handler. OnRefresh differs from the init load only by
        // raising ratesLoading.
        when (intent) {
            is CurrencyExchangeIntent.BaseBtnClick -> handleBaseBtnClick(intent.action)
            CurrencyExchangeIntent.BackClick -> onBackClick()
            CurrencyExchangeIntent.NextClick -> pay()
            CurrencyExchangeIntent.OnRefresh -> getRates(true)
            is CurrencyExchangeIntent.OnSumEntered -> onSumEntered(intent.value)
            is CurrencyExchangeIntent.SelectCard -> updateSelectedCards(intent.card, intent.isCardFrom)
            is CurrencyExchangeIntent.CalculateCommission -> getCommission(intent.value)
        }
    }

    private fun handleBaseBtnClick(action: ButtonAction) {
        // The Map action is handled here by asking the view for location permission and never
        // reaches the base onClick.
        if (action is MoreButtonAction.Map) {
            viewModelScope.launch {
                requestLocationPermission.emit(Unit)
            }
            return
        }
        onClick(action)
    }

    // --- RATES ---
    private fun getRates(refreshing: Boolean) {
        executeRequest {
            if (refreshing) ratesLoading.value = true

            // Rates are fetched before cards, and both must succeed before any state is written.
            val rates = getRates()
            val cardsContainerState = getCardContainerState()

            // Resets the sum block to zero in the source card's currency with an empty entry. The
            // button is visible only when the a24 group has at least one rate.
            state.update {
                it.copy(
                    a24Rates = rates.first,
                    branchesRates = rates.second,
                    cardsRates = rates.third,
                    cardsContainer = cardsContainerState,
                    sumContainer = CurrencyExchangeSumContainerState(
                        cardsContainerState.selectedCardTo?.currency.orEmpty(),
                        "0".getWithCurrency(cardsContainerState.selectedCardFrom?.currency).toString(),
                        "0".getWithCurrency(cardsContainerState.selectedCardFrom?.currency).toString(),
                        ""
                    ),
                    button = it.button.copy(visible = rates.first.isNotEmpty())
                )
            }
            ratesLoading.value = false
            // getConstructor reads state.value, so it must run after the update above. It is
            // skipped when no card has a currency code other than "980".
            if (!cardsContainerState.hasAtListOneCurrencyCard) return@executeRequest
            delay(200L)
            getConstructor()
        }
    }

    /**
     * The Triple is ordered a24, branches, cards, which matches the state fields set in
     * getRates(refreshing).
     */
    private suspend fun getRates(): Triple<List<CurrencyRateModel>, List<CurrencyRateModel>, List<CurrencyRateModel>> {
        // The repository result is split into three groups, and each is mapped the same way by
        // mapRatesToUI.
        val container = ratesRepository.getRatesV2()
        val a24Rates = mapRatesToUI(container.a24Rates)
        val branchesRates = mapRatesToUI(container.branchesRates)
        val cardsRates = mapRatesToUI(container.cardsRates)
        return Triple(a24Rates, branchesRates, cardsRates)
    }

    // --- CARDS ---
    internal suspend fun getCardContainerState(): CurrencyExchangeCardContainerState {
        // Reads the cached card list. Cards without exchange options count as not allowed, because
        // orFalse is applied to the flag.
        allAvailableCards = cardListUseCase.getCardsDB().filter {
            it.showOptions?.exchange.orFalse() && it.receiveAvailable
        }

        // Uses the typed getParcelable on API 33 and newer, and an untyped read with a safe cast
        // below that. A missing value, wrong type or any exception gives null, which makes the
        // source card fall back to the first card with a positive balance.
        val cardFromParam: Card? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("current_card", Card::class.java)
            } else {
                args.getParcelable<Parcelable>("current_card") as? Card
            }
        } catch (e: Exception) {
            null
        }
        // No target is passed, so the target becomes the first card whose currency code differs
        // from the source card's.
        return recreateCardsContainerState(cardFromParam, null)
    }

    private fun recreateCardsContainerState(
        newCardFrom: Card?,
        newCardTo: Card?
    ): CurrencyExchangeCardContainerState {

        // A requested source card is kept only if it is in allAvailableCards and has a positive
        // balance. Otherwise the first card with a positive balance is used, and if there is none,
        // cardFrom is null.
        val validCardFrom = newCardFrom?.takeIf {
            allAvailableCards.contains(it) && it.balance > 0
        }
        val cardFrom = validCardFrom ?: allAvailableCards.firstOrNull { it.balance > 0 }

        // A requested target card is used as given, without checks against the list or the source
        // currency.
        val validCardTo = newCardTo
        val cardTo = validCardTo ?: allAvailableCards.firstOrNull { it.currencyCode != cardFrom?.currencyCode }

        val cardListFrom = allAvailableCards.filter {
            it.hashPan != cardFrom?.hashPan && it.balance > 0
        }

        val cardListTo = allAvailableCards.filter {
            it.currencyCode != cardFrom?.currencyCode &&
            it.hashPan != cardTo?.hashPan
        }

        // "980" is the numeric currency code of UAH
        val isUahInList = allAvailableCards.any { it.currencyCode != "980" }

        // Example with cards A (980, balance 100), B (840, balance 0) and C (978, balance 50) and
        // no requests: from is A and to is B, enableCardsFrom is [C] (B has no balance), and
        // enableCardsTo is [C]. hasAtListOneCurrencyCard is true whenever any card has a code
        // other than "980".
        return CurrencyExchangeCardContainerState(
            selectedCardFrom = cardFrom,
            selectedCardTo = cardTo,
            enableCardsFrom = cardListFrom,
            enableCardsTo = cardListTo,
            hasAtListOneCurrencyCard = isUahInList
        )
    }

    /**
     * Cancelling first stops a commission result for the old cards from landing after the switch.
     */
    private fun updateSelectedCards(newCard: Card, isCardFrom: Boolean) {
        getCommissionJob?.cancel()
        state.update { oldState ->
            var currFrom: Card? = null
            var currTo: Card? = null

            if (isCardFrom) {
                currFrom = newCard
                // Choosing a source card in the current target's currency swaps the pair. For
                // example, with UAH to USD, picking a USD card as the source makes the old UAH
                // card the target.
                if (newCard.currencyCode == oldState.cardsContainer?.selectedCardTo?.currencyCode) {
                    currTo = oldState.cardsContainer.selectedCardFrom
                } else {
                    currTo = oldState.cardsContainer?.selectedCardTo
                }
            } else {
                currFrom = oldState.cardsContainer?.selectedCardFrom
                currTo = newCard
            }

            // Sum and commission go back to zero, but the entered text is kept by copy, so the
            // following getConstructor sends the same amount for the new pair. A null sum
            // container stays null.
            val newSumContainer = oldState.sumContainer?.copy(
                currencyTo = currTo?.currency.orEmpty(),
                sum = "0".getWithCurrency(currFrom?.currency).toString(),
                commission = "0".getWithCurrency(currFrom?.currency).toString()
            )

            oldState.copy(
                cardsContainer = recreateCardsContainerState(currFrom, currTo),
                sumContainer = newSumContainer
            )
        }
        // The draft must be rebuilt, because paymentId belongs to the previous card pair.
        executeRequest {
            getConstructor()
        }
    }

    // --- END CARDS ---

    // --- Calculation calculations ---
    private fun mapRatesToUI(responseRates: List<CurrencyExchangeRateV2Model>): List<CurrencyRateModel> {
        // Tries exactly three pairs in this order: UAH/USD, UAH/EUR, USD/EUR. A pair not found in
        // the response is left out, so the list holds zero to three rows.
        val newList = mutableListOf<CurrencyRateModel>()
        newList.add("UAH", "USD", responseRates)
        newList.add("UAH", "EUR", responseRates)
        newList.add("USD", "EUR", responseRates)
        return newList
    }

    private fun MutableList<CurrencyRateModel>.add(
        ccyA: String,
        ccyB: String,
        responseList: List<CurrencyExchangeRateV2Model>
    ) {
        // Pairs that involve UAH are labelled by the foreign currency alone, such as "USD". The
        // USD/EUR pair is labelled "EUR/USD".
        val isBuyEvent = ccyA == "UAH" || ccyB == "UAH"
        // For ("UAH", "USD"), buy is rateB of the entry USD→UAH and sell is rateA of the entry
        // UAH→USD. Both lookups are null when no matching entry exists, and both go to safeLet.
        val fromReverseCourse = responseList.firstOrNull { it.ccyB == ccyA && it.ccyA == ccyB }?.rateB
        val fromDirectCourse = responseList.firstOrNull { it.ccyA == ccyA && it.ccyB == ccyB }?.rateA

        safeLet(fromReverseCourse, fromDirectCourse) { buy, sell ->
            val (ccyALogo, ccyBLogo) = getCurrencyIcons(ccyA, ccyB)
            add(CurrencyRateModel(
                flagResId = ccyALogo,
                currencyResId = ccyBLogo,
                currency = if (isBuyEvent) ccyB else "$ccyB/$ccyA",
                buy = buy,
                sell = sell
            ))
        }
    }

    /**
     * Any pair other than UAH/USD and UAH/EUR, including USD/EUR, gets the euro and dollar icons.
     */
    private fun getCurrencyIcons(ccyA: String, ccyB: String): Pair<Int, Int> {
        return when {
            ccyA == "UAH" && ccyB == "USD" -> {
                R.drawable.ic_usd_circle to R.drawable.ic_dollar
            }
            ccyA == "UAH" && ccyB == "EUR" -> {
                R.drawable.ic_eur_circle to R.drawable.ic_euro_purple
            }
            else -> {
                R.drawable.ic_euro_purple to R.drawable.ic_dollar
            }
        }
    }

    private fun onBackClick() = viewModelScope.launch { onBack.emit(Unit) }

    /**
     * Works from a snapshot of the cards and the entered sum taken before the request. startLoader
     * puts the button into loading and disables it until the update below.
     */
    internal suspend fun getConstructor() {
        val cardsContainerState = state.value.cardsContainer
        val sumContainerState = state.value.sumContainer
        val sum = sumContainerState?.entered

        startLoader()

        val cardFrom = cardsContainerState?.selectedCardFrom
        val cardTo = cardsContainerState?.selectedCardTo

        paymentId = null
        // Only a blank entry or exactly "0" is sent as no amount. Other text, such as "0.5", goes
        // as entered along with the target card's currency.
        val result = p2pUseCase.getConstructorSuspend(
            cardFrom?.hashPan.orEmpty(),
            cardTo?.hashPan,
            null,
            null,
            sum?.takeIf { it.isNotBlank() && it != "0" },
            cardTo?.currency,
            null, null
        )
        p2p = result
        paymentId = result.paymentId

        state.update {
            // The hint appears only when the result has canBuyCurrency. Otherwise message becomes
            // null and any earlier hint is removed.
            val message = result.canBuyCurrency?.run {
                val balance = amount.getWithCurrency(currency).toString()
                CurrencyExchangeMessageState(
                    fullText = CoreManager.activity.getString(R.string.p2p_can_buy_currency_message, balance),
                    boldPart = balance
                )
            }
            // The button is enabled only when the entered text parses to a number above zero.
            val newButton = it.button.copy(
                loading = false,
                enable = sum?.toDoubleOrNull().orZero() > 0.0
            )

            // The shown sum is the debit in the source card's currency, taken from the draft's
            // rates through getValueToPay, with 0 when neither side matches. The commission is
            // comissA, or 0 when absent.
            val newSumContainer = it.sumContainer?.copy(
                currencyTo = cardTo?.currency.orEmpty(),
                sum = AmountFormatter.format(
                    getValueToPay(cardFrom?.currency).orZero(),
                    cardFrom?.currency, 2).toString(),
                commission = result.comissA.orZero().getWithCurrency(cardFrom?.currency).toString()
            )
            it.copy(
                message = message,
                sumContainer = newSumContainer,
                button = newButton
            )
        }
    }

    /**
     * The cleaned text is rejected when longer than 14 characters, which leaves state and the
     * previous entry unchanged. Empty text, "0." and "0" all parse as zero and take the first
     * branch.
     */
    private fun onSumEntered(newValue: String) {
        val value = getCorrectValue(newValue)
        if (value.length > 14) return

        // A zero amount resets sum and commission to zero in the source currency and disables the
        // button.
        if (value.toDoubleOrNull().orZero() == 0.0) {
            state.update {
                val currencyTo = it.cardsContainer?.selectedCardTo?.currency.orEmpty()
                val currencyFrom = it.cardsContainer?.selectedCardFrom?.currency
                val zeroText = "0".getWithCurrency(currencyFrom).toString()

                it.copy(
                    sumContainer = CurrencyExchangeSumContainerState(
                        currencyTo = currencyTo,
                        sum = zeroText,
                        commission = zeroText,
                        entered = value
                    ),
                    button = it.button.copy(enable = false)
                )
            }
        } else {
            // A positive amount only stores the entry and keeps the previous sum and commission
            // texts. New figures come later from the CalculateCommission intent.
            state.update {
                val cardTo = it.cardsContainer?.selectedCardTo
                val currencyTo = cardTo?.currency.orEmpty()

                val sum = it.sumContainer?.sum
                    ?: "0".getWithCurrency(it.cardsContainer?.selectedCardFrom?.currency).toString()

                val comm = it.sumContainer?.commission
                    ?: "0".getWithCurrency(it.cardsContainer?.selectedCardFrom?.currency).toString()

                val newSumContainer = CurrencyExchangeSumContainerState(
                    currencyTo = currencyTo,
                    sum = sum,
                    commission = comm,
                    entered = value
                )

                it.copy(
                    sumContainer = newSumContainer,
                )
            }
        }
    }

    /**
     * The guards check the raw text, so empty input, text that does not parse, or a value of zero
     * or below returns without a request. Only text that passes is cleaned and sent.
     */
    private fun getCommission(newValue: String) {
        if (newValue.isEmpty()) return
        if (newValue.toDoubleOrNull().orZero() <= 0.0) return
        val corrValue = getCorrectValue(newValue)

        getCommissionJob?.cancel()
        getCommissionJob = viewModelScope.launch {
            try {
                // Without a paymentId, a draft is requested instead. That draft uses the entered
                // sum already in state and fills paymentId for the next attempt.
                val payId = paymentId ?: run {
                    getConstructor()
                    return@launch
                }
                startLoader()

                val cardsState = state.value.cardsContainer
                val cardFrom = cardsState?.selectedCardFrom

                // The request runs on the IO dispatcher with the cleaned amount and the currently
                // selected cards.
                val result = withContext(Dispatchers.IO) { p2pUseCase.getCommissionSuspend(
                    payId,
                    cardFrom?.hashPan.orEmpty(),
                    cardsState?.selectedCardTo?.hashPan,
                    null, null,
                    corrValue,
                    cardsState?.selectedCardTo?.currency
                ) }

                // The draft is replaced, so getValueToPay and validateAmount now use this result's
                // rates and commissions.
                p2p = result
                // A missing comissA becomes an empty commission text instead of zero.
                val comm = result.comissA?.let {
                    it.getWithCurrency(cardFrom?.currency)
                }?.toString()

                state.update {
                    val newSumContainer = it.sumContainer?.copy(
                        sum = AmountFormatter.format(
                                getValueToPay(cardFrom?.currency).orZero(),
                                cardFrom?.currency,
                                2
                            ).toString(),
                        commission = comm.orEmpty()
                    )

                    // Unlike getConstructor, a successful commission result enables the button
                    // regardless of the entered amount.
                    val newButton = it.button.copy(
                        loading = false,
                        enable = true
                    )

                    it.copy(
                        sumContainer = newSumContainer,
                        button = newButton
                    )
                }
            } catch (e: CancellationException) {
                // On the JVM this is the same exception that coroutine cancellation throws, so
                // cancelling getCommissionJob lands here. Only loading is cleared, and the enable
                // flag stays as it was.
                LogUtils.log(e.message)
                state.update {
                    val newButton = it.button.copy(
                        loading = false
                    )

                    it.copy(
                        button = newButton
                    )
                }
            } catch (e: Exception) {
                // Any other failure stops loading and disables the button before checkNetworkError
                // runs.
                errorStopLoader()
                checkNetworkError()
            }
        }
    }

    internal fun errorStopLoader() {
        state.update {
            val newButton = it.button.copy(
                loading = false,
                enable = false
            )
            it.copy(button = newButton)
        }
    }
    /**
     * getConstructor and getCommission call this before their requests, and each clears loading
     * again on completion.
     */
    private fun startLoader() {
        state.update {
            val newButton = it.button.copy(
                loading = true,
                enable = false
            )
            it.copy(button = newButton)
        }
    }

    // Helpers

    // Keeps digits and the first dot only, then normalizes the number while preserving a trailing dot
    private fun getCorrectValue(entered: String): String {
        // Each dot increments dotsCount, but only the first one is kept, so "1.2.3" filters to
        // "1.23". Letters and signs are dropped.
        val builder = StringBuilder()
        var dotsCount = 0
        entered.forEach {
            if (it == '.')
                dotsCount++
            if (it.isDigit() || it == '.' && dotsCount == 1) {
                builder.append(it)
            }
        }
        val filtered = builder.toString()
        return when {
            filtered.isEmpty() -> {
                filtered
            }
            // A lone dot becomes "0.", and a single digit such as "0" is returned unchanged.
            filtered.length == 1 && filtered[0] == '.' -> {
                "0."
            }
            filtered.length == 1 -> {
                filtered
            }
            else -> {
                // Digits only go through Long, so "007" becomes "7". With a dot, BigDecimal drops
                // trailing zeros but keeps at least one decimal: "1.50" becomes "1.5", "1.00" and
                // "1.0" become "1.0", "100.0" becomes "100.0", and ".5" becomes "0.5".
                val normalized = if (dotsCount == 0) {
                    filtered.toLongOrNull().orZero().toString()
                } else {
                    filtered.toBigDecimalOrNull()?.stripTrailingZeros()
                        ?.let { if (it.scale() < 1) it.setScale(1) else it }
                        ?.toPlainString() ?: "0.0"
                }
                // A trailing dot is put back so the user can keep typing. For example, "5."
                // normalizes to "5.0" and returns "5.".
                if (filtered.endsWith('.')) {
                    "${normalized.substringBefore('.')}."
                } else {
                    normalized
                }
            }
        }
    }
    /**
     * The total to debit is the draft sum plus comissA and comissB. For example, a sum of 100 with
     * a commission of 1.5 against a balance of 101 gives 101.5, which fails.
     */
    private fun validateAmount(): Boolean {
        val cardFrom = state.value.cardsContainer?.selectedCardFrom

        val amountToPay = getValueToPay(cardFrom?.currency).orZero().let {
            it + (p2p?.comissA.orZero() + p2p?.comissB.orZero())
        }

        val cardFromBalance = cardFrom?.balance

        val isAmountGreaterThanBalance = amountToPay > cardFromBalance.orZero()

        val amount: Double = state.value.sumContainer?.entered?.toDoubleOrNull().orZero()

        // The entered amount must lie between 1 and 999,999,999.99. This check runs before the
        // balance check, so a range error takes priority, and either failure disables the button.
        if (amount > 999_999_999.99 || amount < 1) {
            showMinMaxValueError(amount)
            state.update {
                val newButton = it.button.copy(enable = false)
                it.copy(button = newButton)
            }
            return false
        }

        if (isAmountGreaterThanBalance) {
            showError(CoreManager.getString(R.string.no_money_on_card))
            state.update {
                val newButton = it.button.copy(enable = false)
                it.copy(button = newButton)
            }
            return false
        }

        return true
    }
    /**
     * Both limits are formatted in the target card's currency, while the comparison uses the
     * entered number.
     */
    private fun showMinMaxValueError(amount: Double) {
        val cardTo = state.value.cardsContainer?.selectedCardTo
        val text = if (amount > 999_999_999.99) {
            CoreManager.activity.getString(
                R.string.currency_exchange_max_amount,
                "999 999 999.99".getWithCurrency(cardTo?.currency)
            )
        } else {
            CoreManager.activity.getString(
                R.string.currency_exchange_min_amount,
                "1".getWithCurrency(cardTo?.currency)
            )
        }
        showError(text)
    }
    private fun showError(text: String) = viewModelScope.launch { showError.emit(text) }
    /**
     * True when a target card exists and neither side is UAH, as in USD to EUR. A null source
     * currency also counts as not UAH.
     */
    private fun isCrossExchange(): Boolean {
        val from = state.value.cardsContainer?.selectedCardFrom?.currency
        return "UAH" != from &&
            state.value.cardsContainer?.selectedCardTo != null &&
            "UAH" != state.value.cardsContainer?.selectedCardTo?.currency
    }

    /**
     * Returns sumA or sumB, whichever side of the draft's rates matches the given currency. It
     * returns null when neither side matches or when there is no draft.
     */
    private fun getValueToPay(cardFromCurrency: String?): Double? {
        if (cardFromCurrency == p2p?.rates?.ccyA) {
            return p2p?.rates?.sumA
        } else if (cardFromCurrency == p2p?.rates?.ccyB) {
            return p2p?.rates?.sumB
        }
        return null
    }

    /**
     * Validation runs first, so a payment without a paymentId still shows its amount errors. The
     * paymentId is then written into p2p for the success model.
     */
    private fun pay() {
        if (!validateAmount()) return
        val paymentId = this.paymentId ?: return
        p2p = p2p?.copy(paymentId = paymentId)

        // If paying for USD-EUR or EUR-USD
        val model = when {
            "USD" == p2p?.rates?.ccyA && "EUR" == p2p?.rates?.ccyB -> {
                // For USD to EUR, the success model shows a unit amount with rateA, or 0 when
                // rateA is null.
                p2p?.copy(
                    rates = p2p?.rates?.copy(
                        sumA = 1.0,
                        rateA = p2p?.rates?.rateA.orZero()
                    )
                )
            }
            "EUR" == p2p?.rates?.ccyA && "USD" == p2p?.rates?.ccyB -> {
                // For EUR to USD, the currencies are swapped and the amount is set to 1.0, so the
                // success model reads in the same direction as USD to EUR.
                p2p?.copy(
                    rates = p2p?.rates?.copy(
                        ccyA = p2p?.rates?.ccyB!!,
                        ccyB = p2p?.rates?.ccyA!!,
                        sumA = 1.0,
                    )
                )
            }

            else -> {
                // For other pairs, when the draft has a non-empty rate text, ccyA is relabelled as
                // "UAH". Otherwise the draft is used as is.
                if (!p2p?.rate.isNullOrEmpty()) {
                    p2p?.copy(
                        rates = p2p?.rates?.copy(
                            ccyA = "UAH"
                        )
                    )
                } else {
                    p2p
                }
            }
        }

        // No payment is sent without a draft.
        val safeP2p = model ?: return

        // The entered text is sent as typed after cleaning, or as an empty string when no sum
        // container exists.
        val amount = state.value.sumContainer?.entered ?: ""
        val currency = state.value.cardsContainer?.selectedCardTo?.currency
        // The mapping lambda reads state.value when the result arrives, so a card change made
        // meanwhile would show up in the success model.
        p2pUseCase.sendPay(paymentId, amount, currency, null, null, null, null, null)
            .map { result ->
                SendPaySuccessDataModel(
                    cardTo = state.value.cardsContainer?.selectedCardTo,
                    amount = getValueToPay(state.value.cardsContainer?.selectedCardFrom?.currency).orZero(),
                    currency = state.value.cardsContainer?.selectedCardFrom?.currency,
                    p2p = safeP2p,
                    p2pSuccessModel = result,
                    isCrossExchange = isCrossExchange()
                )
            }
            .consumeOn(goToSuccess)
    }
}
