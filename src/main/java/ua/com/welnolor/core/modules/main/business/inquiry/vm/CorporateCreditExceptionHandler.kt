/*
 * Coroutine exception handler, installed as a context element, that closes the base view model's
 * progress and passes uncaught coroutine errors to its network error handling.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/** Ends the progress and reports uncaught errors of the corporate credit request. */
class CorporateCreditExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Runs for exceptions that escape the coroutine this element is attached to; the network check
     * runs before the exception itself is parsed.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
