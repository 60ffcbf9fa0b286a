/*
 * Backs a Bolt loyalty screen. It reads Bolt data from the loyalty repository into a Compose state
 * that holds the activated card number and the sweet-tv flag, and it exposes a link event. The
 * partner card is looked up at init and looked up again in getBoltData if the data reports a card
 * but none is cached. The state carries the two action lambdas, so the UI reaches activateSweetTv
 * and activateCard through it.
 */
package ua.com.welnolor.core.modules.main.bolt

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.example.domain.cardList.model.Card
import com.example.domain.loyaltyPrograms.repository.LoyaltyProgramsRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainWalletAnalytics
import ua.com.welnolor.utils.SingleLiveEvent

class BoltInfoViewModelImpl(
    private val loyaltyRepository: LoyaltyProgramsRepository,
    private val abAnalytics: ABAnalytics
) : BoltInfoViewModel() {

    /**
     * The lambdas call this view model's private methods, so the UI triggers actions only through
     * the state object.
     */
    override val state =
        mutableStateOf(BoltInfoState(sweetTvActivate = { activateSweetTv() }, cardActivate = { activateCard() }))
    override val openLink = SingleLiveEvent<String>()
    /**
     * Holds its initial value until getBoltData succeeds. activateCard emits whatever is stored at
     * that moment.
     */
    private var boltDeeplink = ""

    /**
     * Stays null until a lookup returns a card. While it is null, cardActivated becomes null even
     * when the data says a card is linked.
     */
    private var boltCard: Card? = null

    init {
        viewModelScope.launch {
            getBoltCard()
        }
    }

    override fun getBoltData() {
        // Uncaught errors go through the base view model's network error handling
        val handler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            runCatching {
                val boltData = loyaltyRepository.getBoltData()
                // Retries the card lookup when the server reports a Bolt card but no card is
                // cached yet.
                if (boltData.boltAppCard && boltCard == null) getBoltCard()
                boltDeeplink = boltData.boltDeeplink ?: ""
                // copy keeps the action lambdas and changes only the two displayed fields.
                state.value = state.value.copy(
                    cardActivated = if (boltData.boltAppCard) boltCard?.number else "",
                    sweetTvActivated = boltData.sweetTv
                )
            }.onFailure {
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    private suspend fun getBoltCard() {
        boltCard = cardListUseCase.getCardByPartnerProduct(Card.PartnerProduct.bolt_passenger)
    }

    private fun activateSweetTv() {
        abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.ActivateSweetTvBolt)
        // Uncaught errors end the progress and go through the base view model's network error handling
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                loyaltyRepository.activateSweetTv()
                // Re-reads Bolt data after activation so the state shows the server's result, not
                // an assumed one.
                val boltData = loyaltyRepository.getBoltData()
                onEndProgress.value = Unit
                boltData
            }.onSuccess {
                with(it) {
                    state.value = state.value.copy(
                        cardActivated = if (boltAppCard) boltCard?.number else "",
                        sweetTvActivated = sweetTv
                    )
                }
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    private fun activateCard() {
        abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.GoInBoltApp)
        // Emits the deeplink saved by the last getBoltData call.
        openLink.value = boltDeeplink
    }
}
