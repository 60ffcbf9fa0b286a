/*
 * Loads airport services for a card hash through the VIP use case and posts them to the card view
 * model's airport services LiveData, with progress handled around the call.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun requestAirportServicesImpl(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: CardViewModelImpl,
    hashPan: String
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val result = runCatching {
        val services = impl.vipUseCase.getAirportServices(hashPan)
        // Ending the progress is part of the request, so a failure here is reported as an error
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        services
    }
    result.onSuccess {
        impl.airportServicesLD.postValue(it)
    }
    result.onFailure {
        // Progress ends before the cancellation check, so a cancelled request still closes its
        // indicator. Any other error goes to the view model's network-error handling.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
