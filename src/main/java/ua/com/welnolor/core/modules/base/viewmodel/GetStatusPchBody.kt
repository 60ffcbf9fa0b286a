/*
 * Fetches payment info for key and ref through hiddenPartsPaymentUseCase and posts it to
 * hiddenPartsPaymentLiveData, with the same progress bracketing as executeRequestBody.
 */
package ua.com.welnolor.core.modules.base.viewmodel

internal suspend fun BaseViewModel.getStatusPchBody(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    key: String,
    ref: String
) {
    if (showProgress) {
        onStartProgress.value = Unit
    }
    runCatching {
        hiddenPartsPaymentUseCase.getInfo(key, ref).also {
            if (showProgress || forceEndProgress) {
                onEndProgress.value = Unit
            }
        }
    }.onSuccess {
        hiddenPartsPaymentLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            onEndProgress.value = Unit
        }
        checkNetworkError()
        // The parsed error is discarded, since this path has no error callback.
        parseNetworkError(it)
        onEndProgress.value = Unit
    }
}
