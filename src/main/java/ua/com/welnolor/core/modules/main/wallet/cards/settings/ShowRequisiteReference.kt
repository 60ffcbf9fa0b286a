/*
 * Adapts a CardSettingsFragmentNew into a function that takes a list of CardRequisitesContent and
 * hands it unchanged to showRequisite.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.domain.cardRequsits.model.CardRequisitesContent

internal class ShowRequisiteReference(private val receiver: CardSettingsFragmentNew) : (List<CardRequisitesContent>) -> Unit {
    override fun invoke(p1: List<CardRequisitesContent>) {
        receiver.showRequisite(p1)
    }
}
