/*
 * Function object that forwards a clicked advertising banner to the wallet fragment's onClick.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.info.model.AdvBanner

internal class AdvBannerClickHandler(
    private val walletFragment: WalletFragmentNew
) : (AdvBanner) -> Unit {

    override fun invoke(adv: AdvBanner) {
        walletFragment.onClick(adv)
    }
}
