/*
 * Handles uncaught coroutine failures for BaseViewModel. It ends progress if showProgress or
 * forceEndProgress is true, runs the network check, then parses the exception.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class DepositDetailsInfoViewModelImplOnGoTerminationExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The context argument is not read; only the exception is passed on to parseNetworkError.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress or forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
