/*
 * Events that a sheet selection reports, carrying an account item or a card item. The interface is
 * not sealed, so a when over it needs an else branch.
 */
package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.dialog

import com.example.domain.virtualCard.models.AccountGroupItemModel
import com.example.domain.virtualCard.models.AvailableCardGroupItemModel

interface ChooseNewCardDialogEvent {
    data class SelectAccount(val account: AccountGroupItemModel) : ChooseNewCardDialogEvent
    data class SelectCard(val card: AvailableCardGroupItemModel) : ChooseNewCardDialogEvent
}
