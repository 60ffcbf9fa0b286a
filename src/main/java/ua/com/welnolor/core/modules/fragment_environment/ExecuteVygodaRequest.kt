/*
 * Runs the vygoda card lookup in the caller's scope. It fetches available cards and accounts and
 * selects a card or group with findCardOrGroup and OpenVygodaProductMatcher. If one is found, it
 * requests that card's virtual info and hands the result to viewModel.getInfo together with the
 * vygoda success and error callbacks. Failures go through the same progress and error steps as
 * ExecuteRequestExceptionHandler.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.utils.extensions.findCardOrGroup

// Looks up an available "vygoda" card and requests its virtual card info.
suspend fun CoroutineScope.executeVygodaRequest(
    showProgress: Boolean, model: BaseViewModel, forceEndProgress: Boolean,
    viewModel: FragmentEnvironmentViewModelImpl,
) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        val availableResponseDef =
            async { viewModel.virtualCardUseCase.getAvailableCardAndAccounts(true) }
        val availableResponse = availableResponseDef.await()
        val cardOrGroup = availableResponse.cards?.findCardOrGroup(OpenVygodaProductMatcher)
        // When nothing matches, no info request is made and only the progress handling below runs.
        if (cardOrGroup != null) {
            viewModel.getInfo(
                viewModel.virtualCardUseCase.getVirtualCardInfo(
                    productType = cardOrGroup.cardType.orEmpty(),
                    currency = cardOrGroup.currencyCode,
                    product = cardOrGroup.product
                ),
                OpenVygodaCardCallback(viewModel, cardOrGroup),
                OpenVygodaErrorCallback(viewModel)
            )
        }
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
    }.onFailure {
        // Any exception from either request or from getInfo ends up here.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
