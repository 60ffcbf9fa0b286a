/*
 * Coroutine exception handler for the card-requisites load that ends progress, passes the
 * exception to the model's network-error handling and signals the activity to finish.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ShowCardRequisitesExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val impl: FragmentEnvironmentViewModelImpl
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        model.checkNetworkError()
        model.parseNetworkError(exception)

        // activityFinish fires before the last onEndProgress, the same order as the failure path
        // in ShowCardRequisitesRequest's own catch block.
        impl.activityFinish.value = Unit
        model.onEndProgress.value = Unit
    }
}
