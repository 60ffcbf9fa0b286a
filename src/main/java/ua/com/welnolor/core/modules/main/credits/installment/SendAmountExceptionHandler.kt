/*
 * Coroutine exception handler that ends progress on the shared model and passes uncaught
 * exceptions to its network-error check and parser.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class SendAmountExceptionHandler(
        private val showProgress: Boolean,
        private val forceEndProgress: Boolean,
        private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // When showProgress or forceEndProgress is set, an extra end signal is sent before the
        // error checks. The final one is always sent.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
