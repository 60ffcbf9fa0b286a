/*
 * Wraps a CardSettingsFragmentNew as a function that forwards each CardCvvModel it receives to
 * initCvv.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.domain.commonwallet.model.CardCvvModel

internal class InitCvvReference(private val receiver: CardSettingsFragmentNew) : (CardCvvModel) -> Unit {
    override fun invoke(p1: CardCvvModel) {
        receiver.initCvv(p1)
    }
}
