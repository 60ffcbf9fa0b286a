/*
 * Forwards each deeplink click first, then sends an analytics event made of the create-card event
 * value, an underscore and the item's product.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import com.example.domain.walletSettings.model.CardOrderItemModel
import com.example.domain.walletSettings.model.WalletProducts

import ua.com.welnolor.core.utils.analytics.models.WalletSettingsAnalytics

class CreateCardDeeplinkCallback(
    private val onDeeplinkClick: (String) -> Unit,
    private val item: WalletProducts,
    private val sendAnalyticsEvent: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(deeplink: String) {
        onDeeplinkClick(deeplink)
        // The cast throws ClassCastException when item is not a CardOrderItemModel, and by then
        // the deeplink has already been forwarded.
        val analyticsValue = WalletSettingsAnalytics.EventType.CREATE_NEW_CARD() + "_" +
                (item as CardOrderItemModel).product
        sendAnalyticsEvent(analyticsValue)
    }
}
