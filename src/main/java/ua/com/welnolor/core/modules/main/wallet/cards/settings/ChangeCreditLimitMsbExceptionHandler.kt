/*
 * Handles exceptions that escape a coroutine by routing them through the view model's network
 * check and error parser, with progress ended around that work.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ChangeCreditLimitMsbExceptionHandler(private val showProgress: Boolean,
                                           private val forceEndProgress: Boolean,
                                           private val model: BaseViewModel) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
