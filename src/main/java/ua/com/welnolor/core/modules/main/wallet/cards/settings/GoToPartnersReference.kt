/*
 * Adapts a CardSettingsNavigator into a (PartnersModel) -> Unit function that forwards its
 * argument to goToPartners.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.domain.cardService.model.PartnersModel

internal class GoToPartnersReference(private val receiver: CardSettingsNavigator) : (PartnersModel) -> Unit {
    override fun invoke(p1: PartnersModel) {
        receiver.goToPartners(p1)
    }
}
