/*
 * Handles uncaught coroutine exceptions by ending progress and passing the error to the model's
 * network-error handling.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class SendTransactionsExceptionHandler(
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
        // This runs whatever the flags are, so progress ends for every handled exception, even
        // when both flags are false.
        model.onEndProgress.value = Unit
    }

}
