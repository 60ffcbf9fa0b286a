/*
 * Fetches the card list in a suspend call, sends progress events to progressModel, and passes the
 * result to onSuccess, or an empty-list Single to onError when any step throws.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import com.example.domain.cardList.model.Card
import io.reactivex.Single

class LoadCardsRequest(
    private val showProgress: Boolean,
    private val progressModel: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val needToLoadAdditionalCards: Boolean,
    private val viewModel: BaseViewModel,
    private val onSuccess: (Single<*>) -> Unit,
    private val onError: (Single<*>) -> Unit
) {

    suspend fun execute() {
        if (showProgress) {
            progressModel.onStartProgress.value = Unit
        }
        val endProgress = showProgress || forceEndProgress
        runCatching {
            // The additional cards are fetched only for this call's side effect and their result
            // is dropped; if it throws, the main list is never requested.
            if (needToLoadAdditionalCards) viewModel.additionalCardsUseCase.getCards()
            val cards = viewModel.cardListUseCase.getCards()
            if (endProgress) {
                progressModel.onEndProgress.value = Unit
            }
            cards
        }.onSuccess {
            // Runs outside runCatching, so an exception thrown by onSuccess reaches the caller
            // instead of the failure branch.
            onSuccess(Single.just(it))
        }.onFailure {
            if (endProgress) {
                progressModel.onEndProgress.value = Unit
            }
            progressModel.checkNetworkError()
            progressModel.parseNetworkError(it)
            onError(Single.just(emptyList<Card>()))
            progressModel.onEndProgress.value = Unit
        }
    }

}
