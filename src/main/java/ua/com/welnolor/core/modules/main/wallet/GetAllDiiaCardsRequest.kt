/*
 * Waits briefly, reads the stored cards through the wallet view model's card list use case, and
 * keeps only those for which isDiiaPrograms holds. The filtered list goes to the caller's
 * callback, and failures go to the shared network error handling.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.cardList.model.Card
import kotlinx.coroutines.delay
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.utils.extensions.isDiiaPrograms
import kotlin.coroutines.cancellation.CancellationException

class GetAllDiiaCardsRequest(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val viewModel: WalletViewModelImpl,
    private val cardsCallback: (List<Card>) -> Unit
) {
    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit

        val result = kotlin.runCatching {
            // Suspends for 300 ms before reading. If the coroutine is cancelled during this wait,
            // the CancellationException is caught and later rethrown by the failure branch.
            delay(300)
            // An empty result is still a success and reaches the callback as an empty list.
            val cards = viewModel.cardListUseCase.getCardsDB().filter { it.isDiiaPrograms() }
            // Progress ends here only when the request succeeded; failures end it below
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            cards
        }

        result.onSuccess { cards ->
            cardsCallback.invoke(cards)
        }

        result.onFailure { error ->
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            if (error is CancellationException) throw error
            // The network check and parsing run for any failure here, even though the cards come
            // from the local database.
            model.checkNetworkError()
            model.parseNetworkError(error)
            model.onEndProgress.value = Unit
        }
    }
}
