/*
 * Coroutine context element, registered under the CoroutineExceptionHandler key, that ends
 * progress and passes uncaught exceptions to the shared view model's error handling.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import kotlin.Unit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetCarPriceExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * The first end signal depends on the two flags, and onEndProgress is signalled again
     * unconditionally after checkNetworkError and parseNetworkError have run.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.run {
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
    }
}
