package ua.com.welnolor.core.modules.main.wallet

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Hides the advertising banner, reporting progress and network errors on [model].
 */
internal suspend fun WalletViewModelImpl.hideAdvBannerRequest(showProgress: Boolean, model: BaseViewModel, forceEndProgress: Boolean) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    // Any Throwable ends up here and is parsed; cancellation is rethrown.
    try {
        analyticsRepository.hideAdvBanner()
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
