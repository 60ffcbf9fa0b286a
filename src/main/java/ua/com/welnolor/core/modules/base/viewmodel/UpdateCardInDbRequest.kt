/*
 * Updates one card in the database through viewModel's card use case and sends start and end
 * progress events to progressModel; a failure is caught and reported only through progressModel's
 * network-error handling.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import com.example.domain.cardList.model.Card

class UpdateCardInDbRequest(
    private val showProgress: Boolean,
    private val progressModel: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val card: Card
) {
    suspend fun execute() {
        if (showProgress) progressModel.onStartProgress.value = Unit
        val endProgress = showProgress || forceEndProgress
        runCatching {
            viewModel.cardListUseCase.updateCardDB(card)
            if (endProgress) progressModel.onEndProgress.value = Unit
        }.onFailure {
            // Example: with showProgress false and forceEndProgress true there is no start event,
            // but progress ends here and again below.
            if (endProgress) progressModel.onEndProgress.value = Unit
            progressModel.checkNetworkError()
            progressModel.parseNetworkError(it)
            progressModel.onEndProgress.value = Unit
        }
    }
}
