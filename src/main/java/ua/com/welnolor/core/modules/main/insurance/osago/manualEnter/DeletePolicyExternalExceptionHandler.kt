/*
 * Handles exceptions that reach it from the coroutine context it is part of. It ends progress and
 * runs the base model's network error check and parse on the exception.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class DeletePolicyExternalExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // With both flags false, only the final end signal below fires; with either flag set, two
        // fire.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.setValue(Unit)
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.setValue(Unit)
    }
}
