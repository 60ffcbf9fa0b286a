/*
 * Coroutine exception handler for the MCC load, with the same steps as the channels handler: a
 * conditional end of progress, a network error check and parse, then an unconditional end of
 * progress.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetMccExceptionHandler(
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
        // This second signal is sent even when both flags are false.
        viewModel.onEndProgress.value = Unit
    }
}
