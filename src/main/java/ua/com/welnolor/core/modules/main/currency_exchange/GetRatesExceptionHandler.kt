/*
 * Coroutine exception handler that performs the same cleanup as the failure branch of loadRates.
 * It ends progress, has the base view model check and parse the network error, and then stops the
 * exchange loader.
 */
package ua.com.welnolor.core.modules.main.currency_exchange

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class GetRatesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: CurrencyExchangeViewModelImpl
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The flags only gate this first end-progress signal, because the last line sends it again
        // in every case.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        impl.errorStopLoader()
        model.onEndProgress.value = Unit
    }
}
