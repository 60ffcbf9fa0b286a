/*
 * Drives the screen that sets up a regular refill of an existing deposit. Deposit details, refill
 * conditions, the preselected card and calendar data come from the argument Bundle, and the cards
 * are loaded once at start and filtered to those allowed for refills. User actions arrive through
 * onIntent and update the single CreateDepositRefillState flow. Amount and regularity changes
 * re-run validate, which enables create only when a card, an in-range amount and a regularity are
 * all set. createClick sends the request and holds btnLoading, and every intent is ignored while
 * it is set.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositModel
import com.example.domain.newDeposits.usecase.NewDepositUseCase
import com.example.domain.regularPayments.model.PeriodDictionaryModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import java.util.Calendar
import java.util.Date
import java.util.Locale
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
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.RegularityBottomSheetDialog
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainDepositsAnalytics
import ua.com.welnolor.core.utils.extensions.hasFloatPart
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.common.date.DatesHelper

class CreateDepositRegularRefillViewModel(
    private val args: Bundle,
    private val depositUseCase: NewDepositUseCase,
    private val abAnalytics: ABAnalytics
) : BaseViewModel() {

    /**
     * requireNotNull makes construction throw IllegalArgumentException when the argument is absent
     * or cannot be read as this type.
     */
    private val depositDetails: DepositDetails =
        requireNotNull(args.parcelable("active_deposit"))

    private val depositRegularData: DepositModel =
        requireNotNull(args.parcelable("deposit_info"))

    /**
     * It is declared before _state because getInitState calls formatAmount, which uses this
     * formatter, and property initializers run in declaration order.
     */
    private val amountFormatter = AmountFormatterTextWatcher()

    /**
     * regularDate and regularModel are set together by the regularity dialog and cleared together
     * by resetRegularity; validate and createClick need both.
     */
    private var regularDate: Date? = null
    private var regularModel: PeriodDictionaryModel? = null

    /**
     * The initial state is built from depositDetails, depositRegularData and amountFormatter, so
     * these must stay declared above this line.
     */
    private val _state = MutableStateFlow(getInitState())
    val state: StateFlow<CreateDepositRefillState> = _state.asStateFlow()

    private val _goBack = MutableSharedFlow<Unit>()
    val goBack: SharedFlow<Unit> = _goBack.asSharedFlow()

    private var availableCards = listOf<Card>()

    /**
     * This runs after all property initializers, so _state already exists when the card request's
     * onSuccess updates it.
     */
    init {
        getAvailableCard()
    }

    fun onIntent(intent: CreateDepositRefillIntent) {
        // Every intent, including BackClick, is dropped while the create request is in flight.
        if (state.value.btnLoading) return
        when (intent) {
            is CreateDepositRefillIntent.AmountEntered -> amountEntered(intent.value)
            CreateDepositRefillIntent.BackClick -> backClick()
            is CreateDepositRefillIntent.CardSelected -> selectedCard(intent.card)
            CreateDepositRefillIntent.CreateClick -> createClick()
            CreateDepositRefillIntent.RegularityClick -> regularityClick()
            CreateDepositRefillIntent.ResetRegularityClick -> resetRegularity()
        }
    }

    private fun getInitState(): CreateDepositRefillState {
        // With no regular condition the field starts from 0.0, which formatAmount renders through
        // the integer branch.
        val defaultAmount = depositRegularData.regularCondition?.defaultAmount ?: 0.0

        // The client's own title wins when it is non-empty; otherwise the deposit's title is
        // shown.
        val title = depositDetails.titleClient.takeIf { it.isNotEmpty() } ?: depositDetails.title
        val contractRef = depositDetails.contractRef

        return CreateDepositRefillState(
            depositName = title,
            depositNumber = contractRef,
            amount = formatAmount(defaultAmount)
        )
    }

    /**
     * Only stored cards whose hashPan appears in regularCards are offered. The card passed as
     * "current_card" is preselected when it is in that list (by Card equality); otherwise the
     * first card is used, and the selection is null when the list is empty.
     */
    private fun getAvailableCard() {
        val availableHashPans = depositRegularData.regularCards
        val selectedCard: Card? = args.parcelable("current_card")

        executeRequest(
            request = {
                cardListUseCase.getCardsDB()
                    .filter { availableHashPans.contains(it.hashPan) }
            },
            onSuccess = { availableCards ->
                this@CreateDepositRegularRefillViewModel.availableCards = availableCards

                val initCard = if (selectedCard in availableCards) {
                    selectedCard
                } else {
                    availableCards.firstOrNull()
                }

                _state.update { it.copy(selectedCard = initCard, cards = availableCards) }
            }
        )
    }

    /**
     * The SharedFlow has no replay, so the event is lost if nothing is collecting goBack at that
     * moment.
     */
    private fun backClick() = viewModelScope.launch { _goBack.emit(Unit) }

    private fun resetRegularity() {
        regularModel = null
        regularDate = null
        // btnEnable is cleared directly instead of through validate, and any amount error message
        // is left as it was.
        _state.update { it.copy(regularityItems = emptyList(), btnEnable = false) }
    }

    private fun selectedCard(card: Card) {
        _state.update { it.copy(selectedCard = card) }
    }

    private fun regularityClick() {
        // From the calendar data only the entry with typePeriod "month" is kept, marked selected
        // and wrapped in a one-item list. The result is null when the argument or that entry is
        // missing.
        val dates = args.parcelable<RegularPaymentsCalendarModel>("calendar_data")
            ?.setting
            ?.periodDictionary
            ?.find { it.typePeriod == "month" }
            ?.let { listOf(it.copy(isSelect = true)) }

        // The current date and model are passed in so the dialog receives the choice made earlier.
        val dialog = RegularityBottomSheetDialog(
            periodDictionaryModel = dates,
            regularDate = regularDate,
            regularModel = regularModel,
            usePreselectedPeriod = true,
        ) { day, model ->
            regularDate = day
            regularModel = model

            // Calendar.getInstance uses the device's default time zone and locale to read the day
            // of month.
            val calendar = Calendar.getInstance().apply { time = day }
            val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]

            val textsList = arrayListOf<String>()

            val periodName = model.periodName
            if (!periodName.isNullOrEmpty()) textsList.add(periodName)
            val subName = model.subName
            // The day is inserted into subName as a string. For day 15 and a subName with one %s,
            // "15" fills that placeholder.
            if (!subName.isNullOrEmpty()) textsList.add(String.format(subName, dayOfMonth.toString()))

            _state.update { it.copy(regularityItems = textsList) }

            validate()
        }
        dialog.show(CoreManager.activity.supportFragmentManager, RegularityBottomSheetDialog::class.java.name)
    }

    /**
     * For example, "1 2a3.4.5" is filtered to "123.45" before formatting. ++delimiterCount runs
     * only for '.' characters because isDigit short-circuits first. composeFormat also receives
     * the previous formatted amount.
     */
    private fun amountEntered(amount: String) {
        var delimiterCount = 0

        // Keeps digits and only the first decimal point
        val enteredAmount = amount
            .filter { it.isDigit() || (it == '.' && ++delimiterCount == 1) }
            .let { amountFormatter.composeFormat(it, state.value.amount) }

        _state.update { it.copy(amount = enteredAmount) }
        validate()
    }

    private fun createClick() {
        val contractRef = depositDetails.contractRef
        // The method returns silently when no card or no regularity date is set.
        val hashPan = state.value.selectedCard?.hashPan ?: return
        // Whitespace added by the formatter is stripped before parsing, so "1 000" becomes 1000.0;
        // text that does not parse becomes 0 through orZero.
        val amount = state.value
            .amount
            .replace("\\s".toRegex(), "")
            .toDoubleOrNull()
            .orZero()
        val regularityDate = regularDate
            ?.let { DatesHelper.DateFormatters.yearMonthDayFormatter.format(it) }
            ?: return

        // The analytics event is sent before the request, so it is recorded even when creation
        // fails.
        abAnalytics.mainDepositsAnalytics
            .sendClientEvent(MainDepositsAnalytics.EventType.DEPOSIT_CREATE_REGULAR)

        executeRequest(
            request = {
                _state.update { it.copy(btnLoading = true) }
                depositUseCase.createRegularDepositRefill(contractRef, hashPan, amount, regularityDate)
            },
            onSuccess = {
                // The form stays open; create is disabled so a further tap does not add a
                // duplicate refill.
                _state.update { it.copy(btnLoading = false, btnEnable = false) }
            },
            onError = {
                _state.update { it.copy(btnLoading = false) }
            }
        )
    }

    private fun validate() {
        // When regularCondition is null both limits are 0, so only an amount of 0 passes the range
        // check.
        val minAmount = depositRegularData.regularCondition?.minAmount.orZero()
        val maxAmount = depositRegularData.regularCondition?.maxAmount.orZero()

        _state.update { state ->

            val enteredAmount = state
                .amount
                .replace(Regex("\\s"), "")
                .toDoubleOrNull()
                .orZero()

            val isCardNotSelected = state.selectedCard == null
            // The minimum is checked first. With min 100 and max 50000, "50" gets the min error
            // formatted from 100.0, and "1 000" gets no error.
            val isAmountLessMin = enteredAmount < minAmount
            val isAmountGreaterMax = enteredAmount > maxAmount
            // This reads the view model's fields, not the state, so it reflects the last dialog
            // choice or reset.
            val isRegularityNotSelected = regularModel == null || regularDate == null
            val isCreateEnabled = !isCardNotSelected &&
                    !isAmountLessMin &&
                    !isAmountGreaterMax &&
                    !isRegularityNotSelected

            val amountError = when {
                isAmountLessMin -> minAmount.getMinError()
                isAmountGreaterMax -> maxAmount.getMaxError()
                else -> null
            }

            state.copy(
                errorMessage = amountError,
                btnEnable = isCreateEnabled
            )
        }
    }

    private fun Double.getMinError(): String {
        val amount = formatAmount(this)
        return CoreManager.activity.getString(R.string.create_deposit_regular_refill_min_amount_error, amount)
    }

    private fun Double.getMaxError(): String {
        val amount = formatAmount(this)
        return CoreManager.activity.getString(R.string.create_deposit_regular_refill_max_amount_error, amount)
    }

    /**
     * Amounts are formatted with a '.' separator in en-US whatever the device locale. When
     * hasFloatPart is true, 1500.5 becomes "1500.50"; otherwise the value is truncated to an Int
     * string. The empty second argument means there is no previous text.
     */
    private fun formatAmount(amount: Double): String {
        val str = if (amount.hasFloatPart()) String.format(Locale("en", "US"), "%.2f", amount)
        else amount.toInt().toString()
        return amountFormatter.composeFormat(str, "")
    }
}

// Reads a Parcelable argument; returns null when the bundle is missing, the value has another type or reading fails
@Suppress("DEPRECATION")
private inline fun <reified T : Parcelable> Bundle?.parcelable(key: String): T? =
    if (this != null) {
        try {
            // On API 33 and above the typed getParcelable is used. Older versions read an untyped
            // Parcelable and cast it safely, giving null on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(key, T::class.java)
            } else {
                getParcelable<Parcelable>(key) as? T
            }
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }
