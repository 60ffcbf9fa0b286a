/*
 * Handles uncaught exceptions from the accounts-loading coroutine: it stops the progress indicator
 * and then passes the throwable through the view model's network-error checks.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class AccountsErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This fires whatever the flags are, so progress also ends when neither flag was set.
        model.onEndProgress.value = Unit
    }
}
