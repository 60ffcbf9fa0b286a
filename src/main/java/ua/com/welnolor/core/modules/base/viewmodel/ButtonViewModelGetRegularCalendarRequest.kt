/*
 * Loads regular payments and posts them to regularCalendarLiveData, signalling progress around the
 * load and sending failures to the view model's network error handling.
 */
package ua.com.welnolor.core.modules.base.viewmodel

internal suspend fun ButtonViewModel.getRegularCalendarRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean
) {
    if (showProgress) onStartProgress.value = Unit

    runCatching {
        val getRegularPayments =
            regularPaymentsUseCase.getRegularPayments()

        // This is reached only when the load succeeded; a failed load ends progress in onFailure.
        if (showProgress || forceEndProgress) {
            onEndProgress.value = Unit
        }

        getRegularPayments

    }.onSuccess {
        regularCalendarLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            onEndProgress.value = Unit
        }

        this.checkNetworkError()
        this.parseNetworkError(it)
        onEndProgress.value = Unit
    }
}
