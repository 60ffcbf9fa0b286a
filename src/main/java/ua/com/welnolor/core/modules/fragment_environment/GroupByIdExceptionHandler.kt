/*
 * Coroutine exception handler that ends progress and runs the base view model's network-error
 * calls, with the same flag rules as the other handlers here.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.core.utils.LogUtils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GroupByIdExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        // Unlike GreetingFlyerExceptionHandler, this one writes the result of parseNetworkError to
        // the log.
        LogUtils.log(model.parseNetworkError(exception))
        model.onEndProgress.value = Unit
    }
}
