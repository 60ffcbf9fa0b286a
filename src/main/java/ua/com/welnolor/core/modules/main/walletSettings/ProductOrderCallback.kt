/*
 * Product order callback whose invoke does nothing with the product it receives.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import com.example.domain.walletSettings.model.WalletProducts

object ProductOrderCallback : (WalletProducts) -> Unit {
    override fun invoke(it: WalletProducts) {}
}
