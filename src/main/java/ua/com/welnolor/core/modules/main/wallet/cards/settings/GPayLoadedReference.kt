/*
 * Turns a CardSettingsFragmentNew into a function over nullable CardSettingsButton and hands each
 * value, null included, to gPayLoaded.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsButton

internal class GPayLoadedReference(private val receiver: CardSettingsFragmentNew) : (CardSettingsButton?) -> Unit {
    override fun invoke(p1: CardSettingsButton?) {
        receiver.gPayLoaded(p1)
    }
}
