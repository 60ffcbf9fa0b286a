/*
 * A CoroutineExceptionHandler context element. When an installed coroutine fails, it ends progress
 * on the given BaseViewModel and hands the exception to checkNetworkError and parseNetworkError.
 */
package ua.com.welnolor.core.modules.main.credits

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RenameLoanExceptionHandler(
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
        // Always sent, so the flags only control the extra earlier signal.
        viewModel.onEndProgress.value = Unit
    }
}
