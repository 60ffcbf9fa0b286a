/*
 * Calls impl.getConstructor() with optional progress events and handles any thrown failure the
 * same way the exception handler above does.
 */
package ua.com.welnolor.core.modules.main.currency_exchange

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

private class UpdateSelectedCardsRequestBlock(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: CurrencyExchangeViewModelImpl,
) {

    suspend fun run() {
        if (showProgress) {
            // The end event is sent after the call, whether it succeeds or fails.
            model.onStartProgress.value = Unit
        }
        try {
            impl.getConstructor()
            // forceEndProgress lets a caller close progress started elsewhere even when
            // showProgress is false.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        } catch (exception: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(exception)
            impl.errorStopLoader()
            model.onEndProgress.value = Unit
        }
    }
}
