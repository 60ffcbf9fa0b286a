/*
 * Handles uncaught exceptions from the fill-message next-click coroutine as a
 * CoroutineExceptionHandler context element. It ends progress and runs the model's network-error
 * check and parsing. It holds no flyer view model, so it posts no finishFlyerFlow.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class FillMessageNextClickExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
