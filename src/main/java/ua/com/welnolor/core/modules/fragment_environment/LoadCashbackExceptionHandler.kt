/*
 * A coroutine exception handler that follows the same steps as the catch block in
 * loadCashbackRequest. It ends progress, runs the model's network error check and then parses the
 * exception.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class LoadCashbackExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler{

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // With either flag set, onEndProgress receives Unit here and again below. With both flags
        // false, it receives Unit only once, at the end.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
