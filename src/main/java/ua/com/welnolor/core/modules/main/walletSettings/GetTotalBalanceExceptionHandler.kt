/*
 * Coroutine exception handler that ends progress, runs the view model's network-error check and
 * logs whatever parseNetworkError returns for the exception, then ends progress once more.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import com.example.core.utils.LogUtils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetTotalBalanceExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean = false,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        // Unlike the CVV handler, the parse result is passed to LogUtils rather than dropped.
        LogUtils.log(model.parseNetworkError(exception))
        model.onEndProgress.value = Unit
    }
}
