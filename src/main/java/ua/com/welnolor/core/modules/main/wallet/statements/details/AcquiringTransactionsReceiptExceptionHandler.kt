/*
 * Handles an uncaught coroutine failure from the acquiring-receipt work. It ends the progress
 * indicator on the given BaseViewModel and hands the throwable to that model's network-error check
 * and parsing.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class AcquiringTransactionsReceiptExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.apply {
            checkNetworkError()
            parseNetworkError(exception)
            // Sent regardless of the flags, so when either flag is true, onEndProgress is set
            // twice.
            onEndProgress.value = Unit
        }
    }
}
