/*
 * Runs when the coroutine it is attached to fails. It ends progress on the base model, runs the
 * network-error check, parses the exception, and ends progress once more.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Handles failures of the `receiveSms` coroutine,
 * ending the progress and reporting network errors.
 */
class MiniCaskoViewModelImplReceiveSmsExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // The last statement ends progress whatever the flags, so this adds a second end signal
        // only when either flag is true.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        model.checkNetworkError()

        model.parseNetworkError(exception)

        model.onEndProgress.value = Unit
    }
}
