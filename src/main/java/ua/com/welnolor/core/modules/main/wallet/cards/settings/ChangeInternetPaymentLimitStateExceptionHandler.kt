/*
 * Handles coroutine failures that escape an internet payment limit change. Progress is ended, the
 * error goes through the base model's network check and parser, and the settings view model's
 * error stream is notified before a final end-of-progress signal.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ChangeInternetPaymentLimitStateExceptionHandler(private val showProgress: Boolean,
                                                      private val forceEndProgress: Boolean,
                                                      private val model: BaseViewModel,
                                                      private val impl: CardSettingsViewModelImpl) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Only Unit is posted, so observers learn that the change failed but get no error details
        // from this stream.
        impl.changedInternetPaymentLimitErrorLiveData.postValue(Unit)
        model.onEndProgress.value = Unit
    }
}
