/*
 * Acts as a CoroutineExceptionHandler context element. When a coroutine it is installed in fails,
 * it ends progress on the given BaseViewModel, runs checkNetworkError, then passes the exception
 * to parseNetworkError.
 */
package ua.com.welnolor.core.modules.main.credits

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoadLoansNewExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }
        viewModel.checkNetworkError()
        viewModel.parseNetworkError(exception)
        // Sent whatever the flags are, so the flags only decide whether the earlier signal also
        // fires.
        viewModel.onEndProgress.value = Unit
    }
}
