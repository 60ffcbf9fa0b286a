/*
 * Coroutine exception handler for a view model: when a coroutine fails it ends progress, runs the
 * model's network check and passes the exception to the model's error parser.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetUrlPayoneerExceptionHandler(private val showProgress: Boolean, private val forceEndProgress: Boolean, private val model: BaseViewModel):AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Runs whatever the flags hold, so progress always ends once an error arrives.
        model.onEndProgress.value = Unit
    }
}
