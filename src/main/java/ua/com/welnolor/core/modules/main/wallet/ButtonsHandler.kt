/*
 * Function object that passes a received list of wallet buttons on to the wallet fragment's
 * initButtons.
 */
package ua.com.welnolor.core.modules.main.wallet

import ua.com.welnolor.core.modules.main.wallet.models.WalletButton

class ButtonsHandler(
    private val walletFragment: WalletFragmentNew
) :(List<WalletButton>)->Unit {
    override fun invoke(it: List<WalletButton>) {
        walletFragment.initButtons(it)
    }
}
