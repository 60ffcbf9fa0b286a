/*
 * Changes a credit limit through commonWalletUseCase, with progress signals on the model. On
 * success the end signal is sent only when showProgress or forceEndProgress is true. Any
 * non-cancellation failure is caught here and reported through the model.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun CardViewModelImpl.changeCreditLimitRequest(showProgress: Boolean = true, model: BaseViewModel, forceEndProgress: Boolean = false, hashPan: String, newLimit: Int) {

    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    try {

        commonWalletUseCase.changeCreditLimit(
            hashPan, newLimit
        )

        // With the defaults (showProgress true), both the start and end signals fire. With
        // showProgress and forceEndProgress both false, neither signal fires on success.
        if (showProgress) {
            model.onEndProgress.value = Unit
        } else if (forceEndProgress) {
            model.onEndProgress.value = Unit
        }

    } catch (e: Throwable) {

        if (showProgress) {
            model.onEndProgress.value = Unit
        } else if (forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        if (e is CancellationException) throw e

        with(model) {
            checkNetworkError()
            parseNetworkError(e)
        }

        model.onEndProgress.value = Unit
    }
}
