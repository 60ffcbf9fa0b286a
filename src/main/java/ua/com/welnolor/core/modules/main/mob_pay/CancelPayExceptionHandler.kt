/*
 * Coroutine exception handler for the cancel-payment flow. When it is placed in a launch context,
 * it ends progress if either flag is set. It then passes the uncaught exception to the view
 * model's network-error checks and ends progress again.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * The CoroutineExceptionHandler key is what lets coroutines find this element in their context.
 */
class CancelPayExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }

}
