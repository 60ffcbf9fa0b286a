/*
 * Ends the progress indicator and hands the thrown exception to the view model's network error
 * handling when a request coroutine fails.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

// Ends the progress and reports the failure when a request coroutine throws
class CancelCashbackPayExceptionHandler(handler: CoroutineExceptionHandler.Key, showProgress: Boolean, forceEndProgress: Boolean, val model: BaseViewModel) :
    AbstractCoroutineContextElement(handler), CoroutineExceptionHandler {
    /**
     * When either flag is set, the progress is ended once before the errors are handled.
     */
    private val showProgress = showProgress
    private val forceEndProgress = forceEndProgress

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This runs on every failure, whatever the flags.
        model.onEndProgress.value = Unit
    }

}
