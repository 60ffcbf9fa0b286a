/*
 * Looks up the atb product among the available cards and accounts. When it is found, the view
 * model fetches its virtual-card info and posts either an OpenVygodaModel or a card-not-available
 * message. Progress is started and ended around the whole lookup, and any thrown failure goes to
 * the base model's network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.fragment_environment.model.OpenVygodaModel
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.utils.extensions.findCardOrGroup

class OpenAtbRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: FragmentEnvironmentViewModelImpl
) {
    suspend fun run() {
        if (showProgress) model.onStartProgress.value = Unit
        try {
            // The async result is awaited at once, so a failure in getAvailableCardAndAccounts is
            // rethrown by await and reaches the catch below.
            val deferredCards = viewModel.viewModelScope.async { viewModel.virtualCardUseCase.getAvailableCardAndAccounts(true) }
            val cardAndAccount = deferredCards.await()
            // If cards is null or no card's product equals "atb", nothing is posted, but progress
            // still ends at the end of the try.
            cardAndAccount.cards?.apply {
                this.findCardOrGroup { it.product == "atb" }?.let { cardData ->
                    viewModel.getInfo(viewModel.virtualCardUseCase.getVirtualCardInfo(cardData.cardType.orEmpty(), cardData.currencyCode,
                        cardData.product),
                        {
                            // The success callback pairs a CardData copy of the found card's
                            // fields with the returned info.
                            viewModel.vygodaCardLiveData.postValue(
                                OpenVygodaModel(
                                    virtualCard = CardData(cardData.title, cardData.product, cardData.cardType, cardData.currency, cardData.currencyCode),
                                    virtualCardInfo = it
                                )
                            )
                        },
                        {
                            viewModel.openCardIsNotAvailableLiveData.postValue(R.string.open_card_is_not_available)
                        }
                    )
                }
            }

            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        } catch (exp: Throwable) {
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            model.apply {
                checkNetworkError()
                parseNetworkError(exp)
            }
            model.onEndProgress.value = Unit
        }
    }
}
