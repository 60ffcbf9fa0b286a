/*
 * Wraps a CardSettingsFragmentNew as a (MsbCreditLimit) -> Unit function and passes each value
 * unchanged to creditLimitLoadedMsb.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.domain.business.credit.model.MsbCreditLimit

internal class CreditLimitLoadedMsbReference(private val receiver: CardSettingsFragmentNew) : (MsbCreditLimit) -> Unit {
    override fun invoke(p1: MsbCreditLimit) {
        receiver.creditLimitLoadedMsb(p1)
    }
}
