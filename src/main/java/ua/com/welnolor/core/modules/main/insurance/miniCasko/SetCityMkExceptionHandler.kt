/*
 * Coroutine exception handler for uncaught failures in its context. It ends progress when either
 * flag is set, runs checkNetworkError then parseNetworkError, and finally ends progress whatever
 * the flags are. No cancellation check is needed, since coroutines do not pass
 * CancellationException to such handlers.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class SetCityMkExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        // Ошибка парсится в соответствующем методе
        model.checkNetworkError()
        model.parseNetworkError(exception)

        model.onEndProgress.value = Unit
    }
}
