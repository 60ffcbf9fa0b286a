/*
 * Builds a coroutine exception handler for the nearest-branch lookup; an uncaught throwable ends
 * the progress indicator and goes through the base model's network error check and parsing.
 */
package ua.com.welnolor.core.modules.main.order_cash

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class OrderCashGetNearestBanksExceptionHandler constructor(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : CoroutineExceptionHandler by CoroutineExceptionHandler({ context, throwable ->
    if(showProgress || forceEndProgress) model.onEndProgress.value = Unit
    model.checkNetworkError()
    model.parseNetworkError(throwable)
    model.onEndProgress.value = Unit
})
