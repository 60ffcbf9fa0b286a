/*
 * Forwards a personal fund card with a refreshed balance to the wallet fragment's
 * setUpdatedFundBalance.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard

class UpdatedFundBalanceHandler(
    private val walletFragment: WalletFragmentNew
) : (PersonalFundCard) -> Unit {

    override fun invoke(card: PersonalFundCard) = walletFragment.setUpdatedFundBalance(card)
}
