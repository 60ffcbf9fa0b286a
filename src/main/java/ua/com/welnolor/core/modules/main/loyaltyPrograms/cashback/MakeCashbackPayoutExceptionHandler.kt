/*
 * A coroutine exception handler for uncaught failures during a cashback payout: it ends progress
 * on the shared model when either flag is set, runs the model's network-error check and parser on
 * the exception, and then ends progress again.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class MakeCashbackPayoutExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val showProgress : Boolean,
        private val forceEndProgress: Boolean,
        private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler{

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Sent even when both flags are false, so progress always ends after an error.
        model.onEndProgress.value = Unit
    }
}
