/*
 * Exposes a navigator's goToPlatinumInfo as a (VirtualCardInfo) -> Unit function that forwards
 * each argument without changing it.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.domain.virtualCard.models.VirtualCardInfo

internal class GoToPlatinumInfoReference(private val receiver: CardSettingsNavigator) : (VirtualCardInfo) -> Unit {
    override fun invoke(p1: VirtualCardInfo) {
        receiver.goToPlatinumInfo(p1)
    }
}
