/*
 * Coroutine exception handler for debt certificate requests. When a coroutine it is installed in
 * fails, it closes the progress indicator on the shared BaseViewModel and passes the exception to
 * that model's network-error checks.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import kotlin.Unit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class DebtCertificateExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This signal is sent even when both flags are false, so progress always ends here.
        model.onEndProgress.value = Unit
    }

}
