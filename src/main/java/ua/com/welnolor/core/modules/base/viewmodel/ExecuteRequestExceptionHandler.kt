/*
 * Coroutine exception handler that repeats the failure branch of executeRequestBody for uncaught
 * errors: it ends progress, runs the network check and passes the parsed error to doOnError.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ExecuteRequestExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val doOnError: (Throwable) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }
        viewModel.checkNetworkError()
        doOnError(viewModel.parseNetworkError(exception))
        // Sent even when neither flag is set, so end-progress always follows an error.
        viewModel.onEndProgress.value = Unit
    }
}
