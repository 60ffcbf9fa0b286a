/*
 * Reports a failed coroutine through the given view model: installed in a coroutine context as its
 * exception handler, it ends progress when either flag is set, runs the network check and error
 * parsing, then ends progress again.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CardSettingsViewModelImplGetCvvNewHandler(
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

        // Runs even when both flags are false, so progress is always ended.
        viewModel.onEndProgress.value = Unit
    }
}
