/*
 * Coroutine exception handler: for an uncaught failure it ends progress, runs the view model's
 * network check and parses the exception.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Built with CoroutineExceptionHandler.Key so the coroutine context resolves this element as its
 * handler.
 */
class UpdateCardsExceptionHandler(key: CoroutineExceptionHandler.Key,
                                  private val showProgress: Boolean,
                                  private val forceEndProgress: Boolean,
                                  private val model: BaseViewModel)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (this.showProgress || this.forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Sent whatever the flags, so progress always ends after a failure even when neither flag
        // was set.
        model.onEndProgress.value = Unit
    }
}
