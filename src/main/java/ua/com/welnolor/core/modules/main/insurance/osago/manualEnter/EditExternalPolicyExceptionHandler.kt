/*
 * A coroutine exception handler stored under the CoroutineExceptionHandler key. It ends progress
 * according to the two flags and hands the exception to the base model's network error check and
 * parse.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class EditExternalPolicyExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * The context is not read; only the flags and the exception shape the outcome.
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
