/*
 * Coroutine exception handler that, on any uncaught failure, ends progress, passes the exception
 * to the view model's network-error checks and stops the exchange loader; it registers under the
 * CoroutineExceptionHandler key so it can join a launch context.
 */
package ua.com.welnolor.core.modules.main.currency_exchange

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

private class UpdateSelectedCardsExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: CurrencyExchangeViewModelImpl,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        impl.errorStopLoader()
        // Sent whatever the flags are, so the end event fires twice when either flag is set.
        model.onEndProgress.value = Unit
    }
}
