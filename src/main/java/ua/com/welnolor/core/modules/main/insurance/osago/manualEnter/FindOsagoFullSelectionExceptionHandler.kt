/*
 * Coroutine exception handler for the full-selection path, with the same steps as the
 * fast-selection handler. It ends progress when either flag is set, then runs the model's network
 * check and error parsing.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

private class FindOsagoFullSelectionExceptionHandler constructor(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(
    CoroutineExceptionHandler
) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This end is unconditional, so the indicator clears even when neither flag is set.
        model.onEndProgress.value = Unit
    }

}
