/*
 * Handles uncaught failures for the refund payment transfer in coroutines whose context carries
 * it, found there under the CoroutineExceptionHandler key. Each failure ends progress and passes
 * through the model's network error check and parse.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetTransferRefundPaymentExceptionHandler(private val showProgress :Boolean, private val forceEndProgress:Boolean, private val model : BaseViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // With either flag set, progress ends here and again on the last line.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
