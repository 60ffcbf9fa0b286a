/*
 * Function object that forwards each incoming InfoModel unchanged to the wallet fragment's
 * checkInfo method.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.info.model.InfoModel

class CheckInfoHandler(
    private val walletFragment: WalletFragmentNew
) :(InfoModel)->Unit {
    override fun invoke(it: InfoModel) {
        walletFragment.checkInfo(it)
    }
}
