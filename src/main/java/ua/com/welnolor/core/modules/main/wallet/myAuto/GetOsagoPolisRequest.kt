/*
 * Loads new OSAGO deals through osagoUseCase and posts the catalog's buttons to addPolisLiveData.
 * The passed BaseViewModel receives the progress and error signals.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend inline fun MyCarViewModelImpl.getOsagoPolisRequest(
        showProgress: Boolean,
        forceEndProgress: Boolean,
        model: BaseViewModel
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        val result = osagoUseCase.loadNewDeals()
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        result
    }.onSuccess {
        // A missing catalog posts null instead of failing.
        addPolisLiveData.postValue(it.catalog?.buttons)
    }.onFailure { e ->
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        if (e is CancellationException) throw e
        model.checkNetworkError()
        model.parseNetworkError(e)
        // Whatever the flags, a failure ends with an end-progress signal after the error is
        // parsed.
        model.onEndProgress.value = Unit
    }
}
