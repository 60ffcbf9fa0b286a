/*
 * Turns an uncaught coroutine failure into feedback on a BaseViewModel: it ends progress, runs the
 * model's network error checks on the throwable, then ends progress again.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Using the CoroutineExceptionHandler key lets an instance sit in a launch context and receive the
 * exceptions that the coroutine leaves uncaught.
 */
class ChangeCreditLimitMsbExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress) {
            model.onEndProgress.value = Unit
        } else if (forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        with(model) {
            checkNetworkError()
            parseNetworkError(exception)
        }

        model.onEndProgress.value = Unit
    }
}
