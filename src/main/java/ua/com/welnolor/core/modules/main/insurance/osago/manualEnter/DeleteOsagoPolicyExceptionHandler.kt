/*
 * A coroutine exception handler: an exception that reaches it from a coroutine it is installed in
 * ends progress and is passed to the base model's network error check and parse.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class DeleteOsagoPolicyExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * kotlinx.coroutines does not route CancellationException to a handler like this, so
     * cancellation never reaches these steps.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.setValue(Unit)
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.setValue(Unit)
    }
}
