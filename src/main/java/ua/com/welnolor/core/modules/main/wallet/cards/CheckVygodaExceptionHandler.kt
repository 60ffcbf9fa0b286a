/*
 * Handles a coroutine's uncaught exception for a BaseViewModel: it signals the end of progress,
 * passes the throwable to the model's network error parsing, and ends progress once more.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CheckVygodaExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress) {
            model.onEndProgress.value = Unit
        } else if (forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        with(model) {
            checkNetworkError()
            parseNetworkError(exception)
        }

        // This runs whatever the flags are, so the indicator gets an end signal even when
        // showProgress and forceEndProgress are both false.
        model.onEndProgress.value = Unit
    }
}
