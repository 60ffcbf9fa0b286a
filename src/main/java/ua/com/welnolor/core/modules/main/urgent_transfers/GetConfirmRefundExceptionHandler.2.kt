package ua.com.welnolor.core.modules.main.urgent_transfers

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Keyed as CoroutineExceptionHandler, so a coroutine context holding it routes uncaught failures
 * here.
 */
class GetConfirmRefundExceptionHandler(private val showProgress :Boolean, private val forceEndProgress:Boolean, private val model : BaseViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Sent regardless of flags, so one failure can end progress twice.
        model.onEndProgress.value = Unit
    }
}
