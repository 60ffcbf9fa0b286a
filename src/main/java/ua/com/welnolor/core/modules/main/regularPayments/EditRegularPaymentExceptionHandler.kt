/*
 * Coroutine exception handler that, when placed in a coroutine's context, ends the progress
 * indicator on the given BaseViewModel and passes the uncaught exception to the model's network
 * error handling.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class EditRegularPaymentExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This runs whatever the flags are, so progress is ended even when both flags are false.
        model.onEndProgress.value = Unit
    }
}
