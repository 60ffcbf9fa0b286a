/*
 * Switches the card's new-card limit state through the use case, waits, then reads the limit back
 * and posts it to the success LiveData. On failure it ends progress, passes the error to the base
 * view model's network checks and parsing, and posts a signal on the error LiveData.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.core.api.Consts
import com.example.domain.commonwallet.model.NewCardLimitState
import kotlinx.coroutines.delay
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun CardSettingsViewModelImpl.changeInternetPaymentLimitState(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    state: NewCardLimitState,
    hashPan: String
) {
    if (showProgress) model.onStartProgress.value = Unit
    // runCatching covers the switch, the delay and the re-read, so a failure in any one of them
    // skips the success post.
    runCatching {
        cardStatementUseCase.switchNewCardLimit(state.value, hashPan)
        delay(Consts.LONG_DEBOUNCE)
        cardStatementUseCase.getNewCardLimit(hashPan).also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }.onSuccess {
        changedInternetPaymentLimitLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // Cancellation is rethrown after progress ends, so the coroutine still cancels and is not
        // reported as a network error.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        changedInternetPaymentLimitErrorLiveData.postValue(Unit)
        model.onEndProgress.value = Unit
    }
}
