/*
 * Coroutine exception handler for loading deposit details: it ends progress, hands the exception
 * to the model's network-error checks, then ends progress on both impl and model, matching the
 * catch block of getDepositDetailsRequest.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class GetDepositDetailsExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: FragmentEnvironmentViewModelImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(exception)

        // getDepositDetailsRequest starts impl's progress separately from the model's, so impl's
        // must be ended here too.
        impl.onEndProgress.value = Unit
        model.onEndProgress.value = Unit
    }

}
