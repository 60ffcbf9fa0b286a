/*
 * Saves the given card through updateCardDB and, on success, posts that same card object to
 * updatedBalanceLiveData. Failures go to the view model's error reporting in the same order as the
 * other request functions.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.cardList.model.Card

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun WalletViewModelImpl.requestBalanceUpdate(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    card: Card?
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val updatedCard = try {
        // A null card makes !! throw NullPointerException, which the catch below reports like any
        // other failure.
        cardListUseCase.updateCardDB(card!!)
        if (showProgress or forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        card
    } catch (e: Throwable) {
        if (showProgress or forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        if (e is CancellationException) throw e
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
        return
    }
    // Delivered outside the request's error handling
    updatedBalanceLiveData.postValue(updatedCard)
}
