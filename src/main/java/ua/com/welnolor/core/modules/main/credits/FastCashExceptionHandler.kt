/*
 * Reports an uncaught coroutine failure to a view model: it ends the progress indicator and hands
 * the exception to the model's network error handling, registering under whatever key the caller
 * supplies.
 */
package ua.com.welnolor.core.modules.main.credits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class FastCashExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // With either flag true, onEndProgress is emitted here and again on the last line, so
        // observers get two end signals.
        if(showProgress || forceEndProgress) model.onEndProgress.setValue(Unit)
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.setValue(Unit)
    }
}
