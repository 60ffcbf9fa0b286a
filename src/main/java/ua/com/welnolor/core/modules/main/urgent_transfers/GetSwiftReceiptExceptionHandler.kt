/*
 * Handles uncaught failures for the swift receipt load in coroutines whose context carries it,
 * found there under the CoroutineExceptionHandler key. Each failure ends progress and goes through
 * the model's network error check and parse, in that order.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetSwiftReceiptExceptionHandler(private val showProgress :Boolean, private val forceEndProgress:Boolean, private val model : BaseViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Unconditional, so progress ends even when both flags are false; with either flag set, it
        // is sent twice.
        model.onEndProgress.value = Unit
    }
}
