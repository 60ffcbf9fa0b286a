/*
 * Reports a failed coroutine through the given view model by ending progress when flagged, running
 * the network check and error parsing, and then always ending progress.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Registered under the CoroutineExceptionHandler key, so adding it to a context replaces any
 * handler already there.
 */
class CardSettingsViewModelImplGetJsonForWalletHandler(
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

        viewModel.onEndProgress.value = Unit
    }
}
