/*
 * Ends progress and forwards an uncaught coroutine exception from the areas request to the base
 * view model's network-error checks and parsing, when installed in a coroutine context under the
 * handler key.
 */
package ua.com.welnolor.core.modules.main.order_cash

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetAreasExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This end signal runs regardless of the flags.
        model.onEndProgress.value = Unit
    }
}
