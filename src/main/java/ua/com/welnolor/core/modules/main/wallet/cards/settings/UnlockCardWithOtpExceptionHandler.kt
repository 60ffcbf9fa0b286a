/*
 * Handles uncaught coroutine exceptions for the unlock flow by ending progress and passing the
 * exception to the model's network error checks. These are the same steps as the failure branches
 * of the unlock requests, minus the cancellation rethrow.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class UnlockCardWithOtpExceptionHandler(private val showProgress: Boolean, private val forceEndProgress: Boolean, private val model: BaseViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }

}
