/*
 * Defines a closed set of events, each selection case carrying its chosen model, so a
 * when-expression over them can be exhaustive.
 */
package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard

import com.example.domain.virtualCard.models.AvailableAccountModel
import com.example.domain.virtualCard.models.AvailableCardModel
import com.example.domain.virtualCard.models.FundsItemModel
import com.example.domain.virtualCard.models.MyAutoModel

sealed interface ChooseNewCardEvent {
    /**
     * Back holds only Unit, so any two Back instances compare equal.
     */
    data class Back(val empty: Unit): ChooseNewCardEvent
    data class SelectMyAuto(val auto: MyAutoModel): ChooseNewCardEvent
    data class SelectFunds(val funds: FundsItemModel): ChooseNewCardEvent
    data class SelectAccount(val account: AvailableAccountModel): ChooseNewCardEvent
    data class SelectCard(val card: AvailableCardModel): ChooseNewCardEvent
}
