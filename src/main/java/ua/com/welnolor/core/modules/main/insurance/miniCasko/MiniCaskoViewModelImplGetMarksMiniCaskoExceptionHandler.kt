/*
 * Reacts to an exception that reaches the coroutine it is installed on. It signals end of progress
 * on the base model, runs that model's network-error check, passes the exception to its parser,
 * and then signals end of progress again.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Handles failures of the `getMarksMiniCasko` coroutine,
 * ending the progress and reporting network errors.
 */
class MiniCaskoViewModelImplGetMarksMiniCaskoExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // If either flag is true, onEndProgress fires here and again on the last line, so twice in
        // all; with both false it fires only once, after parsing.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        model.checkNetworkError()

        model.parseNetworkError(exception)

        model.onEndProgress.value = Unit
    }
}
