/*
 * A coroutine exception handler that, when a coroutine fails, ends progress and passes the
 * throwable to the view model's network-error handling, the same steps as the catch blocks in the
 * request functions.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class OpenFopExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseViewModel
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // This flag check matches the success path, and progress is signalled to end once more
        // below whatever the flags are.
        if (showProgress || forceEndProgress) viewModel.onEndProgress.value = Unit
        viewModel.checkNetworkError()
        viewModel.parseNetworkError(exception)
        viewModel.onEndProgress.value = Unit
    }
}
