/*
 * Coroutine exception handler for loading international operator packages that only ends progress
 * and reports the error to the base view model. Unlike the initial-data handler, it leaves screen
 * state and navigation untouched.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class InternationalOperatorPackagesExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This end signal is sent unconditionally, so progress ends even when both flags are
        // false.
        model.onEndProgress.value = Unit
    }
}
