/*
 * Function object that opens the support screen through the wallet navigator with the given
 * channels data.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.profile.model.ChannelsData

class SupportHandler(
    private val walletNavigator: WalletNavigator
) : (ChannelsData) -> Unit {
    override fun invoke(channelsData: ChannelsData) {
        walletNavigator.goToSupport(channelsData)
    }
}
