/*
 * Forwards a possibly null communication counter to the wallet fragment, so
 * setCommunicationCounter must accept null as it is passed straight through.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.card_statement.model.CommunicationCounter

class CommunicationCounterHandler(
    private val walletFragment: WalletFragmentNew
) : (CommunicationCounter?) -> Unit {
    override fun invoke(communicationCounter: CommunicationCounter?) {
        walletFragment.setCommunicationCounter(communicationCounter)
    }
}
