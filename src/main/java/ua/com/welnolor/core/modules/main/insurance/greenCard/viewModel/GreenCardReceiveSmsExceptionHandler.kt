/*
 * Coroutine exception handler for the SMS request path: on an uncaught exception it ends progress,
 * runs the base view model's network check and passes the exception on for parsing.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class GreenCardReceiveSmsExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val baseViewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // forceEndProgress lets a caller that never showed progress still request the end signal.
        if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value = Unit
        baseViewModel.checkNetworkError()
        baseViewModel.parseNetworkError(exception)

        baseViewModel.onEndProgress.value = Unit
    }
}
