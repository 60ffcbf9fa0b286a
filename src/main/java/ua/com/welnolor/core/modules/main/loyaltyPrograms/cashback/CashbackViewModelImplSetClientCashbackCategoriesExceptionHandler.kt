/*
 * Coroutine exception handler that ends progress on the given model when an uncaught failure
 * reaches it, then passes the exception to the model's network-error checks.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

private class CashbackViewModelImplSetClientCashbackCategoriesExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Set even when both flags are false, so every handled failure ends progress.
        model.onEndProgress.value = Unit
    }
}
