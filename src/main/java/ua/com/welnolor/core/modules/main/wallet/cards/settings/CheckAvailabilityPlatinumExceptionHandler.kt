/*
 * Handles escaped coroutine failures with the same steps as
 * ChangeNewInternetLimitExceptionHandler: a conditional progress end, the network-error check,
 * error parsing, then a progress end in every case.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CheckAvailabilityPlatinumExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * The coroutine library calls this only for exceptions that escape a root coroutine, and the
     * context argument is not used.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) viewModel.onEndProgress.value = Unit
        viewModel.checkNetworkError()
        viewModel.parseNetworkError(exception)
        viewModel.onEndProgress.value = Unit
    }

}
