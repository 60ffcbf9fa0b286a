/*
 * Handles an uncaught exception from a confirm-flyer coroutine through its context's
 * CoroutineExceptionHandler key. It repeats the failure branch of ConfirmFlyerRequest: end
 * progress, let the model check and parse the error, and post finishFlyerFlow.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ConfirmFlyerExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val viewModel: GreetingFlyerViewModelImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        viewModel.finishFlyerFlow.postValue(Unit)
        // This is set regardless of the flags, so progress ends even when neither flag was set.
        model.onEndProgress.value = Unit
    }

}
