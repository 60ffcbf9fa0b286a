/*
 * Product callback that does nothing; ProductReorderableItem passes it as the card's onTap
 * handler.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import com.example.domain.walletSettings.model.WalletProducts

object ProductPlaceholderCallback : (WalletProducts) -> Unit {
    override fun invoke(it: WalletProducts) {}
}
