/*
 * Loads ATB results through toolsUseCase and posts them to atbResultsLD. The start event needs
 * showProgress, while the end event needs either flag, so showProgress=false with
 * forceEndProgress=true sends an end without a start.
 */
package ua.com.welnolor.core.modules.main.wallet

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun WalletViewModelImpl.requestAtbResults(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val result = try {
        toolsUseCase.getAtbResults().also {
            if (showProgress or forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        }
    } catch (e: Throwable) {
        if (showProgress or forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        if (e is CancellationException) throw e
        model.checkNetworkError()
        model.parseNetworkError(e)
        // This fires even when both flags are false, so a failure always sends an end-of-progress
        // event.
        model.onEndProgress.value = Unit
        return
    }
    // Delivered outside the request's error handling
    atbResultsLD.postValue(result)
}
