/*
 * Loads the NBU limit restrictions, info about the ABROAD topic, and a card's internet payment
 * limit. Each coroutine request signals progress start, runs its use case inside runCatching, and
 * sends the result either to a replaying shared flow or to a single-shot live event. Failures go
 * to onRequestError, which ends the progress indicator and passes the error to the base class's
 * network error handling.
 */
package ua.com.welnolor.core.modules.main.more.limits.nbuLimit

import androidx.lifecycle.viewModelScope
import com.example.domain.cardList.model.Card
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.commonwallet.model.NewCardLimitModel
import com.example.domain.info.model.NbuLimitRestrModel
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.loans.usecase.LoansUseCase
import com.example.domain.tools.models.ToolsInfoType
import com.example.domain.tools.models.ToolsInfoUrls
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.SingleLiveEvent

class NbuLimitsViewModelImpl(
    private val info: InfoUseCase,
    private val loansUseCase: LoansUseCase,
    private val cardStatementUseCase: CardStatementUseCase
) : NbuLimitsViewModel() {

    /**
     * With replay = 1, a collector that subscribes after the load still receives the latest
     * restrictions, and each new load replaces that cached value.
     */
    override val restrictionsFlow = MutableSharedFlow<NbuLimitRestrModel>(replay = 1)
    override val infoLiveData = SingleLiveEvent<ToolsInfoUrls>()
    override val internetPaymentLimitLiveData = SingleLiveEvent<NewCardLimitModel>()
    override fun getLimits() {
        // runCatching catches the request's failures; this handler sends anything thrown outside
        // it, such as from emit, down the same error path.
        val handler = CoroutineExceptionHandler { _, exception -> onRequestError(exception) }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                // Progress ends here only when the call returns; on failure, onRequestError ends
                // it instead.
                info.getNbuLimits().also { onEndProgress.value = Unit }
            }.onSuccess { restrictionsFlow.emit(it) }
                .onFailure { onRequestError(it) }
        }
    }

    override fun getTipsInfo() {
        loansUseCase.getInfoAbout(
            ToolsInfoType.ABROAD,
            CoreManager.getLanguage(),
            SessionData.sid
        ).consumeOn(infoLiveData)
    }

    override fun getInternetLimit(card: Card) {
        val handler = CoroutineExceptionHandler { _, exception -> onRequestError(exception) }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                // The limit is looked up by the card's hashPan.
                cardStatementUseCase.getNewCardLimit(card.hashPan).also { onEndProgress.value = Unit }
            }.onSuccess { internetPaymentLimitLiveData.postValue(it) }
                .onFailure { onRequestError(it) }
        }
    }

    // Stops the progress indicator and hands the failure to the base error handling.
    private fun onRequestError(error: Throwable) {
        onEndProgress.value = Unit
        checkNetworkError()
        parseNetworkError(error)
        onEndProgress.value = Unit
    }
}
