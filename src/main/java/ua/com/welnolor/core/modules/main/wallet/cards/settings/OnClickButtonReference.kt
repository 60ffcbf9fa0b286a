/*
 * Turns a CardSettingsFragmentNew into a function that passes every ButtonData it receives to
 * onClickButton.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import ua.com.welnolor.core.models.ButtonData

internal class OnClickButtonReference(private val receiver: CardSettingsFragmentNew) : (ButtonData) -> Unit {
    override fun invoke(p1: ButtonData) {
        receiver.onClickButton(p1)
    }
}
