/*
 * Coroutine exception handler for the exchange-rate load; it ends the progress indicator and hands
 * the failure to the base view model's network error handling.
 */
package ua.com.welnolor.core.modules.main.deposits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Обработчик ошибок для corutine блока получения курсов валют
 */
class GetRatesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Progress end is emitted here whatever the flags, so the indicator closes even when
        // showProgress and forceEndProgress are both false.
        model.onEndProgress.value = Unit
    }
}
