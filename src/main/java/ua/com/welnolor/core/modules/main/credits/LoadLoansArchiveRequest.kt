/*
 * Fetches the loan archive through loansUseCase and posts it to loansArchiveLiveData, sending
 * failures to the given BaseViewModel's network-error handling. Progress starts only when
 * showProgress is set. End-of-progress fires when showProgress or forceEndProgress is set.
 */
package ua.com.welnolor.core.modules.main.credits

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun CreditsViewModelImpl.loadLoansArchiveRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    val result =
        runCatching {
            loansUseCase.getLoansArchive()
                .also {
                    // On success the end signal is sent here, inside runCatching. On failure,
                    // onFailure sends it instead.
                    if (showProgress || forceEndProgress) {
                        model.onEndProgress.value = Unit
                    }
                }
        }

    result
        .onSuccess {
            loansArchiveLiveData.postValue(it)
        }
        .onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Rethrown so cancellation still propagates, because runCatching would otherwise
            // swallow it.
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
}
