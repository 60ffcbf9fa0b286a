/*
 * Coroutine exception handler that reports an uncaught failure through the given BaseViewModel: it
 * ends progress, runs the model's network check and passes the exception to parseNetworkError.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class TotalBalanceExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val showProgress: Boolean,
        private val forceEndProgress: Boolean,
        private val model: BaseViewModel)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Progress is ended here only when the caller showed it or forced its end, but the final
        // signal below is sent in every case.
        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit

        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }

}
