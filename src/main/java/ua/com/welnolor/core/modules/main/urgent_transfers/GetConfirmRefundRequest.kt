/*
 * Runs the refund confirmation call with the given data map and signals progress start and end on
 * the passed view model. It posts the result on success, or routes the failure into the model's
 * network error handling.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun TransfersViewModelImpl.getConfirmRefundRequest(model : BaseViewModel, showProgress :Boolean, forceEndProgress:Boolean, dataMap: Map<String, Any?>) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        val result = useCase.getConfrimRefund(dataMap)
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        result
    }.onSuccess {
        getConfrimRefundLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        // Sent whatever the flags are, so any failure ends progress, even when neither
        // showProgress nor forceEndProgress is set.
        model.onEndProgress.value = Unit
    }
}
