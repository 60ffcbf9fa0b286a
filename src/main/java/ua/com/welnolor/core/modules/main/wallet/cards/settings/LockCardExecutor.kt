/*
 * Locks a card through the wallet use case, reloads it and passes the reloaded card to
 * impl.updateCards, wrapping both requests in the view model's progress signals. Failures other
 * than cancellation go to the view model's network error handling instead.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.domain.cardList.model.Card
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class LockCardExecutor(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: CardSettingsViewModelImpl,
    private val card: Card
) {

    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }

        val updatedCard = try {
            impl.commonWalletUseCase.lockCard(card.hashPan, "lockCard")
            val updatedCard = impl.cardListUseCase.updateCard(card.hashPan)
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            updatedCard
        } catch (e: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Cancellation is rethrown after the end signal so the coroutine still stops; other
            // errors get a further unconditional end signal and return early, skipping
            // updateCards.
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
            return
        }
        // Runs outside the request's error handling, so failures here are not reported as network errors
        impl.updateCards(updatedCard)
    }
}
