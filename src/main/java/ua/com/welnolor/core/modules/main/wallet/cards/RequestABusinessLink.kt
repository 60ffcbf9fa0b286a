/*
 * Fetches a business link for a card hash and posts it into the LiveData the caller passes in,
 * with progress shown and ended around the call. Failures go through the view model's
 * network-error handling, except cancellation, which is rethrown.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import androidx.lifecycle.MutableLiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun requestABusinessLinkImpl(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: CardViewModelImpl,
    hashPan: String,
    data: MutableLiveData<String>
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val result = runCatching {
        val link = impl.businessRepository.getABusinessLink(hashPan, null, null)
        // Ending the progress is part of the request, so a failure here is reported as an error
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        link
    }
    result.onSuccess {
        data.postValue(it)
    }
    result.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // runCatching also catches CancellationException. Rethrowing it after progress has ended
        // lets the coroutine cancel normally instead of showing a network error.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
