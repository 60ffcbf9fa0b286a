/*
 * Fetches the card pan for the given card's hash and stores it in the card view model. The loading
 * state is cleared on success and on non-cancellation failure, with progress handled around the
 * call.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import com.example.domain.cardList.model.Card
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun requestCardNumberImpl(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: CardViewModelImpl,
    card: Card
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val result = runCatching {
        val pan = impl.toolsUseCase.getCardPan(card.hashPan)
        // Ending the progress is part of the request, so a failure here is reported as an error
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        pan
    }
    result.onSuccess {
        // The value is set directly rather than posted, so the number is already in place when the
        // loading flag turns false.
        impl.cardNumberLiveData.value = it
        impl.cardNumberLoadingState.value = false
    }
    result.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // A cancelled request only ends progress and is rethrown, so the loading flag and settings
        // error stay as they were.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        impl.cardSettingsErrorLiveData.postValue(false)
        impl.cardNumberLoadingState.value = false
        model.onEndProgress.value = Unit
    }
}
