/*
 * Loads partners through the partners use case and posts them to partnersLiveData, raising
 * progress signals on the base view model. Failures other than cancellation go through its network
 * error handling.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadPartners(
    impl: CardSettingsViewModelImpl,
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
) {
    if (showProgress) model.onStartProgress.value = Unit
    val result = runCatching {
        impl.partnersUseCase
            .getPartners()
            .also {
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            }
    }
    // Inside this lambda, model is the loaded partners result, which shadows the view model
    // parameter.
    result.onSuccess { model ->
        impl.partnersLiveData.postValue(model)
    }
    result.onFailure { e ->
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        if (e is CancellationException) throw e
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
    }
}
