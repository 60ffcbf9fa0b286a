package ua.com.welnolor.core.modules.main.wallet

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Reports a removed banner, showing progress and network errors on [model].
 */
internal suspend fun WalletViewModelImpl.sendBannerRemovedRequest(showProgress: Boolean, model: BaseViewModel, forceEndProgress: Boolean, ref: String, link: String?) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    // Any Throwable ends up here and is parsed; cancellation is rethrown.
    try {
        analyticsRepository.sendBannerRemoved(ref, link)
        // forceEndProgress lets progress end even when this call did not start it.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
    } catch (e: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        if (e is CancellationException) throw e
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
    }
}
