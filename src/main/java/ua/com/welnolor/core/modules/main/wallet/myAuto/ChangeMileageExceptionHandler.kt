/*
 * Reports uncaught throwables from the mileage-change coroutine. It ends progress when the flags
 * ask for it, then runs the network check and the parser and ends progress again.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ChangeMileageExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // apply only scopes this block; every call inside uses model and exception explicitly.
        exception.apply {
            model.checkNetworkError()
            model.parseNetworkError(exception)
            model.onEndProgress.value = Unit
        }
    }

}
