/*
 * Coroutine exception handler for the transaction dictionary load. Installed in a coroutine
 * context, it ends progress on the shared model for uncaught failures and passes them to the
 * model's network-error check and parser.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetTransactionDictionaryExceptionHandler(
        private val showProgress: Boolean,
        private val forceEndProgress: Boolean,
        private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // This early end signal is sent only when a flag is set; the final one is sent
        // unconditionally.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
