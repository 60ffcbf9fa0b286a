/*
 * A coroutine exception handler that, once installed in a coroutine context, ends progress and
 * sends any uncaught exception to the base view model's network error checks.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class DeepLinkActionExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The first end signal depends on the flags; the one after parsing always fires.
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }
        viewModel.checkNetworkError()
        viewModel.parseNetworkError(exception)
        viewModel.onEndProgress.value = Unit
    }
}
