package ua.com.welnolor.core.modules.main.regularPayments

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun getTemplatesRequest(
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    impl: RegularPaymentsViewModelImpl,
    pageNumber: Int,
    pageSize: Int
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    // Errors from getTemplates, other than cancellation, are caught here rather than rethrown, so the failure branch ends
    // progress and reports the network error itself.
    runCatching {
        val request = pageNumber
        val size = pageSize

        val getP2PTemplates = impl.paymentTemplatesUseCase.getTemplates(request, size)
        // Progress ends as soon as the use case returns, before the result is posted.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        getP2PTemplates
    }.onSuccess {
        impl.p2pTemplatesListLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
