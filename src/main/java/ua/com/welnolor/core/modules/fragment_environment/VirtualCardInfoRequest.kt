/*
 * Fetches the available cards and accounts, then passes the virtual card info request for the
 * given product type and currency to viewModel.getInfo. Its VirtualCardInfoCallback pairs the
 * result with the matching card. Progress start and end go to model, and any thrown failure ends
 * progress and goes to model's network error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun FragmentEnvironmentViewModelImpl.virtualCardInfoRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    viewModel: FragmentEnvironmentViewModelImpl,
    productType: String,
    currency: Int) {
    if (showProgress) model.onStartProgress.value = Unit
    try {
        // The async job is awaited at once, so the function waits for the cards before it builds
        // the info request.
        val availableCards =
            viewModel.viewModelScope.async {
                viewModel.virtualCardUseCase.getAvailableCardAndAccounts(true)
            }.await()
        viewModel.getInfo(
            request = viewModel.virtualCardUseCase.getVirtualCardInfo(
                productType = productType,
                currency = currency,
                null
            ),
            onSuccess = VirtualCardInfoCallback(
                availableCards = availableCards,
                viewModel = viewModel
            )
        )
        // On success, progress ends only after getInfo has returned.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
    } catch (throwable: Throwable) {
        // Same error steps as loadCashbackRequest: end progress, check network errors, parse the
        // throwable, then end progress once more.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(throwable)
        model.onEndProgress.value = Unit
    }
}
