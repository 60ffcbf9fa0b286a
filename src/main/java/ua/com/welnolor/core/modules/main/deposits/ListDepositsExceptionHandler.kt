/*
 * Coroutine exception handler for the deposit list load; it mirrors the catch branch of
 * requestDeposits, ending progress, passing the error to network error handling and hiding the
 * deposit loader.
 */
package ua.com.welnolor.core.modules.main.deposits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Обработчик ошибок для corutine блока получения вкладов
 */
class ListDepositsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: DepositsViewModelImpl
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Clears the loader flag that requestDeposits raises from showLoader, so the loader does
        // not stay on after a failure.
        impl.depositsLoaderLD.value = false
        model.onEndProgress.value = Unit
    }
}
