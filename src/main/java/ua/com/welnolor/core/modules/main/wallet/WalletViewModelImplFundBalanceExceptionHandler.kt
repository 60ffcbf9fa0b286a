/*
 * Handles uncaught fund-balance coroutine failures through the given view model: it ends progress
 * if requested, runs the network-error check, parses the exception and signals end of progress
 * again. Cancellation never reaches a CoroutineExceptionHandler, so none is filtered here.
 */
package ua.com.welnolor.core.modules.main.wallet

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class WalletViewModelImplFundBalanceExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The context is unused; the captured flags alone decide the first end signal.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
