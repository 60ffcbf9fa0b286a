/*
 * Coroutine exception handler that reports a failed coroutine through the given view model: it
 * closes progress, runs the network check, then passes the throwable to the model's error parsing.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.Unit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class FamilyTiesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Progress is ended here even when both flags are false, so the indicator never stays on
        // after a failure.
        model.onEndProgress.value = Unit
    }
}
