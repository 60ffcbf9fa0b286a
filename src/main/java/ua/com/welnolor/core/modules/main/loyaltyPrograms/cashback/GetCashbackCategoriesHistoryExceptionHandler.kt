/*
 * A coroutine exception handler for the cashback categories history request: an uncaught exception
 * ends progress, runs the view model's network check and then parses the error.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetCashbackCategoriesHistoryExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val showProgress: Boolean,
    val forceEndProgress: Boolean,
    val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This final signal fires whatever the flags are, so progress ends after error handling
        // even if the request never showed it.
        model.onEndProgress.value = Unit
    }
}
