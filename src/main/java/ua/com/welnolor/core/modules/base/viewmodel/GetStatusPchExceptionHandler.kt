/*
 * Coroutine exception handler for the payment-status request: on an uncaught error it ends
 * progress, runs the network check and parses the error, then discards the result because there is
 * no callback.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class GetStatusPchExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }
        viewModel.checkNetworkError()
        viewModel.parseNetworkError(exception)
        // Sent unconditionally, so end-progress follows every handled error.
        viewModel.onEndProgress.value = Unit
    }
}
