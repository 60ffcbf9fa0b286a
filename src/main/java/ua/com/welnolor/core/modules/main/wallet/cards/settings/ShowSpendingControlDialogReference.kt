/*
 * Wraps a CardSettingsFragmentNew as a (CardSpendingControl) -> Unit function that forwards each
 * value it receives to showSpendingControlDialog.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.domain.commonwallet.model.CardSpendingControl

internal class ShowSpendingControlDialogReference(private val receiver: CardSettingsFragmentNew) : (CardSpendingControl) -> Unit {
    override fun invoke(p1: CardSpendingControl) {
        receiver.showSpendingControlDialog(p1)
    }
}
