/*
 * Lets the user view and change the day and per-transaction limits for instant transfers on one
 * card, all held as a single InstantTransferState in a MutableStateFlow. On creation, the card
 * passed in the arguments Bundle picks the starting card. Each card selection then fetches that
 * card's limits through InfoUseCase and writes them into state via updateState. Typed amounts go
 * through getCorrectValue, are checked against minimum and maximum amounts read from string
 * resources, and then decide whether the save button is enabled. Saving sends only the limits that
 * differ from the fetched ones, re-fetches them, and writes the result back the same way.
 */
package ua.com.welnolor.core.modules.main.more.limits.instantTransferIban

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.example.domain.cardList.model.Card
import com.example.domain.info.model.InstantTransferModel
import com.example.domain.info.repository.SaveLimitModelRequest
import com.example.domain.info.usecase.InfoUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero
import ua.com.welnolor.utils.extensions.safeLet

/**
 * Progress and error signalling uses onStartProgress, onEndProgress, checkNetworkError and
 * parseNetworkError, none of which are declared in this class.
 */
internal class InstantTransfersIbanViewModelImpl(
    val args: Bundle,
    private val infoUseCase: InfoUseCase,
) : InstantTransfersIbanViewModel() {

    companion object {
        /**
         * Compared as a string against the limitAmount the server returns. When the day limit
         * equals this value, the day field and the available amount are shown empty, and any
         * non-empty day entry counts as a change.
         */
        private const val maxLimit = "999999999999"
    }

    /**
     * Every write below uses a loop: read a snapshot, build a copy, and compareAndSet it. This way
     * an update built from a stale snapshot is retried rather than overwriting a newer state.
     */
    override val state = MutableStateFlow(InstantTransferState())

    init {
        val card = try {
            // From Android 13 (TIRAMISU) the type-checked getParcelable overload is used. Older
            // versions use the deprecated untyped call with a safe cast, so a value of another
            // type also yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("current_card", Card::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("current_card") as? Card
            }
        } catch (e: Exception) {
            // Any failure while reading the argument is treated the same as a missing card.
            null
        }

        // Without a card nothing is loaded, and the state keeps its default values.
        if (card != null) {
            initialize(card)
        }
    }

    /**
     * Routes each UI event to one handler. All of them end up writing to state.
     */
    override fun eventHandler(event: InstantTransfersIbanEvent) {
        when (event) {
            is InstantTransfersIbanEvent.LimitByDayEntered -> handleLimitByDayEntered(event.entered)
            is InstantTransfersIbanEvent.LimitByTransactionEntered -> handleLimitByTransactionEntered(
                event.entered
            )

            is InstantTransfersIbanEvent.SelectCard -> handleSelectCard(event.card)
            is InstantTransfersIbanEvent.SetNewLimits -> handleSaveNewLimits()
        }
    }

    private fun initialize(currentCard: Card) {
        // Only active cards whose showOptions allow outgoing instant payments are offered. A card
        // with null showOptions is excluded.
        val cards: List<Card> = CardFilterUtilsKt.getActiveCards()
            .filter {
                it.showOptions?.instantPaymentsOut == true
            }
        cards.let {
            // The passed card is kept only if it is itself eligible; otherwise the first eligible
            // card is used. If the list is empty, selectCard is null and nothing is set or
            // fetched.
            val selectCard = currentCard
                .takeIf { currentCard.showOptions?.instantPaymentsOut == true }
                ?: it.firstOrNull()

            selectCard?.let { card ->
                var snapshot: InstantTransferState
                // The copy passes the card and the filtered list positionally, so they fill the
                // state's first two constructor properties.
                do {
                    snapshot = state.value
                } while (!state.compareAndSet(
                        expect = snapshot,
                        update = snapshot.copy(card, cards)
                    )
                )

                // Starts loading the limits for the chosen card once it is in state, so later
                // reads of selectedCard see it.
                getInstantTransferByIban(card.hashPan)
            }
        }

    }

    /**
     * Replaces only the selected card through the first positional property. The card list is left
     * as it is, and the new card's limits are fetched right after.
     */
    private fun handleSelectCard(card: Card) {
        var snapshot: InstantTransferState
        do {
            snapshot = state.value
        } while (!state.compareAndSet(
                expect = snapshot,
                update = snapshot.copy(card)
            )
        )

        getInstantTransferByIban(card.hashPan)
    }

    // Ends the progress, then reports the failed request.
    private fun handleRequestError(error: Throwable) {
        // Reached from the runCatching failure branches and from the coroutine exception handlers
        // alike.
        onEndProgress.value = Unit
        checkNetworkError()
        parseNetworkError(error)
        onEndProgress.value = Unit
    }

    private fun getInstantTransferByIban(hashPan: String) {
        // Catches exceptions that escape runCatching inside the launched block, for example one
        // thrown from updateState in onSuccess.
        val errorHandler = CoroutineExceptionHandler { _, error ->
            handleRequestError(error)
        }
        viewModelScope.launch(errorHandler) {
            onStartProgress.value = Unit
            // On success, progress ends inside also, before the state is updated. On failure it is
            // ended by handleRequestError instead.
            runCatching {
                infoUseCase.getInstantTransferByIban(hashPan).also {
                    onEndProgress.value = Unit
                }
            }.onSuccess { response ->
                updateState(response)
            }.onFailure { error ->
                handleRequestError(error)
            }
        }
    }

    /**
     * Overwrites both limit fields with server values, clears their errors and disables the
     * button, since the entries now match what was fetched. The amounts are formatted with
     * getWithCurrencyWithoutZero; the available day amount uses the selected card's currency. When
     * the day limitAmount equals maxLimit, both the day entry and availableLimitForDay are set to
     * empty strings.
     */
    private fun updateState(response: InstantTransferModel) {
        var snapshot: InstantTransferState
        do {
            snapshot = state.value
        } while (!state.compareAndSet(
                expect = snapshot,
                update = snapshot.copy(
                    limitByTransaction = snapshot.limitByTransaction.copy(
                        limit = response.transaction,
                        entered = "${response.transaction?.limitAmount?.getWithCurrencyWithoutZero()}",
                        errorText = "",
                        isError = false,
                        currency = CardsUtils.getRuSymbolCcy(
                            response.transaction?.currency.orEmpty()
                        )
                    ),
                    limitPerDay = snapshot.limitPerDay.copy(
                        limit = response.day,
                        entered = if (response.day?.limitAmount == maxLimit) "" else "${response.day?.limitAmount?.getWithCurrencyWithoutZero()}",
                        errorText = "",
                        isError = false,
                        currency = CardsUtils.getRuSymbolCcy(response.day?.currency.orEmpty())
                    ),
                    availableLimitForDay =
                    if (response.day?.limitAmount == maxLimit) ""
                    else "${response.day?.remainAmount?.getWithCurrencyWithoutZero(snapshot.selectedCard?.currency)}",
                    buttonIsEnabled = false
                )
            )
        )
    }

    private fun handleSaveNewLimits() {
        // Keeps only digits, so formatted text such as "60 000" becomes "60000" for comparison
        // with the server's limitAmount.
        val limitByTransactionEntered = state.value.limitByTransaction.entered.filter { it.isDigit() }
        val limitByDayEntered = state.value.limitPerDay.entered.filter { it.isDigit() }
        val cardHashPan = state.value.selectedCard?.hashPan
        val ccy = state.value.selectedCard?.currencyCode
        val saveLimitModeList = arrayListOf<SaveLimitModelRequest>()

        // A day request is added when the digits differ from the fetched day amount. It is also
        // added when the fetched amount is maxLimit and something is entered, which covers an
        // entry equal to maxLimit itself. For example, a fetched "50000" with an entry of "60000"
        // adds a request.
        if (
            (limitByDayEntered.isNotEmpty()
                    && state.value.limitPerDay.limit?.limitAmount == maxLimit)
            || limitByDayEntered != state.value.limitPerDay.limit?.limitAmount
        ) {
            saveLimitModeList.add(
                SaveLimitModelRequest(
                    amount = limitByDayEntered,
                    period = "day",
                    type = "MP_SEP",
                    currency = ccy
                )
            )
        }

        // A transaction request is added only when its digits differ from the fetched transaction
        // amount. Both requests carry the selected card's currencyCode.
        if (limitByTransactionEntered != state.value.limitByTransaction.limit?.limitAmount) {
            saveLimitModeList.add(
                SaveLimitModelRequest(
                    amount = limitByTransactionEntered,
                    period = "transaction",
                    type = "MP_SEP",
                    currency = ccy
                )
            )
        }

        val errorHandler = CoroutineExceptionHandler { _, error ->
            handleRequestError(error)
        }
        // The request list can be empty here; saveNewLimits is still called with it.
        viewModelScope.launch(errorHandler) {
            onStartProgress.value = Unit
            runCatching {
                infoUseCase.saveNewLimits(cardHashPan.orEmpty(), saveLimitModeList)

                // After the save, the limits are fetched again so the state shows what the server
                // now holds. This resets the entries and disables the button through updateState.
                val transferModel =
                    infoUseCase.getInstantTransferByIban(state.value.selectedCard?.hashPan.orEmpty())
                onEndProgress.value = Unit
                transferModel
            }.onSuccess { response ->
                updateState(response)
            }.onFailure { error ->
                handleRequestError(error)
            }
        }
    }

    /**
     * Applies the day-limit rules to typed text. Input longer than the maximum's digit count plus
     * one is ignored without any state change. For example, with a maximum of "500000", at most 7
     * digits are accepted.
     */
    private fun handleLimitByDayEntered(newValue: String) {
        val correctValue = newValue.getCorrectValue()
        val minDay = CoreManager.activity.resources.getString(R.string.instant_transfer_min_day)
        val maxDay = CoreManager.activity.resources.getString(R.string.instant_transfer_max_day)

        if (correctValue.length <= maxDay.length + 1) {
            // Digits that do not parse as an Int fall back to 0, so empty input is compared as 0.
            safeLet(correctValue.toIntOrNull() ?: 0, minDay.toIntOrNull(), maxDay.toIntOrNull()) { value, min, max ->
                when {
                    // Below the minimum, the entry is cleared and an error naming the minimum in
                    // the field's currency is shown.
                    value < min -> {
                        var snapshot: InstantTransferState
                        do {
                            snapshot = state.value
                        } while (!state.compareAndSet(
                                expect = snapshot,
                                update = snapshot.copy(
                                    limitPerDay = snapshot.limitPerDay.copy(
                                        errorText = CoreManager.activity.getString(
                                            R.string.instant_transfer_min_sum_error_text,
                                            min.toDouble().getWithCurrency(snapshot.limitPerDay.currency, 0)
                                        ),
                                        isError = true,
                                        entered = ""
                                    ),
                                )
                            )
                        )
                    }

                    // Above the maximum, the formatted entry is kept so the user sees what they
                    // typed, alongside an error naming the maximum.
                    value > max -> {
                        var snapshot: InstantTransferState
                        do {
                            snapshot = state.value
                        } while (!state.compareAndSet(
                                expect = snapshot,
                                update = snapshot.copy(
                                    limitPerDay = snapshot.limitPerDay.copy(
                                        errorText = CoreManager.activity.getString(
                                            R.string.instant_transfer_max_sum_error_day,
                                            max.toDouble().getWithCurrency(snapshot.limitPerDay.currency, 0)
                                        ),
                                        isError = true,
                                        entered = value.toString().getWithCurrencyWithoutZero().toString()
                                    ),
                                )
                            )
                        )
                    }

                    else -> {
                        var snapshot: InstantTransferState
                        do {
                            snapshot = state.value
                        } while (!state.compareAndSet(
                                expect = snapshot,
                                update = snapshot.copy(
                                    limitPerDay = snapshot.limitPerDay.copy(
                                        errorText = "",
                                        isError = false,
                                        entered = value.toString().getWithCurrencyWithoutZero().toString()
                                    ),
                                )
                            )
                        )
                    }
                }
            }

            // Must run after the field update above, because validateButtonEnabling reads the
            // entries and error flags from the current state.
            var snapshot: InstantTransferState
            do {
                snapshot = state.value
            } while (!state.compareAndSet(
                    expect = snapshot,
                    update = snapshot.copy(
                        buttonIsEnabled = validateButtonEnabling()
                    )
                )
            )
        }
    }

    /**
     * Same flow as handleLimitByDayEntered, but for the per-transaction field and its own resource
     * bounds.
     */
    private fun handleLimitByTransactionEntered(newValue: String) {
        val correctValue = newValue.getCorrectValue()
        val minTransaction =
            CoreManager.activity.resources.getString(R.string.instant_transfer_min_transaction)
        val maxTransaction =
            CoreManager.activity.resources.getString(R.string.instant_transfer_max_transaction)

        if (correctValue.length <= maxTransaction.length + 1) {
            safeLet(
                correctValue.toIntOrNull() ?: 0,
                minTransaction.toIntOrNull(),
                maxTransaction.toIntOrNull()
            ) { value, min, max ->
                when {
                    value < min -> {
                        var snapshot: InstantTransferState
                        do {
                            snapshot = state.value
                        } while (!state.compareAndSet(
                                expect = snapshot,
                                update = snapshot.copy(
                                    limitByTransaction = snapshot.limitByTransaction.copy(
                                        errorText = CoreManager.activity.getString(
                                            R.string.instant_transfer_min_sum_error_text,
                                            min.toDouble().getWithCurrency(snapshot.limitByTransaction.currency, 0)
                                        ),
                                        isError = true,
                                        entered = ""
                                    ),
                                )
                            )
                        )
                    }

                    // Unlike the day field, the over-maximum error text here takes no amount
                    // argument.
                    value > max -> {
                        var snapshot: InstantTransferState
                        do {
                            snapshot = state.value
                        } while (!state.compareAndSet(
                                expect = snapshot,
                                update = snapshot.copy(
                                    limitByTransaction = snapshot.limitByTransaction.copy(
                                        errorText = CoreManager.activity
                                            .getString(R.string.instant_transfer_max_sum_error_transaction),
                                        isError = true,
                                        entered = value.toString().getWithCurrencyWithoutZero().toString()
                                    ),
                                )
                            )
                        )
                    }

                    else -> {
                        var snapshot: InstantTransferState
                        do {
                            snapshot = state.value
                        } while (!state.compareAndSet(
                                expect = snapshot,
                                update = snapshot.copy(
                                    limitByTransaction = snapshot.limitByTransaction.copy(
                                        errorText = "",
                                        isError = false,
                                        entered = value.toString().getWithCurrencyWithoutZero().toString()
                                    ),
                                )
                            )
                        )
                    }
                }
            }

            // Recomputed after the field update so the button reflects the new entry and error
            // flag.
            var snapshot: InstantTransferState
            do {
                snapshot = state.value
            } while (!state.compareAndSet(
                    expect = snapshot,
                    update = snapshot.copy(
                        buttonIsEnabled = validateButtonEnabling()
                    )
                )
            )
        }
    }

    /**
     * Returns whether saving makes sense, judged by comparing digit-only entries with the fetched
     * amounts.
     */
    private fun validateButtonEnabling(): Boolean {
        val limitByDayEntered = state.value.limitPerDay.entered.filter { it.isDigit() }
        val limitByTransactionEntered = state.value.limitByTransaction.entered.filter {
            it.isDigit()
        }

        // With a fetched day limit of maxLimit, any non-empty day entry enables the button, even
        // if the transaction field has an error.
        if (limitByDayEntered.isNotEmpty() && state.value.limitPerDay.limit?.limitAmount == maxLimit) {
            return true
        }

        // The button is disabled when each field is either unchanged or in error; for the day
        // field, a fetched maxLimit also counts as unchanged. For example, with the day unchanged
        // and the transaction changed from "1000" to "2000" without error, the second operand is
        // false, so this returns true.
        return if (
            (limitByDayEntered == state.value.limitPerDay.limit?.limitAmount || state.value.limitPerDay.limit?.limitAmount == maxLimit || state.value.limitPerDay.isError) &&
            (limitByTransactionEntered == state.value.limitByTransaction.limit?.limitAmount || state.value.limitByTransaction.isError)
        ) {
            false
        } else {
            true
        }
    }

    /**
     * Strips non-digits. Longer values are parsed as a Long to drop leading zeros, so "007"
     * becomes "7".
     */
    private fun String.getCorrectValue(): String {
        return this
            .filter { it.isDigit() }
            .let {
                // A single digit is returned as is, so "0" stays "0". A value too long for a Long
                // falls back through orZero.
                when {
                    it.isEmpty() -> it
                    it.length == 1 && it.first() == '.' -> "0."
                    it.length == 1 -> it
                    else -> it.toLongOrNull().orZero().toString()
                }
            }
    }
}
