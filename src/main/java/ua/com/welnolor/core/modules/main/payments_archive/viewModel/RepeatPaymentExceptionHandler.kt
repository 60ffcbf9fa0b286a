/*
 * Coroutine exception handler, registered under the given key, that reacts to an uncaught failure
 * by ending progress, running the base view model's network check and passing the exception to its
 * error parser.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

private class RepeatPaymentExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) viewModel.onEndProgress.value = Unit
        viewModel.checkNetworkError()
        viewModel.parseNetworkError(exception)
        // Sent in every case, even when the conditional signal above already fired.
        viewModel.onEndProgress.value = Unit
    }
}
