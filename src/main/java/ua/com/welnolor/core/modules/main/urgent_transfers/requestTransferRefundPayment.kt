/*
 * Sends a data map to the use case for a refund payment, posts the returned value on success, and
 * on failure ends progress and routes the exception through the model's network check and parser.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun requestTransferRefundPayment(showProgress: Boolean, model: BaseViewModel, forceEndProgress: Boolean, impl: TransfersViewModelImpl, dataMap: Map<String, Any?>) {
    if (showProgress) model.onStartProgress.value = Unit
    var refundSearch = kotlin.runCatching {
        impl.useCase.getTransferRefundPayment(dataMap).also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }
    // isSuccess and exceptionOrNull exclude each other, so exactly one of this line and the block
    // below acts.
    if (refundSearch.isSuccess) impl.refundPaymentLiveData.postValue(refundSearch.getOrNull())
    refundSearch.exceptionOrNull()?.also {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
