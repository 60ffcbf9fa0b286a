/*
 * Catches exceptions left uncaught by a coroutine loading ATB ranking data, ends the progress
 * indicator and passes the error to the view model's network error handling.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GetAtbRankingDataExceptionHandler(
    key: CoroutineExceptionHandler.Key, private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Ends progress first only when this load showed it or was asked to force its end.
        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
