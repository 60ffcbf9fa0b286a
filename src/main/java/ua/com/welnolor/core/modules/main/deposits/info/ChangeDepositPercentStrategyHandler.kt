/*
 * Coroutine exception handler that turns an uncaught failure into the base view model's
 * network-error handling and ends its progress indicator. Extending
 * AbstractCoroutineContextElement keyed by CoroutineExceptionHandler lets it be added to a
 * coroutine context.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Class to handle exception change deposit percent strategy.
 *
 */
class ChangeDepositPercentStrategyHandler(
    val showProgress: Boolean,
    val forceEndProgress: Boolean,
    val model: BaseViewModel
) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // End-progress is signalled here whatever the flags, after the error has been parsed.
        model.onEndProgress.value = Unit
    }
}
