/*
 * Closes progress for a failed payment-confirm coroutine and reports the exception through the
 * shared model's network-error calls. It works as a CoroutineExceptionHandler element, so it
 * applies only when added to the coroutine's context.
 */
package ua.com.welnolor.core.modules.main.credits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ConfirmPayNewExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
): CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This runs even when both flags are false, so the end-progress signal always fires at
        // least once.
        model.onEndProgress.value = Unit
    }
}
