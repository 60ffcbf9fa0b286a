/*
 * Handles an exception that reaches the coroutine context by ending progress on the base model,
 * running its network-error check, parsing the exception and ending progress once more. Coroutines
 * do not pass CancellationException to such a handler, so it needs no cancellation test.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Handles failures of the `getModelsMiniCasko` coroutine,
 * ending the progress and reporting network errors.
 */
class MiniCaskoViewModelImplGetModelsMiniCaskoExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // With showProgress=false and forceEndProgress=false, the only end signal comes from the
        // last line; either flag being true adds this earlier one.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        model.checkNetworkError()

        model.parseNetworkError(exception)

        model.onEndProgress.value = Unit
    }
}
