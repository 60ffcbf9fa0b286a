/*
 * Loads the list of regular payments through the use case and posts it to
 * getRegularPaymentsLiveData, with progress signals around the call and failures other than
 * cancellation routed into the model's network error handling.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun getRegularPaymentsRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: RegularPaymentsViewModelImpl
) {
    if (showProgress) model.onStartProgress.value = Unit

    runCatching {
        impl.useCase.getRegularPayments().also {
            // Only reached when the call returns, so on success the progress end is signalled
            // before the list is posted.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }
        .onSuccess {
            impl.getRegularPaymentsLiveData.postValue(it)
        }
        .onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            // runCatching swallows cancellation as well, so it is thrown again to let the
            // coroutine stop instead of reporting an error.
            if (it is CancellationException) throw it
            with(model) {
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
}
