/*
 * Reports a failed coroutine to a view model by ending its progress signal, then sending the
 * exception through the network check and the error parser, in that order.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * The CoroutineExceptionHandler key lets this instance be installed in a coroutine context.
 */
class RefundSearchExceptionHandler(private val showProgress: Boolean, private val forceEndProgress: Boolean, private val model: BaseViewModel): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
