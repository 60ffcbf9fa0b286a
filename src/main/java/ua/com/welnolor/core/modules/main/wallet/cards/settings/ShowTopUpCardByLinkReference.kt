/*
 * Exposes a navigator's showTopUpCardByLink as a (String) -> Unit function that forwards the link
 * string unchanged.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

internal class ShowTopUpCardByLinkReference(private val receiver: CardSettingsNavigator) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.showTopUpCardByLink(p1)
    }
}
