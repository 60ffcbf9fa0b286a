/*
 * Reports an uncaught coroutine failure to the shared view model. As a CoroutineExceptionHandler
 * context element, it ends progress, runs the network check and passes the exception to the error
 * parser.
 */
package ua.com.welnolor.core.modules.main.wallet

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class AvailableCardsAndAccountsErrorHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // When either flag is set, onEndProgress fires here and again below, so observers can
        // receive two end signals for one failure.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
