/*
 * Handles exceptions a coroutine leaves uncaught while the ATB history loads: it ends progress,
 * runs the view model's network error checks and ends progress once more.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GetAtbHistoryExceptionHandler(
    key: CoroutineExceptionHandler.Key, private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Runs whatever the flags, so with either flag set the end of progress is signalled twice.
        model.onEndProgress.value = Unit
    }
}
