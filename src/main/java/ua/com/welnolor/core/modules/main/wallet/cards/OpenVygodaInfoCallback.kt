/*
 * Turns the virtual card info received in openVygodaRequest into an OpenVygodaModel. It joins that
 * info with the title, product, type and currency of the available card captured at construction,
 * posts the model, and then clears the card settings error flag.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import com.example.domain.virtualCard.models.AvailableCardModel
import com.example.domain.virtualCard.models.VirtualCardInfo

import ua.com.welnolor.core.modules.fragment_environment.model.OpenVygodaModel
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData

class OpenVygodaInfoCallback(
    private val viewModel: CardViewModelImpl,
    private val cardAtb: AvailableCardModel
) : (VirtualCardInfo) -> Unit {

    override fun invoke(info: VirtualCardInfo) {
        viewModel.vygodaCardLiveData.postValue(
            OpenVygodaModel(
                CardData(
                    cardAtb.title,
                    cardAtb.product,
                    cardAtb.cardType,
                    cardAtb.currency,
                    cardAtb.currencyCode
                ),
                info
            )
        )
        // postValue is used for both updates, so the LiveData are updated whatever thread invokes
        // the callback.
        viewModel.cardSettingsErrorLiveData.postValue(false)
    }
}
