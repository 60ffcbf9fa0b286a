/*
 * Coroutine exception handler for a template update. Registered under the
 * CoroutineExceptionHandler key, it receives uncaught coroutine exceptions, ends progress and
 * passes the exception to the base view model's network error handling.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class UpdateTemplateExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Either flag means an indicator may be showing, so it is ended before error handling.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
