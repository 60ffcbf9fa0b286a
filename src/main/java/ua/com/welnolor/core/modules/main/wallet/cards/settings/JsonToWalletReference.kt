/*
 * Wraps a CardSettingsFragmentNew as a (String) -> Unit function that forwards each string to
 * jsonToWallet.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

internal class JsonToWalletReference(private val receiver: CardSettingsFragmentNew) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.jsonToWallet(p1)
    }
}
