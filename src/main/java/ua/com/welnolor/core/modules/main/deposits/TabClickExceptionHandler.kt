/*
 * Coroutine exception handler for the tab selection request; it ends progress, passes the error to
 * the base view model's network handling and shows the empty linked-deposit state.
 */
package ua.com.welnolor.core.modules.main.deposits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Обработчик ошибок для corutine блока выбора таба
 */
class TabClickExceptionHandler(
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
        // The proxy loader is turned off and the empty flag forced true, so a failed tab load
        // looks the same as an empty result.
        impl.proxyDepositsLoaderLD.value = false
        impl.emptyProxyDepositsLD.value = true
        model.onEndProgress.value = Unit
    }
}
