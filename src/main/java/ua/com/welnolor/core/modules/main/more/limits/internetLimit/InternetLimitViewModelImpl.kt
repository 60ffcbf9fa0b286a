/*
 * Runs a screen for viewing and changing a card's internet payment limit, and keeps all screen
 * data in one state flow. The constructor reads the starting card and limit model from the bundle.
 * eventHandler then routes user actions to one handler each. Selecting a card, toggling the limit
 * and saving a new amount each call the card statement use case in a coroutine. Each of these
 * calls sits between start and end progress signals, and failures go to checkNetworkError and
 * parseNetworkError. Typed amounts are reduced to digits, capped in length per currency and
 * checked against the companion bounds before the state changes.
 */
package ua.com.welnolor.core.modules.main.more.limits.internetLimit

import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.example.domain.cardList.model.Card
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.commonwallet.model.NewCardLimitModel
import com.example.domain.commonwallet.model.NewCardLimitState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero
import android.os.Bundle

/**
 * Takes the navigation arguments and the use case that makes every remote limit call in this
 * class.
 */
class InternetLimitViewModelImpl(
    val args: Bundle,
    private val cardStatementUseCase: CardStatementUseCase,
) : InternetLimitViewModel() {
    /**
     * Holds all screen data. It starts with no limit model, init fills it from the bundle, and
     * later changes replace it one field at a time through copy.
     */
    override val state = MutableStateFlow(
        InternetLimitState(
            cardLimitModel = null,
        )
    )

    init {
        // On API 33 and above the typed getParcelable overload is used. Older versions use the
        // untyped one with a safe cast, so a value of another type gives null. Any exception while
        // reading also gives null, which leaves the screen with no selected card.
        val currentCard = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("current_card", Card::class.java)
            } else {
                args.getParcelable<Parcelable>("current_card") as? Card
            }
        } catch (e: Exception) {
            null
        }

        // Read the same way as the card. A missing or unreadable model leaves cardLimitModel null
        // and the entered text empty.
        val cardLimitModel = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("CARD_LIMIT_MODEL", NewCardLimitModel::class.java)
            } else {
                args.getParcelable<Parcelable>("CARD_LIMIT_MODEL") as? NewCardLimitModel
            }
        } catch (e: Exception) {
            null
        }

        // The currency symbol comes from the card's currency code, or from an empty code when no
        // card was passed. The starting entered text is the total limit cut down by toInt, so
        // 2500.75 is shown as a formatted 2500.
        state.update {
            it.copy(
                cardLimitModel = cardLimitModel,
                cardContainerState = LimitCardContainerState(
                    selectedCard = currentCard,
                    enableCards = CardFilterUtilsKt.getActiveCards(),
                ),
                limitContainerState = LimitSumContainerState(
                    currency = CardsUtils.getRuSymbolCcy(currentCard?.currency.orEmpty()),
                    entered = cardLimitModel?.allInternetLimit?.toInt()?.toString()?.getWithCurrencyWithoutZero()?.toString().orEmpty(),
                    // Hidden only while the current limit equals the remaining one and the entered digits still match it
                    buttonIsEnabled = !(cardLimitModel?.allInternetLimit == cardLimitModel?.remainLimitValue && cardLimitModel?.allInternetLimit?.toInt().toString().getCorrectValue() == cardLimitModel?.allInternetLimit?.toInt()?.toString()?.getWithCurrencyWithoutZero()?.toString().orEmpty().filter { char -> char.isDigit() })
                ),
            )
        }
    }

    /**
     * Routes each screen event to its handler. Only ValueEntered works without a network call.
     */
    override fun eventHandler(event: InternetLimitEvent) {
        when (event) {
            is InternetLimitEvent.SelectCard -> handleSelectCard(event)
            is InternetLimitEvent.ValueEntered -> handleValueEntered(newValue = event.entered)
            is InternetLimitEvent.CheckedChanges -> handleCheckedChanges(checked = event.checked)
            is InternetLimitEvent.ChangeNewInternetLimit -> handleChangeNewInternetLimit()
        }
    }

    private fun handleSelectCard(event: InternetLimitEvent.SelectCard) {
        // Handles exceptions that escape the runCatching block below. It ends progress and reports
        // the error the same way onFailure does.
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                // The limit is fetched by the chosen card's hashPan, not the one in state. That
                // way it matches event.card, even though state still holds the old card until
                // onSuccess replaces it.
                val cardLimitModel = cardStatementUseCase.getNewCardLimit(hashPan = event.card.hashPan)
                onEndProgress.value = Unit
                cardLimitModel
            }.onSuccess { cardLimitModel ->
                state.update {
                    // The button flag is read from the freshly loaded model and its entered text.
                    it.copy(
                        cardLimitModel = cardLimitModel,
                        cardContainerState = LimitCardContainerState(
                            selectedCard = event.card,
                            enableCards = CardFilterUtilsKt.getActiveCards(),
                        ),
                        limitContainerState = LimitSumContainerState(
                            currency = CardsUtils.getRuSymbolCcy(event.card.currency),
                            entered = cardLimitModel.allInternetLimit?.toInt()?.toString()?.getWithCurrencyWithoutZero()?.toString().orEmpty(),
                            buttonIsEnabled = !(cardLimitModel.allInternetLimit == cardLimitModel.remainLimitValue && cardLimitModel.allInternetLimit?.toInt().toString().getCorrectValue() == cardLimitModel.allInternetLimit?.toInt()?.toString()?.getWithCurrencyWithoutZero()?.toString().orEmpty().filter { char -> char.isDigit() })
                        ),
                    )
                }
            }.onFailure { exception ->
                onEndProgress.value = Unit
                // On failure the previous card and limit stay on screen, because state is only
                // updated in onSuccess.
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    private fun handleValueEntered(newValue: String) {
        // The raw text is reduced to its digits first, so the length checks and comparisons below
        // count digits only. For example, "12 500" becomes "12500".
        val entered = newValue.getCorrectValue()
        // With no selected card, or with a currency other than the three listed, the input is
        // dropped and state stays as it was.
        when (state.value.cardContainerState.selectedCard?.currency ?: return) {
            "EUR" -> {
                // EUR accepts at most six digits. A seventh keystroke is ignored without any
                // message, while six-digit values above 30000 reach validate and get the maximum
                // error.
                if (entered.length < 7) {
                    // Input with no double value, such as an empty string, passes through orZero.
                    // A typed 0 fails the 1.0 minimum.
                    validate(
                        newValue = entered.toDoubleOrNull().orZero(),
                        onError = { errorText ->
                            state.update {
                                // An error always disables the button and shows the message, while
                                // the typed digits are still shown formatted.
                                it.copy(
                                    limitContainerState = LimitSumContainerState(
                                        currency = CardsUtils.getRuSymbolCcy(it.limitContainerState.currency),
                                        entered = entered.getWithCurrencyWithoutZero().toString(),
                                        errorText = errorText.orEmpty(),
                                        buttonIsEnabled = false
                                    )
                                )
                            }
                        },
                        onSuccess = {
                            state.update {
                                // The save button is off only when the limit is fully unused
                                // (total equals remaining) and the entered digits equal the
                                // current total. With total 5000 and remaining 5000, entering 5000
                                // disables it and entering 4000 enables it. With remaining 3000,
                                // entering 5000 enables it.
                                it.copy(
                                    limitContainerState = LimitSumContainerState(
                                        currency = CardsUtils.getRuSymbolCcy(it.limitContainerState.currency),
                                        entered = entered.getWithCurrencyWithoutZero().toString(),
                                        errorText = "",
                                        buttonIsEnabled = !(it.cardLimitModel?.allInternetLimit == it.cardLimitModel?.remainLimitValue && it.cardLimitModel?.allInternetLimit?.toInt().toString().getCorrectValue() == entered),
                                    )
                                )
                            }
                        },
                    )
                }
            }

            "UAH" -> {
                // UAH allows up to seven digits, one more than the 999999 maximum. So 1000000 is
                // shown with the maximum error instead of being ignored, while an eighth digit is
                // ignored.
                if (entered.length < 8) {
                    validate(
                        newValue = entered.toDoubleOrNull().orZero(),
                        onError = { errorText ->
                            state.update {
                                it.copy(
                                    limitContainerState = LimitSumContainerState(
                                        currency = CardsUtils.getRuSymbolCcy(it.limitContainerState.currency),
                                        entered = entered.getWithCurrencyWithoutZero().toString(),
                                        errorText = errorText.orEmpty(),
                                        buttonIsEnabled = false
                                    )
                                )
                            }
                        },
                        onSuccess = {
                            state.update {
                                it.copy(
                                    limitContainerState = LimitSumContainerState(
                                        currency = CardsUtils.getRuSymbolCcy(it.limitContainerState.currency),
                                        entered = entered.getWithCurrencyWithoutZero().toString(),
                                        errorText = "",
                                        buttonIsEnabled = !(it.cardLimitModel?.allInternetLimit == it.cardLimitModel?.remainLimitValue && it.cardLimitModel?.allInternetLimit?.toInt().toString().getCorrectValue() == entered),
                                    )
                                )
                            }
                        },
                    )
                }

            }

            "USD" -> {
                // USD uses the same six-digit cap and the same 1 to 30000 range as EUR.
                if (entered.length < 7) {
                    validate(
                        newValue = entered.toDoubleOrNull().orZero(),
                        onError = { errorText ->
                            state.update {
                                it.copy(
                                    limitContainerState = LimitSumContainerState(
                                        currency = CardsUtils.getRuSymbolCcy(it.limitContainerState.currency),
                                        entered = entered.getWithCurrencyWithoutZero().toString(),
                                        errorText = errorText.orEmpty(),
                                        buttonIsEnabled = false
                                    )
                                )
                            }
                        },
                        onSuccess = {
                            state.update {
                                it.copy(
                                    limitContainerState = LimitSumContainerState(
                                        currency = CardsUtils.getRuSymbolCcy(it.limitContainerState.currency),
                                        entered = entered.getWithCurrencyWithoutZero().toString(),
                                        errorText = "",
                                        buttonIsEnabled = !(it.cardLimitModel?.allInternetLimit == it.cardLimitModel?.remainLimitValue && it.cardLimitModel?.allInternetLimit?.toInt().toString().getCorrectValue() == entered),
                                    )
                                )
                            }
                        },
                    )
                }
            }

            else -> return
        }
    }

    private fun validate(
        newValue: Double,
        onError: (text: String?) -> Unit,
        onSuccess: () -> Unit,
    ) {
        // UAH has its own bounds. Every other currency, and the case with no selected card, is
        // checked against the USD and EUR bounds.
        val error = when (state.value.cardContainerState.selectedCard?.currency) {
            "UAH" -> validateUahCurrency(newLimit = newValue)
            else -> validateUsdEurCurrency(newLimit = newValue)
        }
        // onError returns Unit, never null, so the elvis branch runs onSuccess only when there is
        // no error text.
        error?.let {
            onError(it)
        } ?: onSuccess()
    }

    private fun validateUahCurrency(newLimit: Double): String? {
        return getErrorText(
            minLimit = MIN_UAH_LIMIT,
            maxLimit = MAX_UAH_LIMIT,
            newLimit = newLimit
        )
    }

    private fun validateUsdEurCurrency(newLimit: Double): String? {
        return getErrorText(
            minLimit = MIN_USD_EUR_LIMIT,
            maxLimit = MAX_USD_EUR_LIMIT,
            newLimit = newLimit
        )
    }

    private fun getErrorText(
        minLimit: Double,
        maxLimit: Double,
        newLimit: Double,
    ): String? {
        // Both bounds are inclusive. In the UAH range, 1 and 999999 pass, 0.5 gets the minimum
        // text and 1000000 gets the maximum text. The minimum is checked first.
        return when {
            newLimit < minLimit -> {
                getMinLimitErrorText(minLimit)
            }

            newLimit > maxLimit -> {
                getMaxLimitErrorText(maxLimit)
            }

            else -> {
                null
            }
        }
    }

    private fun getMinLimitErrorText(
        minLimit: Double,
    ): String {
        // The bound is formatted with the currency symbol currently in state, and
        // CoreManager.activity is needed to look up the string.
        return CoreManager.activity.getString(
            R.string.cs_inet_payment_limit_minimum,
            minLimit.getWithCurrency(
                currency = state.value.limitContainerState.currency
            ),
        )
    }

    private fun getMaxLimitErrorText(
        maxLimit: Double,
    ): String {
        return CoreManager.activity.getString(
            R.string.cs_inet_payment_limit_maximum,
            maxLimit.getWithCurrency(
                currency = state.value.limitContainerState.currency
            ),
        )
    }

    /**
     * Keeps only digits, then turns any string longer than one character into a Long and back,
     * which drops leading zeros: "007" gives "7", "" stays "" and "0" stays "0". Digit runs too
     * long for a Long give null from toLongOrNull, which then passes through orZero.
     */
    private fun String.getCorrectValue(): String {
        return filter { it.isDigit() }.let {
            when {
                it.isEmpty() -> it
                it.length == 1 && it[0] == '.' -> "0."
                it.length == 1 -> it
                else -> {
                    it.toLongOrNull().orZero().toString()
                }
            }
        }
    }

    /**
     * checked is sent to the server as it is. In local state it becomes ON only when it equals
     * NewCardLimitState.ON.value, and any other number becomes OFF.
     */
    private fun handleCheckedChanges(checked: Int) {
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                // The switch call completes before progress ends.
                cardStatementUseCase.switchNewCardLimit(
                    flag = checked,
                    hashPan = state.value.cardContainerState.selectedCard?.hashPan.orEmpty()
                )
                onEndProgress.value = Unit
            }.onSuccess {
                // Only the limit flag in the existing model changes, with no reload. If no model
                // is loaded, the model stays null.
                state.update {
                    it.copy(
                        cardLimitModel = it.cardLimitModel?.copy(
                            limit = if (checked == NewCardLimitState.ON.value) NewCardLimitState.ON else NewCardLimitState.OFF
                        )
                    )
                }
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    private fun handleChangeNewInternetLimit() {
        // The amount is taken from the entered text at the time of the tap, before the coroutine
        // starts. It is formatted with no decimal places and all whitespace is removed.
        val amountString = AmountFormatter.format(
            value = state.value.limitContainerState.entered,
            currency = null,
            numAfterPoint = 0
        ).replace("\\s".toRegex(), "")
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                // The change must finish before the reload. If the change throws, the reload is
                // skipped and onFailure runs.
                cardStatementUseCase.changeNewInternetLimit(
                    amount = amountString,
                    hashPan = state.value.cardContainerState.selectedCard?.hashPan.orEmpty()
                )
                val cardLimitModel = cardStatementUseCase.getNewCardLimit(
                    hashPan = state.value.cardContainerState.selectedCard?.hashPan.orEmpty()
                )
                onEndProgress.value = Unit
                cardLimitModel
            }.onSuccess { cardLimitModel ->
                state.update {
                    // Only the model is replaced. The entered text, error text and button flag
                    // keep their current values.
                    it.copy(
                        cardLimitModel = cardLimitModel
                    )
                }
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Limits are in whole currency units. USD and EUR share one range, and UAH has a wider one.
     */
    companion object {
        private const val MIN_UAH_LIMIT = 1.0
        private const val MAX_UAH_LIMIT = 999999.0

        private const val MIN_USD_EUR_LIMIT = 1.0
        private const val MAX_USD_EUR_LIMIT = 30000.0
    }
}
