/*
 * Coroutine exception handler for the installment info load. Once installed in a coroutine
 * context, it receives uncaught failures, ends progress on the shared model and hands the
 * exception to the model's network-error check and parser.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetInfoInstallmentExceptionHandler(
        private val showProgress: Boolean,
        private val forceEndProgress: Boolean,
        private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // An extra end signal is sent only when a flag is set; the last line sends one in every
        // case.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
