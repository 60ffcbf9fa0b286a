/*
 * Coroutine exception handler for the channels load: on an uncaught failure it ends progress when
 * either flag asks, lets the view model check and parse the network error, then ends progress
 * again.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetChannelsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress)
            viewModel.onEndProgress.value = Unit

        viewModel.checkNetworkError()
        viewModel.parseNetworkError(exception)
        // Runs whatever the flags are.
        viewModel.onEndProgress.value = Unit
    }
}
