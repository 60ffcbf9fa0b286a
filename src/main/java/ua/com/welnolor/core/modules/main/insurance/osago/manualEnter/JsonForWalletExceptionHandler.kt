/*
 * Handles a failure that no code inside the coroutine caught, for the wallet JSON flow. It closes
 * progress when either flag is set, passes the exception to the view model's network-error checks,
 * and always ends progress afterwards.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class JsonForWalletExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseViewModel
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Coroutine builders do not pass CancellationException here, so no cancellation check is
     * needed before reporting.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }
        viewModel.checkNetworkError()
        viewModel.parseNetworkError(exception)
        viewModel.onEndProgress.value = Unit
    }
}
