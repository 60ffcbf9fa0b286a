/*
 * Handles uncaught failures for transfer loads in coroutines whose context carries it, found there
 * under the CoroutineExceptionHandler key. Each failure conditionally ends progress and then runs
 * the model's network error check and parse.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetTransferExceptionHandler(private val showProgress :Boolean, private val forceEndProgress:Boolean, private val model : BaseViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Sent regardless of flags, so a failure always ends progress on the model.
        model.onEndProgress.value = Unit
    }
}
