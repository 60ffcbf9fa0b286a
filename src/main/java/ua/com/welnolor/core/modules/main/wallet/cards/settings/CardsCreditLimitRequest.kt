/*
 * Loads a card's credit limit through creditUseCase and posts it to cardLimitMsbLiveData,
 * optionally raising start and end progress events around the call. On failure it clears progress,
 * rethrows cancellation and otherwise hands the error to the view model's network error handling.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.domain.cardList.model.Card
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun CardSettingsViewModelImpl.executeCardsCreditLimit(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    card: Card?
) {
    if (showProgress)
        model.onStartProgress.value = Unit
    runCatching {
        val creditLimit = creditUseCase.getCreditLimit(card?.hashPan ?: "")
        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit
        creditLimit
    }.onSuccess { cardLimitMsbLiveData.postValue(it) }
        .onFailure {
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            // Progress is cleared before the rethrow, so a cancelled request does not leave the
            // indicator running.
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
}
