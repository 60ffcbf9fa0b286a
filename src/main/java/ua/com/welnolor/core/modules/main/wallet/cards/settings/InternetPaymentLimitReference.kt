/*
 * Adapts a CardSettingsFragmentNew into a (NewCardLimitModel) -> Unit function that passes its
 * argument straight to internetPaymentLimit.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.domain.commonwallet.model.NewCardLimitModel

internal class InternetPaymentLimitReference(private val receiver: CardSettingsFragmentNew) : (NewCardLimitModel) -> Unit {
    override fun invoke(p1: NewCardLimitModel) {
        receiver.internetPaymentLimit(p1)
    }
}
