/*
 * Loads the grouped cards and finds the group that holds a car added by number, so the wallet can
 * scroll to it. execute posts the groups and that index to cardsLiveData and clears the stored car
 * id. Start and end progress signals wrap the work, and failures go to the model's network error
 * handling.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.additionalCards.model.myAuto.MyCarModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal class UpdateCardListAndGoToAddedCardRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: WalletViewModelImpl,
) {
    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        runCatching {
            val addedCarId = viewModel.sharedPreferences.getAddedByNumberCarId()
            var scrollToCard: Int? = null
            val cards = viewModel.getGroupCardsUseCase(true)
            if (addedCarId != -1) {
                // Every group is checked and the last match wins. A car found in groups 1 and 3
                // gives scrollToCard 3, and no match leaves it null.
                cards.forEachIndexed { index, cardsList ->
                    val card = cardsList.find { it is MyCarModel && it.carId == addedCarId }
                    if (card != null) {
                        scrollToCard = index
                    }
                }
            }
            viewModel.sharedPreferences.putAddedByNumberCarId(-1)
            val res = cards to scrollToCard
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            return@runCatching res
        }.onSuccess { res ->
            viewModel.cardsLiveData.postValue(res)
        }.onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Cancellation is rethrown after progress ends, so the coroutine still cancels rather
            // than being reported as a network error.
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
