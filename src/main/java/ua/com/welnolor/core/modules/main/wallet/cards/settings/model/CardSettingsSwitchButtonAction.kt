/*
 * Defines the closed set of switch actions a card settings button can carry, each a singleton
 * subtype of ButtonAction.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.model

import ua.com.welnolor.core.models.ButtonAction

sealed class CardSettingsSwitchButtonAction : ButtonAction {
    object LockCard : CardSettingsSwitchButtonAction()

    object DoubleConversation : CardSettingsSwitchButtonAction()

    object DepositProperty : CardSettingsSwitchButtonAction()

    object TransferOutside : CardSettingsSwitchButtonAction()
}
