/*
 * Sets a new internet limit amount for the card identified by hashPan, waits, then re-reads the
 * limit and posts it to the same LiveData that the limit-state switch uses. A failure ends
 * progress and goes through the base view model's error parsing, and no error LiveData is posted.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.core.api.Consts
import kotlinx.coroutines.delay
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun CardSettingsViewModelImpl.changeNewInternetLimit(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    amount: String,
    hashPan: String
) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        cardStatementUseCase.changeNewInternetLimit(amount, hashPan)
        delay(Consts.LONG_DEBOUNCE)
        cardStatementUseCase.getNewCardLimit(hashPan).also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }.onSuccess {
        changedInternetPaymentLimitLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // Cancellation is rethrown so the coroutine still cancels; progress has already been ended
        // just above.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
