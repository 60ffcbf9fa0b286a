/*
 * A CoroutineExceptionHandler context element that, on an uncaught failure, ends progress on
 * baseViewModel and runs its network-error checks. It also posts an end signal to
 * creditsViewModel, so failure is reported on both view models.
 */
package ua.com.welnolor.core.modules.main.credits

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MakeRequestToShowErrorExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val creditsViewModel: CreditsViewModelImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            baseViewModel.onEndProgress.value = Unit
        }
        baseViewModel.checkNetworkError()
        baseViewModel.parseNetworkError(exception)
        // Uses postValue, unlike the direct value assignments on baseViewModel.
        creditsViewModel.onEndProgress.postValue(Unit)
        baseViewModel.onEndProgress.value = Unit
    }
}
