/*
 * Drives the screen that confirms opening a deposit: it builds the summary rows, loads the cards
 * allowed for funding and for interest payout, lets the user pick cards, requests a contract
 * preview and then opens the deposit by the regular or the agOpen route. The card lists filled by
 * cardsForOpenDeposit are shared state that selectFromCard and contractPreview read, so that call
 * should succeed first. Every network call goes through launchRequest, which brackets it with
 * progress events and sends failures to the shared error handling. Results reach the UI only
 * through LiveData.
 */
package ua.com.welnolor.core.modules.main.deposits.openDeposit.confirm

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.newDeposits.model.AgOpen
import com.example.domain.newDeposits.model.AgOpenDepositInfo
import com.example.domain.newDeposits.model.CardsForDeposit
import com.example.domain.newDeposits.model.ContractInfo
import com.example.domain.newDeposits.model.ContractPreview
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.OpenDepositInfo
import com.example.domain.newDeposits.usecase.NewDepositUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency
import ua.com.welnolor.core.modules.main.deposits.model.DepositInfo
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.getWithCurrency

class ConfirmOpenDepositViewModelImpl(
    private val newDepositUseCase: NewDepositUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : ConfirmOpenDepositViewModel(confirmUseCase, edsUseCase, securityManager) {

    /**
     * Last successful response from cardsForOpenDeposit, kept as it arrived; null until that call
     * succeeds.
     */
    var cardsForDeposit: CardsForDeposit? = null

    /**
     * Cards allowed to fund the deposit; each keeps the message copied from the response.
     */
    private var openCards = ArrayList<Card>()
    /**
     * Cards allowed to receive interest payouts.
     */
    private var interestCards = ArrayList<Card>()

    override val depositInfoLD = MutableLiveData<List<DepositInfo>?>()
    override val selectedFromCardLD = MutableLiveData<Card?>()
    override val selectedToCardLD = MutableLiveData<Card?>()
    override val agOpenLD = MutableLiveData<AgOpen>()
    override val contractPreviewLD = MutableLiveData<ContractInfo?>()
    override val openDepositLD = MutableLiveData<OpenDepositInfo?>()
    override val agOpenDepositLD = MutableLiveData<AgOpenDepositInfo?>()
    override val errorCardsLD = MutableLiveData<Unit?>()
    override val selectedFromCardMessageLD = MutableLiveData<String?>()
    /**
     * One-shot events, so a confirmation result is delivered once and not replayed to a new
     * observer.
     */
    override val successConfirmationLiveData = SingleLiveEvent<Unit>()
    override val errorConfirmationLiveData = SingleLiveEvent<String?>()

    /**
     * The message is ignored; success carries only Unit.
     */
    override fun confirmationEdsSuccess(message: String?) {
        successConfirmationLiveData.value = Unit
    }

    override fun confirmationEdsError(message: String?) {
        // A null message becomes an empty string, so observers always get a non-null value.
        errorConfirmationLiveData.value = message ?: ""
    }

    /**
     * Rows are added in a fixed order: sum, period, rate, capitalization, early termination,
     * refill. The amount is parsed only when a bonus exists, and a non-numeric amount then throws.
     */
    override fun collectInfo(context: Context, depositConditions: DepositConditions, amount: String) {
        val depoInfo = ArrayList<DepositInfo>()
        depoInfo.add(DepositInfo(context.getString(R.string.sum), amount.getWithCurrency(depositConditions.conditions.currency.toString())))
        depoInfo.add(DepositInfo(context.getString(R.string.depo_period), "${depositConditions.conditions.termMonth} ${context.getString(R.string.short_month)}"))
        if (depositConditions.bonus != null) {
            val bonus = depositConditions.getBonusRate(amount.toDouble())
            // Adding as BigDecimal keeps the shown rate exact: base 10.5 plus bonus 0.75 prints as
            // 11.25.
            depoInfo.add(DepositInfo(context.getString(R.string.rate_percent_label), String.format(context.getString(R.string.rate_percent), (depositConditions.rateInterestBase.toBigDecimal() + bonus.toBigDecimal()).toPlainString())))
        } else {
            depoInfo.add(DepositInfo(context.getString(R.string.rate_percent_label), String.format(context.getString(R.string.rate_percent), depositConditions.rateInterestBase.toString())))
        }
        depoInfo.add(DepositInfo(context.getString(R.string.add_percent_to_deposit), context.getString(if (depositConditions.conditions.capitalization) R.string.yes else R.string.no)))
        depoInfo.add(DepositInfo(context.getString(R.string.early_dissolution), context.getString(if (depositConditions.conditions.earlyTermination) R.string.yes else R.string.no)))
        // Refill shows "no" only for a 15-month term; any other term shows "yes".
        depoInfo.add(DepositInfo(context.getString(R.string.available_refill), context.getString(if (depositConditions.conditions.termMonth == 15) R.string.no else R.string.yes)))
        // postValue lets this run off the main thread; the list is replaced, not merged.
        depositInfoLD.postValue(depoInfo)
    }

    override fun selectFromCard(isFromCard: Boolean, fragmentManager: FragmentManager, isCapitalization: Boolean) {
        // Callback run with the card the user picks in the sheet.
        val selectCardBottomSheet = SelectCardBottomSheet {
            if (isFromCard) selectedFromCardLD.postValue(it)
            else selectedToCardLD.postValue(it)
            // This runs only for from-card picks, so a to-card choice leaves the from-card message.
            if (isFromCard) getCardMessage(it)
        }
        val titleRes = if (isFromCard) R.string.from_the_card else R.string.to_the_card
        // The from-card sheet lists openCards and the to-card sheet lists interestCards, so both
        // stay empty until cardsForOpenDeposit succeeds.
        val items = if (isFromCard) openCards else interestCards
        selectCardBottomSheet.arguments = bundleOf("TITLE" to titleRes, "ITEMS" to items)
        selectCardBottomSheet.show(fragmentManager, SelectCardBottomSheet::class.java.name)
    }

    /**
     * A null card or a card with no message clears the message to an empty string.
     */
    private fun getCardMessage(card: Card?) {
        selectedFromCardMessageLD.postValue(card?.message ?: "")
    }

    override fun cardsForOpenDeposit(productCode: String, currency: Currency, isCapitalization: Boolean, termMonth: Int) {
        launchRequest({
            newDepositUseCase.getCardsForOpen(productCode, currency.code, termMonth)
        }, { deposit ->
            cardsForDeposit = deposit
            // Each allCards card is matched against the response by hashPan, so both lists follow
            // allCards order, and a card listed twice in the response is added twice. Both lists
            // are cleared first, so they hold only cards from this response.
            openCards.clear()
            interestCards.clear()
            CardFilterUtilsKt.getAllCards().forEach { card ->
                deposit.openCards.forEach {
                    if (card.hashPan == it.cardHex) {
                        // The response message is written onto the card object itself, so
                        // getCardMessage can read it later.
                        card.message = it.message
                        openCards.add(card)
                    }
                }
                deposit.interestCards.forEach {
                    if (card.hashPan == it.cardHex) {
                        interestCards.add(card)
                    }
                }
            }

            // Each side defaults to the first matching card, or to null when nothing matched.
            selectedFromCardLD.postValue(openCards.firstOrNull())
            selectedToCardLD.postValue(interestCards.firstOrNull())

            // agOpen is posted only when the response has it, so observers keep their earlier
            // value otherwise.
            deposit.agOpen?.let { agOpenLD.postValue(it) }

            getCardMessage(openCards.firstOrNull())
        }, {
            // Runs after the shared error handling inside launchRequest.
            errorCardsLD.postValue(Unit)
        }, showProgress = true)
    }

    /**
     * With agOpen true no funding card is sent, and with capitalization no payout card is sent.
     * Otherwise the user's pick is used, falling back to the first list entry. If no card is
     * picked and the list is empty, first() throws inside the request, so the failure goes through
     * handleError.
     */
    override fun contractPreview(depositConditions: DepositConditions, amount: String, agOpen: Boolean?) {
        launchRequest({
            newDepositUseCase.getContractPreview(
                ContractPreview(
                    depositIsCapital = if (depositConditions.conditions.capitalization) "Y" else "N",
                    depositDuration = depositConditions.conditions.termMonth.toString(),
                    depositAmount = amount.toDouble(),
                    depositCurrency = depositConditions.conditions.currency.toString(),
                    depositProgram = depositConditions.productCode,
                    depositCardOpen = if (agOpen == true) null else selectedFromCardLD.value?.hashPan ?: openCards.first().hashPan,
                    agOpen = agOpen,
                    depositCardPercents = if (depositConditions.conditions.capitalization) null else selectedToCardLD.value?.hashPan ?: interestCards.first().hashPan
                )
            )
        }, { contractInfo ->
            contractPreviewLD.postValue(contractInfo)
        }, showProgress = true)
    }

    /**
     * Posts the result; confirmRef may be null and is passed on as is.
     */
    override fun openDeposit(orderId: String, confirmRef: String?) {
        launchRequest({
            newDepositUseCase.openDeposit(orderId, confirmRef)
        }, { openDepositInfo ->
            openDepositLD.postValue(openDepositInfo)
        }, showProgress = true)
    }

    /**
     * agOpen route, which also needs the deposit reference and the amount.
     */
    override fun agOpenDeposit(orderId: String, depositRef: String, amount: Double, confirmRef: String?) {
        launchRequest({
            newDepositUseCase.agOpenDeposit(orderId, depositRef, amount, confirmRef)
        }, { agOpenDepositInfo ->
            agOpenDepositLD.postValue(agOpenDepositInfo)
        }, showProgress = true)
    }

    // Runs the request with progress; failures end the progress and go through the network error handling.
    private fun <T> launchRequest(
        request: suspend () -> T,
        onSuccess: (T) -> Unit,
        onError: () -> Unit = {},
        showProgress: Boolean = true,
    ) {
        // Runs for a failed request and for anything that escapes the coroutine. It checks the
        // network, parses the error, runs the caller's onError and then signals the end of
        // progress.
        val handleError: (Throwable) -> Unit = { error ->
            if (showProgress) onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(error)
            onError()
            onEndProgress.value = Unit
        }
        // The exception handler also catches errors thrown by onSuccess, which runs outside
        // runCatching.
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> handleError(error) }) {
            if (showProgress) onStartProgress.value = Unit
            runCatching {
                // Progress ends as soon as the request returns, before onSuccess posts any result.
                request().also { if (showProgress) onEndProgress.value = Unit }
            }.onSuccess(onSuccess).onFailure(handleError)
        }
    }

    companion object {
        const val ACTIVE_CARD = "1"
    }
}
