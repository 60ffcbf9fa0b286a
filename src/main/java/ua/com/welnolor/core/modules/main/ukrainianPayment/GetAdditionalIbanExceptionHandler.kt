/*
 * Returns a CoroutineExceptionHandler for BaseViewModel that ends progress when either flag lambda
 * is true, then checks the network and parses the throwable.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler

private inline fun BaseViewModel.GetAdditionalIbanExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    crossinline showProgress: () -> Boolean,
    crossinline forceEndProgress: () -> Boolean
) =
    CoroutineExceptionHandler { coroutineContext, throwable ->
        if (showProgress() ||
            forceEndProgress()
        ) onEndProgress.value = Unit
        this.checkNetworkError()
        parseNetworkError(throwable)
        // Signals end of progress again, even when both flags are false.
        onEndProgress.value = Unit
    }
