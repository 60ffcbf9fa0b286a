/*
 * Coroutine exception handler for the send-apply flow. On an uncaught failure it ends progress on
 * both the given view model and MyCarViewModelImpl. It also runs the view model's network-error
 * check and parsing, matching the onFailure path of processSendApply.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class SendApplyExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: MyCarViewModelImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Cancellation never reaches a CoroutineExceptionHandler, so only real failures are handled
     * here.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        impl.onEndProgress.postValue(Unit)
        model.onEndProgress.value = Unit
    }
}
