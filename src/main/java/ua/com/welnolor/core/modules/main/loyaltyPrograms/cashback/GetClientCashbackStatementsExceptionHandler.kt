/*
 * A coroutine exception handler for uncaught failures: it ends progress on the shared model and
 * passes the exception to the model's network-error check and parser. Its steps match the failure
 * branch of GetClientCashbackStatementsRequest.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetClientCashbackStatementsExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val showProgress : Boolean,
        private val forceEndProgress: Boolean,
        private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler{

    /**
     * Coroutines do not deliver CancellationException to this handler, so it has no rethrow check
     * like the one in the request classes.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
