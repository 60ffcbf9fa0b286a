/*
 * Coroutine exception handler for instant-template requests: when a failure goes uncaught, it ends
 * progress, has the BaseViewModel check and parse the network error, then ends progress again.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class InstantTemplatesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Either flag triggers an early end-progress signal, so with both flags false progress
        // ends only once, after parsing.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
