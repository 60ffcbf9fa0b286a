/*
 * Fetches a business link for one card hash through the wallet view model's business repository
 * and posts the returned string on the supplied event. Failures take the same progress and error
 * path as the other wallet requests, and cancellation is rethrown.
 */
package ua.com.welnolor.core.modules.main.wallet

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.utils.SingleLiveEvent
import kotlin.coroutines.cancellation.CancellationException

class GetABusinessLinkRequest(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val viewModel: WalletViewModelImpl,
    private val hashPan: String,
    private val event: SingleLiveEvent<String>
) {
    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit

        val result = kotlin.runCatching {
            // The two trailing arguments are always null here. The String result matches the
            // event's type parameter.
            val res = viewModel.businessRepository.getABusinessLink(hashPan, null, null)
            // Progress ends here only when the request succeeded; failures end it below
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            res
        }

        result.onSuccess { res ->
            event.postValue(res)
        }

        result.onFailure { error ->
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            // Rethrowing after the end signal lets cancellation propagate while still clearing any
            // progress indicator that was shown.
            if (error is CancellationException) throw error
            model.checkNetworkError()
            model.parseNetworkError(error)
            model.onEndProgress.value = Unit
        }
    }
}
