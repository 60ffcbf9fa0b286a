/*
 * Receives uncaught coroutine exceptions from the loyalty programs load, closes progress and lets
 * the view model check and parse the network error.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GetProgramsExceptionHandler(
    key: CoroutineExceptionHandler.Key, private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit
        // The network check runs before the exception is parsed; the end of progress is then
        // signalled again unconditionally.
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
