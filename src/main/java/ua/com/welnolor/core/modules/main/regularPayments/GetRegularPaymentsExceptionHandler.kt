/*
 * Coroutine exception handler for the regular payments list load: on an uncaught exception it ends
 * the model's progress indicator, then runs the model's network error check and parses the
 * exception.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetRegularPaymentsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        with(model) {
            if (showProgress || forceEndProgress) onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            // Unconditional, so with either flag set the end signal reaches the model twice.
            onEndProgress.value = Unit
        }
    }
}
