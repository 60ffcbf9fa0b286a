/*
 * Coroutine exception handler that, once placed in a coroutine context, gives an uncaught failure
 * the same progress and network error handling that the request classes use in their failure
 * branches.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ConstructorErrorHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(
    CoroutineExceptionHandler
) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Emitted whatever the flags are, so progress closes even when neither flag was set.
        model.onEndProgress.value = Unit

    }

}
