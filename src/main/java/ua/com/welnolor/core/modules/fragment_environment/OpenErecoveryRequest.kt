/*
 * Loads the cards and accounts, picks the one whose product is "recovery", fetches its virtual
 * card info and posts either an OpenVygodaModel or a not-available message to the view model's
 * LiveData. Progress signals go to the base model around the work, and any throwable ends progress
 * and goes to its network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.fragment_environment.model.OpenVygodaModel
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.utils.extensions.findCardOrGroup

/**
 * showProgress both starts and ends the progress indicator, while forceEndProgress only ends it,
 * even when this call did not start it.
 */
suspend fun openErecoveryRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    viewModel: FragmentEnvironmentViewModelImpl
) {

    if (showProgress) model.onStartProgress.value = Unit
    // Достаем карту под проект
    try {
        // The deferred is awaited at once, so the call runs in sequence, and a failure is rethrown
        // by await into the catch below.
        val cardsAndAccounts =
            viewModel.viewModelScope.async { viewModel.virtualCardUseCase.getAvailableCardAndAccounts(true) }
                .await()
        val card =
            cardsAndAccounts.cards
                ?.findCardOrGroup {
                    it.product == "recovery"
                }
        // With no matching card or a null cardType nothing is posted, and only progress ends.
        card?.run {
            cardType?.run {
                viewModel.getInfo(
                    viewModel.virtualCardUseCase.getVirtualCardInfo(this, currencyCode, product),
                    {
                        viewModel.vygodaCardLiveData.postValue(
                            OpenVygodaModel(CardData(title, product, cardType, currency, currencyCode), it)
                        )
                    },
                    {
                        viewModel.openCardIsNotAvailableLiveData.postValue(R.string.open_card_is_not_available)
                    }
                )
            }
        }

        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

    } catch (ex: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(ex)
        model.onEndProgress.value = Unit
    }

}
