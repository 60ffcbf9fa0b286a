package ua.com.welnolor.core.modules.main.wallet.cards

import com.example.domain.vip.model.AirportServicesModel

/**
 * Wraps CardNavigator.goToAirportServices as a one-argument function, so each AirportServicesModel
 * passed in goes to the navigator unchanged.
 */
internal class CardNavigatorGoToAirportServices(
    private val navigator: CardNavigator,
) : Function1<AirportServicesModel, Unit> {
    override fun invoke(p1: AirportServicesModel) {
        navigator.goToAirportServices(p1)
    }
}
