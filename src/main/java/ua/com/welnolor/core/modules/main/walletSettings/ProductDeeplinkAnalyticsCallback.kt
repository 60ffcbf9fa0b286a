/*
 * Forwards a deeplink click and then sends one analytics event, picked by the account type of the
 * captured product.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import ua.com.welnolor.core.modules.main.walletSettings.model.ProductsUi
import ua.com.welnolor.core.utils.analytics.models.WalletSettingsAnalytics

class ProductDeeplinkAnalyticsCallback(
    private val onDeeplinkClick: (String) -> Unit,
    private val product: ProductsUi,
    private val sendAnalyticsEvent: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(deeplink: String) {
        // The deeplink is forwarded before the event is computed, so a failure in the lookup below
        // happens only after navigation has been requested.
        onDeeplinkClick(deeplink)
        // This when is used as a value and has no else branch, so it has to cover every
        // AccountType constant and gives one event per type. Adding a constant means adding a
        // branch here, or this stops compiling.
        val analyticsValue = when (ProductsUi.AccountType.getByType(product.accountType)) {
            ProductsUi.AccountType.CARD -> {
                WalletSettingsAnalytics.EventType.CREATE_NEW_CARD()
            }

            ProductsUi.AccountType.FUNDRAISER -> {
                WalletSettingsAnalytics.EventType.CREATE_NEW_COLLECTION()
            }

            ProductsUi.AccountType.DEPOSIT -> {
                WalletSettingsAnalytics.EventType.CREATE_NEW_DEPOSIT()
            }

            ProductsUi.AccountType.CREDIT -> {
                WalletSettingsAnalytics.EventType.CREATE_NEW_LOAN()
            }

            ProductsUi.AccountType.SERVICE -> {
                WalletSettingsAnalytics.EventType.ADD_NEW_CAR()
            }
        }
        sendAnalyticsEvent(analyticsValue)
    }
}
