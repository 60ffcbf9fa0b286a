/*
 * Success callback for a virtual card info request. It pairs the info with a CardData built from
 * the constructor's product, card type and currency, and posts the pair to
 * anotherCardInfoLiveData. When checkAvailable is set, it first refetches available cards and
 * accounts in viewModelScope. It posts the pair only if a card or group passes matches, and
 * otherwise posts goBack.
 */
package ua.com.welnolor.core.modules.fragment_environment

import androidx.lifecycle.viewModelScope

import com.example.domain.virtualCard.models.AvailableCardModel
import com.example.domain.virtualCard.models.VirtualCardInfo

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.findCardOrGroup

internal class OpenVirtualCardInfoHandler(
    private val checkAvailable: Boolean,
    private val viewModel: FragmentEnvironmentViewModelImpl,
    private val currencyCode: Int?,
    private val product: String?,
    private val cardType: String?,
    private val matches: (AvailableCardModel) -> Boolean,
) : (VirtualCardInfo) -> Unit {

    override fun invoke(virtualCardInfo: VirtualCardInfo) {
        if (checkAvailable) {
            // Runs asynchronously, so invoke returns before the availability check finishes, and
            // results leave only through postValue.
            viewModel.viewModelScope.launch {
                val availableResponse =
                    async { viewModel.virtualCardUseCase.getAvailableCardAndAccounts(true) }
                val cards = availableResponse.await().cards
                val cardOrGroup = cards?.findCardOrGroup(OpenVirtualCardFilter(matches))
                // A null cards field also leads to goBack.
                if (cardOrGroup != null) viewModel.anotherCardInfoLiveData.postValue(
                    Pair(
                        CardData(
                            description = "",
                            product = product,
                            cardType = cardType,
                            currency = CardsUtils.getCcyStringForNumber(currencyCode),
                            currencyCode = currencyCode.orZero()
                        ), virtualCardInfo
                    )
                )
                else viewModel.goBack.postValue(Unit)
            }
        } else {
            // Without the availability check the same pair is posted directly, with no network
            // call.
            viewModel.anotherCardInfoLiveData.postValue(
                Pair(
                    CardData(
                        description = "",
                        product = product,
                        cardType = cardType,
                        currency = CardsUtils.getCcyStringForNumber(currencyCode),
                        currencyCode = currencyCode.orZero()
                    ), virtualCardInfo
                )
            )
        }
    }
}
