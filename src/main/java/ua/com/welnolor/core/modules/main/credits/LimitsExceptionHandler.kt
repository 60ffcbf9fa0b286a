/*
 * Handles an uncaught failure of a limits coroutine by ending progress on the supplied view model
 * and passing the exception to its network error parsing, under the context key the caller gives.
 */
package ua.com.welnolor.core.modules.main.credits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class LimitsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if(showProgress || forceEndProgress) model.onEndProgress.setValue(Unit)
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Sent whatever the flags are, so progress ends even when neither flag is set.
        model.onEndProgress.setValue(Unit)
    }
}
