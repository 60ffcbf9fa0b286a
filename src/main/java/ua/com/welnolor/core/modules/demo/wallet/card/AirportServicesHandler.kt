/*
 * Callback object that passes each AirportServicesModel it receives straight to the navigator's
 * airport services route.
 */
package ua.com.welnolor.core.modules.demo.wallet.card

import com.example.domain.vip.model.AirportServicesModel
import ua.com.welnolor.core.modules.main.wallet.cards.CardNavigator

internal class AirportServicesHandler(private val navigator: CardNavigator) : (AirportServicesModel) -> Unit {

    override fun invoke(value: AirportServicesModel) {
        navigator.goToAirportServices(value)
    }
}
