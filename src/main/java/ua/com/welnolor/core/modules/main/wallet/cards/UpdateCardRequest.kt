/*
 * Saves a card to the database through the card list use case, with progress events around the
 * call and failures sent to the view model's network error handling.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import com.example.domain.cardList.model.Card

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun CardViewModelImpl.updateCardRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    card: Card
) {
    if (showProgress) model.onStartProgress.value = Unit
    try {
        cardListUseCase.updateCardDB(card)
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
    } catch (e: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // Cancellation is rethrown after progress ends, so the coroutine still cancels instead of
        // the cancellation being reported as a network error.
        if (e is CancellationException) throw e
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
    }
}
