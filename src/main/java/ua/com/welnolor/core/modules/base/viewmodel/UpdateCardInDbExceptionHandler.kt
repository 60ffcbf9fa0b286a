/*
 * Coroutine exception handler for a card database update: it ends progress, passes the exception
 * through the view model's network-error checks, and always emits a final end-progress signal
 * without giving a result to any caller.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UpdateCardInDbExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) viewModel.onEndProgress.value = Unit
        viewModel.checkNetworkError()
        viewModel.parseNetworkError(exception)
        viewModel.onEndProgress.value = Unit
    }
}
