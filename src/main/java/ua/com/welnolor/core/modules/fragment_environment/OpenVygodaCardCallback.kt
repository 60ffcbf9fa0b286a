/*
 * A callback that receives a virtual card's info and pairs it with the card data of the available
 * card given at construction. It then posts the pair as an OpenVygodaModel to vygodaCardLiveData.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.virtualCard.models.AvailableCardModel
import com.example.domain.virtualCard.models.VirtualCardInfo
import ua.com.welnolor.core.modules.fragment_environment.model.OpenVygodaModel
import ua.com.welnolor.utils.extensions.toCardData

internal class OpenVygodaCardCallback(
    private val viewModel: FragmentEnvironmentViewModelImpl,
    private val cardAtb: AvailableCardModel
    ) : (VirtualCardInfo) -> Unit {
    override fun invoke(cardModel: VirtualCardInfo) {
        viewModel.vygodaCardLiveData.postValue(OpenVygodaModel(cardAtb.toCardData(), cardModel))
    }
}
