/*
 * Loads a swift receipt by reference and brackets the call with progress signals on the given view
 * model. The receipt goes to swiftReceiptLiveData on success, and a failure goes to the model's
 * network error handling.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun TransfersViewModelImpl.getSwiftReceiptRequest(model : BaseViewModel, showProgress :Boolean, forceEndProgress:Boolean, referense : String) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        val result = useCase.getSwiftReceipt(referense)
        // Reached only when the call returns; a thrown error skips this line and goes to onFailure
        // instead.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        result
    }.onSuccess {
        swiftReceiptLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
