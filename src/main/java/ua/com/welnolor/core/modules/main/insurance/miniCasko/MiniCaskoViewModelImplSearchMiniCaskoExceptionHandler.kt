/*
 * Acts as the coroutine exception handler for a search request. It ends progress on the base model
 * if either flag is set, runs the network-error check, parses the exception, and then ends
 * progress regardless of the flags.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Handles failures of the `searchMiniCasko` coroutine,
 * ending the progress and reporting network errors.
 */
class MiniCaskoViewModelImplSearchMiniCaskoExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        // Coroutines do not hand CancellationException to an exception handler, so unlike the
        // request classes this needs no cancellation test before reporting.
        model.checkNetworkError()

        model.parseNetworkError(exception)

        model.onEndProgress.value = Unit
    }
}
