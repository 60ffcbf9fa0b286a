/*
 * Coroutine exception handler for the token registration call that ends the view model's progress
 * and reports the failure. It is registered under the key passed to its constructor. It stores the
 * two progress flags and the view model it reports to.
 */
package ua.com.welnolor.core.modules.cardOrder.videoVerification

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class RegisterUserTokenExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Ends progress when shown or forced, then runs the network check before parsing the
     * exception, and ends progress once more.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
