/*
 * Success callback for the virtual card info request. It searches the available cards for the one
 * accepted by FindVirtualCardPredicate and posts the info together with a CardData built from that
 * card.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.models.VirtualCardInfo

import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.utils.extensions.findCardOrGroup

internal class VirtualCardInfoCallback(
private val availableCards: CardAndAccountModel,
private val viewModel: FragmentEnvironmentViewModelImpl,
) : (VirtualCardInfo) -> Unit{
    override fun invoke(info: VirtualCardInfo) {
        // The cards list may be null. In that case the safe call makes virtualCardModel null
        // without running the search.
        val virtualCardModel = availableCards.cards?.findCardOrGroup(FindVirtualCardPredicate)
        // When no card matches, or cards is null, nothing is posted and the received info is
        // dropped.
        if (virtualCardModel != null) {
            // postValue allows calling off the main thread; the description stays empty.
            viewModel.virtualCardInfoLiveData.postValue(
                info to CardData(
                    description = "",
                    product = virtualCardModel.product,
                    cardType = virtualCardModel.cardType,
                    currency = virtualCardModel.currency,
                    currencyCode = virtualCardModel.currencyCode
                )
            )
        }
    }
}
