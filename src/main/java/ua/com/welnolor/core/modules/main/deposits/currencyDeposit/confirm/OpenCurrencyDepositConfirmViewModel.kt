/*
 * Drives the confirmation screen for opening a currency deposit, starting from the
 * OpenCurrencyDepositData passed in the arguments. On creation it builds the summary rows and
 * loads the cards the deposit can be funded from. The button checks the card balance, requests a
 * contract preview and shows it in a bottom sheet. Accepting the sheet opens the deposit, and a
 * confirmation reply hands off to the base confirmation flow. orderId and confirmRef carry state
 * between the preview, that reply and the later confirmationEdsSuccess call, which reopens the
 * deposit and leads to the goSuccess event.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit.confirm

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.newDeposits.model.ContractInfo
import com.example.domain.newDeposits.model.ContractPreview
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.OpenDepositInfo
import com.example.domain.newDeposits.repository.NewDepositsRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.confirm.model.OpenCurrencyDepositData
import ua.com.welnolor.core.modules.main.deposits.widget.PreviewContractBottomSheet
import ua.com.welnolor.core.modules.views.SelectedCardView
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.getWithCurrency

/**
 * The three confirmation dependencies are passed straight to BaseConfirmViewModel. Only the
 * repository is used directly here.
 */
class OpenCurrencyDepositConfirmViewModel(
    args: Bundle,
    private val repository: NewDepositsRepository,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    /**
     * Holds the summary rows, the selected card, the loading and checkbox flags, and whether the
     * card chooser is shown. Every change goes through update with copy.
     */
    private val _state = MutableStateFlow(OpenCurrencyDepositConfirmState())
    val state: StateFlow<OpenCurrencyDepositConfirmState> = _state

    /**
     * Has no replay or buffer, so an event emitted while nothing collects it is dropped rather
     * than delivered later.
     */
    private val _backClick = MutableSharedFlow<Unit>()
    val backClick: Flow<Unit> = _backClick

    /**
     * Carries the open result, the currency amount as a string and the deposit, in that order.
     */
    private val _goSuccess = MutableSharedFlow<Triple<OpenDepositInfo, String, DepositConditions>>()
    val goSuccess: Flow<Triple<OpenDepositInfo, String, DepositConditions>> = _goSuccess

    /**
     * A missing entry, an entry of another type, or any exception while reading gives null. The !!
     * then throws, so the view model cannot be built without this data.
     */
    private val data: OpenCurrencyDepositData = (
        try {
            // From API 33 the typed getParcelable is used. Older versions fall back to the untyped
            // call with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("CURRENCY_DEPOSIT_DATA", OpenCurrencyDepositData::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("CURRENCY_DEPOSIT_DATA") as? OpenCurrencyDepositData
            }
        } catch (e: Exception) {
            null
        }
    )!!

    /**
     * Stays empty until getCards succeeds, so a chooser opened before that lists nothing.
     */
    private var availableCards = listOf<Card>()

    /**
     * Set by showContractPreview and read by confirmationEdsSuccess.
     */
    private var orderId: String? = null

    /**
     * Set only when handleOpenDeposit sees a confirmation message.
     */
    private var confirmRef: String? = null

    /**
     * Both calls only launch coroutines. initDefaultData touches just info and checkboxState, so
     * neither update overwrites the other, whichever runs first.
     */
    init {
        initDefaultData()
        getCards()
    }

    fun onIntent(intent: OpenCurrencyDepositConfirmIntent) {
        when (intent) {
            OpenCurrencyDepositConfirmIntent.BackClick -> backClick()
            OpenCurrencyDepositConfirmIntent.BtnClick -> btnNextClick()
            is OpenCurrencyDepositConfirmIntent.CardsClick -> cardCLick(intent.cardView)
            OpenCurrencyDepositConfirmIntent.CheckBoxClick -> updateCheckBox()
        }
    }

    /**
     * Does nothing unless a preview has stored orderId and a confirmation reply has stored
     * confirmRef. It then sends the open request a second time, now with the reference.
     */
    override fun confirmationEdsSuccess(message: String?) {
        val orderId = this.orderId
        val confirmRef = this.confirmRef
        if (orderId != null && confirmRef != null) {
            onEndProgress.value = Unit
            openDeposit(orderId, confirmRef)
        }
    }

    override fun confirmationEdsError(message: String?) {
        onEndProgress.value = Unit
        InAppFragmentDialog.showError(message, CoreManager.activity)
    }

    /**
     * Returns pairs of label resource id and formatted value in a fixed display order. In the
     * bonus branch the sum is done in BigDecimal and printed with toPlainString, so a base of 3.0
     * and a bonus of 0.5 show as "3.5" with no exponent form.
     */
    private fun createInfoList(): List<Pair<Int, String>> {
        val deposit = data.deposit
        val amount = data.currencyAmount
            .getWithCurrency(deposit.conditions.currency.toString())
            .toString()
        // Both the hryvnia amount and the exchange rate are labelled in UAH, whatever the deposit
        // currency.
        val amountUah = data.uahAmount.getWithCurrency("UAH").toString()
        val amountRate = data.rate.getWithCurrency("UAH").toString()
        // A termMonth of 12 gives "12 " followed by the short-month string.
        val period = deposit.conditions.termMonth.toString() +
                " " +
                CoreManager.getString(R.string.short_month)
        // Without a bonus the base rate goes through the rate_percent format. With a bonus, the
        // base rate plus the bonus for this currency amount goes through the same format.
        val rate: String = if (deposit.bonus.isNullOrEmpty()) {
            String.format(
                CoreManager.getString(R.string.rate_percent),
                deposit.rateInterestBase.toString()
            )
        } else {
            String.format(
                CoreManager.getString(R.string.rate_percent),
                (deposit.rateInterestBase.toBigDecimal() + deposit.getBonusRate(data.currencyAmount).toBigDecimal()).toPlainString()
            )
        }
        return listOf(
            R.string.open_curr_deposit_confirm_curr_amount to amount,
            R.string.open_curr_deposit_confirm_amount to amountUah,
            R.string.open_curr_deposit_confirm_curr_rate to amountRate,
            R.string.open_curr_deposit_confirm_period to period,
            R.string.open_curr_deposit_confirm_rate_per_annum to rate,
            R.string.open_curr_deposit_confirm_replenishment to yesOrNo(deposit.conditions.refill),
            R.string.open_curr_deposit_confirm_early_termination to yesOrNo(deposit.conditions.earlyTermination),
            R.string.open_curr_deposit_confirm_add_percent to yesOrNo(deposit.conditions.capitalization),
        )
    }

    private fun yesOrNo(condition: Boolean): String {
        return CoreManager.getString(
            if (condition) R.string.open_curr_deposit_yes else R.string.open_curr_deposit_no
        )
    }

    /**
     * Drops the card whose hashPan matches the current selection, so the chooser lists only the
     * other cards. Picking one replaces selectedCard.
     */
    private fun cardCLick(cardView: SelectedCardView) {
        val list = availableCards.filter { it.hashPan != state.value.selectedCard?.hashPan }
        cardView.showCards(
            CoreManager.activity,
            R.string.curr_exchange_from_card,
            ArrayList(list)
        ) { card ->
            _state.update { it.copy(selectedCard = card) }
        }
    }

    private fun backClick() = viewModelScope.launch {
        _backClick.emit(Unit)
    }

    private fun initDefaultData() = viewModelScope.launch {
        // Runs after a 150 ms pause; the card getCards chose is kept.
        delay(150L)
        _state.update {
            it.copy(
                info = createInfoList(),
                checkboxState = false
            )
        }
    }

    /**
     * Failures from the repository call are routed to onError by runCatching. The exception
     * handler catches anything thrown outside it, such as in onSuccess.
     */
    private fun getCards() {
        val onError: (Throwable) -> Unit = { e ->
            checkNetworkError()
            parseNetworkError(e)
            _state.update { it.copy(loading = false) }
            onEndProgress.value = Unit
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> onError(e) }) {
            runCatching {
                repository.getOpenExchangeCards(
                    data.deposit.productCode,
                    data.deposit.conditions.currency,
                    data.deposit.conditions.termMonth,
                    data.currencyAmount
                )
            }.onSuccess { cards ->
                availableCards = cards
                // The first card becomes the default. showChooser is true only for two or more
                // cards, so a single card gives false. An empty list leaves selectedCard null, and
                // btnNextClick then returns early.
                _state.update {
                    it.copy(
                        loading = false,
                        selectedCard = cards.firstOrNull(),
                        showChooser = cards.size > 1
                    )
                }
            }.onFailure(onError)
        }
    }

    private fun updateCheckBox() {
        // A null checkbox state counts as false, so the first click sets it to true.
        _state.update { it.copy(checkboxState = !it.checkboxState.orFalse()) }
    }

    /**
     * Sends no request without a selected card. The hryvnia amount is compared with the card
     * balance, and a null balance counts as zero. For example, 4000 against a balance of 3500
     * shows the error dialog and stops.
     */
    private fun btnNextClick() {
        val amount = data.uahAmount
        val selectedCard = state.value.selectedCard ?: return
        if (amount > selectedCard.balance.orZero()) {
            InAppFragmentDialog.showError(
                CoreManager.getString(R.string.open_curr_deposit_confirm_error),
                CoreManager.activity
            )
            return
        }
        val depositInfo = data.deposit
        val depositConditions = depositInfo.conditions
        val onError: (Throwable) -> Unit = { e ->
            checkNetworkError()
            parseNetworkError(e)
            _state.update { it.copy(loading = false) }
            onEndProgress.value = Unit
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> onError(e) }) {
            runCatching {
                // Loading is set inside runCatching, so onError clears it on any failure.
                _state.update { it.copy(loading = true) }
                // Capitalization is sent as "Y" or "N". Without capitalization, the selected
                // card's hashPan is also sent as depositCardPercents. With capitalization that
                // field is null.
                repository.getContractPreview(
                    ContractPreview(
                        depositIsCapital = if (depositConditions.capitalization) "Y" else "N",
                        depositDuration = depositConditions.termMonth.toString(),
                        depositAmount = data.currencyAmount,
                        depositCurrency = depositConditions.currency.toString(),
                        depositProgram = depositInfo.productCode,
                        depositCardOpen = selectedCard.hashPan,
                        agOpen = false,
                        depositCardPercents = if (depositConditions.capitalization) null else selectedCard.hashPan
                    )
                )
            }.onSuccess { contract ->
                _state.update { it.copy(loading = false) }
                showContractPreview(contract)
            }.onFailure(onError)
        }
    }

    /**
     * Stores orderId so a later confirmation success can reopen the same order. The sheet's button
     * opens the deposit without a confirmRef.
     */
    private fun showContractPreview(contract: ContractInfo) {
        orderId = contract.orderId
        val contractBs = PreviewContractBottomSheet()
        contractBs.onClick = {
            openDeposit(contract.orderId, null)
        }
        contractBs.arguments = bundleOf(
            "CONTRACT_INFO" to contract.shortUrl,
            "IS_NEED_BTN" to true,
            "TITLE" to CoreManager.getString(R.string.open_curr_deposit_confirm_contract_title)
        )
        // The sheet cannot be dismissed by back or an outside tap, so leaving it goes through its
        // own button.
        contractBs.isCancelable = false
        contractBs.show(
            CoreManager.activity.supportFragmentManager,
            PreviewContractBottomSheet::class.java.name
        )
    }

    /**
     * Progress starts before the request and ends as soon as the repository returns, before the
     * result is handled. The error path also ends it.
     */
    private fun openDeposit(orderId: String, confirmRef: String?) {
        val onError: (Throwable) -> Unit = { e ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(e)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> onError(e) }) {
            onStartProgress.value = Unit
            runCatching {
                repository.openDeposit(orderId, confirmRef).also { onEndProgress.value = Unit }
            }.onSuccess { openDepositInfo ->
                handleOpenDeposit(openDepositInfo)
            }.onFailure(onError)
        }
    }

    /**
     * Either confirmation message stores confirmRef and hands the confirm object to the base
     * confirmation flow. Any other message is treated as a completed opening.
     */
    private fun handleOpenDeposit(openDepositInfo: OpenDepositInfo) {
        when (openDepositInfo.confirm.message) {
            "confirmation_required_sms", "confirmation_required_eds" -> {
                confirmRef = openDepositInfo.confirm.confirmRef
                confirmationRequiredEds(openDepositInfo.confirm)
            }
            else -> {
                // A coroutine is launched because emit on the shared flow suspends.
                viewModelScope.launch {
                    onEndProgress.value = Unit
                    _goSuccess.emit(
                        Triple(
                            openDepositInfo,
                            data.currencyAmount.toString(),
                            data.deposit
                        )
                    )
                }
            }
        }
    }
}
