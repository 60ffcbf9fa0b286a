/*
 * A coroutine exception handler with the same steps as OpenFopExceptionHandler: on failure it ends
 * progress when either flag is set, runs the view model's network check and error parsing, then
 * ends progress again.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class OpenInsuranceGreenCardNewExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseViewModel
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The flags are fixed when the handler is built, so they reflect the request that created
        // it.
        if (showProgress || forceEndProgress) viewModel.onEndProgress.value = Unit
        viewModel.checkNetworkError()
        viewModel.parseNetworkError(exception)
        viewModel.onEndProgress.value = Unit
    }
}
