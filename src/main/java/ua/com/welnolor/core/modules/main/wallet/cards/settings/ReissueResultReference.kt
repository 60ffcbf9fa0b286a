/*
 * Wraps a CardSettingsFragmentNew as a function over a list of CardCreate and forwards the whole
 * list to reissueResult.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.domain.card_reissure.model.CardCreate

internal class ReissueResultReference(private val receiver: CardSettingsFragmentNew) : (List<CardCreate>) -> Unit {
    override fun invoke(p1: List<CardCreate>) {
        receiver.reissueResult(p1)
    }
}
