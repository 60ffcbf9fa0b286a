/*
 * Callback that forwards each received OpenVygodaModel to the navigator's openVygoda call.
 */
package ua.com.welnolor.core.modules.demo.wallet.card

import ua.com.welnolor.core.modules.fragment_environment.model.OpenVygodaModel
import ua.com.welnolor.core.modules.main.wallet.cards.CardNavigator

internal class VygodaOpenHandler(private val navigator: CardNavigator) : (OpenVygodaModel) -> Unit {

    override fun invoke(value: OpenVygodaModel) {
        navigator.openVygoda(value)
    }
}
