/*
 * Runs a refund search by provider code and reference through the use case, posts the result when
 * it succeeds, and otherwise ends progress and passes the exception to the model's error handling.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun requestRefundSearch(showProgress: Boolean, model: BaseViewModel, forceEndProgress: Boolean, impl: TransfersViewModelImpl, providerCode: String, reference: String) {
    if (showProgress) model.onStartProgress.value = Unit
    // runCatching turns a thrown exception into a failed Result, so both outcomes are handled
    // below instead of propagating.
    var refundSearch = kotlin.runCatching {
        impl.useCase.refundSearch(providerCode, reference).also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }
    if (refundSearch.isSuccess) impl.refundSearchLiveData.postValue(refundSearch.getOrNull())
    refundSearch.exceptionOrNull()?.also {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
