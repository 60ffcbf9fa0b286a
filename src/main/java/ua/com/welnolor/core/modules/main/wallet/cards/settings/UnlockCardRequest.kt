/*
 * Sends an unlock request for a card and branches on the response: a confirmation is posted to
 * confirmLiveData for a follow-up step, otherwise the card is reloaded, unlockCardLiveData fires
 * and the list is updated.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.domain.cardList.model.Card
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun CardSettingsViewModelImpl.unlockCardRequest(showProgress: Boolean, forceEndProgress: Boolean, model: BaseViewModel, card: Card) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        val data = commonWalletUseCase.lockCard(card.hashPan, "unlockCard")
        val confirm = data.confirm
        // Returning null makes onSuccess skip updateCards while confirmation is pending.
        val result = if (confirm != null) {
            confirmLiveData.postValue(confirm)
            null
        } else {
            val updated = cardListUseCase.updateCard(card.hashPan)
            unlockCardLiveData.postValue(Unit)
            updated
        }
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        result
    }.onSuccess {
        it?.let { updateCards(it) }
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // Cancellation is rethrown after progress ends, so the coroutine still cancels instead of
        // being reported as a network error.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
